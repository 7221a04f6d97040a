/*
 * Builds the list of disclosure sections, choosing a holder for each row from the row's numeric
 * type: 1 to 4 get holders sized by spanCount, 5 gets the old-style holder, and any other type
 * gets an empty placeholder view. spanCount and itemMap are read when a holder is created, so they
 * must be set before rows are inflated. Binding is handed to each holder with the row, the total
 * item count and its position.
 */
package com.app.djartisan.disclose.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.databinding.ItemDisOldBinding
import com.app.djartisan.databinding.ItemDisRegularBinding
import com.app.djartisan.databinding.ItemDisRemarkBinding
import com.app.djartisan.databinding.ItemDisSecureBinding
import com.app.djartisan.databinding.ItemDisTechnologyBinding
import com.app.djartisan.disclose.adapter2.DisTabViewHolder
import com.app.djartisan.disclose.adapter2.DiscloseOldHolder
import com.app.djartisan.disclose.adapter2.DiscloseRegularHolder
import com.app.djartisan.disclose.adapter2.DiscloseRemarkHolder
import com.app.djartisan.disclose.adapter2.DiscloseSecureHolder
import com.app.djartisan.disclose.adapter2.DiscloseTechnologyHolder
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.BaseListAdapter
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import app.album.ImageSelector
import app.util2.CollectionUtils

/**
 * 类描述：交底 - 子类列表
 */
class DisTabListAdapter(context: Context?) : BaseListAdapter<DisTab>(context) {

    var spanCount = 2
    /**
     * Passed only to the type 1 holder; holders created earlier keep the map they were given.
     */
    var itemMap: Map<String, ImageSelector>? = null

    override fun createItemView(group: ViewGroup?, viewType: Int): GenericViewHolder<DisTab> {
        return when (viewType) {
            1 -> DiscloseRegularHolder(
                spanCount,
                ItemDisRegularBinding.inflate(LayoutInflater.from(context), group, false),
                itemMap
            )
            2 -> DiscloseTechnologyHolder(
                spanCount,
                ItemDisTechnologyBinding.inflate(LayoutInflater.from(context), group, false)
            )
            3 -> DiscloseSecureHolder(
                spanCount,
                ItemDisSecureBinding.inflate(LayoutInflater.from(context), group, false)
            )
            4 -> DiscloseRemarkHolder(
                spanCount,
                ItemDisRemarkBinding.inflate(LayoutInflater.from(context), group, false)
            )
            5 -> DiscloseOldHolder(
                ItemDisOldBinding.inflate(LayoutInflater.from(context), group, false)
            )
            else -> DisTabViewHolder(View(context))
        }
    }

    override fun bindItem(holder: GenericViewHolder<DisTab>, item: DisTab, position: Int) {
        holder.onBindRange(item, itemCount, position)
    }

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to the base adapter's view type.
        val type = dataList[position].type?.toInt()
        return type ?: super.getItemViewType(position)
    }

    /**
     * 查找备注信息（类型为4的标签）
     */
    fun findRemark(): String? {
        if (CollectionUtils.isEmpty(dataList)) {
            return null
        }
        // Returns the remark of the first type 4 entry. With types [1, 4, 4], the second row's
        // remark is returned and the third row is never checked.
        dataList.forEach {
            if (it.type == 4) {
                return it.remark
            }
        }
        return null
    }
}
