/*
 * Shows a given text in a bottom-anchored dialog with rounded top corners and a close image. The
 * dialog is built once in the constructor, so callers create an instance and then call show.
 */
package com.app.djartisan.ui.otherartisan.widget

import android.app.Activity
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogBriefIntroductionBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

// 简介弹出框
class BriefIntroductionDialog(val activity: Activity, data: String?) {

    private val binding: DialogBriefIntroductionBinding = DialogBriefIntroductionBinding.inflate(activity.layoutInflater)
    /**
     * This is assigned once in init and never cleared, so the null-safe calls in show and
     * dismissDialog act on that same dialog.
     */
    private var dialog:RKDialog? = null

    init {
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setBackgroundColorRes(R.color.white)
                    .setRoundCornerTopRight(36)
                    .setRoundCornerTopLeft(36)
            )
            .setBottomDisplay(true)
            .setCustomView(binding.root)
            .build()

        // 修改内容
        binding.briefIntroduction.text = data

        // The close image dismisses the same dialog that show displays.
        binding.imgClose.setOnClickListener { dismissDialog(it) }

        // This runs after build because the dialog's window only exists once the dialog has been
        // built.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    fun show() {
        dialog?.show()
    }

    private fun dismissDialog(it: View) {
        dialog?.dismiss()
    }

}
