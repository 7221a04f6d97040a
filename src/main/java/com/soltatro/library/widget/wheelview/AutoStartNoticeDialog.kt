/*
 * A singleton that shows a notice dialog the user cannot cancel, with two buttons. The left button
 * dismisses the dialog and ends the whole process. The right button dismisses it and then runs the
 * caller's listener. The dialog is kept in a shared field so both click handlers can dismiss it.
 */
package com.soltatro.library.widget.wheelview

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogAutoStartNoticeBinding

object AutoStartNoticeDialog {
    /**
     * Replaced on every show call, and the handlers read it only when clicked, so they dismiss
     * whichever dialog was shown last.
     */
    var dialog: Dialog? = null

    /**
     * 自启动权限提示框
     */
    fun show(activity: Activity, clickOk: View.OnClickListener) {
        val binding: DialogAutoStartNoticeBinding = DialogAutoStartNoticeBinding.inflate(activity.layoutInflater)
        //退出
        binding.leftBut.setOnClickListener { v ->
            if (dialog != null) dialog!!.dismiss()
            System.exit(0)
        }
        binding.rightBut.setOnClickListener { v ->
            if (dialog != null) dialog!!.dismiss()
            clickOk.onClick(v)
        }
        dialog = Dialog(activity, R.style.Theme_AppCompat_Dialog)
        dialog?.setCancelable(false)
        dialog?.setContentView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
