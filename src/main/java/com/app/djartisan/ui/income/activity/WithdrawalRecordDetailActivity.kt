/*
 * Shows one withdrawal record fetched by id. start() passes the id as an Intent extra, initView()
 * reads it back and requests the detail, and the callback either fills the views or switches the
 * page to its error state. onRetry() sends the same request again, so the page moves between
 * loading, content and error through the base class's loading helper. A success with a null
 * payload goes through onFailCode instead of rendering empty views.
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
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.network.callback.ResultCallback
import app.util2.DateTimeUtil
import app.util2.LongUtils
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWithdrawalDetailBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.PutForwardBean

/**
 * 类描述:      提现记录详情
 */
class WithdrawalRecordDetailActivity : BaseSmartActivity<ActivityWithdrawalDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The key "id" must match the getStringExtra call in initView, and a null id is passed
         * through as is.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, WithdrawalRecordDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private var recordId: String? = null

    override fun initView() {
        recordId = intent.getStringExtra("id")

        setupBackIcon()
        setClickListeners(this, titleBinding.back)
        requestDetail()
    }

    private fun setupBackIcon() {
        setBackIcon(R.mipmap.icon_back_black)
    }

    private fun requestDetail() {
        loadingHelper.showLoading()
        // The string id is converted by LongUtils.parseLongSafe before each request, and every
        // retry reuses the same recordId.
        PayApi.getAppWithdrawApply(LongUtils.parseLongSafe(recordId),
            object : ResultCallback<PutForwardBean>() {
                override fun onSuccess(bean: ResultBean<PutForwardBean>?) {
                    val data = bean?.data
                    if (data == null) {
                        onFailCode("00009999")
                        return
                    }

                    // Loading is hidden only after a non-null payload is confirmed.
                    hideLoadingState()
                    fillDetail(data)
                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    showErrorState(code, message)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun fillDetail(detail: PutForwardBean) {
        binding.itemPrice.text = MoneyUtils.formatYuan(detail.withdrawalAmount)
        // The bank line is written only when both name and number are non-empty, and it shows the
        // last four characters, so a number ending in 1234 shows as （1234）. Otherwise itemRemark
        // keeps whatever text it already had.
        if (!TextUtils.isEmpty(detail.bankName) && !TextUtils.isEmpty(detail.bankNumber)) {
            binding.itemRemark.text =
                "提现-到${detail.bankName}（${detail.bankNumber.substring(detail.bankNumber.length - 4)}）"
        }

        binding.itemNum.text = detail.withdrawalNo

        binding.itemTime.text = DateTimeUtil.formatChineseDateMinute(detail.createDate)

        // Visibility is reset first so each branch below reveals only what its state needs. Any
        // state other than 0, 1 or 2 hides the whole state row.
        setVisible(binding.stateLayout)
        setGone(binding.failReasonLayout)

        when (detail.state) {
            0 -> {
                binding.itemState.text = "提现中"
                setTextColorRes(binding.itemState, R.color.c_yellow_ff7031)
            }

            1 -> {
                binding.itemState.text = "提现失败"
                setTextColorRes(binding.itemState, R.color.c_ff344e)

                // The fail-reason row shows only for state 1 with non-empty review remarks.
                setVisibleIf(binding.failReasonLayout, !TextUtils.isEmpty(detail.reviewRemarks))
                binding.itemReason.text = detail.reviewRemarks
            }

            2 -> {
                binding.itemState.text = "提现成功"
                setTextColorRes(binding.itemState, R.color.c_green_00c649)
            }

            else -> {
                setGone(binding.stateLayout)
            }
        }
    }


    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }

        when (v) {
            titleBinding.back -> onBackPressed()
        }
    }

    override fun onRetry() {
        requestDetail()
    }

}
