/*
 * Lists goods by the virtual goods name and needed quantity from each item's vgInfo, and on a tap
 * opens VirtualGoodsActivity for that item's virtual goods id.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.util2.LongUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemBillMatchFailBinding
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 *描述: 虚拟商品
 */
class VirtualGoodsAdapter(context: Context?) : InflatingListAdapter<Goods, ItemBillMatchFailBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemBillMatchFailBinding, item: Goods, position: Int) {
        bind.vGoodsName.text = item.vgInfo?.virtualGoodsName
        bind.vGoodsNum.text = "x" + item.vgInfo?.needQuantity
        bind.itemLayout.setOnClickListener { view ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The id is passed through LongUtils.parseLongSafe to get the numeric id that start
            // takes.
            VirtualGoodsActivity.start(this.context as Activity, LongUtils.parseLongSafe(item.vgInfo?.virtualGoodsId))
        }
    }
}
