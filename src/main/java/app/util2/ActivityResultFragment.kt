/*
 * Headless fragment that keeps result callbacks in two SparseArrays keyed by request code and
 * routes results back to them. startForResult files a three-argument callback under the caller's
 * code. startForIntentResult files a data-only callback under a random code. onActivityResult
 * looks the code up in both maps and removes the entries, so each registration fires at most once.
 * getOrCreate reuses one instance per activity through its tag.
 */
package app.util2

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Random

/**
 * 宿主 Activity 上的不可见 Fragment：按请求码保存回调，
 * 并把 Activity 结果转发给对应的回调。
 */
class ActivityResultFragment : Fragment() {

    private val callbacks = SparseArray<((Int, Int, Intent?) -> Unit)>()

    /**
     * 以 [requestCode] 启动 [intent]，结果返回时调用 [onActivityResult]。
     */
    fun startForResult(
        intent: Intent,
        requestCode: Int,
        onActivityResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
    ) {
        callbacks.put(requestCode, onActivityResult)
        startActivityForResult(intent, requestCode)
    }

    private val intentCallbacks = SparseArray<((Intent?) -> Unit)>()

    /** 以随机请求码启动 [intent]，结果返回时把数据交给 [callback]。 */
    fun startForIntentResult(intent: Intent, callback: (Intent?) -> Unit) {
        // nextInt(10000) yields 0..9999, which fits the 16-bit request-code limit of fragment
        // startActivityForResult.
        val requestCode = Random().nextInt(10000)
        intentCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbacks[requestCode]?.invoke(requestCode, resultCode, data)
        // Removing after invoking makes a registration single-use; a later result with the same
        // code finds nothing.
        callbacks.remove(requestCode)
        intentCallbacks[requestCode]?.invoke(data)
        intentCallbacks.remove(requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps both callback maps alive across configuration changes while
        // the launched activity is open.
        retainInstance = true
    }

    companion object {
        private const val FRAGMENT_TAG = "dispatch_result"

        /**
         * 找到或创建 [ActivityResultFragment] 并注册到 [activity] 上。
         */
        fun getOrCreate(activity: FragmentActivity): ActivityResultFragment {
            val fragmentManager = activity.supportFragmentManager
            var fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) as ActivityResultFragment?
            if (fragment == null) {
                fragment = ActivityResultFragment()
                fragmentManager.beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss()
                // Running the transaction now attaches the fragment before the caller starts an
                // activity through it, and lets an immediate second call find it by tag.
                fragmentManager.executePendingTransactions()
            }
            return fragment
        }
    }
}
