/*
 * Shows a prompt whose start button opens NewbieTaskActivity and closes the dialog, while the
 * cancel icon closes it without navigating. The dialog is created once in the constructor, and
 * show() only displays that instance.
 */
package com.app.djartisan.ui.thread.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogNewbieTaskBinding
import com.app.djartisan.ui.task.activity.NewbieTaskActivity
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class NewbieTaskDialog(activity: Activity) {
    private var dialog: Dialog? = null

    init {
        val binder = DialogNewbieTaskBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCustomView(binder.root)
            .build()

        binder.btnStart.setOnClickListener {
            // If Throttle.tryAcquire() returns false, the tap is ignored, so neither the activity
            // start nor the dismiss happens.
            if(!Throttle.tryAcquire()) return@setOnClickListener
            NewbieTaskActivity.start(activity)
            dialog?.dismiss()
        }

        binder.iconCancel.setOnClickListener { dialog?.dismiss() }

    }


    fun show() {
        dialog?.show()
    }

}
