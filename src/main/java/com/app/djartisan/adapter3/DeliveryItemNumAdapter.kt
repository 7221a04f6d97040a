/*
 * Binds one delivery record inside the delivery block of OrderDeliverAdapter. The formatted
 * delivery date is highlighted inside a fixed sentence, three counts are shown, and a description
 * line appears only when present.
 */
package com.app.djartisan.adapter3

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemOrderDeliverNumBinding
import com.soltatro.framework.network.bean.accept.DeliveryItemNum
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DeliveryItemNumAdapter(context: Context?) : InflatingListAdapter<DeliveryItemNum, ItemOrderDeliverNumBinding>(context) {

    override fun bindItem(bind: ItemOrderDeliverNumBinding, item: DeliveryItemNum, position: Int) {
        val date = DateTimeUtil.formatChineseDateMinute(item.acceptDate)
        val str = "工匠于 $date 交付"
        // The span starts at 4, the length of the prefix "工匠于 " (three characters and a space),
        // and ends 4 + date.length, so only the date is colored; editing the prefix means moving
        // both offsets.
        bind.acceptTime.text = TextSpanUtils.colorText(str, Color.parseColor("#f57341"), 4, 4 + date.length)

        // Each count goes through SafeUnbox.unboxInt before it is turned into text.
        bind.deliverNum.text = "${SafeUnbox.unboxInt(item.deliveryCount)}"
        bind.acceptNum.text = "${SafeUnbox.unboxInt(item.verifyCount)}"
        bind.renlavelNum.text = "${SafeUnbox.unboxInt(item.sendCount)}"

        // The description and the bottom line are shown or hidden together, so the divider appears
        // only when there is a description above it.
        if (!TextUtils.isEmpty(item.noStewardAcceptDesc)) {
            bind.itemStr.setVisible()
            bind.bottomLine.setVisible()
            bind.itemStr.text = item.noStewardAcceptDesc
        }else {
            bind.itemStr.setGone()
            bind.bottomLine.setGone()
        }

    }
}
