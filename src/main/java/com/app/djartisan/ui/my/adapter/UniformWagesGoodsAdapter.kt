/*
 * Lists goods with their image, name, price and unit, and opens the goods detail screen when a row
 * is tapped.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.util2.ImageLoadUtil
import app.util2.PriceSpans
import app.util2.Throttle
import com.app.djartisan.databinding.ItemUniformWagesRightGoodsBinding
import com.soltatro.framework.network.bean.config.GoodsBean
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class UniformWagesGoodsAdapter(context: Context?) :
    InflatingListAdapter<GoodsBean, ItemUniformWagesRightGoodsBinding>(context) {

    private fun onItemClick(item: GoodsBean) {
        // Taps rejected by Throttle are ignored, so no detail screen starts for them.
        if (!Throttle.tryAcquire()) return
        // The context is cast to Activity, so this adapter must be built with an Activity context
        // or the tap throws ClassCastException.
        GoodsDetailsNewActivity.startGoodsDetailsSimple(
            context as Activity, item.goodsId
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemUniformWagesRightGoodsBinding, item: GoodsBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item.goodsImage)
        bind.itemName.text = item.goodsName
        bind.itemPrice.text = PriceSpans.yuanPriceSized(item.goodsPrice, false)
        // The unit follows a slash, so a unitName of m shows as /m beside the price.
        bind.itemUnit.text = "/" + item.unitName
        bind.itemLayout.setOnClickListener {
            onItemClick(item)
        }
    }
}
