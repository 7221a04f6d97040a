/*
 * Shows a bottom-anchored, cancelable dialog with two rows: one dials a fixed number through
 * PhoneUtil and closes the dialog, the other only closes it. Both row handlers call
 * Throttle.tryAcquire first, so a tap the throttle rejects does nothing.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.view.View
import app.util2.PhoneUtil
import app.util2.Throttle
import com.app.djartisan.databinding.DialogCallPhoneArtisanBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class CallPhoneDialog private constructor() {

     private lateinit var mDialog: RKDialog

     /**
      * Creating an instance inflates, builds and shows the dialog at once; there is no separate
      * show call, and the click listeners capture act for dialing.
      */
     constructor(act: Activity) : this() {
        val binding = DialogCallPhoneArtisanBinding.inflate(act.layoutInflater)
        mDialog = RKDialog.Builder(act)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCancelable(true)
            .setBottomDisplay(true)
            .setCustomView(binding.root)
            .build()

        binding.layoutCall.setOnClickListener { onCallClick(act, it) }
        binding.layoutCancle.setOnClickListener { onCancelClick(it) }
        if (mDialog.window != null) {
            mDialog.window?.setBackgroundDrawableResource(android.R.color.white)
        }
        mDialog.show()
    }

    /**
     * The dialog is dismissed only after the number has been handed to PhoneUtil.dialPhone.
     */
    private fun onCallClick(act: Activity, view: View) {
        if (!Throttle.tryAcquire()) return
        PhoneUtil.dialPhone(act, "4000000000")
        mDialog.dismiss()
    }

    private fun onCancelClick(view: View) {
        if (!Throttle.tryAcquire()) return
        mDialog.dismiss()
    }
}
