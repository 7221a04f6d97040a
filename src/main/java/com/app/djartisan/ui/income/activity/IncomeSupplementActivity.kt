/*
 * Shows the amount still owed for a supplementary payment together with the user's recharge
 * records, and lets the user start paying it. The amount arrives as an intent extra set by start
 * and is read once in initView. It decides both the button state and how a failed record fetch is
 * shown. initView wires clicks, the list adapter and a LoadStatusHelper whose retry reloads the
 * records, then fetches them. The supplement button requests payment info and hands it to
 * PayDialogActivity.
 */
package com.app.djartisan.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityIncomeSupplementBinding
import com.app.djartisan.income.adapter.RechargeRecordAdapter as IncomeSupplementAdapter
import com.app.djartisan.ui.pay.activity.PayDialogActivity
import com.soltatro.framework.component.LoadStatusHelper
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.api.pay2.PayApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.pay.RechargeRecordBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 描述：补交页，展示待补交金额及充值记录
 *
 * 跳转参数：
 * - "supplementMoney": Long，待补交金额；金额无效时补交按钮置灰不可点击
 */
class IncomeSupplementActivity : BaseViewBindActivity<ActivityIncomeSupplementBinding>(), View.OnClickListener {

    companion object {
        /**
         * 跳转到补交页
         *
         * @param activity 来源 Activity
         * @param supplementMoney 待补交金额
         */
        fun start(activity: Activity, supplementMoney: Long?) {
            // The amount travels only as the "supplementMoney" extra, and initView reads it back
            // under the same key.
            val intent = Intent(activity, IncomeSupplementActivity::class.java)
            intent.putExtra("supplementMoney", supplementMoney)
            activity.startActivity(intent)
        }
    }

    /**
     * Set from the intent in initView; the error path of getSupplementRecord reads it to choose
     * between showing the page and showing an error state.
     */
    private var supplementMoney: Long? = null
    private lateinit var adapter: IncomeSupplementAdapter

    override fun getOverridePendingTransitionMode(): RKTransitionMode = RKTransitionMode.BOTTOM

    override fun initView() {
        // A missing extra reads as 0, which falls into the disabled branch below.
        supplementMoney = intent.getLongExtra("supplementMoney", 0)
        //金额有效时补交按钮高亮可点击，否则置灰禁用
        if (MoneyUtils.isPositiveLong(supplementMoney)) {
            viewBind.btnSupplement.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnSupplement.setButtonTextColorRes(R.color.white)
            // Besides the colours, clickability is switched on the button's animation wrapper, and
            // the else branch switches it off.
            viewBind.btnSupplement.rkViewAnimationBase.setOnClickable(true)
        } else {
            viewBind.btnSupplement.setBackgroundColorRes(R.color.c_gray_ebebeb)
            viewBind.btnSupplement.setButtonTextColorRes(R.color.c_gray_b0b0b0)
            viewBind.btnSupplement.rkViewAnimationBase.setOnClickable(false)
        }
        viewBind.supplementMoney.text = MoneyUtils.formatYuanCompact(supplementMoney)
        setClickListeners(this, viewBind.iconClose, viewBind.btnSupplement)
        this.adapter = IncomeSupplementAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        // Retry from the failure view reruns the record request, so the helper must exist before
        // the first fetch below.
        this.loadingHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                getSupplementRecord()
            }
        }
        getSupplementRecord()
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun onClick(v: View?) {
        // Taps the throttle rejects are dropped, so a quick double tap cannot start two payment
        // requests.
        if (!Throttle.tryAcquire()) return
        when {
            v == viewBind.iconClose -> onBackPressed()
            v == viewBind.btnSupplement -> startSupplement()
        }
    }

    override fun providerViewBinding(): ActivityIncomeSupplementBinding {
        return ActivityIncomeSupplementBinding.inflate(layoutInflater)
    }

    //拉取充值记录；无记录时不阻断补交流程，仅隐藏记录区域
    private fun getSupplementRecord() {
        PayApi.queryRechargeRecords(object : ResultCallback<ReturnList<RechargeRecordBean>>() {

            override fun onSuccess(bean: ResultBean<ReturnList<RechargeRecordBean>>?) {
                val returnList = bean?.data
                if (returnList == null || CollectionUtils.isEmpty(returnList.list)) {
                    // A missing or empty list is reported as a failure code instead of being shown
                    // as an empty list.
                    this.onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.supplementRecordLayout.setVisible()
                adapter.setItems(returnList.list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                //记录获取失败时隐藏记录区域：有补交金额时仍展示页面内容，否则展示错误态
                viewBind.supplementRecordLayout.setGone()
                // With a positive amount such as 500, the page content stays usable for paying;
                // with 0 or less, the error state replaces it.
                if (MoneyUtils.isPositiveLong(supplementMoney)) {
                    hideLoadingState()
                } else {
                    showErrorState(code, msg)
                }
            }
        })
    }

    //发起补交：获取支付信息后拉起支付弹窗
    private fun startSupplement() {
        // A progress dialog covers the request, and both the success path and the error path below
        // dismiss it.
        RefreshDialog.show(activity)
        PayApi.repayRecharge(object : ResultCallback<ReturnString>() {

            override fun onSuccess(bean: ResultBean<ReturnString>?) {
                if (bean?.data == null) {
                    // Without data there is no payment info to pass on, so the call is turned into
                    // a failure with its own message.
                    this.onFail("00009999", "未获取支付信息")
                    return
                }
                RefreshDialog.dismiss()
                // The returned string value is the only input the payment dialog gets.
                PayDialogActivity.startPayDialog(activity, bean.data.value)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showActivityToast(this@IncomeSupplementActivity, msg)
            }
        })
    }
}
