/*
 * Shows a single-choice list of cities, where hasSelect == 1 marks the chosen row with a checked
 * icon. Tapping an unselected row moves the mark to it, redraws the whole list, then calls
 * doAction so the owner can react.
 */
package com.app.djartisan.adapter5

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSelectTeamCityBinding
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.Throttle

class CitySelectAdapter(
    context: Context?, val doAction: () -> Unit
) : InflatingListAdapter<CityBean, ItemSelectTeamCityBinding>(context) {

    override fun bindItem(bind: ItemSelectTeamCityBinding, item: CityBean, i: Int) {
        bind.cityName.text = item.operateCityName
        if (item.hasSelect == 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_resaon_checkbox_selected)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_resaon_checkbox_default)
        }
        bind.itemLayout.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            if (item.hasSelect == 1) return@setOnClickListener
            // Clears every other row so at most one item keeps hasSelect 1. The index i captured
            // at bind time decides which row wins.
            dataList.forEachIndexed { index, it ->
                it.hasSelect = if (index == i) 1 else 0
            }
            notifyDataSetChanged()
            doAction.invoke()
        }
    }
}
