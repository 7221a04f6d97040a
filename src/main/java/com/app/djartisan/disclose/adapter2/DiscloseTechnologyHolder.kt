/*
 * Each bind creates a new DiscloseQuestionAdapter for the inner list. It sets optionState to the
 * fixed value 1 and viewMode to the holder's type, then passes in the tab's dataList. Apart from
 * optionState, this matches the secure row.
 */
package com.app.djartisan.disclose.adapter2

import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemDisTechnologyBinding
import com.app.djartisan.disclose.adapter.DiscloseQuestionAdapter
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder

class DiscloseTechnologyHolder(
    private val type: Int,
    val bind: ItemDisTechnologyBinding
) : GenericViewHolder<DisTab>(bind) {


    override fun onBindRange(data: DisTab, position: Int, total: Int) {
        val dataAdapter = DiscloseQuestionAdapter(context)
        bind.dataList.bindAdapter(dataAdapter)
        dataAdapter.optionState = 1
        dataAdapter.viewMode = type
        dataAdapter.setItems(data.dataList)
    }

}
