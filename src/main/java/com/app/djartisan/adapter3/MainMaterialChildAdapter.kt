/*
 * Shows one material row with its name and three price ranges: practical quality, high-end and
 * high. Each range prints as "<lower>-<upper>元/<unit>" from the price's lower and upper bounds and
 * the item's unitName, or as "-" when that price is null. The row click is wired up on every bind
 * and passes through the Throttle click guard.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemMainMaterialChildBinding
import com.soltatro.framework.network.bean.cost.MMValue
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.MoneyUtils
import app.util2.Throttle

class MainMaterialChildAdapter(context: Context?) :
    InflatingListAdapter<MMValue, ItemMainMaterialChildBinding>(context) {
    
    private fun onLayoutClick(view: View) {
        // only the repeat-click guard runs; no action follows the click
        if (!Throttle.canClick()) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMainMaterialChildBinding, item: MMValue, position: Int) {
        bind.itemName.text = item.mainMaterialName
        // The three price fields use the same format, and a missing range falls back to "-" on its
        // own without hiding the other two.
        bind.qualityPrice.text = item.practicalQualityPrice.run {
            if (this == null) "-" else "${MoneyUtils.yuan(this.priceLower)}-${MoneyUtils.yuan(this.priceUpper)}元/${item.unitName}"
        }
        bind.highEndPrice.text = item.highEndPrice.run {
            if (this == null) "-" else "${MoneyUtils.yuan(this.priceLower)}-${MoneyUtils.yuan(this.priceUpper)}元/${item.unitName}"
        }
        bind.highPrice.text = item.highPrice.run {
            if (this == null) "-" else "${MoneyUtils.yuan(this.priceLower)}-${MoneyUtils.yuan(this.priceUpper)}元/${item.unitName}"
        }

        // A recycled view gets a new listener here, which replaces the one set for its previous
        // item.
        bind.layout01.setOnClickListener { onLayoutClick(it) }
    }

}
