/*
 * Computes the great-circle distance in meters between two latitude/longitude points with the
 * haversine formula on a sphere of radius EARTH_RADIUS_KM. A coordinate of exactly (0, 0) is
 * treated as unset.
 */
package app.util2;

import com.soltatro.framework.network.bean.house.po.LocationBean;

/**
 * 类描述:地球精确距离确定 <br>
 */
public class GeoDistance {
    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS_KM = 6378.137;

    /**
     * 计算两点间距离(单位:米)
     * 当输入参数有缺陷时，返回-1
     *
     * @param lat1 纬度1
     * @param lng1 经度1
     * @param lat2 纬度2
     * @param lng2 经度2
     * @return 距离单位米
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        // Either point at exactly (0, 0) gives -1, while distanceBetween gives 0.0 for a null
        // bean, so callers have two sentinel values to check.
        if (lat1 == 0.0 && lng1 == 0.0) {
            return -1;
        }
        if (lat2 == 0.0 && lng2 == 0.0) {
            return -1;
        }

        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng1) - toRadians(lng2);
        // Haversine central angle in radians; multiplying by the radius gives kilometers.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS_KM;
        // Multiplying by 10000 and dividing by 10 turns kilometers into meters: 1.5 km becomes
        // 1500.
        s = s * 10000;
        s = s / 10;
        return s;
    }

    public static double distanceBetween(LocationBean locationBean1, LocationBean locationBean2) {
        if (locationBean1 == null || locationBean2 == null) {
            return 0.0;
        }
        return calculateDistance(locationBean1.getLat(), locationBean1.getLng(), locationBean2.getLat(), locationBean2.getLng());
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }
}
