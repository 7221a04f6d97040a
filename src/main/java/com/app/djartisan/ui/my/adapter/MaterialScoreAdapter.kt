/*
 * Binds each material score record into one timeline row. The row shows a title with an optional
 * money amount, a timestamp chosen by the record's business type, a signed and coloured score, and
 * an expandable block of extra entries shown through a nested MaterialScoreExtAdapter. Every bind
 * resets the row to its collapsed state, because recycled views keep whatever the previous item
 * set. Tapping the "more" layout then swaps the short time view for the alternate one and reveals
 * the nested list.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemMaterialScoreItemBinding
import com.soltatro.framework.network.bean.levelequity.ItemExtDto
import com.soltatro.framework.network.bean.levelequity.MaterialScoreItemBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.FormatUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class MaterialScoreAdapter(context: Context?) : InflatingListAdapter<MaterialScoreItemBean,ItemMaterialScoreItemBinding>(context) {

    @SuppressLint("")
    override fun bindItem(bind: ItemMaterialScoreItemBinding, item: MaterialScoreItemBean, position: Int) {
        // The connector line above the row is hidden only for the first item, so the timeline
        // starts at the top entry.
        if (position == 0) {
            bind.lineUp.visibility = View.GONE
        } else {
            bind.lineUp.visibility = View.VISIBLE
        }
        // The amount is appended only when MoneyUtils.isPositiveLong accepts it; otherwise the
        // business name is shown alone.
        bind.tvNameAndMoney.text = if (MoneyUtils.isPositiveLong(item.money)) {
            "${item.bizName}   ${MoneyUtils.formatYuan(item.money)}" + ""
        } else {
            item.bizName
        }
        // bizType picks the date source: 1 uses the payment date, 2 the refund success date and 3
        // the arbitration date. Any other type leaves both time views blank.
        when (item.bizType) {
            1 -> {
                bind.tvTime.text = DateTimeUtil.formatChineseDateMinute(item.orderPayDate)
                bind.tvPixTime.text = "" + DateTimeUtil.formatChineseDateMinute(item.orderPayDate)
            }
            2 -> {
                bind.tvTime.text = DateTimeUtil.formatChineseDateMinute(item.orderRefundSuccessDate)
                bind.tvPixTime.text = "" + DateTimeUtil.formatChineseDateMinute(item.orderRefundSuccessDate)
            }
            3 -> {
                bind.tvTime.text = DateTimeUtil.formatChineseDateMinute(item.arbitramentDate)
                bind.tvPixTime.text = "" + DateTimeUtil.formatChineseDateMinute(item.arbitramentDate)
            }
            else -> {
                bind.tvTime.text = ""
                bind.tvPixTime.text = ""
            }
        }
        // Only scoreFlow 1 counts as a gain, shown with "+" in green; every other value, including
        // 0 or unknown codes, is shown as a deduction with "-" in red.
        val type = if (item.scoreFlow != 1) {
            bind.tvScore.setTextColorRes(R.color.c_ff344e)
            "-"
        } else {
            bind.tvScore.setTextColorRes(R.color.c_green_00c649)
            "+"
        }
        bind.tvScore.text = "$type${FormatUtil.formatScore(item.score)}"
        if (CollectionUtils.isNotEmpty(item.itemExtDtoList)) {
            bind.layoutMore.visibility = View.VISIBLE
            // A fresh nested adapter is built on each bind, so the inner list always reflects the
            // current item rather than a recycled row's old data.
            val ada = MaterialScoreExtAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.rvItemExt, ada, false)
            // Copy so the bean's own list stays unchanged across rebinds
            val extList = item.itemExtDtoList?.toMutableList()
            // For type 1 records that have a delivery send date, that date is inserted as the
            // first extra entry, ahead of the server-provided ones.
            if (item.bizType == 1 && !TextUtils.isEmpty(item.orderDeliverySendDate)) {
                extList?.add(0, ItemExtDto(name = "", value = DateTimeUtil.formatChineseDateMinute(item.orderDeliverySendDate)))
            }
            ada.setItems(extList)
        } else {
            bind.layoutMore.visibility = View.GONE
        }
        // These three lines restore the collapsed layout on every bind, before any tap.
        bind.rvItemExt.visibility = View.GONE
        bind.tvTime.visibility = View.VISIBLE
        bind.tvPixTime.visibility = View.GONE

        // Throttle.tryAcquire drops rapid repeated taps. Expansion only goes one way; the row
        // stays expanded until it is rebound.
        bind.layoutMore.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener

            bind.layoutMore.visibility = View.GONE
            bind.tvTime.visibility = View.GONE
            bind.tvPixTime.visibility = View.VISIBLE
            bind.rvItemExt.visibility = View.VISIBLE
        }
    }

}
