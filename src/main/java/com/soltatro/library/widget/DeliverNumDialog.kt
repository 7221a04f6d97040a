/*
 * Asks for a whole quantity in a bottom dialog and accepts it only when it lies between min and
 * max inclusive. Confirm passes the number to doAction, hides the keyboard and dismisses; cancel
 * only hides the keyboard and dismisses.
 */
package com.soltatro.library.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.soltatro.library.R
import com.soltatro.library.base.BaseApplication
import com.soltatro.library.databinding.DialogInputDeliverNumBinding
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.util2.IntegerUtils
import app.util2.KeyboardUtils

@SuppressLint("SetTextI18n")
class DeliverNumDialog constructor(val activity: Activity,
                                   private val min: Int,
                                   private val max: Int,
                                   private val defaultNum: Int,
                                   val doAction: (num: Int) -> Unit) {
    private var binding = DialogInputDeliverNumBinding.inflate(LayoutInflater.from(activity))
    /**
     * Declared before the init block, so it is already built when init styles its window.
     */
    private var dialog: Dialog? =
        RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent))
            .setCustomView(binding.root).setBottomDisplay(true).setAllowPopAoftKey(true).build()
    
    fun show() {
        dialog?.show()
    }
    
    init {
        binding.deliverNum.text = "可交付数量 ($max)"
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        // A zero or negative default leaves the field empty; otherwise the value is prefilled with
        // the cursor after its last digit.
        if (defaultNum>0){
            binding.etNum.setText("$defaultNum")
            binding.etNum.setSelection("$defaultNum".length)
        }
        // The keyboard request is posted with a 100 ms delay rather than made inside the
        // constructor.
        binding.etNum.postDelayed({
            focusInput()
        }, 100)
    }
    
    private fun onCancelClick(view: View) {
        KeyboardUtils.hideKeyboard(activity)
        dialog?.dismiss()
    }
    
    private fun onConfirmClick(view: View) {
        val numStr = binding.etNum.text.toString()
        // Empty input is rejected with a prompt only when min is positive; with min 0 the empty
        // text goes on to parseIntSafe and the range check.
        if (min > 0) {
            if (TextUtils.isEmpty(numStr)) {
                ToastUtil.show(activity, "请输入数量")
                return
            }
        }
        val num = IntegerUtils.parseIntSafe(numStr)
        // Out-of-range input, e.g. 12 for a range of 1 to 10, keeps the dialog open and clears the
        // field instead of clamping.
        if (num in min..max) {
            doAction(num)
            KeyboardUtils.hideKeyboard(activity)
            dialog?.dismiss()
        } else {
            ToastUtil.show(activity, "数量超出范围，已重新调整")
            binding.etNum.setText("")
        }
    }
    
    private fun focusInput() {
        KeyboardUtils.showKeyboard(binding.etNum)
    }
}
