/*
 * Shows the completion-delivery sections as one mixed list, where each DiscloseTab's type chooses
 * both the layout and the holder. getItemViewType passes the type to createItemView. For types 1
 * to 4, createItemView inflates the matching binding; for any other value it falls back to a
 * holder wrapping a plain View. bindItem hands each item, with the total count and its position,
 * to the holder's onBindRange. selectTab only rewrites the hasSelect flags and does not notify, so
 * holders see the new selection the next time they bind.
 */
package com.app.djartisan.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.databinding.ItemNormalItemBinding
import com.app.djartisan.databinding.ItemOtherDisRemarkBinding
import com.app.djartisan.databinding.ItemWorkCraftBinding
import com.app.djartisan.databinding.ItemWorkSecureBinding
import com.app.djartisan.disclose.DiscloseTabHolder
import com.app.djartisan.disclose.NormalDisclosureHolder
import com.app.djartisan.disclose.OtherRemarkHolder
import com.app.djartisan.disclose.WorkCraftHolder
import com.app.djartisan.disclose.WorkSecureHolder
import com.soltatro.framework.network.bean.disclose.DiscloseTab
import com.soltatro.library.widget.view.adapter.BaseListAdapter
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import app.util2.CollectionUtils

/**
 * 竣工交付 MultiAdapter
 * typeId 类型id  1：默认固定 2：施工工艺 3：施工防护 4：其它备注
 */
class DiscloseMultiAdapter(context: Context?) : BaseListAdapter<DiscloseTab>(context) {

    /**
     * Any unknown type gets a DiscloseTabHolder around a bare View, so it shows as an empty row
     * instead of throwing.
     */
    override fun createItemView(group: ViewGroup?, viewType: Int): GenericViewHolder<DiscloseTab> {
        return when (viewType) {
            1 -> {
                val binding =
                    ItemNormalItemBinding.inflate(LayoutInflater.from(context), group, false)
                NormalDisclosureHolder(binding)
            }
            2 -> {
                val binding =
                    ItemWorkCraftBinding.inflate(LayoutInflater.from(context), group, false)
                WorkCraftHolder(binding)
            }
            3 -> {
                val binding =
                    ItemWorkSecureBinding.inflate(LayoutInflater.from(context), group, false)
                WorkSecureHolder(binding)
            }
            4 -> {
                val binding =
                    ItemOtherDisRemarkBinding.inflate(LayoutInflater.from(context), group, false)
                OtherRemarkHolder(binding)
            }
            else ->
                DiscloseTabHolder(View(context))
        }
    }

    /**
     * 由typeId决定子项的viewType
     */
    override fun getItemViewType(position: Int): Int {
        // A null type falls back to the base class's view type, which then goes through the same
        // when in createItemView.
        val type = dataList[position].type ?: return super.getItemViewType(position)
        return type
    }

    /**
     * 清空上一次点击的item，并标记新选择的item，holder里判断是否有选中
     * ui更新还是取决于 recycler的滚动更新
     */
    fun selectTab(position: Int) {
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }
        // Exactly one item gets hasSelect 1 when the position is in range. A position out of range
        // clears every flag.
        dataList.forEachIndexed { index, it ->
            it.hasSelect = if (index == position) 1 else 0
        }
    }

    override fun bindItem(
        holder: GenericViewHolder<DiscloseTab>,
        item: DiscloseTab,
        position: Int
    ) {
        // Holders receive the list size, read from itemCount at bind time, along with their own
        // position.
        holder.onBindRange(item, itemCount, position)
    }
}
