/*
 * Binds each goods entry of an estimated labour cost list. It loads the item image from
 * goodsImageDto, then shows the name, the specs, a unit line that starts with "1" followed by
 * unitName, and buyQuantity as text. Rows have no click handling.
 */
package com.app.djartisan.ui.call2.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemEstimateLaborCostsBinding
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.ImageLoadUtil

/**
 * 预估人工费用 adapter
 *
 */
class EstimateLaborCostsAdapter(context: Context?) :
    InflatingListAdapter<GoodsKTBean, ItemEstimateLaborCostsBinding>(context) {

    @SuppressLint("")
    override fun bindItem(bind: ItemEstimateLaborCostsBinding, item: GoodsKTBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item.goodsImageDto)
        bind.goodsName.text = item.goodsName
        bind.itemUnit.text = "1" + item.unitName + ""
        // Concatenating with a string turns the quantity into text, which the text view needs.
        bind.goodsCount.text = "" + item.buyQuantity
        bind.itemSpec.text = item.specs
    }
}
