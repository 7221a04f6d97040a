/*
 * Binds each goods entry in a receipt with its image, name and spec, and nests a
 * ReceiptPriceAdapter that lists the entry's prices.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemReceiptChildBinding
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ReceiptChildAdapter(context: Context?) :
    InflatingListAdapter<WorkGoodsBean, ItemReceiptChildBinding>(context) {
    override fun bindItem(bind: ItemReceiptChildBinding, item: WorkGoodsBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemWorkGoods.imgGood,item.goodsImage)
        bind.itemWorkGoods.tvGoodName.text = item.goodsName
        bind.itemWorkGoods.tvGoodSpace.text = item.goodsSpec

        val adapter = ReceiptPriceAdapter(context)
        // The unit is set before setItems, so it is in place before any price row is bound from
        // that list.
        adapter.setUnit(item.unitName)
        RecyclerViewUtils.setLinearLayout(bind.priceList, adapter)
        when {
            // An empty price list hides the nested list. Otherwise a new adapter made on this bind
            // holds the entry's prices.
            CollectionUtils.isEmpty(item.priceList) -> setGone(bind.priceList)
            else -> {
                setVisible(bind.priceList)
                adapter.setItems(item.priceList)
            }
        }
    }
}
