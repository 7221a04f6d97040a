/*
 * Lets the user type a withdrawal amount on an in-page money keyboard, checks it against limits
 * loaded from the server, and opens a preview dialog for the chosen amount. initView wires clicks
 * and the input watcher, then loads the withdrawal info; success either shows why withdrawal is
 * unavailable or fills in the bank, notes and balance notice. Each edit re-runs the amount check,
 * which enables the keyboard's confirm key only for amounts within the minimum, maximum and
 * balance. The callAllWithdrawal flag is shared between the check and the notice click, so the
 * "withdraw all" tap works only while the normal balance notice is shown.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWithdrawalBinding
import com.app.djartisan.dialog4.WithdrawalPreviewDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.BankCardBean
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean
import com.soltatro.framework.network.bean.pay.WithdrawalPreviewBean
import com.ruking.frame.library.base.RKTransitionMode
import app.agreement.AgreementNavigator
import app.api.pay2.PayApi
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.FormatUtil
import app.util2.MoneyUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle

class WithdrawalActivity : BaseViewBindTitleActivity<ActivityWithdrawalBinding>(), View.OnClickListener {
    /**
     * Null until getWithdrawalInfo succeeds; the limit checks unbox its fields through SafeUnbox,
     * so they still run before then.
     */
    private var withdrawalInfo: WithdrawalInfoBean? = null
    /**
     * Set to true only by setNormalWithdrawalNotice and reset to false at the start of every
     * amount check, so it is true only while the notice shows the balance and the "全部提现" (withdraw
     * all) link.
     */
    private var callAllWithdrawal: Boolean? = null
    private var bankCard: BankCardBean? = null
    override fun initView() {
        setupBarColors()
        // Registers this activity as the listener for all three views, so they all pass through
        // the shared Throttle in onClick.
        setClickListeners(this, titleBinding.back, titleBinding.menuText, binding.withdrawalNotice)
        keyboardListener()
        getWithdrawalInfo()
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode = RKTransitionMode.BOTTOM

    override fun setStateBarColor(): Int = Color.parseColor("#f2f2f2")


    override fun onClick(v: View?) {
        // Drops taps that Throttle rejects, so fast repeated taps do not act twice.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> onBackPressed()
            titleBinding.menuText -> {
                AgreementNavigator.openWithdrawalRule(activity)
            }
            // While an error message is shown, callAllWithdrawal is false and a tap on the notice
            // does nothing.
            binding.withdrawalNotice -> if (callAllWithdrawal == true) {
                val money: String = MoneyUtils.formatYuan(
                    withdrawalInfo?.balanceAmount
                )
                // Setting the text fires the watcher, so the balance is validated and the notice
                // is rebuilt right away.
                binding.etMoney.setText(money)
                // Moves the cursor to the end of the filled-in balance.
                binding.etMoney.setSelection(money.length)
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkInputMoneyIsOk(money: String?) {
        // Starts from a disabled confirm key; only an amount that passes every check below enables
        // it again.
        callAllWithdrawal = false
        binding.moneyKeyboard.setConfirmDisabled()
        // An empty field is not an error: the notice returns to grey with the balance and the
        // "withdraw all" link.
        if (TextUtils.isEmpty(money)) {
            binding.withdrawalNotice.setTextColorRes(R.color.c_black_989898)
            setNormalWithdrawalNotice()
            return
        }
        // Converts yuan text to fen by scaling by 100 and rounding, e.g. "12.5" becomes 1250,
        // the unit the limits and balance are compared in.
        val amountFen = Math.round(FormatUtil.parseDouble(money) * 100)
        binding.withdrawalNotice.setTextColorRes(R.color.c_ff344e)
        // Limits are checked in this order: minimum, maximum, then balance. Only the first failed
        // limit is reported, so an amount that is both over the maximum and over the balance shows
        // the maximum message.
        if (amountFen < SafeUnbox.unboxLong(withdrawalInfo?.minWithdrawal)) {
            binding.withdrawalNotice.text =
                "输入金额低于单次提现最低金额(¥" + MoneyUtils.formatYuanCompact(withdrawalInfo?.minWithdrawal) + ")"
            return
        }
        if (amountFen > SafeUnbox.unboxLong(withdrawalInfo?.maxWithdrawal)) {
            ///超过最大金额限制
            binding.withdrawalNotice.text =
                "输入金额超过单次提现最高金额(¥" + MoneyUtils.formatYuanCompact(withdrawalInfo?.maxWithdrawal) + ")"
            return
        }
        if (amountFen > SafeUnbox.unboxLong(withdrawalInfo?.balanceAmount)) {
            //超过可提现金额
            binding.withdrawalNotice.text = "输入金额超过可提现金额"
            return
        }
        binding.moneyKeyboard.setConfirmEnabled()
        binding.withdrawalNotice.setTextColorRes(R.color.c_black_989898)
        setNormalWithdrawalNotice()
    }

    private fun getWithdrawalInfo() {
        loadingHelper.showLoading()
        PayApi.getWithdrawalInfo(object: ResultCallback<WithdrawalInfoBean>(){
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(result: ResultBean<WithdrawalInfoBean?>?) {
                // A response with no data is passed to onFailCode rather than shown as a page.
                withdrawalInfo = result?.data
                if (withdrawalInfo == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // Any value other than 1, including null, shows the non-withdrawable layout with
                // the server's title and reason.
                if (withdrawalInfo?.isWithdrawal != 1) {
                    setVisible(binding.errorDataLayout)
                    setGone(binding.dataLayout)
                    binding.errorTitle.text = withdrawalInfo?.nonWithdrawalInfoDto?.title
                    binding.errorReason.text = withdrawalInfo?.nonWithdrawalInfoDto?.reason
                } else {
                    setGone(binding.errorDataLayout)
                    setVisible(binding.dataLayout)
                    setMenuText("提现规则")
                    setWithdrawalInfo()
                }
            }
        })

    }

    /**
     * m is the amount in fen, e.g. 12.5 yuan arrives as 1250.
     */
    private fun getWithdrawalPreviewInfo(m: Long) {
        RefreshDialog.show(activity)
        PayApi.previewWithdrawal(m,object :ResultCallback<WithdrawalPreviewBean>(){
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(result: ResultBean<WithdrawalPreviewBean?>?) {
                // Without data the dialog is not shown; the error goes through onFail.
                if (result?.data == null) {
                    onFail("00009999", "获取提现预览信息失败")
                    return
                }
                RefreshDialog.dismiss()
                val bankId = if (bankCard == null) null else bankCard?.bankId
                // bankId may be null when no bank card came with the withdrawal info.
                WithdrawalPreviewDialog(
                    activity,
                    bankId,
                    m,
                    result.data!!
                ).show()
            }
        })
    }

    private fun setupBarColors() {
        setBackIcon(R.mipmap.icon_nav_close)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun keyboardListener() {
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkInputMoneyIsOk(binding.etMoney.text.toString())
            }
        })
        // The listener's value is converted to fen in the same way as in the check, so the preview
        // uses the same amount that was validated.
        binding.etMoney.setETValueListener { money ->
            getWithdrawalPreviewInfo(Math.round(FormatUtil.parseDouble(money) * 100))
        }
        // Links the custom keyboard to the amount field, which delivers its input.
        binding.moneyKeyboard.bindToKeyboard(binding.etMoney)
    }

    @SuppressLint("SetTextI18n")
    private fun setBankInfo() {
        // The bank label is set only when the bank name and card number are both non-empty;
        // otherwise the view keeps its existing text.
        if (bankCard != null) {
            val bank = bankCard?.bank
            if (bank != null && !TextUtils.isEmpty(bank.bankName)) {
                if (!TextUtils.isEmpty(bankCard?.bankCardNo)) {
                    binding.bankName.text =
                        bank.bankName + "(" + bankCard?.bankCardNo!!.substring(bankCard?.bankCardNo!!.length - 4) + ")"
                }
            }
        }
    }

    private fun setNormalWithdrawalNotice() {
        callAllWithdrawal = true
        val balanceText: String = "当前可提现金额¥" + MoneyUtils.formatYuanCompact(
            withdrawalInfo?.balanceAmount
        ) + ","
        binding.withdrawalNotice.text =
            TextSpanUtils.colorText(balanceText + "全部提现", Color.parseColor("#ff7031"), balanceText.length, balanceText.length + 4)
    }

    private fun setWithdrawalInfo() {
        // Must be assigned before setBankInfo runs, since that method reads only this field.
        bankCard = withdrawalInfo?.bankCard
        // Opens the keyboard on the amount field as soon as withdrawal is available.
        binding.moneyKeyboard.showKeyboard(binding.etMoney)
        setBankInfo()
        setTextOrGone(binding.bankRemark, withdrawalInfo?.withdrawalEntryExplain)
        if (!TextUtils.isEmpty(withdrawalInfo?.withdrawalConfigText)) {
            setVisible(binding.importantLayout)
            binding.importantContent.text = withdrawalInfo?.withdrawalConfigText
        } else {
            setGone(binding.importantLayout)
        }
        // Makes the balance notice active once the data is on screen, so "withdraw all" works
        // before anything is typed.
        setNormalWithdrawalNotice()
    }


    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun isNeedStatus(): Boolean = true
    companion object {
        /**
         * Starts the screen without extras; all data is loaded in initView.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WithdrawalActivity::class.java))
        }
    }
}
