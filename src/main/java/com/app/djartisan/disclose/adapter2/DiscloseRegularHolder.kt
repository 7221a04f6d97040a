/*
 * Shows one DisTab as a nested list. Each bind creates a new DiscloseQuestionAdapter and gives it
 * the holder's typeMap as uploaders and its type as viewMode. The tab's dataList is passed in
 * last, so the adapter is fully configured before it receives items.
 */
package com.app.djartisan.disclose.adapter2

import app.album.ImageSelector
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemDisRegularBinding
import com.app.djartisan.disclose.adapter.DiscloseQuestionAdapter
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder

class DiscloseRegularHolder(
    private val type: Int,
    val bind: ItemDisRegularBinding,
    private val typeMap: Map<String, ImageSelector>?
) : GenericViewHolder<DisTab>(bind) {


    override fun onBindRange(data: DisTab, position: Int, total: Int) {
        val dataAdapter = DiscloseQuestionAdapter(context)
        bind.dataList.bindAdapter(dataAdapter)
        // typeMap is nullable and is handed over unchanged, null included.
        dataAdapter.uploaders = typeMap
        dataAdapter.viewMode = type
        dataAdapter.setItems(data.dataList)
    }

}
