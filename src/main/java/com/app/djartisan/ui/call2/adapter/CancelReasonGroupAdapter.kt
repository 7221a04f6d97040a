/*
 * Lists cancel-reason groups as collapsible rows, each with its own CancelReasonChildAdapter on a
 * nested list. Each bind builds a fresh child adapter, records it in childAdapters and wires it
 * back to this adapter with its group code. When a reason is tapped in one group, the others are
 * cleared and doAction receives the chosen reason, or null, with that group's code. Tapping a
 * group header shows or hides its nested list.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCancelReasonBinding
import com.soltatro.framework.network.bean.call.CallCancelReasonBean
import com.soltatro.framework.network.bean.call.ReasonGroupBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 申请取消-选择原因 外层
 */
class CancelReasonGroupAdapter(
    context: Context?,
    val doAction: (CallCancelReasonBean?, String?) -> Unit
) : InflatingListAdapter<ReasonGroupBean, ItemCancelReasonBinding>(context) {

    /**
     * Holds the child adapter bound last for each group, so a selection in one group can clear the
     * others.
     */
    val childAdapters = mutableListOf<CancelReasonChildAdapter>()

    override fun bindItem(bind: ItemCancelReasonBinding, item: ReasonGroupBean, position: Int) {
        bind.itemName.text = item.groupName
        // The callback's it is the child adapter that changed; every other recorded adapter is
        // cleared first, so only the tapped group keeps a selection.
        val childAdapter = CancelReasonChildAdapter(context) {
            if (!CollectionUtils.isEmpty(childAdapters)) {
                for (childAdapter in childAdapters) {
                    if (childAdapter != it) {
                        childAdapter.clearSelection()
                    }
                }
                doAction(it.selectedReason, it.groupCode)
            }
        }
        bindAdapter(bind.itemList, childAdapter)
        // Drops earlier adapters that hold the very same list object as this group, so rebinding a
        // row replaces its entry instead of adding another one.
        childAdapters.removeAll { it.dataList === item.cancelReasonDtoList }
        childAdapters.add(childAdapter)
        // parentAdapter lets remark edits report straight to doAction, and groupCode decides
        // whether the remark box and images appear.
        childAdapter.parentAdapter = this
        childAdapter.groupCode = item.groupCode
        childAdapter.setItems(item.cancelReasonDtoList)
        bind.itemLayout.setOnClickListener { onExpandClick(bind, it) }
    }

    /**
     * Toggles on the current visibility: GONE becomes visible with the up icon, while VISIBLE or
     * INVISIBLE becomes gone with the down icon.
     */
    private fun onExpandClick(bind: ItemCancelReasonBinding, view: View) {
        if (bind.itemList.visibility == View.GONE) {
            bind.itemList.setVisible()
            bind.iconDirection.setImageResource(R.mipmap.icon_upper)
        } else {
            bind.itemList.setGone()
            bind.iconDirection.setImageResource(R.mipmap.icon_below)
        }
    }
}
