/*
 * Presents a borderless, transparent-backed dialog whose single wired control opens
 * TakeOrderConfigActivity and then dismisses the dialog. Unlike the other prompts here, no cancel
 * listener is set.
 */
package com.app.djartisan.ui.thread.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogNotConfigPositionBinding
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class NotConfigPositionDialog(activity: Activity) {

    private var dialog: Dialog? = null

    init {
        val binder = DialogNotConfigPositionBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCustomView(binder.root)
            .build()


        binder.configNow.setOnClickListener {
            // Taps rejected by Throttle.tryAcquire() return before navigation and leave the dialog
            // open.
            if(!Throttle.tryAcquire()) return@setOnClickListener
            TakeOrderConfigActivity.start(activity)
            // Dismissed after start(), so the prompt is already gone when the new screen is left.
            dialog?.dismiss()
        }
    }


    fun show() {
        dialog?.show()
    }

}
