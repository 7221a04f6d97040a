/*
 * Each bind creates a new DiscloseQuestionAdapter for the row's inner list, sets the holder's type
 * as its viewMode, and then passes in the tab's dataList. Unlike the regular row, no uploaders are
 * set.
 */
package com.app.djartisan.disclose.adapter2

import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemDisSecureBinding
import com.app.djartisan.disclose.adapter.DiscloseQuestionAdapter
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder

class DiscloseSecureHolder(
    private val type: Int,
    val bind: ItemDisSecureBinding,
) : GenericViewHolder<DisTab>(bind) {


    override fun onBindRange(data: DisTab, position: Int, total: Int) {
        val dataAdapter = DiscloseQuestionAdapter(context)
        bind.dataList.bindAdapter(dataAdapter)
        dataAdapter.viewMode = type
        dataAdapter.setItems(data.dataList)
    }

}
