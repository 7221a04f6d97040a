/*
 * Binds combination SKU rows and opens the goods detail page on a throttled tap. Each row gets an
 * image, a name, a spec and unit line, a price label with an amount, an optional original price
 * and a quantity. combinationType is read on every bind and decides which price is shown, so it
 * should be set before rows are bound.
 */
package com.soltatro.library.goods.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.Throttle
import com.soltatro.framework.network.bean.eshop.CombinationSkuBean
import com.soltatro.library.databinding.ItemComniantionGoodBinding
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CombinationGoodsAdapter(context: Context?) :
    InflatingListAdapter<CombinationSkuBean, ItemComniantionGoodBinding>(context) {
    /**
     * Null and every value other than 8 both lead to the activity price whenever that price passes
     * the check.
     */
    var combinationType: Int? = null

    private fun openGoodsDetail(item: CombinationSkuBean, view: View) {
        if (!Throttle.tryAcquire()) return
        GoodsDetailsNewActivity.startGoodsDetailsSimple(
            context as Activity,
            item.goodsId
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemComniantionGoodBinding, item: CombinationSkuBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImage, item.goodsImage)
        bind.itemName.text = item.goodsName
        bind.itemSpec.text = "规格：${item.goodsSkuName} 单位：${item.unitName}"
        // If the activity price fails isPositiveLong, the row falls back to the plain combination
        // price and its label, whatever the type.
        if (MoneyUtils.isPositiveLong(item.combinationActivityPrice)) {
            // Type 8 always shows the plain combination price
            if (combinationType == 8) {
                bind.itemPriceTitle.text = "组合价："
                bind.itemCombinationPrice.text = MoneyUtils.formatYuan(item.combinationPrice)
            } else {
                bind.itemPriceTitle.text = "组合活动价："
                bind.itemCombinationPrice.text = MoneyUtils.formatYuan(item.combinationActivityPrice)
            }
        } else {
            bind.itemPriceTitle.text = "组合价："
            bind.itemCombinationPrice.text = MoneyUtils.formatYuan(item.combinationPrice)
        }
        // When the original price fails the check, the whole old-price layout is hidden rather
        // than left showing an earlier value.
        if (MoneyUtils.isPositiveLong(item.originalPrice)) {
            bind.itemOldLayout.setVisible()
            bind.itemOldPrice.text = MoneyUtils.formatYuan(item.originalPrice)
        } else {
            bind.itemOldLayout.setGone()
        }
        bind.itemCount.text = "数量${item.combinationNum}/${item.unitName}"
        bind.itemLayout.setOnClickListener { view -> openGoodsDetail(item, view) }
    }
}
