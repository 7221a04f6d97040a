/*
 * Process-wide lazy singleton whose startLogin calls onLoginFailed on the given callback
 * synchronously, before it returns, and never touches the activity. resetAuthHelper and
 * hideLoading do nothing.
 */
package app.login.onekey

import android.app.Activity
import app.login.callback.LoginCallback

/**
 * Stand-in for the carrier one-key login service (a sign-in service, not rebuilt): no carrier
 * SDK runs here, so [startLogin] reports a failed attempt at once and the caller opens its own
 * login page; no one-key page is shown, so there is nothing to hide or reset.
 */
class OneKeyLoginManager private constructor() {

    fun startLogin(activity: Activity, callback: LoginCallback) {
        callback.onLoginFailed()
    }

    fun resetAuthHelper() {}

    fun hideLoading() {}

    companion object {
        @JvmStatic
        val instance: OneKeyLoginManager by lazy { OneKeyLoginManager() }
    }
}
