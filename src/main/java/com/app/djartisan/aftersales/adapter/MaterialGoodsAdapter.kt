/*
 * Lists the goods of a quality bill. Each row shows an image, the name, the brand and specs, and a
 * quantity line.
 */
package com.app.djartisan.aftersales.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemMaterialDetailsGoodsBinding
import com.soltatro.framework.network.bean.aftersales.DecQaBillOrderItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 质量清单商品
 */
class MaterialGoodsAdapter(context: Context?) : InflatingListAdapter<DecQaBillOrderItem, ItemMaterialDetailsGoodsBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemMaterialDetailsGoodsBinding, item: DecQaBillOrderItem, position: Int) {
        // The last row hides its divider, but because it is made invisible rather than gone, the
        // row keeps its height.
        if (position == dataList.size - 1) {
            binding.bottomLine.invisible()
        } else {
            binding.bottomLine.visible()
        }
        ImageLoadUtil.loadImageDefault(binding.imgGoods, item.goodsImage)
        binding.tvName.text = item.goodsName
        // With a brand the text is "brand;specs", so brand B and specs S give "B;S"; without a
        // brand only the specs show.
        if (TextUtils.isEmpty(item.brandName)) {
            binding.tvSpecsVal.text = item.specsVal
        } else {
            binding.tvSpecsVal.text = "${item.brandName};${item.specsVal}"
        }
        // The label "数量：" is three characters long, so coloring from index 3 to the end colors
        // just the number; for "数量：4" only "4" is colored.
        val numberTip = "数量：${SafeUnbox.unboxInt(item.number)}"
        binding.tvNumber.text = TextSpanUtils.colorText(
            numberTip, Color.parseColor("#232323"), 3, numberTip.length
        )
    }
}
