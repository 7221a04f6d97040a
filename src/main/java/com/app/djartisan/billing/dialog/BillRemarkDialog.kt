/*
 * Shows read-only text in a bottom-anchored dialog with rounded top corners and a close icon that
 * dismisses it. Construction builds and fills the dialog, and show() displays it.
 */
package com.app.djartisan.billing.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.app.djartisan.databinding.DialogBillRemarkBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class BillRemarkDialog(activity: Activity, content: String?) {

    /**
     * Declared before dialog because property initializers run in order and the builder needs
     * binding.root.
     */
    private var binding = DialogBillRemarkBinding.inflate(LayoutInflater.from(activity))

    private val dialog = RKDialog.Builder(activity)
        .addProfile(RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setRroundCorner(0)
            .setRoundCornerTopRight(32)
            .setRoundCornerTopLeft(32))
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .setCustomView(binding.root)
        .build()

    init {
        val window = dialog.window
        // The background is set only when the dialog has a window, and the content text is set
        // once at construction.
        window?.setBackgroundDrawableResource(android.R.color.white)
        binding.itemContent.text = content
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog?.show()
    }
}
