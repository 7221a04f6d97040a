/*
 * Lists order deliveries as tappable rows with goods name and optional spec. A tap is throttled
 * and then passes the row's position to the doAction callback given to the constructor.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.image.adapter.setGoneText as setTextOrGone
import app.util2.Throttle
import com.app.djartisan.databinding.ItemOrderDeliverDialogBinding
import com.soltatro.framework.network.bean.accept.OrderDeliver
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class OrderDeliverDialogAdapter(context: Context?, val doAction: (Int) -> Unit) : InflatingListAdapter<OrderDeliver, ItemOrderDeliverDialogBinding>(context) {

    private fun onItemClick(position: Int, view: View) {
        // When Throttle.tryAcquire returns false the tap is dropped and doAction is not called.
        if (!Throttle.tryAcquire()){
            return
        }
        doAction(position)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemOrderDeliverDialogBinding, item: OrderDeliver, position: Int) {
        bind.itemName.text = item.goodsName
        bind.itemSpec.setTextOrGone(item.specsVal)
        // The position captured at bind time is the one handed to doAction.
        bind.root.setOnClickListener {
            onItemClick(position, it)
        }
    }
}
