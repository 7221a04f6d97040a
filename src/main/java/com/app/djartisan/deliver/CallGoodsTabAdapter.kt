/*
 * Shows CallGoodsTab entries whose tabType picks the row holder. Types 1 to 4 each inflate their
 * own binding into the standard process, standard construction, service detail or after-sales
 * holder. Any other type gets a CallGoodsTabHolder around an empty View. Binding is handed
 * straight to each holder's onBind. selectTab only rewrites the hasSelect flags so that one tab
 * holds 1 and the rest hold 0. It does not notify the list, so the caller must refresh the list
 * itself.
 */
package com.app.djartisan.deliver

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.util2.CollectionUtils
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
 *  tab适配器
 */
class CallGoodsTabAdapter(context: Context?) :
    BaseListAdapter<CallGoodsTab>(context) {

    override fun createItemView(
        group: ViewGroup?,
        viewType: Int
    ): GenericViewHolder<CallGoodsTab> {
        when (viewType) {
            1 -> {
                return StandardProcessViewHolder(
                    ItemStandardProcessHolderBinding.inflate(
                        LayoutInflater.from(context), group, false
                    )
                )
            }
            2 -> {
                return StandardConstructionHolder(
                    ItemStandardContructionBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), group, false
                    )
                )
            }
            3 -> {
                return ServiceDetailHolder(
                    ItemServiceDetailBinding.inflate(
                        LayoutInflater.from(context), group, false
                    )
                )
            }
            4 -> {
                return AfterSalesGuaranteeHolder(
                    ItemAfterSalesGuaranteeBinding.inflate(
                        LayoutInflater.from(context), group, false
                    )
                )
            }
        }
        // Any view type outside 1 to 4 ends here, with a plain View that has no inflated layout.
        return CallGoodsTabHolder(View(context))
    }

    override fun getItemViewType(position: Int): Int {
        // tabType is converted with toInt(). A null tabType falls back to the parent's view type
        // for that position.
        return dataList[position].tabType?.toInt() ?: super.getItemViewType(position)
    }

    fun selectTab(position: Int) {
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }
        // Selecting the tab that is already selected returns early and leaves every flag
        // unchanged. The position must be a valid index, or this lookup throws.
        if (dataList[position].hasSelect == 1) {
            return
        }
        // Example: with three tabs and position 2, hasSelect becomes 0, 0, 1.
        for (count in dataList.withIndex()) {
            count.value.hasSelect = if (count.index == position) {
                1
            } else {
                0
            }
        }
    }

    override fun bindItem(
        holder: GenericViewHolder<CallGoodsTab>,
        item: CallGoodsTab,
        position: Int
    ) {
        holder.onBind(item)
    }


}
