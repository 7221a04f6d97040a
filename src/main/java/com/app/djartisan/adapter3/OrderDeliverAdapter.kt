/*
 * Binds each order delivery to a card with goods name and spec, an optional block of craftsman
 * delivery totals and a nested acceptance list. The totals block holds its own nested per-delivery
 * list drawn by DeliveryItemNumAdapter. The acceptance list uses AcceptDetailAdapter and receives
 * this adapter's deliverType. A footer of 24 is declared.
 */
package com.app.djartisan.adapter3

import android.content.Context
import android.graphics.Color
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemOrderDeliverBinding
import com.soltatro.framework.network.bean.accept.OrderDeliver
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class OrderDeliverAdapter(context: Context?) : InflatingListAdapter<OrderDeliver, ItemOrderDeliverBinding>(context) {

    /**
     * It is read during bindItem and passed to each row's acceptance adapter, so it should be set
     * before items are bound; rows already bound keep the old value until rebound.
     */
    var deliverType: Int? = null

    override fun bindItem(bind: ItemOrderDeliverBinding, item: OrderDeliver, position: Int) {
        bind.goodsName.text = item.goodsName
        bind.goodsSpec.setTextOrGone(item.specsVal)


        //工匠发货
        if (item.deliveryNumber == null) {
            // With no deliveryNumber the whole totals block, including the per-delivery list, is
            // hidden.
            bind.deliverNumLayout.setGone()
        }else {
            bind.deliverNumLayout.setVisible()
            val num = "工匠发货总数量：${SafeUnbox.unboxInt(item.deliveryNumber!!.deliveryTotalCount)}"
            // Offset 8 is the length of the label "工匠发货总数量：" (seven characters and a colon), so
            // only the number after it is colored; the second label is also eight characters long.
            bind.totalDeliverNum.text = TextSpanUtils.colorText(num, Color.parseColor("#f57341"), 8, num.length)
            val renlavel = "实际通过总数量：${SafeUnbox.unboxInt(item.deliveryNumber!!.sendTotalCount)}"
            bind.totalRenlavelNum.text = TextSpanUtils.colorText(renlavel, Color.parseColor("#f57341"), 8, renlavel.length)

            //每次发货
            if (!CollectionUtils.isEmpty(item.deliveryNumber!!.deliveryItemNumbers)) {
                bind.deliverList.setVisible()
                // A new nested adapter is built on every bind of a card that has per-delivery
                // entries.
                val designAdapter = DeliveryItemNumAdapter(context)
                RecyclerViewUtils.setLinearLayout(bind.deliverList, designAdapter)
                designAdapter.setItems(item.deliveryNumber!!.deliveryItemNumbers)
            }else {
                bind.deliverList.setGone()
            }
        }

        //每次验收
        val acceptAdapter = AcceptDetailAdapter(context)
        RecyclerViewUtils.setLinearLayout(bind.acceptList, acceptAdapter)
        // selectedId is assigned before setItems so the nested rows are bound with it.
        acceptAdapter.selectedId = deliverType
        acceptAdapter.setItems(item.acceptItemDeliverList)
    }


    override fun hasFooter() = true

    override fun getFooterHeight() = 24
}
