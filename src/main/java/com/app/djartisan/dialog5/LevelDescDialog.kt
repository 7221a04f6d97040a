/*
 * Shows a name and its description in a bottom dialog with top corners of radius 30, closed by its
 * close button.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogLevelDescBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * The constructor arguments are used only to fill the views in init and are not kept as fields.
 */
class LevelDescDialog(
    activity: Activity,
    name: String?,
    desc: String?,
) {
    private var dialog: Dialog? = null

    init {
        val binding =
            DialogLevelDescBinding.inflate(
                LayoutInflater.from(activity),
            )

        dialog =
            RKDialog
                .Builder(activity)
                .addProfile(
                    RKDialogProfile(0xADA677)
                        .setStrokeWidth(0)
                        .setBackgroundColorRes(R.color.transparent)
                        .setRoundCornerTopRight(30)
                        .setRoundCornerTopLeft(30),
                ).setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.root)
                .build()

        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        // The texts are set directly, so a null desc or name leaves that view empty.
        binding.tvDesc.text = desc
        binding.tvName.text = name
    }

    fun show() {
        // Unlike the other dialogs in this package, no window background is set before showing.
        dialog?.show()
    }
}
