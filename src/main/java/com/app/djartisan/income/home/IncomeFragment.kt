package com.app.djartisan.income.home

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentIncomeBinding
import com.app.djartisan.ui.income.activity.AccountFlowActivity
import com.app.djartisan.ui.income.activity.CanNotWithdrawalActivity
import com.app.djartisan.ui.income.activity.CanNotWithdrawalReasonActivity
import com.app.djartisan.ui.income.activity.ConstructionSiteBillActivity
import com.app.djartisan.ui.income.activity.IncomeSupplementActivity
import com.app.djartisan.ui.income.activity.NotAddBackCardActivity
import com.app.djartisan.ui.income.activity.WithdrawalActivity
import com.app.djartisan.ui.income.activity.WithdrawalRecordActivity
import com.app.djartisan.ui.innet.activity.AddBankCardActivity
import com.app.djartisan.ui.innet.activity.CertificationStateActivity
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity
import com.app.djartisan.ui.thread.dialog.RealNameCertificationDialog
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.pay.BalanceBean
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.AutoLinearLayout
import app.agreement.AgreementNavigator
import app.api.pay2.PayApi
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.MoneyUtils
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收入页：余额展示与提现入口
 */
class IncomeFragment : BaseFragment<FragmentIncomeBinding>(), View.OnClickListener {

    private var balance: BalanceBean? = null

    companion object {
        fun createInstance(): IncomeFragment = IncomeFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentIncomeBinding {
        return FragmentIncomeBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.statueBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        setClickListeners(
            this,
            binding.incomeHelpLayout,
            binding.btnWithdrawal,
            binding.incomeConstructionSiteBillLayout,
            binding.incomeDetailLayout,
            binding.incomeRecordLayout,
            binding.incomeSupplementLayout,
            binding.warrantyMoneyLayout,
            binding.frozenMoneyLayout,
            binding.hideBalanceEye,
            binding.notMoneyLayout,
            binding.incomeManageBankLayout
        )
        statusLayout = object : LoadStatusHelper(
            binding.loading.root,
            binding.loadFail.root,
            binding.okLayout
        ) {
            override fun onRetry() {
                loadBalance(1)
            }
        }
        loadBalance(1)
    }

    override fun onClick(view: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            binding.hideBalanceEye -> {
                SettingsCache.getInstance().setShowMoney(!SettingsCache.getInstance().isShowMoney)
                refreshBalanceDisplay()
            }
            binding.incomeHelpLayout -> {
                AgreementNavigator.openArtisanWithdrawalHelp(activity)
            }
            binding.incomeSupplementLayout -> {
                IncomeSupplementActivity.start(activity, balance?.rechargeAmount)
            }
            binding.notMoneyLayout -> {
                CanNotWithdrawalReasonActivity.start(activity)
            }
            binding.incomeDetailLayout -> {
                AccountFlowActivity.launchDetail(activity)
            }
            binding.warrantyMoneyLayout -> {
                AccountFlowActivity.launchQualityDeposit(activity)
            }
            binding.frozenMoneyLayout -> {
                AccountFlowActivity.launchFrozenDeposit(activity)
            }
            binding.incomeRecordLayout -> {
                WithdrawalRecordActivity.start(activity)
            }
            binding.btnWithdrawal -> {
                requestWithdrawalCheck(1)
            }
            binding.incomeManageBankLayout -> {
                requestWithdrawalCheck(2)
            }
            binding.incomeConstructionSiteBillLayout -> {
                // 工地账单
                ConstructionSiteBillActivity.start(activity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        when (message.what) {
            9902,
            660032 -> loadBalance(2)
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    internal inner class ActionCallback(private val type: Int) : ResultCallback<ReturnInt>() {
        override fun onSuccess(bean: ResultBean<ReturnInt>?) {
            val info = bean?.data
            if (info == null) {
                onFail("", "")
                return
            }
            RefreshDialog.dismiss()
            if (type == 1) {
                // 点击提现：根据 value 跳转对应页面
                handleWithdrawStatus(info.value)
            } else {
                // 点击银行卡管理：根据 value 跳转对应页面
                manageBankCard(info.value)
            }
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            RefreshDialog.dismiss()
            ToastUtil.show(activity, msg)
        }
    }

    private fun handleWithdrawStatus(status: Int?) {
        when (status) {
            1 -> {
                NotAddBackCardActivity.start(activity)
            }
            // 不可提现 → 跳转 CanNotWithdrawalActivity
            2 -> {
                CanNotWithdrawalActivity.start(activity)
            }
            // 实名认证页
            3 -> {
                RealNameCertificationActivity.start(activity)
            }
            // 认证状态页
            4 -> {
                CertificationStateActivity.start(activity)
            }
            5 -> {
                CertificationStateActivity.start(activity)
            }
            // 其他 → 进入提现页面
            else -> {
                WithdrawalActivity.start(activity)
            }
        }
    }

    private fun manageBankCard(type: Int) {
        when (type) {
            3, 4, 5 -> {
                // 将状态映射为弹窗类型
                val certifiedType = when (type) {
                    3 -> 0
                    4 -> 2
                    5 -> 1
                    else -> 0
                }

                RealNameCertificationDialog(activity, certifiedType).show()
            }

            // 跳转添加银行卡
            else -> {
                AddBankCardActivity.start(activity)
            }
        }
    }


    private fun requestWithdrawalCheck(type: Int) {
        RefreshDialog.show(activity)
        PayApi.checkWithdrawalConfig(ActionCallback(type))
    }

    private fun loadBalance(type: Int) {
        if (type == 1) {
            statusLayout.showLoading()
        }
        PayApi.getArtisanBalance(object : ResultCallback<BalanceBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showError(code, msg)
            }

            override fun onSuccess(bean: ResultBean<BalanceBean>?) {
                balance = bean?.data
                if (balance == null) {
                    // 无数据时按失败处理
                    onFailCode("")
                    return
                }
                resetState()
                if (MoneyUtils.isPositiveLong(balance?.notWithdrawalBalance)) {
                    binding.btnNotSee.setVisible()
                } else {
                    binding.btnNotSee.setGone()
                }
                if (balance?.isRechargeLog == 1) {
                    binding.incomeSupplementLayout.setVisible()
                } else {
                    binding.incomeSupplementLayout.setGone()
                }
                refreshBalanceDisplay()
            }
        })
    }

    private fun refreshBalanceDisplay() {
        if (SettingsCache.getInstance().isShowMoney) {
            binding.balanceMoney.text = MoneyUtils.formatYuanCompact(balance?.balance)
            binding.notMoney.text = MoneyUtils.formatYuanCompact(balance?.notWithdrawalBalance)
            binding.canMoney.text = MoneyUtils.formatYuanCompact(balance?.withdrawalBalance)
            binding.warrantyMoney.text = MoneyUtils.formatYuanCompact(balance?.warrantyBalance)
            binding.frozenMoney.text = MoneyUtils.formatYuanCompact(balance?.frozenBalance)
            binding.iconHideEye.setImageResource(R.mipmap.icon_income_eye)
        } else {
            binding.balanceMoney.text = "******"
            binding.notMoney.text = "*****"
            binding.canMoney.text = "*****"
            binding.warrantyMoney.text = "*****"
            binding.frozenMoney.text = "*****"
            binding.iconHideEye.setImageResource(R.mipmap.icon_income_eye_close)
        }
    }
}
