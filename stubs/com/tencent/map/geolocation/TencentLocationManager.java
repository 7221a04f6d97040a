/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation), written from the
 * app's callers. The served SDK versions (7.2.5, 7.2.8) lack the static privacy switch the app calls, and their
 * native location engine does not run on this host. A device service: this replacement answers from the
 * platform's android.location.LocationManager (last known GPS or network fix); with no fix it reports an error.
 */
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {

    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private final Context context;
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Location is only given once the user agreed to the privacy policy. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public void setDeviceID(Context context, String deviceId) {
    }

    /**
     * This stub always returns 0 and reports every failure later through the listener, while the
     * SDK can return a nonzero code at once when it cannot start the request.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> deliver(listener));
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        long interval = request == null || request.getInterval() <= 0 ? 10_000 : request.getInterval();
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                deliver(listener);
                handler.postDelayed(this, interval);
            }
        };
        removeUpdates(listener);
        updates.put(listener, tick);
        handler.post(tick);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable tick = updates.remove(listener);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    @SuppressLint("MissingPermission")
    private void deliver(TencentLocationListener listener) {
        if (!userAgreePrivacy) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "privacy not agreed");
            return;
        }
        Location fix = null;
        LocationManager platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location candidate = platform == null ? null : platform.getLastKnownLocation(provider);
                if (candidate != null && (fix == null || candidate.getTime() > fix.getTime())) {
                    fix = candidate;
                }
            }
        } catch (SecurityException e) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location permission");
            return;
        }
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location fix");
        } else {
            listener.onLocationChanged(new TencentLocation(fix), TencentLocation.ERROR_OK, "");
        }
    }
}
