/*
 * Builds a borderless, transparent-backed custom-view dialog in the constructor. Its confirm
 * button opens EmergencyContactActivity and then closes the dialog. Callers only construct it and
 * call show().
 */
package com.app.djartisan.ui.thread.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogEmergencyContactBinding
import com.app.djartisan.ui.my.activity.EmergencyContactActivity
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class EmergencyContactDialog(activity: Activity) {

    private var dialog: Dialog? = null

    init {
        val binder = DialogEmergencyContactBinding.inflate(LayoutInflater.from(activity))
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
            // Taps are dropped whenever Throttle.tryAcquire() returns false, so a rejected tap
            // neither starts the activity nor dismisses the dialog.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            EmergencyContactActivity.start(activity)
            dialog?.dismiss()
        }
    }


    fun show() {
        dialog?.show()
    }

}
