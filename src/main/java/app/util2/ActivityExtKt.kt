@file:JvmName("ActivityExtKt")

package app.util2

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * The callback takes two ints and a nullable Intent.
 */
fun FragmentActivity.startForResult(intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit) {
    ActivityResultFragment.getOrCreate(this).startForResult(intent, requestCode, callback)
}

/**
 * Unlike startForResult, this callback receives a non-null Intent; a result without data is not
 * passed on.
 */
fun FragmentActivity.startForIntentResult(intent: Intent, callback: (Intent) -> Unit) {
    ActivityResultFragment.getOrCreate(this).startForIntentResult(intent) { data -> data?.let(callback) }
}
