/*
 * Renders process-standard nodes with their name, objective and image, and opens each node's link
 * by nodeId on a throttled click.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemStandardProcessBinding
import com.soltatro.framework.network.bean.config.Node
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.loadImageUrl
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.agreement.RouteLinks
import app.util2.Throttle

/**
 *  ================================================
 *  description ：工艺标准列表
 *  ================================================
 */
class StandardProcessAdapter(context: Context?) :
    InflatingListAdapter<Node, ItemStandardProcessBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemStandardProcessBinding, item: Node, position: Int) {
        bind.itemTitle.text = item.nodeName
        // The objective goes on its own line below a fixed purpose label.
        bind.itemContent.text = "施工目的：\n" + item.objective
        // The image URL is passed to loadImageUrl as it comes from the node.
        bind.itemImg.loadImageUrl(item.image)
        // 只显示第一条
        if (position == 0) bind.itemLine.visible()  else bind.itemLine.gone()
        bind.itemLayout.setOnClickListener {
            // When Throttle.tryAcquire refuses, the tap is dropped without opening the link.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The node id is passed to RouteLinks.openEmptyLink, with the adapter's context used
            // as the activity.
            RouteLinks.openEmptyLink(context as Activity?, item.nodeId)
        }
    }

}
