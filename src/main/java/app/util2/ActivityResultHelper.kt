/*
 * Extension that hands the intent and a success-flag callback to the fragment from
 * InstallResultFragment.getOrAdd.
 */
package app.util2

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * 通过不可见的 Fragment 启动 [intent]，并把结果交给 [callback]。
 */
fun FragmentActivity.startActivityForResult(
    intent: Intent,
    callback: (success: Boolean) -> Unit
) {
    val frag = InstallResultFragment.getOrAdd(this)
    frag.startForResult(intent, callback)
}
