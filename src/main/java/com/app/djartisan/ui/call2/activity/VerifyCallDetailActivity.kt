/*
 * Shows one call that is awaiting or past the foreman's review. initView hands the id to the view
 * model, renders each value the model's detail LiveData emits, and shows model errors in the
 * failed state. An event under VerifyCallDetailUpdateAction.ACTION on FlowBus makes the model load
 * again, so other pages can refresh this one. All taps go through onClick.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.call.service.CallVerifyViewModel
import com.app.djartisan.databinding.ActivityVerifyCallDetailBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import app.util2.MoneyUtils
import app.util2.Throttle

/**
 * 叫单审核详情: a call a worker sent for the foreman's approval (CallVerifyViewModel). While it is
 * pending the foreman passes it (after confirming) or refuses it with a reason
 * (VerifyCallRefuseActivity); a refused call shows its reason.
 */
class VerifyCallDetailActivity : BaseVMTitleActivity<CallVerifyViewModel, ActivityVerifyCallDetailBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, callSendId: String?) {
            activity.startActivity(Intent(activity, VerifyCallDetailActivity::class.java).apply {
                putExtra("callSendId", callSendId)
            })
        }
    }

    private var callSendId: String? = null

    override fun initView() {
        callSendId = intent.getStringExtra("callSendId")
        viewModel.callId = callSendId
        setTitle("审核详情")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBind.back, viewBind.btnPass, viewBind.btnRefuse, viewBind.tvSeeReason)
        viewModel.detail.observe(this) {
            loadingHelper.showContent()
            viewBind.totalPrice.text = MoneyUtils.formatYuan(it.totalPrice)
            // stewardApproveResult 1 and 3 both count as pending and show the pass and refuse
            // buttons. 2 shows the refusal-reason link, and 4 shows neither. Any other value, for
            // example 5, leaves the state text blank with both hidden.
            val pending = it.stewardApproveResult == 1 || it.stewardApproveResult == 3
            viewBind.bottomLayout.visibility = if (pending) View.VISIBLE else View.GONE
            viewBind.tvSeeReason.visibility = if (it.stewardApproveResult == 2) View.VISIBLE else View.GONE
            viewBind.verifyState.text = when (it.stewardApproveResult) {
                1, 3 -> "待审核"
                2 -> "未通过"
                4 -> "已通过"
                else -> ""
            }
        }
        viewModel.errorLiveData.observe(this) {
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
        FlowBus.getOrCreateEventBus(VerifyCallDetailUpdateAction.ACTION).observe(this) { viewModel.loadData() }
    }

    override fun onClick(v: View?) {
        // One throttle check covers every button, so a blocked tap on any of them does nothing.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            viewBind.btnPass -> viewModel.showVerifyDialog(activity)
            // Refusing opens a separate page with the same callSendId.
            viewBind.btnRefuse -> VerifyCallRefuseActivity.start(activity, callSendId)
            viewBind.tvSeeReason -> ViewVerifyCallRefuseReasonActivity.start(activity, callSendId)
        }
    }
}
