/*
 * Binds each invalid BillGoodsBean row with its image, name, a price-or-pack line and a quantity,
 * and declares a footer of height 40. Which text goes into packingUnit depends on goodsType.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemInvalidGoodBinding
import com.soltatro.framework.network.bean.billing.BillGoodsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils

/**
 * 失效商品列表适配器
 */
class InvalidGoodsAdapter(context: Context?) : InflatingListAdapter<BillGoodsBean, ItemInvalidGoodBinding>(context) {

    override fun hasFooter(): Boolean = true
    override fun getFooterHeight(): Int = 40

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemInvalidGoodBinding, item: BillGoodsBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImage, item.image)
        bind.goodsName.text = item.goodsName
        // goodsType 1 shows the price per sale unit. For example, if formatYuan yields 12.50 and
        // saleUnit is 箱, the text is ¥12.50/箱. Any other type shows packQuantity.
        if (item.goodsType == 1) {
            if (MoneyUtils.isPositiveLong(item.goodsPrice)) {
                bind.packingUnit.text = "¥" + MoneyUtils.formatYuan(item.goodsPrice) + "/" + item.saleUnit
            } else {
                // The text is blanked rather than left alone, so text from an earlier bind of this
                // row does not remain.
                bind.packingUnit.text = ""
            }
        } else {
            bind.packingUnit.text = if (TextUtils.isEmpty(item.packQuantity)) "" else item.packQuantity
        }
        bind.goodsCount.text = "x" + item.goodsNum
    }
}
