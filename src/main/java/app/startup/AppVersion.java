/*
 * Reads the installed package's version code and name from the package manager and caches them in
 * static fields, so later calls skip the lookup. A failed lookup is swallowed and leaves the
 * default of 0 or an empty string, which the next call treats as not loaded and retries.
 */
package app.startup;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.soltatro.library.base.BaseApplication;

public class AppVersion {

    /**
     * app versionName
     */
    private static String versionName = "";

    /**
     * app versionCode
     */
    private static int versionCode = 0;

    public static int getVersionCode() {
        // Zero is the not-loaded marker, so a package whose version code is 0 is queried again on
        // every call.
        if (versionCode > 0)
            return versionCode;
        versionCode = 0;
        try {
            PackageInfo info = BaseApplication.getInstance()
                    .getPackageManager()
                    .getPackageInfo(
                            BaseApplication.getInstance().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }

    public static String getVersionName() {
        // Both null and empty count as not loaded, so a null versionName is looked up again on
        // each call.
        if (!TextUtils.isEmpty(versionName))
            return versionName;
        versionName = "";
        try {
            PackageInfo info = BaseApplication.getInstance()
                    .getPackageManager()
                    .getPackageInfo(
                            BaseApplication.getInstance().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

}
