/*
 * Bottom dialog for entering an amount to refund to the owner, capped at maxMoney. A type of
 * exactly 1 switches the title and error text to the starting-fee wording, while null or any other
 * value uses the goods wording. Input goes through a custom keyboard whose confirm key is enabled
 * only while the field is non-empty. Confirming parses the text, converts it with
 * MoneyUtils.toCents and compares the result with maxMoney. An amount above the cap triggers a
 * toast and keeps the dialog open; otherwise the amount goes to doAction and the dialog is
 * dismissed.
 */
package com.app.djartisan.endwork.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogModifyMoneyBinding
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.util2.FormatUtil
import app.util2.MoneyUtils
import app.util2.TextSpanUtils

/**
 * maxMoney and the value passed to doAction share the unit returned by MoneyUtils.toCents.
 */
class ModifyMoneyDialog(val activity: Activity, private val maxMoney: Long,
                        private val type: Int?,
                        val doAction: (Long) -> Unit) {

    private var bind = DialogModifyMoneyBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
        .addProfile(
            RKDialogProfile(11380343)
                .setStrokeWidth(0).setBackgroundColorRes(R.color.transparent)
        )
        .setCustomView(bind.root).setBottomDisplay(true).setAllowPopAoftKey(true)
        .build()

    init {
        if (type == null || type != 1) {
            bind.moneyTitle.text = "退业主商品金额"
        } else {
            bind.moneyTitle.text = "退业主起购金"
        }
        val moneyTips = "（最大可退金额¥${MoneyUtils.formatYuan(maxMoney)}）"
        // Colors part of the tip orange, stopping one character before the end so the closing
        // bracket keeps the default color.
        bind.maxMoney.text = TextSpanUtils.colorText(moneyTips, Color.parseColor("#ff7031"), 7, moneyTips.length - 1)
        bind.close.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        // 金额输入
        setupMoneyInput()
    }

    private fun setupMoneyInput() {
        bind.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only toggles the confirm key. The amount itself is checked when the value listener
            // fires.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(bind.etMoney.text.toString())) {
                    bind.codeKeyboard.setConfirmEnabled()
                } else {
                    bind.codeKeyboard.setConfirmDisabled()
                }
            }
        })
        bind.etMoney.setETValueListener {
            // 输入金额时不允许超过最大可退金额
            val moneyLong = MoneyUtils.toCents(FormatUtil.parseAmount(it))
            // An amount equal to the cap is accepted. With maxMoney 5000, input that converts to
            // 5000 passes, while 5001 is rejected and doAction is never called.
            if (moneyLong > maxMoney) {
                if (type == null || type != 1) {
                    ToastUtil.show(activity, "输入金额不能超过商品总金额")
                } else {
                    ToastUtil.show(activity, "输入金额不能超过可退起购金")
                }
                return@setETValueListener
            }
            // 提交
            doAction.invoke(moneyLong)
            // Dismissed only after doAction returns, and only on the accepted path.
            dialog?.dismiss()
        }
        // The keyboard is attached to the field and shown at construction, so it appears as soon
        // as the dialog opens.
        bind.codeKeyboard.bindToKeyboard(bind.etMoney)
        bind.codeKeyboard.show(bind.etMoney, false)
    }

    fun show() {
        dialog?.show()
    }
}
