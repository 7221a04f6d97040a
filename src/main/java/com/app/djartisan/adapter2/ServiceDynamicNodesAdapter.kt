/*
 * Binds one dynamic node, which ServiceCaseAdapter shows for show type 50. The node's name and
 * remark are each hidden when blank, and its images fill a four-column grid that is hidden when
 * the node has none. The grid's adapter and spacing are set up once per row view and reused on
 * later binds.
 */
package com.app.djartisan.adapter2

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter.WrapRestrictImageAdapter
import com.app.djartisan.databinding.ItemServiceDynamicNodesBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.soltatro.framework.network.bean.service.HouseDynamicNode
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceDynamicNodesAdapter(
    context: Context,
) : InflatingListAdapter<HouseDynamicNode, ItemServiceDynamicNodesBinding>(context) {

    override fun bindItem(
        binding: ItemServiceDynamicNodesBinding,
        item: HouseDynamicNode,
        position: Int
    ) {
        val controller = binding.tvTitle
        controller.text = item.nodeName
        controller.setVisibleOrGone(!item.nodeName.isNullOrBlank())

        val content = binding.tvContent
        content.text = item.remark
        content.setVisibleOrGone(!item.remark.isNullOrBlank())

        val data = item.nodeImages
        if (data.isNullOrEmpty()) {
            binding.imageList.setGone()
        } else {
            binding.imageList.setVisible()
            // The spacing decoration is added only on the grid's first setup, because adding it on
            // every bind would stack spacing on recycled rows.
            if (binding.imageList.adapter == null) {
                binding.imageList.addItemDecoration(GridSpacingItemDecoration(spacing = 16))
                RecyclerViewUtils.setGridLayout(
                    binding.imageList,
                    WrapRestrictImageAdapter(
                        context
                    ),
                    4,
                    true
                )
            }
            (binding.imageList.adapter as WrapRestrictImageAdapter).setItems(
                item.nodeImages
            )
        }
    }
}
