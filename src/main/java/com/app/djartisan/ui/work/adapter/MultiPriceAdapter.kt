/*
 * Marks each price tier of a list before showing it, then draws each tier's price, unit and
 * quantity. setItems spends a running stock figure, starting at availableCount, across the tiers
 * in list order, so a tier's type depends on every tier before it. bindItem only reads the beans.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.util2.BigDecimalUtil
import app.util2.MoneyUtils
import app.util2.SafeUnbox
import com.app.djartisan.databinding.ItemMultiPriceBinding
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MultiPriceAdapter constructor(context: Context?, val availableCount: Int) :
    InflatingListAdapter<MultiPriceBean, ItemMultiPriceBinding>(context) {
    override fun setItems(items: List<MultiPriceBean>?) {
        // 依次扣减可用数量，标记各价格档位的类型
        var availableCount = availableCount
        if (items != null) {
            for (bean in items) {
                if (availableCount == -1) {
                    bean.type = null
                } else if (SafeUnbox.unboxInt(bean.deliveryCount) >= SafeUnbox.unboxInt(bean.count)) {
                    bean.type = 1
                } else {
                    val remainder: Int = SafeUnbox.unboxInt(bean.count) - SafeUnbox.unboxInt(bean.deliveryCount)
                    // Example: with availableCount 5 and unfilled remainders of 3, 3 and 1, the
                    // types are 2 and 2 (counter goes 5, 2, -1), then null through the -1 branch.
                    // A counter of 0 gives type 2 only if availableCount started at 0.
                    if (availableCount == 0 && availableCount == this.availableCount || availableCount > 0) {
                        bean.type = 2
                    } else {
                        bean.type = null
                    }
                    availableCount -= remainder
                }
            }
            dataList = items
        } else {
            dataList = ArrayList()
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMultiPriceBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥" + MoneyUtils.formatYuan(item.price)
        bind.goodUnit.text = "/" + item.unitName
        // Shows count when it is present, and otherwise shopCount formatted as a decimal.
        bind.goodCount.text = "x" + if (item.count == null) BigDecimalUtil.formatDecimal(item.shopCount) else item.count
    }
}
