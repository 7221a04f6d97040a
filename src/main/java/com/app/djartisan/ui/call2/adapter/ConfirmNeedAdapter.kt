/*
 * Shows service needs as a single-choice list, with the choice stored on each bean as isChoose
 * equal to 1. Tapping the chosen row clears it and reports null, while tapping another row makes
 * it the only chosen one and reports it. Every tap redraws the whole list, since the previously
 * chosen row's icon may change as well.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemConfirmNeedBinding
import com.soltatro.framework.network.bean.call.ServiceNeedBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ConfirmNeedAdapter(
    context: Context?,
    val doAction: (ServiceNeedBean?) -> Unit
) : InflatingListAdapter<ServiceNeedBean, ItemConfirmNeedBinding>(context) {

    override fun bindItem(bind: ItemConfirmNeedBinding, item: ServiceNeedBean, position: Int) {
        bind.itemContent.text = item.serviceDemand
        // Any value other than 1, including 0, shows the unselected icon.
        if (item.isChoose == 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_select)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_default)
        }
        bind.itemLayout.setOnClickListener { onItemClick(item, position, it) }
    }

    private fun onItemClick(item: ServiceNeedBean, position: Int, view: View) {
        if (item.isChoose == 1) {
            item.isChoose = 0
            doAction(null)
        } else {
            dataList.forEachIndexed { i, bean ->
                bean.isChoose = if (i == position) 1 else 0
            }
            doAction(item)
        }
        notifyDataSetChanged()
    }
}
