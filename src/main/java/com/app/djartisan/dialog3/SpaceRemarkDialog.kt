/*
 * Collects a space remark in a bottom sheet. Any previous remark is prefilled with the cursor at
 * its end, and the keyboard is requested shortly after construction. Confirm rejects empty input
 * with a toast; otherwise it passes the text to doAction and then closes. Cancel closes without
 * calling doAction. Construction only prepares the sheet, and show() displays it.
 */
package com.app.djartisan.dialog3

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.app.djartisan.databinding.DailogHouseSpaceRemarkBinding
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

import app.util2.KeyboardUtils
import app.util2.Throttle

/**
 *  空间备注弹窗
 */
class SpaceRemarkDialog(
    private val activity: Activity,
    private val remark: String?,
    private val doAction: (String) -> Unit,
) {
    private val binding = DailogHouseSpaceRemarkBinding.inflate(LayoutInflater.from(activity))

    private val dialog = RKDialog.Builder(activity).addProfile(
        RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0)
            .setRoundCornerTopRight(30).setRoundCornerTopLeft(30)
    ).setBottomDisplay(true).setAllowPopAoftKey(true).setCustomView(binding.root).build()

    init {
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)

        val remarkEt: EditText = binding.remarkEt
        if (!TextUtils.isEmpty(remark)) {
            remarkEt.setText(remark)
            remarkEt.setSelection(remark!!.length)
        }
        // The keyboard request is posted to run 100 ms later, not during construction.
        remarkEt.postDelayed({ showKeyboard(remarkEt) }, 100);

        binding.cancelTv.setOnClickListener(this::dismissDialog)
        binding.confirmTv.setOnClickListener(this::onConfirm)
    }

    private fun dismissDialog(v: View) {
        dialog.dismiss()
    }

    private fun onConfirm(v: View) {
        // Confirm taps that the throttle refuses are ignored.
        if (!Throttle.tryAcquire()) {
            return
        }
        // Only a zero-length string is rejected here. Text made only of spaces still reaches
        // doAction.
        if (TextUtils.isEmpty(binding.remarkEt.text.toString())) {
            ToastUtil.show(activity, "请输入空间名称")
            return
        }
        doAction(binding.remarkEt.text.toString())
        dialog.dismiss()
    }

    private fun showKeyboard(editText: EditText) {
        KeyboardUtils.showKeyboard(editText)
    }

    fun show() {
        dialog.show()
    }
}
