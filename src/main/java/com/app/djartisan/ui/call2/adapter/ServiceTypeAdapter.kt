/*
 * Shows service types as a single-choice list whose choice lives in hasSelect as 1 or 0. setItems
 * marks rows with serviceType 1 as selected and reports them through doAction before any row is
 * drawn, so the owner learns the default without a tap. Later taps toggle or move the choice and
 * report the new one, or null. A notice area appears only under a selected row whose serviceType
 * is 2.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemConfirmNeedBinding
import com.soltatro.framework.network.bean.call.ServiceTypeBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceTypeAdapter(
    context: Context?,
    val doAction: (ServiceTypeBean?) -> Unit
) : InflatingListAdapter<ServiceTypeBean, ItemConfirmNeedBinding>(context) {

    /**
     * A null list becomes empty. Every item with serviceType 1 is marked and passed to doAction in
     * list order, so several such items mean several calls. All other items are reset to 0, which
     * discards any selection they carried in.
     */
    override fun setItems(items: List<ServiceTypeBean>?) {
        if (items == null) {
            this.dataList = emptyList()
        } else {
            for (it in items) {
                if (it.serviceType == 1) {
                    it.hasSelect = 1
                    doAction(it)
                } else {
                    it.hasSelect = 0
                }
            }
            this.dataList = items
        }
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemConfirmNeedBinding, item: ServiceTypeBean, position: Int) {
        bind.itemContent.text = item.serviceTypeDesc
        if (item.hasSelect == 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_select)
            if (item.serviceType == 2) {
                bind.noticeLayout.setVisible()
            } else {
                bind.noticeLayout.setGone()
            }
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_default)
            bind.noticeLayout.setGone()
        }
        bind.itemLayout.setOnClickListener { onItemClick(item, position, it) }
    }

    private fun onItemClick(item: ServiceTypeBean, position: Int, view: View) {
        // Tapping the selected row clears it and reports null. Tapping another row selects only
        // that position, e.g. tapping row 0 while row 2 is selected clears row 2, and the full
        // redraw updates both icons and notice areas.
        if (item.hasSelect == 1) {
            item.hasSelect = 0
            doAction(null)
        } else {
            dataList.forEachIndexed { i, bean ->
                bean.hasSelect = if (i == position) 1 else 0
            }
            doAction(item)
        }
        notifyDataSetChanged()
    }
}
