/*
 * Binds punch-photo groups to rows with a type name and a four-column image grid. Only groups of
 * type 6 also show the adapter-wide content text.
 */
package com.app.djartisan.adapter3

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ItemWorkPunchPhotoBinding
import com.soltatro.framework.network.bean.house.WorkPunchPhotoDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkPunchPhotoAdapter(context: Context?) : InflatingListAdapter<WorkPunchPhotoDto, ItemWorkPunchPhotoBinding>(context) {

    /**
     * One text shared by all type-6 rows; it is read at bind time, so set it before items are
     * bound.
     */
    var content: String? = null

    override fun bindItem(bind: ItemWorkPunchPhotoBinding, item: WorkPunchPhotoDto, position: Int) {
        bind.itemTitle.text = item.typeName
        if (item.type == 6) {
            // Every row whose type isn't 6 hides the content view, whatever content holds.
            bind.itemContent.setTextOrGone(content)
        }else {
            bind.itemContent.setGone()
        }
        if (!CollectionUtils.isEmpty(item.photos)) {
            bind.itemImgList.setVisible()
            // A new ImageAdapter on a four-column grid is built on each bind of a row that has
            // photos.
            val imgAdapter = ImageAdapter(context)
            RecyclerViewUtils.setGridLayout(bind.itemImgList, imgAdapter,  4)
            imgAdapter.setItems(item.photos)
        }else {
            bind.itemImgList.setGone()
        }
    }

}
