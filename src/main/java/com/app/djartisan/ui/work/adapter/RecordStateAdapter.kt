/*
 * Binds each MultiPriceBean buy record with its price, its own unit, its count and a state text
 * taken from the adapter's mode. Set mode before the items, since rows read it while they bind.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.util2.MoneyUtils
import com.app.djartisan.databinding.ItemRecordAndStateBinding
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * Buy records of one goods: price per unit, count and state; mode 1 lists delivered records.
 */
class RecordStateAdapter(context: Context?) :
    InflatingListAdapter<MultiPriceBean, ItemRecordAndStateBinding>(context) {

    /**
     * 1 shows every row as delivered; null or any other value shows every row as waiting for
     * delivery.
     */
    var mode: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemRecordAndStateBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥" + MoneyUtils.formatYuan(item.price)
        // The unit comes from each record, so records of the same goods may show different units.
        bind.goodUnit.text = "/" + item.unitName
        bind.goodCount.text = "x" + item.count
        bind.goodState.text = if (mode == 1) "已交付" else "待交付"
    }
}
