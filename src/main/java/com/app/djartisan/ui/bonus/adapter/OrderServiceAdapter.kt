/*
 * Binds each OrderService record to a row that shows its matter name, a formatted creation time
 * and a signed score. Tapping the row opens OrderServiceActivity with that record.
 */
package com.app.djartisan.ui.bonus.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemOrderServiceBinding
import com.app.djartisan.ui.bonus.activity.OrderServiceActivity
import app.image.adapter.setTextColorRes
import com.soltatro.framework.network.bean.arbitrament.OrderService
import app.util2.DateTimeUtil
import app.util2.FormatUtil
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class OrderServiceAdapter(context: Context?) :
    InflatingListAdapter<OrderService, ItemOrderServiceBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemOrderServiceBinding, item: OrderService, position: Int) {
        bind.itemName.text = item.matterName
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
        // Only a flow of 1 gives a green plus score. Any other value, and a null flow, give a red
        // minus. For example, a score of 5 shows as a plus sign, the formatted 5 and 分 when flow
        // is 1, and as a minus sign, the formatted 5 and 分 when flow is 0 or null.
        item.flow?.let {
            if (it == 1) {
                bind.itemScore.text = "+${FormatUtil.formatNumber(item.score)}分"
                bind.itemScore.setTextColorRes(R.color.c_green_00c649)
            } else {
                bind.itemScore.text = "-${FormatUtil.formatNumber(item.score)}分"
                bind.itemScore.setTextColorRes(R.color.c_fc3d55)
            }
        } ?: let {
            bind.itemScore.text = "-${FormatUtil.formatNumber(item.score)}分"
            bind.itemScore.setTextColorRes(R.color.c_fc3d55)
        }
        // Throttle drops rapid taps. The context is cast to Activity, so the adapter must be
        // created with an Activity context.
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            OrderServiceActivity.start(context as Activity, item)
        }
    }
}
