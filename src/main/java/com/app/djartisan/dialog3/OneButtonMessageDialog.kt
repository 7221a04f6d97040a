/*
 * Builds and shows a message dialog as soon as it is constructed, filling in the title, message
 * and button text. The dialog is not cancelable. Its interval-guarded button dismisses it first
 * and only then runs the callback, so the callback runs once the dialog is already closing.
 */
package com.app.djartisan.dialog3

import android.app.Activity

import com.app.djartisan.R
import com.app.djartisan.databinding.DialogOneButtonMessageDialogBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

import app.image.adapter.setOnIntervalClickListener

/**
 * 单按钮弹窗
 */
class OneButtonMessageDialog(activity: Activity, title: String, message: String, btnText: String, callback: () -> Unit) {
    init {
        val inflate = DialogOneButtonMessageDialogBinding.inflate(activity.getLayoutInflater())
        val dialog = RKDialog.Builder(activity).addProfile(
            RKDialogProfile(11380343).setStrokeWidth(0)
                .setBackgroundColorRes(R.color.transparent)
        ).setAllowPopAoftKey(true).setCancelable(false).setCustomView(inflate.root).build()
        inflate.dialogTitle.text = title
        inflate.dialogMessage.text = message
        inflate.but.text = btnText
        inflate.but.setOnIntervalClickListener {
            dialog.dismiss()
            callback()
        }
        // The white window background is applied after build and before show.
        dialog.window?.setBackgroundDrawableResource(R.color.white)
        dialog.show()
    }

}
