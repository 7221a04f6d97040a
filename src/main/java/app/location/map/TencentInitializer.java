/*
 * Marks privacy consent in both the Tencent map SDK and the location SDK, then stores a location
 * manager in the application. TencentLocationController reuses that stored manager instead of
 * creating its own.
 */
package app.location.map;

import android.content.Context;

import com.soltatro.library.base.BaseApplication;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

public class TencentInitializer {

    public static void init(Context ctx) {
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
        BaseApplication.getInstance().setLocationManager(TencentLocationManager.getInstance(ctx));
    }
}
