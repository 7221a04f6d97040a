/*
 * Reads two timestamps for the running app from the package manager: the modification time of its
 * installed APK file and the package's last update time, both in epoch milliseconds, with 0 when
 * the package lookup fails.
 */
package app.util2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.soltatro.library.base.BaseApplication;

import java.io.File;

/**
 * 应用时间相关工具类。
 */
public class AppTimeUtil {

    /**
     * 获取 apk 文件最后修改时间，返回毫秒时间戳。
     */
    public static long getApkModifiedTime() {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        try {
            // Looks up this app's own package with no flags; sourceDir is the base APK path, and
            // File.lastModified itself returns 0 if that file can't be read.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(
                    BaseApplication.getInstance().getPackageName(), 0);
            if (applicationInfo != null) {
                File file = new File(applicationInfo.sourceDir);
                return file.lastModified();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return 0L;
    }

    /**
     * 获取应用最后更新时间，返回毫秒时间戳。
     */
    public static long getUpdateTime() {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(
                    BaseApplication.getInstance().getPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.lastUpdateTime;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return 0L;
    }
}
