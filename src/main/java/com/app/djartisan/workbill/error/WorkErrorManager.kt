package com.app.djartisan.workbill.error

import android.app.Activity
import com.ruking.frame.library.view.ToastUtil

/**
 * Reports a failed work submission (drawings, house data, fees, accept items) to the artisan.
 */
object WorkErrorManager {

    @JvmField
    val instance: WorkErrorManager = this

    /**
     * Shows the server's message.
     */
    @JvmStatic
    fun handleResult(activity: Activity?, code: String?, msg: String?) {
        ToastUtil.show(activity, msg)
    }
}
