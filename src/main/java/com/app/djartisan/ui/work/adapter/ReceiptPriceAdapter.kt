/*
 * Binds each MultiPriceBean of one receipt goods as a price per unit and a count. All rows share
 * the single unit held by the adapter. The refund view of the row layout is always hidden here.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.util2.MoneyUtils
import com.app.djartisan.databinding.ItemReceiptChildPriceBinding
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * The price rows of one receipt goods: price per unit and count. The unit comes from the goods,
 * set before the rows.
 */
class ReceiptPriceAdapter(context: Context?) :
    InflatingListAdapter<MultiPriceBean, ItemReceiptChildPriceBinding>(context) {

    /**
     * One unit for every row, since all rows belong to the same goods.
     */
    private var unit: String? = null

    /**
     * Call this before setItems, because bindItem reads the unit while it binds; rows already
     * bound are not redrawn.
     */
    fun setUnit(unit: String?) {
        this.unit = unit
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemReceiptChildPriceBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥" + MoneyUtils.formatYuan(item.price)
        // With no unit set, the row shows only the slash.
        bind.goodUnit.text = "/" + (unit ?: "")
        bind.goodCount.text = "x" + item.count
        // The shared row layout has a refund view that a receipt never uses.
        bind.itemRefund.setGone()
    }
}
