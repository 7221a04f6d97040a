/*
 * Binds one WorkRefundList per row with its refund number, refund and floating amounts, and
 * creation time. The refunded goods of each row go into a nested WorkRefundListChildAdapter in the
 * row's own list. That list is hidden when the refund has no goods.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemWorkRefundListBinding
import com.soltatro.framework.network.bean.garrevio.WorkRefundList
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * One refund of the work bill: refund number, amounts, time, and the refunded goods under it.
 */
class WorkRefundListAdapter(context: Context?) :
    InflatingListAdapter<WorkRefundList, ItemWorkRefundListBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWorkRefundListBinding, item: WorkRefundList, position: Int) {
        // A missing refund number leaves the label followed by an empty value.
        bind.itemRefundNum.text = "退款编号: ${item.refundNo ?: ""}"
        // Both amounts go through the compact yuan format with a leading yuan sign.
        bind.itemMoney.text = "¥${MoneyUtils.formatYuanCompact(item.refundMoney)}"
        bind.itemFloatMoney.text = "¥${MoneyUtils.formatYuanCompact(item.floatingMoney)}"
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        // A new child adapter per bind keeps a recycled row from showing another refund's goods.
        val adapter = WorkRefundListChildAdapter(context)
        // The nested list gets its layout manager and the fresh adapter before any items are set.
        RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)
        // A null or empty goods list hides the nested list instead of leaving an empty gap.
        if (CollectionUtils.isEmpty(item.items)) {
            bind.itemList.setGone()
        } else {
            bind.itemList.setVisible()
            adapter.setItems(item.items)
        }
    }
}
