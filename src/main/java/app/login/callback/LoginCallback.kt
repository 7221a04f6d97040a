/*
 * Receives each outcome of a one-key login attempt so the implementer can choose the next step;
 * the token may be null.
 */
package app.login.callback

import android.content.Context

/**
 * Outcome of the one-key login page: a token to exchange for a session, a failure, or the user's
 * choice of another way to log in.
 */
interface LoginCallback {
    fun onTokenReceived(token: String?)

    fun onLoginFailed()

    fun onSwitchAccount()

    fun onWechatLogin(context: Context)
}
