/*
 * Starts the system installer for an APK file. On API levels that need it, the unknown-sources
 * setting is checked first. If that setting is off, the settings screen opens through the callback
 * form of startActivityForResult, and installation continues only when the callback reports
 * success. Otherwise startInstall runs directly.
 */
package app.util2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.ruking.frame.library.view.ToastUtil
import java.io.File

object ApkInstaller {

    /**
     * 安装 APK，在 Android 8.0–10 上先检查"未知来源应用"权限。
     */
    fun installWithPermissionCheck(activity: FragmentActivity, file: File?) {
        // Range is API 26 inclusive to API 30 exclusive; below or above it the permission check is
        // skipped and installation starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        ) {
            // Android 8.0–10 且未获得安装权限时，跳转到设置页
            if (!activity.packageManager.canRequestPackageInstalls()) {
                activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${activity.packageName}")
                    )
                ) { granted ->
                    if (granted) {
                        startInstall(activity, file)
                    } else {
                        ToastUtil.show(activity, "未开启允许安装未知应用权限")
                    }
                }
                // Returning keeps the install from also starting here; on this path it only runs
                // from the settings callback.
                return
            }
        }
        startInstall(activity, file)
    }

    private fun startInstall(activity: FragmentActivity, file: File?) {
        // A null or missing file ends the call silently, with no message to the user.
        val apkFile = file ?: return
        if (!apkFile.exists()) return

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // getUriForFile needs the packageName.fileprovider authority declared as a provider. It
        // throws if the file lies outside that provider's configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+ 使用 FileProvider 获得 content:// URI
            val fileUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                apkFile
            )
            // The read grant lets the installer open the content URI, which it could not access
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.setDataAndType(
                fileUri,
                "application/vnd.android.package-archive"
            )
        } else {
            // Below API 24 a plain file URI is built from the file's path string.
            intent.setDataAndType(
                Uri.parse("file://$apkFile"),
                "application/vnd.android.package-archive"
            )
        }
        activity.startActivity(intent)
    }
}
