/*
 * Shows the detail of one account flow record. start() puts the record id into the intent,
 * initView reads it into accountId and asks PayApi for the detail, and a successful response fills
 * the amount, type, trade number and time, plus the optional address, related-flow, fail-reason
 * and remark rows. accountId is the state shared by the first load, onRetry and the related-flow
 * button, so all three use the same id. Clicks on back and on the related-flow button go through
 * Throttle before they are dispatched.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.api.pay2.PayApi
import app.base.page.BaseSmartActivity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAccountFlowDetailBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.AccountDetailBean

/**
 * 账户流水详情页面
 * 展示账户交易流水的详细信息
 */
class AccountFlowDetailActivity : BaseSmartActivity<ActivityAccountFlowDetailBinding>(), View.OnClickListener {

    /**
     * Set once in initView from the intent extra, then read by every detail request and passed on
     * to RelatedFlowActivity.
     */
    private var accountId: Long? = null

    companion object {
        fun start(activity: Activity, id: Long?) {
            val intent = Intent(activity, AccountFlowDetailActivity::class.java).apply {
                // Stored under the key "id", which initView reads back with getLongExtra.
                putExtra("id", id)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * 请求流水详情数据
     */
    private fun getAccountFlowDetail() {
        // Loading is shown before every request, retries included. It is hidden only after a
        // response that carries data; otherwise it gives way to the failure or error state.
        loadingHelper.showLoading()
        PayApi.getAccountDetail(
            accountId,
            object : ResultCallback<AccountDetailBean>() {
                override fun onSuccess(bean: ResultBean<AccountDetailBean>?) {
                    // A response without data goes to onFailCode with a fixed code instead of
                    // rendering, so setAccountFlowDetail only receives a non-null bean.
                    if (bean?.data == null) {
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()
                    setAccountFlowDetail(bean.data)
                }

                override fun onError(code: String?, msg: String?, buttonTip: Any?) {
                    // Errors switch to the error state, and onRetry below repeats this same
                    // request with the same accountId.
                    showErrorState(code, msg)
                }
            }
        )
    }

    /**
     * 设置返回图标
     */
    private fun setupBackButton() {
        setBackIcon(R.mipmap.icon_back_black)
    }

    /**
     * 填充数据到UI
     */
    @SuppressLint("SetTextI18n")
    private fun setAccountFlowDetail(bean: AccountDetailBean) {
        // 设置金额显示，根据流水类型显示正负号

        if (bean.flow == 1) {
            // Only flow 1 gets a plus sign. For example, flow 1 shows "+" before the formatted
            // amount, while any other flow value shows "-" before it.
            binding.itemPrice.text ="+" + MoneyUtils.formatYuanCompact(bean.amount)
        } else {
            binding.itemPrice.text ="-" + MoneyUtils.formatYuanCompact(bean.amount)
        }


        // 设置交易类型、交易单号、发生时间
        binding.itemType.text = bean.typeName
        binding.itemNum.text = bean.tradeNo
        binding.itemTime.text = DateTimeUtil.formatChineseDateMinute(bean.tradeTime)

        // 处理地址显示 - 有地址则显示，无地址则隐藏
        if (!TextUtils.isEmpty(bean.houseName)) {
            binding.addressLayout.setVisible()
            binding.itemAddress.text = bean.houseName
        } else {
            binding.addressLayout.setGone()
        }

        // 处理查看关联流水按钮 - 仅预付款相关类型显示
        if ("REFUND_ADVANCE_PAYMENT" == bean.type || "ADVANCE_PAYMENT" == bean.type) {
            // The related-flow button is offered only for the two advance-payment type codes; when
            // clicked, it opens RelatedFlowActivity with this accountId.
            binding.seeRelatedFlow.setVisible()
        } else {
            binding.seeRelatedFlow.setGone()
        }

        // 处理提现失败原因 - 仅提现类型、flow为1且有备注时显示
        if ("WITHDRAWAL" == bean.type && bean.flow == 1 && !TextUtils.isEmpty(bean.remark)) {
            // A withdrawal with flow 1 and a remark shows that remark here and again in the remark
            // row below, because that row only checks that the remark is non-empty.
            binding.failReasonLayout.setVisible()
            binding.itemReason.text = bean.remark
        } else {
            binding.failReasonLayout.setGone()
        }

        // 处理备注 - 有备注则显示
        if (!TextUtils.isEmpty(bean.remark)) {
            binding.remarkLayout.setVisible()
            binding.itemRemark.text = bean.remark
        } else {
            binding.remarkLayout.setGone()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // A missing extra yields 0, so accountId is never null after this line.
        val id = intent.getLongExtra("id",0)
        this.accountId = id

        setupBackButton()
        // 设置点击监听器
        setClickListeners(this,titleBinding.back, binding.seeRelatedFlow)
        // 获取流水详情数据
        getAccountFlowDetail()
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View?) {
        // 防抖处理，防止快速连续点击
        if (!Throttle.tryAcquire()) {
            // Clicks that Throttle refuses are dropped before any dispatch.
            return
        }

        when (v) {
            // 返回按钮
            titleBinding.back -> {
                onBackPressed()
            }
            // 查看关联流水按钮
            binding.seeRelatedFlow -> {
                RelatedFlowActivity.start(activity,accountId)
            }
        }
    }

    /**
     * 处理重试请求
     */
    override fun onRetry() {
        // 重新获取流水详情数据
        getAccountFlowDetail()
    }
}
