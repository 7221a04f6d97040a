/*
 * Binds each call-order record to a list row showing its address, a house-info line of room/hall
 * counts and area, and a budget total; tapping the row opens the budget detail screen for that
 * record's callOrderId. bindItem hands the house-info part to bindHouseInfo. Every view is written
 * on both branches, so a rebound row keeps nothing from an earlier item. Navigation casts the
 * adapter context to Activity, so the adapter must be created with an Activity context.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.FormatUtil
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.databinding.ItemWhCallBinding
import com.app.djartisan.ui.otherartisan2.activity.DoBudgetDetailActivity
import com.soltatro.framework.network.bean.user.WhCallBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WhCallAdapter(context: Context?) :
    InflatingListAdapter<WhCallBean, ItemWhCallBinding>(context) {

    @SuppressLint("SetTextI18n")
    private fun bindHouseInfo(binding: ItemWhCallBinding, bean: WhCallBean) {
        // The household text shows when either count is positive. For example, 3 bedrooms and 0
        // halls still gives "3室0厅".
        val hasHouseHold = SafeUnbox.unboxInt(bean.bedroomNumber) > 0
                || SafeUnbox.unboxInt(bean.hallNumber) > 0
        val hasSquare = SafeUnbox.unboxDouble(bean.square) > 0
        if (hasSquare) {
            binding.square.text =
                FormatUtil.formatSquare(bean.square) + "㎡"
        } else {
            binding.square.text = ""
        }
        if (hasHouseHold) {
            binding.houseHold.text =
                "${SafeUnbox.unboxInt(bean.bedroomNumber)}室${SafeUnbox.unboxInt(bean.hallNumber)}厅"
        } else {
            binding.houseHold.text = ""
        }
        // The divider between area and household appears only when both texts have content, so a
        // lone value has no dangling separator.
        if (hasHouseHold && hasSquare) {
            binding.itemLine.setVisible()
        } else {
            binding.itemLine.setGone()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemWhCallBinding,
        item: WhCallBean, position: Int
    ) {
        // 设置地址
        bind.houseName.text = item.address

        // 房屋信息布局：室+厅  *㎡
        bindHouseInfo(bind, item)

        //预算总价
        if (MoneyUtils.isPositiveLong(item.housePrice)) {
            // Only a housePrice that passes MoneyUtils.isPositiveLong is formatted; any other
            // value shows the fixed no-expense-list text.
            bind.houseTotalPrice.text = PriceSpans.yuanPriceSized(item.housePrice, false)
        } else {
            bind.houseTotalPrice.text = "暂无费用清单"
        }

        bind.itemLayout.setOnClickListener {
            // The screen opens only when Throttle.tryAcquire grants the tap, which guards against
            // repeated quick taps.
            if (Throttle.tryAcquire()) {
                DoBudgetDetailActivity.start(this.context as Activity, item.callOrderId)
            }
        }
    }
}
