/*
 * Sends a driving destination to an installed navigation app through a VIEW intent carrying that
 * app's URI, and converts between the two coordinate systems named in the method docs.
 * openBaiduMap converts its gcj02 input to bd09 before building the URI, while openAmap uses the
 * input as given. Both launchers return false instead of throwing when the launch fails. The
 * install checks test for the package's data directory.
 */
package app.location.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.File;

public class MapAppLauncher {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * bd09(百度坐标)转gcj02(火星坐标)
     *
     * @param latlng 百度坐标
     * @return 火星坐标
     */
    public static LatLng bd09ToGcj02(LatLng latlng) {
        // Mirrors gcj02ToBd09: it subtracts the offsets that method adds, takes the point as
        // radius z and angle theta, and subtracts small sinusoidal corrections scaled by the same
        // fixed factor.
        double x = latlng.longitude - 0.0065, y = latlng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gg_lat = z * Math.sin(theta);
        double gg_lng = z * Math.cos(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * gcj02(火星坐标)转bd09(百度坐标)
     *
     * @param latLng 火星坐标
     * @return 百度坐标
     */
    public static LatLng gcj02ToBd09(LatLng latLng) {
        double x = latLng.longitude, y = latLng.latitude;
        // Treats the point as polar, with radius z and angle theta, and adds small sinusoidal
        // corrections. For example, (0, 0) gives z = 0 and theta = 0.000003, so the result is
        // latitude 0.006 and longitude 0.0065, which are just the fixed offsets.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(latLng.latitude * 52.35987755982988);
        double theta = Math.atan2(latLng.latitude, latLng.longitude) + 0.000003 * Math.cos(latLng.longitude * 52.35987755982988);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lng = z * Math.cos(theta) + 0.0065;
        return new LatLng(bd_lat, bd_lng);
    }

    public static boolean isBaiduInstalled() {
        return isAppInstalled(BAIDU_PACKAGE);
    }

    public static boolean isAmapInstalled() {
        return isAppInstalled(AMAP_PACKAGE);
    }

    @SuppressLint("SdCardPath")
    private static boolean isAppInstalled(String packagename) {
        // Returns true only if the path /data/data/ plus the package name is visible as existing.
        File file = new File("/data/data/" + packagename);
        return file.exists();
    }

    public static boolean openBaiduMap(Context context, double latitude, double longitude, String name) {
        boolean succeed = false;
        try {
            // Callers pass gcj02 coordinates. They are converted to bd09 for the Baidu URI, while
            // openAmap writes them unchanged.
            LatLng bdLatLng = gcj02ToBd09(new LatLng(latitude, longitude));
            // The name is URI-encoded so spaces or reserved characters in it cannot break the
            // query string.
            String url = "baidumap://map/direction?mode=driving&&destination=latlng:" + bdLatLng.latitude + "," + bdLatLng.longitude + "|name:" + Uri.encode(name);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // setPackage limits the intent to that one app, so if it is absent, startActivity
            // throws and the method returns false.
            intent.setPackage(BAIDU_PACKAGE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
            succeed = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return succeed;
    }

    public static boolean openAmap(Context context, double latitude, double longitude, String name) {
        boolean succeed = false;

        try {
            String url = "amapuri://route/plan?sourceApplication=maxuslife&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setPackage(AMAP_PACKAGE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
            succeed = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return succeed;
    }

}
