/*
 * Shows one row per price entry, with its label and its amount. The amount is prefixed with "-¥"
 * when moneyType is 1 and with "¥" otherwise. Rows flagged needHide are hidden.
 */
package com.app.djartisan.endwork.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.MoneyUtils
import com.app.djartisan.databinding.ItemEndWorkPriceBinding
import com.soltatro.framework.network.bean.endwork.EndWorkPrice
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class EndWorkPriceAdapter(
    context: Context?,
) : InflatingListAdapter<EndWorkPrice, ItemEndWorkPriceBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemEndWorkPriceBinding, item: EndWorkPrice, position: Int) {
        binding.itemName.text = item.span
        // Only moneyType 1 adds a minus sign. Every other value, including unknown ones, is shown
        // as a plain amount.
        val string =
            if (item.moneyType == 1) {
                "-¥"
            } else {
                "¥"
            }
        binding.itemPrice.text = string + MoneyUtils.formatYuan(item.money)
        binding.itemLayout.setVisibleIf(!item.needHide)
    }
}
