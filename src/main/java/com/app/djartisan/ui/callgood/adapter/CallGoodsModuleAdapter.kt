/*
 * Maps each CallGoodsTab to a section holder by its tabType, which also serves as the view type,
 * and lets each holder fill itself through onBind. selectTab rewrites the hasSelect flags on these
 * same items.
 */
package com.app.djartisan.ui.callgood.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.callgoods.holder.AfterSalesGuaranteeHolder
import com.app.djartisan.callgoods.holder.CallGoodsTabHolder
import com.app.djartisan.callgoods.holder.ServiceDetailHolder
import com.app.djartisan.callgoods.holder.StandardConstructionHolder
import com.app.djartisan.callgoods.holder.StandardProcessViewHolder
import com.app.djartisan.databinding.ItemAfterSalesGuaranteeBinding
import com.app.djartisan.databinding.ItemServiceDetailBinding
import com.app.djartisan.databinding.ItemStandardContructionBinding
import com.app.djartisan.databinding.ItemStandardProcessHolderBinding
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.library.widget.view.adapter.BaseListAdapter
import com.soltatro.library.widget.view.adapter.GenericViewHolder

/**
 * The goods detail sections, one per anchor tab, in the order of the tab strip: 1 standard
 * process, 2 standard construction, 3 service details, 4 after-sales guarantee. It shares its
 * list with the tab strip, so selectTab marks the tab of the section scrolled to.
 */
class CallGoodsModuleAdapter(context: Context?) : BaseListAdapter<CallGoodsTab>(context) {

    /**
     * A null tabType becomes view type 0, which createItemView sends to its fallback branch.
     */
    override fun getItemViewType(position: Int): Int = items[position].tabType ?: 0

    override fun createItemView(parent: ViewGroup, viewType: Int): GenericViewHolder<CallGoodsTab> {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 1 to 4, including 0, gets a CallGoodsTabHolder wrapped around a
        // plain empty View instead of an inflated section layout.
        return when (viewType) {
            1 -> StandardProcessViewHolder(ItemStandardProcessHolderBinding.inflate(inflater, parent, false))
            2 -> StandardConstructionHolder(ItemStandardContructionBinding.inflate(inflater, parent, false))
            3 -> ServiceDetailHolder(ItemServiceDetailBinding.inflate(inflater, parent, false))
            4 -> AfterSalesGuaranteeHolder(ItemAfterSalesGuaranteeBinding.inflate(inflater, parent, false))
            else -> CallGoodsTabHolder(View(parent.context))
        }
    }

    override fun bindItem(viewHolder: GenericViewHolder<CallGoodsTab>, item: CallGoodsTab, position: Int) {
        viewHolder.onBind(item)
    }

    /**
     * Marks the tab at position as the only selected one; positions outside the list change
     * nothing.
     */
    fun selectTab(position: Int) {
        // Example with 4 tabs: selectTab(2) sets hasSelect to 0, 0, 1, 0, while selectTab(4) or
        // selectTab(-1) returns early. Only the flags change here; no redraw is requested.
        if (position < 0 || position >= items.size) return
        items.forEachIndexed { index, tab -> tab.hasSelect = if (index == position) 1 else 0 }
    }
}
