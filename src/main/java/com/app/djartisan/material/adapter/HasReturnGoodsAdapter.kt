/*
 * Binds one returned-goods row for a return detail list. It sets the image and name, and a spec
 * line that puts the brand before the specs, separated by a semicolon, when a brand exists. It
 * always shows the return count as coloured text, with no zero check. The last row hides its
 * bottom divider.
 */
package com.app.djartisan.material.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.ImageLoadUtil
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemHasReturnDetailBinding
import com.soltatro.framework.network.bean.material.HasBuyGoods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 已退货详情商品列表
 */
class HasReturnGoodsAdapter(context: Context?) :
    InflatingListAdapter<HasBuyGoods, ItemHasReturnDetailBinding>(
        context
    ) {
    @SuppressLint("")
    override fun bindItem(bind: ItemHasReturnDetailBinding, item: HasBuyGoods, position: Int) {
        // Hiding the divider on the last position keeps the list from ending with a separator
        // line.
        if (position == items.size - 1) {
            bind.bottomLine.gone()
        } else {
            bind.bottomLine.visible()
        }
        ImageLoadUtil.loadImageDefault(bind.imgGoods, item.goodsImage)
        bind.tvName.text = item.goodsName
        if (TextUtils.isEmpty(item.brandName)) {
            bind.tvSpecsVal.text =(item.specsVal)
        } else {
            bind.tvSpecsVal.text =(item.brandName+";"+item.specsVal)
        }
        // The count's string length goes in as the span argument, so a return count of 3 gives "3"
        // and a length of 1.
        bind.hasReturnNumber.text = TextSpanUtils.colorText(
            "" + item.returnCount,
            Color.parseColor(""), 5, ("" + item.returnCount).length
        )



    }

}
