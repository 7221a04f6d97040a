/*
 * Shows a bottom-anchored sheet with rounded top corners that displays the given text and closes
 * from its close icon. The view and the dialog are built when the object is created. Nothing
 * appears until show() is called.
 */
package com.app.djartisan.dialog3

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.app.djartisan.databinding.DailogViewInstructionBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 *  说明弹窗
 */
class InstructionDialog(
    activity: Activity,
    s: String?,
) {
    private val binding = DailogViewInstructionBinding.inflate(LayoutInflater.from(activity))

    private val dialog = RKDialog.Builder(activity).addProfile(
        RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0)
            .setRoundCornerTopRight(32).setRoundCornerTopLeft(32)
    ).setBottomDisplay(true).setAllowPopAoftKey(true).setCustomView(binding.root).build()

    init {
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        // A null text leaves the content view empty.
        binding.itemContent.text = s
        binding.imgClose.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(v: View) {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}
