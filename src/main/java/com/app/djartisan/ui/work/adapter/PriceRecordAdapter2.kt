/*
 * Fills one price-record row: the price formatted by MoneyUtils.toM behind a yuan sign, the unit
 * name after a slash and the count after an x, each written into its own view.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.util2.MoneyUtils
import com.app.djartisan.databinding.ItemListRecordBinding
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class PriceRecordAdapter2(context: Context?) : InflatingListAdapter<MultiPriceBean, ItemListRecordBinding>(context) {
    //选中下标
    var selectedIndex: Int? = null


    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemListRecordBinding, item: MultiPriceBean, position: Int) {
        bind.goodPrice.text = "¥${MoneyUtils.toM(item.price)}"//¥30/瓶
        bind.goodUnit.text = "/${item.unitName}"
        bind.goodCount.text = "x${item.count}"
    }
}
