/*
 * Builds a bottom sheet that shows why a partner invitation failed. The init block creates the
 * RKDialog around the inflated layout, wires the close button and fills in the reason, so show()
 * can be called right after construction. The dialog is built from the application's
 * appCompatDelegate, while the activity is used only to inflate the layout.
 */
package com.app.djartisan.partner.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.databinding.DialogInviteFailBinding
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * 合伙人邀请认证结果弹窗
 */
class InviteFailDialog(
    activity: Activity,
    failReason: String?,
) {
    private var dialog: Dialog?
    private var binding: DialogInviteFailBinding = DialogInviteFailBinding.inflate(LayoutInflater.from(activity))

    init {
        // The rounded top corners and bottom display make the dialog appear as a sheet rising from
        // the bottom of the screen.
        dialog = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .build()
        binding.close.setOnClickListener {
            dismissDialog()
        }
        // A null reason leaves the text view empty.
        binding.failReason.text = failReason
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    fun show() {
        dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }
}
