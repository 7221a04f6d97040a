/*
 * Bottom sheet that shows a read-only numbered list of dissatisfaction reasons. The text is built
 * once in init from the given list, and the only interaction is the close button.
 */
package com.app.djartisan.call.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogNotSatisfiedReasonBinding
import com.soltatro.framework.network.bean.user.NotSatisfiedReason
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

@SuppressLint("")
class NotSatisfiedReasonDialog(
    activity: Activity,
    private val reasons: List<NotSatisfiedReason>?
) {

    private var dialog: Dialog? = null

    init {
        val binding = DialogNotSatisfiedReasonBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(0xADA677)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
                    .setRoundCornerTopRight(30)
                    .setRoundCornerTopLeft(30)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        // dialog is assigned just above, so the listener never sees it null.
        binding.close.setOnClickListener { dialog?.dismiss() }

        val builder = StringBuilder()

        // Null or empty reasons leave tvDesc as an empty string. Otherwise each reason gets one
        // line numbered from 1; reasons A and B produce "1. A\n2. B\n", including the trailing
        // newline.
        if (!CollectionUtils.isEmpty(reasons)) {
            var index = 0
            for (reason in reasons!!) {
                builder.append((index++ + 1).toString() + ". ")
                builder.append(reason.reason + "\n")
            }
        }
        binding.tvDesc.text = builder.toString()
    }

    fun show() {
        dialog?.show()
    }
}
