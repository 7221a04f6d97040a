/*
 * Renders the single withdrawal records of one month group inside WithdrawalRecordAdapter's nested
 * list. Tapping a record opens WithdrawalRecordDetailActivity for it. Divider lines depend on
 * position, and the title joins the bank name with the last four characters of the card number.
 * State 0, 1 or 2 maps to an in-progress, failed or succeeded label, each in its own colour.
 */
package com.app.djartisan.income.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone as gone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible as visible
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWithdrawalRecordChildBinding
import com.app.djartisan.ui.income.activity.WithdrawalRecordDetailActivity
import com.soltatro.framework.network.bean.pay.PutForwardBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WithdrawalRecordChildAdapter(context: Context?) : InflatingListAdapter<PutForwardBean, ItemWithdrawalRecordChildBinding>(context) {

    /**
     * Appends to the current items through addItems instead of replacing them.
     */
    fun addData(list: List<PutForwardBean>?) = addItems(list)

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWithdrawalRecordChildBinding, item: PutForwardBean, position: Int) = bind.run {
        // The top divider is hidden on the first row and the bottom divider on the last row, so a
        // group with one record shows neither.
        if (position == 0) {
            topLine.gone()
        } else {
            topLine.visible()
        }
        if (position == items.size - 1) {
            bottomLine.gone()
        } else {
            bottomLine.visible()
        }
        // If either bank field is empty, itemName is cleared.
        if (!TextUtils.isEmpty(item.bankName) && !TextUtils.isEmpty(item.bankNumber)) {
            // Only the last four characters of bankNumber are shown: a number ending in 4321
            // appears as （4321）.
            itemName.text = "提现-到${item.bankName}（${item.bankNumber.substring(item.bankNumber.length - 4)}）"
        } else {
            itemName.text = ""
        }
        itemPrice.text = MoneyUtils.formatYuan(item.withdrawalAmount)
        itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        // Any other state leaves the label empty and keeps whatever text colour the view already
        // has.
        when (item.state) {
            0 -> {
                itemState.text = "提现中"
                itemState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            1 -> {
                itemState.text = "提现失败"
                itemState.setTextColorRes(R.color.c_ff344e)
            }
            2 -> {
                itemState.text = "提现成功"
                itemState.setTextColorRes(R.color.c_green_00c649)
            }
            else -> itemState.text = ""
        }
        root.setOnClickListener {
            if (Throttle.canClick()) {
                // The detail screen receives only the record id, and the context must be an
                // Activity for the cast to succeed.
                WithdrawalRecordDetailActivity.start(context as Activity, item.id)
            }
        }
    }

}
