/*
 * Binds delivered-goods records. Each row shows the goods name, the spec, the artisan's delivered
 * count and a verification line chosen by acceptState. The verification line's colour marks a
 * waiting state. Clicks pass through Throttle before the build detail screen opens for the
 * record's garreVioItemId.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setTextColorRes
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDeliversRecordBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DeliversRecordAdapter(context: Context?) :
    InflatingListAdapter<WorkGoodsBean, ItemDeliversRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemDeliversRecordBinding,
        item: WorkGoodsBean,
        position: Int
    ) {
        bind.tvGoodName.text = item.goodsName
        bind.tvGoodSpace.text = item.specsVal
        bind.tvDeliveryCount.text = "工匠交付数量: ${item.deliveryCount}"

        // State 0 shows a waiting message in yellow, and states 1 and 2 show counts in dark text.
        // Any other value blanks the text and leaves the colour unchanged.
        when (item.acceptState) {
            0 -> {
                bind.tvVerifyCount.text = "等待核实数量"
                bind.tvVerifyCount.setTextColorRes(R.color.c_yellow_ff7031)
            }

            1 -> {
                // In state 1 the two checks run one after the other, and the second one wins when
                // both match. For example, verifyCount 0 and sendCount 3 fail the first check (0 ≠
                // 3), and the second then shows the auto-pass text with 3. When both counts are 0,
                // the first check shows 0 and the second is skipped because sendCount is not above
                // 0.
                if (item.verifyCount == item.sendCount) {
                    bind.tvVerifyCount.text = "工长核实数量: ${item.sendCount}"
                }
                if (item.verifyCount == 0 && SafeUnbox.unbox(item.sendCount) > 0) {
                    bind.tvVerifyCount.text = "自动通过数量: ${item.sendCount}"
                }
                bind.tvVerifyCount.setTextColorRes(R.color.c_black_232323)
            }

            2 -> {
                bind.tvVerifyCount.text = "工长核实数量: ${item.verifyCount}"
                bind.tvVerifyCount.setTextColorRes(R.color.c_black_232323)
            }

            else -> bind.tvVerifyCount.text = ""
        }

        bind.root.setOnClickListener {
            // A click is dropped whenever Throttle.tryAcquire returns false, so the screen opens
            // only for clicks the throttle lets through.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }

            // The context must be an Activity for this cast to succeed.
            BuildDetailActivity.start(context as Activity, item.garreVioItemId)
        }
    }
}
