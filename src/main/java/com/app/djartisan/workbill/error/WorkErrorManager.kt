/*
 * Turns a failed work-bill request into a toast on the given activity, reachable from Java as
 * WorkErrorManager.instance or through the static method.
 */
package com.app.djartisan.workbill.error

import android.app.Activity
import com.ruking.frame.library.view.ToastUtil

/**
 * Shows the failure of a work-bill request (submit, upload, check) to the artisan on the page that
 * made it.
 */
object WorkErrorManager {

    /**
     * This lets Java code reach the object as a field, as it does with the usual singletons.
     */
    @JvmField
    val instance: WorkErrorManager = this

    /**
     * Shows the server's message.
     */
    @JvmStatic
    fun handleResult(activity: Activity?, code: String?, msg: String?) {
        // The toast shows msg whatever the code is.
        ToastUtil.show(activity, msg)
    }
}
