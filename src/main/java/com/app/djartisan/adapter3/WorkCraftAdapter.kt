/*
 * Lists disclosure content entries as numbered rows. bindItem numbers each row from its position,
 * passes itemOptionContent to setTextOrGone and sets the divider state. A tap, after a throttle
 * check, opens a route link for the entry's nodeId.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemWorkCraftSingleBinding
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible as visible
import app.agreement.RouteLinks
import app.util2.Throttle

class WorkCraftAdapter(context: Context?) : InflatingListAdapter<DiscloseContent, ItemWorkCraftSingleBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemWorkCraftSingleBinding, item: DiscloseContent, position: Int) {
        // Numbering is 1-based, so position 0 with itemName X shows "1.X".
        binding.itemTitle.text = "${position + 1}.${item.itemName}"
        binding.itemDesc.setTextOrGone(item.itemOptionContent)
        // The last row makes its divider invisible rather than gone, so the space it takes up is
        // kept.
        if (position == items.size - 1) {
            binding.bottomLine.invisible()
        } else {
            binding.bottomLine.visible()
        }
        binding.itemLayout.setOnClickListener {
            if (!Throttle.checkClick()) {
                return@setOnClickListener
            }
            // The context must be an Activity, or this cast throws ClassCastException.
            RouteLinks.openEmptyLink(context as Activity, item.nodeId)
        }
    }
}
