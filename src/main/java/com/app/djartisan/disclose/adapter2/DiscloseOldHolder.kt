/*
 * Each bind creates a fresh DisCloseOldAdapter, attaches it to the row's inner dataList view and
 * hands it the tab's dataList. No adapter is reused between rows or rebinds.
 */
package com.app.djartisan.disclose.adapter2

import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemDisOldBinding
import com.app.djartisan.disclose.adapter.DisCloseOldAdapter
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder

class DiscloseOldHolder(
    val bind: ItemDisOldBinding,
) : GenericViewHolder<DisTab>(bind) {


    override fun onBindRange(data: DisTab, position: Int, total: Int) {
        val dataAdapter = DisCloseOldAdapter(context)
        bind.dataList.bindAdapter(dataAdapter)
        dataAdapter.items = data.dataList
    }

}
