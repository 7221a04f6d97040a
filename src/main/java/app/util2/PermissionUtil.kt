/*
 * Opens system settings screens and checks the location permissions. Each opener builds its Intent
 * and passes it to start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity,
 * because Android requires a new task when an activity is started from any other context. If the
 * device has no such page, start falls back to the general settings screen. The alias methods only
 * forward to the openers.
 */
package app.util2

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * 打开系统设置页
 */
object PermissionUtil {

    /** 本应用的详情设置页 (权限) */
    @JvmStatic
    fun openAppSettings(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    /** 本应用的详情设置页 (权限) */
    @JvmStatic
    fun openSettings(context: Context) = openAppSettings(context)

    /** 系统定位服务设置页 */
    @JvmStatic
    fun openLocationSettings(context: Context) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** 系统定位服务设置页 */
    @JvmStatic
    fun openLocationSetting(context: Context) = openLocationSettings(context)

    /** 精确与大致定位权限都未授予 */
    @JvmStatic
    fun isLocationDenied(context: Context): Boolean =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).none {
            // Location counts as denied only when neither permission is granted, so an app with
            // coarse location alone is not denied.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // The fallback copies the original flags, so it keeps NEW_TASK for a non-Activity
            // context. If the general page is missing too, that second exception reaches the
            // caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Some devices lack the specific page; the general settings page is opened instead.
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(intent.flags))
        }
    }
}
