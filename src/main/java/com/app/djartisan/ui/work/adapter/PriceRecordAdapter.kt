/*
 * Shows one line per price entry: the price in yuan after a ¥ sign, a "/" and the unit name, and
 * an "x" before the count. For example, a count of 3 shows "x3". The price and unit text are
 * forced to the same dark color on every bind.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.app.djartisan.databinding.ItemDialogRecordBinding
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.MoneyUtils

class PriceRecordAdapter(context: Context?) : InflatingListAdapter<MultiPriceBean, ItemDialogRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDialogRecordBinding, item: MultiPriceBean, position: Int) {
        // MoneyUtils.formatYuan turns the stored price into display text, and the ¥ sign is added
        // in front.
        bind.goodPrice.text = "¥" + MoneyUtils.formatYuan(item.price)
        bind.goodPrice.setTextColor(Color.parseColor("#232323"))
        bind.goodUnit.text = "/" + item.unitName
        bind.goodUnit.setTextColor(Color.parseColor("#232323"))
        bind.goodCount.text = "x" + item.count
    }
}
