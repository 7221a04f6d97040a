/*
 * Shows one refund subsidy application, fetched by the id passed in the launching intent. initView
 * reads that id, wires the click handlers and a four-column grid for proof images, then calls
 * loadDetail. A successful reply is stored in refundSubsidy, which fillInfoViews,
 * updateVerifyState and onClick all read afterwards. The status field picks the banner text,
 * colors and icon, and decides whether the reapply button shows. Failures go to the base class
 * error state, and onRetry repeats the same request.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ActivityRefundSubsidyDetailBinding
import com.app.djartisan.dialog3.OneButtonDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.RefundSubsidy
import app.api.pay2.SubsidyApi
import app.network.callback.ResultCallback
import app.base.page.BaseSmartActivity
import app.util2.ClipboardUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible

class RefundSubsidyDetailActivity :
    BaseSmartActivity<ActivityRefundSubsidyDetailBinding>(),
    View.OnClickListener {

    /**
     * Read from the "id" extra and null when start was called without one; loadDetail passes it on
     * unchanged.
     */
    private var applyId: String? = null
    /**
     * Stays null until loadDetail succeeds, so every reader goes through safe calls.
     */
    private var refundSubsidy: RefundSubsidy? = null
    private lateinit var adapter: ImageAdapter

    override fun initView() {
        applyId = intent.getStringExtra("id")
        initTitleBar()
        setClickListeners(
            this,
            titleBinding.back,
            binding.btnApplyAgain,
            binding.copyLayout
        )

        // The adapter must exist before loadDetail runs, because fillInfoViews hands it the proof
        // images.
        adapter = ImageAdapter(activity)
        RecyclerViewUtils.setGridLayout(binding.imgList, adapter, 4)

        loadDetail()
    }

    private fun initTitleBar() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("退单补贴详情")
    }

    private fun loadDetail() {
        SubsidyApi.getSubsidyApplyDetail(applyId, object : ResultCallback<RefundSubsidy>() {
            override fun onSuccess(result: ResultBean<RefundSubsidy>?) {
                refundSubsidy = result?.data
                // A reply without data is routed to onFailCode as a failure instead of filling the
                // views with nothing.
                if (null == refundSubsidy) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                fillInfoViews()
                updateVerifyState()
            }

            override fun onError(code: String?, message: String?, result: Any?) {
                showErrorState(code, message)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun fillInfoViews() {
        binding.houseAddress.text = refundSubsidy?.address
        adapter.setItems(refundSubsidy?.applyProof)

        //备注
        if (!TextUtils.isEmpty(refundSubsidy?.remark)) {
            binding.remarkTitle.setVisible()
            binding.tvRemark.setVisible()
            binding.tvRemark.text = refundSubsidy?.remark
        } else {
            binding.remarkTitle.setGone()
            binding.tvRemark.setGone()
        }

        //工单编号
        if (TextUtils.isEmpty(refundSubsidy?.garreVioNo)) {
            // With no work order number the copy row is hidden, so its click only fires when there
            // is a number to copy.
            binding.copyLayout.setGone()
        } else {
            binding.copyLayout.setVisible()
            //工单编号
            binding.garreVioNum.text = "施工单编号: " + refundSubsidy?.garreVioNo
        }
    }

    /**
     * 10:待审核, 20:审核通过, 30:平台驳回, 40:不可申请
     */
    @SuppressLint("SetTextI18n")
    private fun updateVerifyState() {
        // Hiding the button first means only statuses 30 and 40 reveal it. Any other status,
        // including null, also hides the whole banner in the else branch.
        binding.btnApplyAgain.setGone()
        binding.verifyStateLayout.setVisible()
        when (refundSubsidy?.status) {
            10 -> {
                binding.verifyState.text = "正在审核中, 请耐心等待平台人员审核"
                binding.verifyState.setTextColorRes(R.color.c_f57341)
                binding.verifyIcon.setImageResource(R.mipmap.icon_rs_auditing)
                binding.verifyStateLayout.setBackgroundColorRes(R.color.c_fff8f5)
                binding.verifyStateLayout.rkViewAnimationBase.strokeColor =
                    Color.parseColor("#ffddce")
            }
            20 -> {
                // A transferStatus of 20 gives the paid label. Any other value, null included,
                // gives the in-progress label. The amount shown next to it is formatted by
                // MoneyUtils.formatYuan.
                val transferStatusStr =
                    if (refundSubsidy?.transferStatus == 20) "已打款"
                    else "打款中"

                binding.verifyState.text = "审核已通过, 平台已补贴" +
                        MoneyUtils.formatYuan(refundSubsidy?.transferAmount) +
                        "元 (${transferStatusStr})"
                binding.verifyState.setTextColorRes(R.color.c_green_00c649)
                binding.verifyIcon.setImageResource(R.mipmap.icon_ew_done)
                binding.verifyStateLayout.setBackgroundColorRes(R.color.c_f2fcf6)
                binding.verifyStateLayout.rkViewAnimationBase.strokeColor =
                    Color.parseColor("#c2f1d3")
            }
            30, 40 -> {
                binding.verifyState.text = "审核未通过, " + refundSubsidy?.approveReason
                binding.verifyState.setTextColorRes(R.color.c_fc3d55)
                binding.verifyIcon.setImageResource(R.mipmap.icon_ew_apply)
                binding.verifyStateLayout.setBackgroundColorRes(R.color.c_fff5f6)
                binding.verifyStateLayout.rkViewAnimationBase.strokeColor =
                    Color.parseColor("#fed0d6")
                binding.btnApplyAgain.setVisible()
            }
            else -> {
                binding.verifyStateLayout.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        // Any click is dropped when Throttle.tryAcquire returns false, before the view is even
        // matched.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> onBackPressed()
            binding.copyLayout -> {
                // A null number copies nothing and shows no toast.
                refundSubsidy?.garreVioNo?.let {
                    ClipboardUtils.copyToClipboard(activity, it)
                    showToast("复制成功")
                }
            }
            binding.btnApplyAgain -> {
                // The button is visible only for 30 and 40. Status 40 goes to a one-button dialog
                // carrying approveReason, and any other status that gets here opens the apply
                // screen.
                if (refundSubsidy?.status == 40) {
                    OneButtonDialog(
                        activity,
                        "该房屋无法重新申请退单补贴\n原因：${refundSubsidy?.approveReason}",
                        "我知道了",
                        null
                    )
                } else {
                    // Passes the work order id and number, the address, this application's id, the
                    // proof images and the remark from this record. This screen then finishes, so
                    // it leaves the back stack.
                    RefundSubsidyApplyActivity.start(
                        activity,
                        refundSubsidy?.garreVioId,
                        refundSubsidy?.garreVioNo,
                        refundSubsidy?.address,
                        refundSubsidy?.id,
                        refundSubsidy?.applyProof,
                        refundSubsidy?.remark
                    )
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Stores the id, possibly null, under the "id" key that initView reads back.
         */
        fun start(activity: Activity, id: String? = null) {
            val intent = Intent(activity, RefundSubsidyDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Sends the same detail request again with the stored applyId.
     */
    override fun onRetry() {
        loadDetail()
    }
}
