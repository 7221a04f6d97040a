/*
 * Binds one delivered goods line per row: the image, the name, the brand and spec joined by ";",
 * and the sent count, with the divider hidden only on the first row.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemMaterialSignDetailsGoodsBinding
import com.soltatro.framework.network.bean.materialsign.OrderGoodsList
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.ImageLoadUtil

/**
 * 材料签收 - 商品列表 MaterialSignGoodsAdapter.kt
 */
class MaterialSignGoodsAdapter(context: Context?)
    : InflatingListAdapter<OrderGoodsList, ItemMaterialSignDetailsGoodsBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemMaterialSignDetailsGoodsBinding?, list: OrderGoodsList?, position: Int) {
        // These bare non-null assertions throw on null and smart-cast binding and list to non-null
        // for the rest of the method.
        binding!!
        list!!
        // 第一项隐藏分割线,其他显示
        if (position == 0) {
            binding.viewLine.visibility = View.GONE
        } else {
            // Visibility is set in both branches, so it never depends on what the row view showed
            // before.
            binding.viewLine.visibility = View.VISIBLE
        }
        ImageLoadUtil.loadImageDefault(binding.imgGoods, list.goodsImage)
        binding.tvName.text = list.goodsName
        binding.tvSpecsVal.text = list.brandName + ";" + list.specsVal
        // A sendCount of 4 shows as "X4".
        binding.tvNumber.text = "X" + list.sendCount
    }
}
