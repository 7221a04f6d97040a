/*
 * Deprecated store named "device" for the app version name, version code and a device id, each
 * read and written through a lazily created shared instance.
 */
package com.soltatro.framework.cache;

@Deprecated
public class DeviceCache extends PreferenceCache {

    private static DeviceCache instance;

    private static String appVersionKey = "app_version";
    private static String appVersionCodeKey = "app_version_code";

    protected DeviceCache() {
        super("device");
    }

    public static DeviceCache getInstance() {

        if (instance == null) {
            instance = new DeviceCache();
        }

        return instance;
    }

    public String getAppVersion() {
        return getString(appVersionKey);
    }

    public void setAppVersion(String appVersion) {
        putString2(appVersionKey, appVersion);
    }

    public int getAppVersionCode() {
        // Passes 0 as the fallback value to getInt.
        return getInt(appVersionCodeKey, 0);
    }

    public void setAppVersionCode(int appVersionCode) {
        putInt2(appVersionCodeKey, appVersionCode);
    }

    public String getDeviceId() {
        return getString("deviceId");
    }

    public void setDeviceId(String deviceId) {
        putString2("deviceId", deviceId);
    }
}
