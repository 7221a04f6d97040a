@file:JvmName("ActivityExtKt")

package app.util2

import android.content.Intent
import androidx.fragment.app.d

/**
 * The callback takes two ints and a nullable Intent.
 */
fun d.startForResult(intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit) {
    ActivityResultFragment.getOrCreate(this).startForResult(intent, requestCode, callback)
}

/**
 * Unlike startForResult, this callback receives a non-null Intent.
 */
fun d.startForIntentResult(intent: Intent, callback: (Intent) -> Unit) {
    ActivityResultFragment.getOrCreate(this).startForIntentResult(intent, callback)
}
