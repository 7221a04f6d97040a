/*
 * A headless fragment launches an intent for a result and tells a callback whether it came back
 * RESULT_OK. getOrAdd reuses the fragment by tag or adds one synchronously. startForResult stores
 * the callback under a fixed request code, and onActivityResult runs it and then removes it.
 */
package app.util2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 监听安装结果的Fragment
 */
class InstallResultFragment : Fragment() {

    private val callbacks = SparseArray<(Boolean) -> Unit>()
    private val requestCode = 9999

    companion object Factory {
        private const val FRAGMENT_TAG = "install_app"

        /**
         * 创建或获取已添加的Fragment
         * @param activity 使用activity的supportFragmentManager
         */
        fun getOrAdd(activity: FragmentActivity): InstallResultFragment {
            val fragmentManager = activity.supportFragmentManager
            return (fragmentManager.findFragmentByTag(FRAGMENT_TAG) as InstallResultFragment?) ?: run {
                val newFragment = InstallResultFragment()
                fragmentManager.beginTransaction().add(newFragment, FRAGMENT_TAG).commit()
                // Running pending transactions attaches the new fragment before it is returned, so
                // startActivityForResult can be called on it at once.
                fragmentManager.executePendingTransactions()
                newFragment
            }
        }
    }

    /**
     * 监听安装后的回调
     * @param intent 意图
     * @param callback 结果的回调，Boolean为true表示成功
     */
    fun startForResult(intent: Intent, callback: (Boolean) -> Unit) {
        // Because the code is fixed, a second call made before a result arrives replaces the
        // earlier callback.
        callbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbacks[requestCode]?.run {
            // The result is true only for the fixed code together with RESULT_OK, and removing the
            // callback makes it fire once.
            invoke(requestCode == this@InstallResultFragment.requestCode && resultCode == Activity.RESULT_OK)
            callbacks.remove(requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the callbacks map across configuration changes.
        retainInstance = true
    }
}
