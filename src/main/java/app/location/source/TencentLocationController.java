/*
 * Gets the device location from the Tencent location SDK, as one fresh fix or as periodic updates,
 * and passes each outcome to the owning LocationHelper. start builds a request for periodic mode
 * and a listener that turns each callback into a MapLocationBean or a failure. It then reuses or
 * creates the shared manager kept in BaseApplication, sets a device ID and registers the listener.
 * stop unregisters the listener only in periodic mode.
 */
package app.location.source;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.soltatro.framework.component.ErrorReportManager;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.ruking.frame.library.utils.Logger;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import app.location.map.LocationHelper;
import app.util2.DeviceIds;
import com.soltatro.library.base.BaseApplication;

public class TencentLocationController implements LocationController {
    /**
     * Milliseconds between updates; it is read only when singleFresh is false.
     */
    private final int interval;
    private final boolean singleFresh;
    private final LocationHelper helper;
    /**
     * Set by start and needed by stop to unregister; it stays null until start runs.
     */
    private TencentLocationListener listener;

    public TencentLocationController(LocationHelper helper, int interval, boolean singleFresh) {
        this.helper = helper;
        this.interval = interval;
        this.singleFresh = singleFresh;
    }

    @NonNull
    private MapLocationBean toMapLocationBean(TencentLocation location1) {
        MapLocationBean bean = new MapLocationBean();
        bean.setAddress(location1.getAddress());
        bean.setProvince(location1.getProvince());
        bean.setCity(location1.getCity());
        bean.setDistrict(location1.getDistrict());
        bean.setCityCode(location1.getCityCode());
        bean.setAdCode(location1.getCityCode());
        bean.setLatitude(location1.getLatitude());
        bean.setLongitude(location1.getLongitude());
        return bean;
    }

    @Override
    public void start() {
        TencentLocationRequest request = null;
        //创建定位请求
        if (!singleFresh) {
            request = TencentLocationRequest.create();
            request.setInterval(interval);
            request.setRequestLevel(3);
            request.setAllowGPS(true);
            //设置是否允许采用室内定位模式，如果要室内定位的话需要设置此方法
            request.setIndoorLocationMode(true);
        }

        listener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                // On success the bean goes to helper.onLocationResult, which caches it and calls
                // onLocation. Any other code calls onFailure and reports the SDK's own error code
                // and reason. In periodic mode this runs for every update, so failures can repeat.
                if (error == TencentLocation.ERROR_OK) {
                    // 定位成功
                    MapLocationBean bean = toMapLocationBean(location);
                    helper.onLocationResult(bean);
                } else {
                    // 定位失败
                    Logger.e("demo", "fail_reason：" + reason);
                    helper.onFailure();
                    ErrorReportManager.reportWithCode(error, reason);
                }
            }

                @Override
                public void onStatusUpdate(String name, int status, String desc) {

                }
        };

        // Reuses the manager stored by TencentInitializer. If there is none, it creates and stores
        // one, so stop later finds the same instance through getLocationManager.
        TencentLocationManager locationManager = BaseApplication.getInstance().getLocationManager();
        Context appContext = BaseApplication.getInstance().getApplicationContext();
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(appContext);
            BaseApplication.getInstance().setLocationManager(locationManager);
        }
        // 设置定位请求的deviceID，区分不同用户
        locationManager.setDeviceID(appContext, DeviceIds.getDeviceId(appContext));
        if (singleFresh) {
            // Callbacks for the single fix are delivered on the main looper.
            locationManager.requestSingleFreshLocation(null, listener, Looper.getMainLooper());
        } else {
            // 开始定位
            locationManager.requestLocationUpdates(request, listener);
        }
    }

    @Override
    public void stop() {
        // Single mode registers nothing lasting, and a null listener means start never ran, so in
        // both cases there is nothing to remove.
        if (!singleFresh && listener != null) {
            BaseApplication.getInstance().getLocationManager().removeUpdates(listener);
        }
    }
}
