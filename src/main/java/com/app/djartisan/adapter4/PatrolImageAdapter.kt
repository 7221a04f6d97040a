/*
 * Shows one patrol image group per row: a title and a four-column grid of its images, hidden when
 * the group has no images.
 */
package com.app.djartisan.adapter4

import android.content.Context
import com.app.djartisan.adapter.WrapImgRestrict138Adapter as CommonWrapImgRestrict138Adapter
import com.app.djartisan.databinding.ItemVisitingNodesBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.soltatro.framework.network.bean.service.PatrolImage
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setVisibleOrGone as setVisibleIf
import com.soltatro.framework.utils.setupGrid

class PatrolImageAdapter(context: Context) : InflatingListAdapter<PatrolImage, ItemVisitingNodesBinding>(context) {

    override fun bindItem(bind: ItemVisitingNodesBinding, item: PatrolImage, position: Int) {
        bind.tvTitle.text = item.typeName
        bind.imageList.setVisibleIf(!item.images.isNullOrEmpty())
        // The grid adapter and the spacing decoration are created together only on a row's first
        // bind. A recycled row reuses both, so decorations never pile up; later binds only swap
        // the image list through the cast below.
        if (bind.imageList.adapter == null) {
            val imageAdapter = CommonWrapImgRestrict138Adapter(context, 99)
            bind.imageList.addItemDecoration(GridSpacingItemDecoration(24))
            bind.imageList.setupGrid(imageAdapter, 4)
        }
        (bind.imageList.adapter as CommonWrapImgRestrict138Adapter).setItems(item.images)
    }
}
