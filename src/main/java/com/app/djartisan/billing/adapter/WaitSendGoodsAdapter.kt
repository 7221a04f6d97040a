/*
 * Binds a goods item awaiting shipment from its nested goodsInfo: image, name, buy quantity, specs
 * and price. Each value is read through a safe call, so a null goodsInfo leaves nulls to the
 * setters. A throttled tap opens the simple goods detail page for that goods.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.Throttle
import app.image.adapter.loadImageFile as loadFileImage
import app.image.adapter.setGoneText as setTextOrGone
import com.app.djartisan.databinding.ItemWaitSendBinding
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 待发货商品
 */
class WaitSendGoodsAdapter(context: Context?) : InflatingListAdapter<Goods, ItemWaitSendBinding>(context) {

    @SuppressLint("")
    override fun bindItem(bind: ItemWaitSendBinding, item: Goods, position: Int) {
        bind.goodsImage.loadFileImage(item.goodsInfo?.goodsImageDto)
        bind.goodsName.text = item.goodsInfo?.goodsName
        // buyQuantity passes through SafeUnbox.unbox before toString, since the safe call chain
        // can yield null.
        bind.shopCount.text = SafeUnbox.unbox(item.goodsInfo?.buyQuantity).toString()
        bind.itemSpec.setTextOrGone(item.goodsInfo?.specs)
        bind.itemPrice.text = PriceSpans.yuanPriceSized(item.goodsInfo?.price, false)

        bind.layout.setOnClickListener {
            if (!Throttle.tryAcquire())
                return@setOnClickListener
            // The context is cast to a nullable Activity, and goodsId is null whenever goodsInfo
            // is null.
            GoodsDetailsNewActivity.startGoodsDetailsSimple(context as Activity?, item.goodsInfo?.goodsId)
        }
    }

}
