/*
 * Top-level function that calls the startForResult extension on the activity, passing the intent,
 * request code and callback through unchanged.
 */
package app.util2

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * 普通调用形式 startForResult(activity, intent, requestCode) { requestCode, resultCode, data -> }
 */
fun startForResult(
    activity: FragmentActivity,
    intent: Intent,
    requestCode: Int,
    callback: (Int, Int, Intent?) -> Unit
) {
    activity.startForResult(intent, requestCode, callback)
}
