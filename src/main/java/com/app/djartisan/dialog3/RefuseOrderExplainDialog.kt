/*
 * Builds a bottom-anchored dialog whose content view renders an HTML explanation through RichText,
 * with a close button that dismisses it. The HTML is parsed only when the text is non-empty;
 * otherwise the content view stays as inflated. Construction only prepares the dialog, and show()
 * displays it.
 */
package com.app.djartisan.dialog3

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.DialogRefuseOrderExplainBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText

/**
 *  拒绝单说明弹窗
 */
class RefuseOrderExplainDialog(activity: Activity, s: String?) {
    private var dialog: Dialog? = null

    init {
        val binding = DialogRefuseOrderExplainBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity).addProfile(
            RKDialogProfile(11380343).setStrokeWidth(0)
                .setBackgroundColorRes(R.color.transparent)
        ).setBottomDisplay(true).setAllowPopAoftKey(true).setCustomView(binding.root).build()
            binding.close.setOnClickListener(::dismissDialog)
        if (!TextUtils.isEmpty(s)) {
            // The RichText cache directory is initialised from the activity before any HTML is
            // parsed.
            RichText.initCacheDir(activity)
            // Rendering is bound to the activity, fits images to the center with rounded corners
            // and no border, and writes the result into the content view.
            RichText
                .fromHtml(s)
                .bind(activity)
                .autoFix(true)
                .autoPlay(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .borderRadius(10f)
                .showBorder(false)
                .size(Int.MAX_VALUE, Int.MIN_VALUE)
                .into(binding.content)
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun dismissDialog(v: View) {
        dialog?.dismiss()
    }

    fun show() {
        // The white window background set in init is applied again before each show.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }
}
