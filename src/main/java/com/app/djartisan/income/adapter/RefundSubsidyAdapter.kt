/*
 * Binds each RefundSubsidy record to a list row with its address, a time line, a status label and
 * an action button, and routes row taps by status. Every bind first applies the default outlined
 * "去查看" button. A status switch then sets the label, and for null and 50 it restyles the button as
 * a "去申请" button. The status also decides which date is shown, and whether a tap opens the apply
 * screen (null), the detail screen, or nothing (50).
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone as gone
import app.image.adapter.setOnIntervalClickListener as onClick
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible as visible
import app.image.adapter.setVisibleOrGone as visibleIf
import app.util2.DateTimeUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemRefundSubsidyBinding
import com.app.djartisan.ui.income.activity.RefundSubsidyApplyActivity
import com.app.djartisan.ui.income.activity.RefundSubsidyDetailActivity
import com.soltatro.framework.network.bean.pay.RefundSubsidy
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class RefundSubsidyAdapter(context: Context?) : InflatingListAdapter<RefundSubsidy, ItemRefundSubsidyBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemRefundSubsidyBinding, item: RefundSubsidy, position: Int) = bind.run {
        topLine.visibleIf(position == 0)
        houseAddress.text = item.address
        when {
            // Only a status that is set and is not 50 shows applyDate. A null status or 50 shows
            // refundDate instead. For example, status 10 gives 申请时间 with applyDate, and status 50
            // gives 退款时间 with refundDate.
            item.status != null && item.status != 50 -> applyTime.text = "申请时间:${DateTimeUtil.formatChineseDateMinute(item.applyDate)}"
            else -> applyTime.text = "退款时间:${DateTimeUtil.formatChineseDateMinute(item.refundDate)}"
        }
        // The default button look is set on every bind, so statuses 10, 20, 30 and 40 can leave
        // the button alone. Null and 50 override it, and the else branch hides it.
        btnAction.run {
            visible()
            text = "去查看"
            rkViewAnimationBase.strokeWidth = 1
            setButtonTextColorRes(R.color.c_black_232323)
            setBackgroundColorRes(R.color.white)
        }
        when (item.status) {
            null -> {
                applyState.text = "未申请"
                applyState.setTextColorRes(R.color.c_black_232323)
                btnAction.run {
                    text = "去申请"
                    rkViewAnimationBase.strokeWidth = 0
                    setButtonTextColorRes(R.color.white)
                    setBackgroundColorRes(R.color.c_yellow_ff7031)
                }
            }
            10 -> {
                applyState.text = "待审核"
                applyState.setTextColorRes(R.color.c_fa9d10)
            }
            20 -> {
                applyState.text = "已通过"
                applyState.setTextColorRes(R.color.c_00cc4b)
            }
            30, 40 -> {
                applyState.text = "未通过"
                applyState.setTextColorRes(R.color.c_ff344e)
            }
            // Status 50 keeps the 去申请 text but in grey colours, and the label embeds applyCount:
            // an applyCount of 3 gives 无法申请 (3次申请次数已用完).
            50 -> {
                applyState.text = "无法申请 (${item.applyCount}次申请次数已用完)"
                applyState.setTextColorRes(R.color.c_black_989898)
                btnAction.run {
                    text = "去申请"
                    rkViewAnimationBase.strokeWidth = 0
                    setButtonTextColorRes(R.color.c_gray_cfcfcf)
                    setBackgroundColorRes(R.color.c_gray_ebebeb)
                }
            }
            else -> {
                // An unlisted status clears the label and hides the button, but the row tap still
                // opens the detail screen.
                applyState.text = ""
                btnAction.gone()
            }
        }
        // Both targets are started with the adapter's context cast to Activity, so the adapter
        // must be built with an Activity context for taps to work.
        itemLayout.onClick {
            when (item.status) {
                null -> RefundSubsidyApplyActivity.start(context as Activity, item.garreVioId, item.garreVioNo, item.address)
                50 -> {
                    // no more applications possible: nothing to open
                }
                else -> RefundSubsidyDetailActivity.start(context as Activity, item.id)
            }
        }
    }
}
