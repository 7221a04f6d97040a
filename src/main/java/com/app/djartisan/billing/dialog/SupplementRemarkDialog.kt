/*
 * Shows a remark in a bottom-anchored dialog with rounded top corners and a close icon that
 * dismisses it. The constructor builds and fills the dialog, and show() displays it.
 */
package com.app.djartisan.billing.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.app.djartisan.databinding.DailogViewSupplementArtificialRemarkBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class SupplementRemarkDialog(activity: Activity, content: String?) {

    /**
     * Must stay above dialog, since the dialog's custom view is this binding's root and
     * initializers run top to bottom.
     */
    private var binding =
        DailogViewSupplementArtificialRemarkBinding.inflate(LayoutInflater.from(activity))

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
        // A null window skips the white background but leaves the close handler and remark text in
        // place.
        window?.setBackgroundDrawableResource(android.R.color.white)
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.itemRemark.text = content
    }

    fun show() {
        dialog?.show()
    }
}
