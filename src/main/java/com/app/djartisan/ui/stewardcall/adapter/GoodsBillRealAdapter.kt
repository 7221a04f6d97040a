/*
 * Shows the goods in a live bill, each row with an image, name, unit, quantity and specs.
 */
package com.app.djartisan.ui.stewardcall.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemGoodsBillRealBinding
import com.soltatro.framework.network.bean.stewardcall.GoodsBillRealGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.util.PhotoLoader

/**
 * 实时货单，商品列表
 */
class GoodsBillRealAdapter(context: Context?) :
    InflatingListAdapter<GoodsBillRealGoodsBean, ItemGoodsBillRealBinding>(context) {

    @SuppressLint("")
    override fun bindItem(binding: ItemGoodsBillRealBinding?, bean: GoodsBillRealGoodsBean?, position: Int) {
        // The top spacer is hidden on the first row and the bottom spacer on the last row, so a
        // single-item list hides both.
        if (position == 0) {
            binding!!.layoutViewTop.visibility = View.GONE
        } else {
            binding!!.layoutViewTop.visibility = View.VISIBLE
        }

        if (position == dataList.size - 1) {
            binding!!.layoutViewBottom.visibility = View.GONE
        } else {
            binding!!.layoutViewBottom.visibility = View.VISIBLE
        }
        PhotoLoader.load(context, bean?.goodsImageDto?.objectUrl, binding!!.goodImg)
        binding.goodName.text = bean?.goodsName
        // The quantity 1 is put in front of the unit name, so a unitName of "box" shows as "1box";
        // a null bean or unitName shows the text "null".
        binding.goodUnit.text = "1${bean?.unitName}"
        binding.buyNum.text = "${bean?.buyQuantity}"
        //规格
        binding.spaceContent.text = bean?.specs
    }

}
