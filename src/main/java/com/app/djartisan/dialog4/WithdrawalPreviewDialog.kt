/*
 * Shows a bottom sheet with a withdrawal preview and runs a two-step check before paying out. The
 * preview shows the amount, service charge, actual amount, rate text and masked phone. Requesting
 * a check code stores a token and starts a countdown on the code button. Entering the code then
 * submits the withdrawal with that token. The token is the only link between the two requests, so
 * a code request must succeed before submission is allowed. The countdown is cancelled when a new
 * code arrives and whenever the dialog is dismissed.
 */
package com.app.djartisan.dialog4

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogWithdrawalPreviewBinding
import com.app.djartisan.ui.income.activity.WithdrawalRecordDetailActivity
import com.soltatro.framework.component.CodeCountdownComponent
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.pay.WithdrawalPreviewBean
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.agreement.AgreementNavigator
import app.api.pay2.PayApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.MoneyUtils
import app.util2.PhoneUtil
import app.util2.Throttle

class WithdrawalPreviewDialog(
    val activity: Activity,
    private val mobile: String?,
    private val bankCardId: Long?,
    val withdrawalPreview: WithdrawalPreviewBean,
) {
    private var binding: DialogWithdrawalPreviewBinding = DialogWithdrawalPreviewBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
        .addProfile(
            RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setBackgroundColorRes(R.color.transparent)
        )
        .setCustomView(binding.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()

    /**
     * Only a successful code request sets this, and each later success overwrites it with the
     * newest value.
     */
    private var token: String? = null
    private var countdownComponent: CodeCountdownComponent? = null

    init {
        binding.iconClose.setOnClickListener { onCloseClicked(it) }
        binding.btnGetCode.setOnClickListener { onGetCodeClicked(it) }
        binding.rateLayout.setOnClickListener { onRateClicked(it) }
        // Every way of closing the dialog, including dismissal after a successful withdrawal,
        // passes through here and stops the countdown.
        dialog?.setOnDismissListener { onDismissed(it) }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        bindData()
        setupCodeInput()
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onGetCodeClicked(view: View) {
        if (!Throttle.allowClick()) {
            return
        }
        requestCode()
    }

    private fun onRateClicked(view: View) {
        if (!Throttle.allowClick()) {
            return
        }
        AgreementNavigator.openWithdrawalRule(activity)
    }

    private fun onDismissed(di: DialogInterface) {
        cancelTimer()
    }

    private fun requestCode() {
        RefreshDialog.show(activity)
        // On error the progress dialog is hidden and the server message is shown, while any
        // earlier token stays in place.
        PayApi.sendWithdrawalCheckCode(object : ResultCallback<ReturnString>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<ReturnString>?) {
                val data = bean?.data
                if (data == null) {
                    onFail("", "")
                    return
                } else {
                    RefreshDialog.dismiss()
                    // Any running countdown is stopped before a new one is created, so two timers
                    // never drive the same button.
                    cancelTimer()
                    countdownComponent = CodeCountdownComponent(binding.btnGetCode)
                    countdownComponent?.start()
                    token = data.value
                }
            }
        })
    }


    @SuppressLint("")
    private fun bindData() {
        // The on-screen code keyboard is tied to the code field here, and its confirm key is later
        // toggled by the text watcher.
        binding.codeKeyboard.bindToKeyboard(binding.etCode)
        binding.withdrawalMoney.text = MoneyUtils.formatYuanCompact(withdrawalPreview.withdrawalAmount)
        binding.serviceMoney.text = "${MoneyUtils.formatYuanCompact(withdrawalPreview.serviceCharge)}"
        binding.renlavelMoney.text = "${MoneyUtils.formatYuanCompact(withdrawalPreview.actualAmount)}"
        binding.itemRate.text = withdrawalPreview.rateText
        binding.itemMobile.text = PhoneUtil.maskPhone(withdrawalPreview.mobile)
    }

    private fun setupCodeInput() {
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val code = binding.etCode.text.toString()
                // the code is complete once it has 4 characters
                if (TextUtils.isEmpty(code) || code.length != 4) {
                    // The check is exact equality, so a 5-character paste also disables confirm,
                    // just as 3 characters would.
                    binding.codeKeyboard.setConfirmDisabled()
                    return
                }
                binding.codeKeyboard.setConfirmEnabled()
            }
        })
        // This listener is what triggers submission. The text watcher above only enables or
        // disables the confirm key.
        binding.etCode.setETValueListener { onCodeEntered(it) }
        binding.codeKeyboard.showKeyboard(binding.etCode)
    }

    private fun onCodeEntered(code: String?) {
        // This blocks a code typed before any code request has succeeded and returned a token.
        if (TextUtils.isEmpty(token)) {
            ToastUtil.show(activity, "")
            return
        }
        submitWithdrawal(code)
    }

    /**
     * 提现
     */
    private fun submitWithdrawal(code: String?) {
        RefreshDialog.show(activity)
        // The mobile argument comes from the constructor, not from the preview bean, whose mobile
        // is only displayed in masked form.
        PayApi.withdraw(mobile, code, token, bankCardId, object : ResultCallback<ReturnString>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                if (code == "") {
                    ToastUtil.show(activity, "")
                    return
                }
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<ReturnString>?) {
                RefreshDialog.dismiss()
                // The detail screen opens only when the response carries data, but the dismissal
                // and finish below always run on success.
                bean?.data?.let { WithdrawalRecordDetailActivity.start(activity, it.value) }
                dialog?.dismiss()
                // The host activity is closed as well, so after a successful withdrawal the user
                // lands on the record detail screen.
                activity.finish()
            }
        })
    }

    private fun cancelTimer() {
        // Setting the field to null after cancelling makes repeated calls do nothing, for example
        // a dismiss after a new code request.
        countdownComponent?.let {
            it.cancel()
            countdownComponent = null
        }
    }

    fun show() {
        dialog?.show()
    }
}
