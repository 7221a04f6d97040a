/*
 * Returns ANDROID_ID when the platform gives a non-empty one. Otherwise it reads a UUID saved in
 * private preferences, generating and saving one on first use so that later calls get the same
 * value.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * 设备标识：ANDROID_ID，取不到时为本机首次生成并保存的 UUID
 */
object DeviceIds {

    private const val PREFS = "device_ids"
    private const val KEY_ID = "device_id"

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_ID, it).apply()
        }
    }
}
