/*
 * Shows refusal reasons grouped by category: each group row holds its own nested list, bound to a
 * CancelReasonAdapter, and tapping the row header shows or hides that list. Every child adapter is
 * kept in childAdapters, so when one reports a pick the others clear theirs. That leaves a single
 * choice across all groups, which goes to doAction along with the group's code.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCancelReasonBinding
import com.soltatro.framework.network.bean.call.RefuseOrderGroupBean
import com.soltatro.framework.network.bean.call.RefuseOrderItemBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 接单拒绝理由 adapter
 *
 */
class CancelReasonAdapter2(
    context: Context?
    , val doAction: ((RefuseOrderItemBean?, String?) -> Unit)
) : InflatingListAdapter<RefuseOrderGroupBean, ItemCancelReasonBinding>(context) {

    /**
     * 子adapter集合
     */
    val childAdapters = mutableListOf<CancelReasonAdapter>()

    override fun bindItem(
        bind: ItemCancelReasonBinding,
        item: RefuseOrderGroupBean,
        position: Int
    ) {
        bind.itemName.text = item.groupName
        // The callback receives the child adapter that made the pick. Every other registered child
        // clears its selection, then the picked item and that child's refuseType are passed out
        // through doAction.
        val childAdapter = CancelReasonAdapter(context) { selected ->
            if (CollectionUtils.isEmpty(childAdapters)) return@CancelReasonAdapter
            for (adapter in childAdapters) {
                if (adapter != selected) {
                    adapter.clearSelection()
                }
            }
            //回调选中事件
            doAction(selected.selectedItem, selected.refuseType)
        }
        RecyclerViewUtils.setLinearLayout(bind.itemList, childAdapter)
        // Rows are rebound as the list scrolls. Removing any adapter already holding this same
        // reason list (compared by identity) keeps stale copies from piling up in childAdapters
        // and being cleared on every pick.
        childAdapters.removeAll { it.dataList === item.refuseReasonList }
        childAdapters.add(childAdapter)
        childAdapter.remarkListener = this
        // refuseType has to be set here, because the selection callback reads it back when an item
        // in this group is chosen.
        childAdapter.refuseType = item.groupCode
        childAdapter.setItems(item.refuseReasonList)
        // A fresh toggle listener is set on each bind. If the list is GONE, a tap shows it with
        // the upper arrow; any other visibility hides it and shows the lower arrow.
        bind.itemLayout.setOnClickListener {
            if (bind.itemList.visibility == View.GONE) {
                bind.itemList.visible()
                bind.iconDirection.setImageResource(R.mipmap.icon_upper)
            } else {
                bind.itemList.gone()
                bind.iconDirection.setImageResource(R.mipmap.icon_below)
            }
        }
    }
}
