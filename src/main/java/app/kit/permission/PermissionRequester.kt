/*
 * Checks runtime permissions and asks only for those not yet granted, emitting a single Boolean
 * and then completing. The request goes through a headless RequestFragment that is found or added
 * on the activity by tag, so every request from that activity shares one fragment. The fragment
 * stores each callback under its own request code and runs it when the platform delivers the
 * result for that code.
 */
package app.kit.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * 运行时权限申请：request(...) 发出一个结果，全部授予时为 true。
 * activity 须为 FragmentActivity：申请由挂在其上的无界面 Fragment 发出并接收结果。
 */
class PermissionRequester(private val activity: Activity) {

    /**
     * The check runs on each subscription, not when request is called, so nothing is asked until
     * something subscribes.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // When no permissions are passed, or all are already granted, the result is true and no
        // dialog is shown.
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            // Any activity that is not a FragmentActivity throws ClassCastException here, and
            // Observable.create reports it as onError.
            RequestFragment.getOrAdd(activity as FragmentActivity).request(missing.toTypedArray()) { granted ->
                emitter.onNext(granted)
                emitter.onComplete()
            }
        }
    }

    class RequestFragment : Fragment() {

        private val callbacks = HashMap<Int, (Boolean) -> Unit>()
        private var nextCode = 1

        fun request(permissions: Array<String>, callback: (Boolean) -> Unit) {
            // Codes start at 1 and increase per fragment instance, so two pending requests never
            // share a callback.
            val code = nextCode++
            callbacks[code] = callback
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // remove makes each callback fire once and skips unknown codes; an interrupted request
            // with empty grantResults gives false.
            callbacks.remove(requestCode)?.invoke(
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            )
        }

        companion object {
            private const val TAG = "permission_requester"

            fun getOrAdd(activity: FragmentActivity): RequestFragment {
                val manager = activity.supportFragmentManager
                (manager.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
                // commitNow attaches the fragment synchronously, so requestPermissions can run at
                // once and the next lookup by tag finds it.
                return RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
            }
        }
    }
}
