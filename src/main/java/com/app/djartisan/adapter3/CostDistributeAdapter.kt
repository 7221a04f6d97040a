/*
 * Renders one row per SptPrice as a cost breakdown line with its name and four money columns:
 * manual, auxiliary material, main material and total. Each column shows "¥" plus the
 * yuan-formatted amount when MoneyUtils.isPositiveLong accepts it, otherwise "-". The final row of
 * dataList gets the c_f57341 colour on the three component columns, and every other row gets
 * c_black_333333.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setTextColorRes
import app.util2.MoneyUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCostDistributeBetaBinding
import com.soltatro.framework.network.bean.cost.SptPrice
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CostDistributeAdapter(context: Context?) : InflatingListAdapter<SptPrice, ItemCostDistributeBetaBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCostDistributeBetaBinding, item: SptPrice, position: Int) {
        bind.itemName.text = item.sptName

        // Any value that isPositiveLong rejects, such as zero, prints "-" rather than "¥0", and
        // the same rule repeats for each column below.
        if (MoneyUtils.isPositiveLong(item.manualPrice)) {
            bind.itemRgPrice.text = "¥" + MoneyUtils.formatYuan(item.manualPrice)
        } else {
            bind.itemRgPrice.text = "-"
        }
        if (MoneyUtils.isPositiveLong(item.auxiliaryMaterialPrice)) {
            bind.itemFcPrice.text = "¥" + MoneyUtils.formatYuan(item.auxiliaryMaterialPrice)
        } else {
            bind.itemFcPrice.text = "-"
        }
        if (MoneyUtils.isPositiveLong(item.mainMaterialPrice)) {
            bind.itemZcPrice.text = "¥" + MoneyUtils.formatYuan(item.mainMaterialPrice)
        } else {
            bind.itemZcPrice.text = "-"
        }
        if (MoneyUtils.isPositiveLong(item.sptTotalPrice)) {
            bind.itemTotal.text = "¥" + MoneyUtils.formatYuan(item.sptTotalPrice)
        } else {
            bind.itemTotal.text = "-"
        }

        // Both branches set a colour because recycled rows keep their old text colour. The total
        // column is never recoloured here, so it keeps whatever colour the layout gives it.
        if (position == dataList.size - 1) {
            bind.itemRgPrice.setTextColorRes(R.color.c_f57341)
            bind.itemFcPrice.setTextColorRes(R.color.c_f57341)
            bind.itemZcPrice.setTextColorRes(R.color.c_f57341)
        } else {
            bind.itemRgPrice.setTextColorRes(R.color.c_black_333333)
            bind.itemFcPrice.setTextColorRes(R.color.c_black_333333)
            bind.itemZcPrice.setTextColorRes(R.color.c_black_333333)
        }
    }
}
