/*
 * Binds one purchased-goods row: image, name, a spec line, a coloured bought count, and a coloured
 * return count that is hidden unless it is above zero.
 */
package com.app.djartisan.material.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemHasBuyDetailBinding
import com.soltatro.framework.network.bean.material.HasBuyGoods
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class HasBuyGoodsAdapter(context: Context?) :
    InflatingListAdapter<HasBuyGoods, ItemHasBuyDetailBinding>(context) {
    @SuppressLint("")
    override fun bindItem(bind: ItemHasBuyDetailBinding, item: HasBuyGoods, position: Int) {
        // The last row hides its bottom divider so the list does not end with a separator.
        if (position == items.size - 1) {
            bind.bottomLine.gone()
        } else {
            bind.bottomLine.visible()
        }
        ImageLoadUtil.loadImageDefault(bind.imgGoods, item.goodsImage)
        bind.tvName.text = item.goodsName
        // With a brand the line becomes brand;specs, for example brand "A" and specs "50kg" give
        // "A;50kg"; without one it shows the specs alone.
        if (TextUtils.isEmpty(item.brandName)) {
            bind.tvSpecsVal.text =(item.specsVal)
        } else {
            bind.tvSpecsVal.text =(item.brandName+";"+item.specsVal)
        }
        // The count's string length is passed as the span argument, so a count of 12 gives "12"
        // and a length of 2.
        bind.hasBuyNumber.text = TextSpanUtils.colorText(
            "" + item.shopCount,
            Color.parseColor(""), 5, ("" + item.shopCount).length
        )
        // A return count of zero or below, after unboxing, hides the return label instead of
        // showing it.
        if(SafeUnbox.unbox(item.returnCount) > 0){
            bind.hasReturnNumber.visible()
            bind.hasReturnNumber.text = TextSpanUtils.colorText(
                "" + item.returnCount,
                Color.parseColor(""), 5, ("" + item.returnCount).length
            )
        }else{
            bind.hasReturnNumber.gone()
        }


    }

}
