/*
 * Binds each punch photo group to a list row: the title comes from typeName, any photos fill a
 * four-column image grid, and the bottom layout shows on every row except the final one.
 */
package com.app.djartisan.adapter4

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ItemArtisanPunchPhotoBinding
import com.soltatro.framework.network.bean.house.WorkPunchPhotoDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class PunchPhotoAdapter(context: Context?) : InflatingListAdapter<WorkPunchPhotoDto, ItemArtisanPunchPhotoBinding>(context) {

    override fun bindItem(bind: ItemArtisanPunchPhotoBinding, item: WorkPunchPhotoDto, position: Int) {
        bind.itemTitle.text = item.typeName
        if (!CollectionUtils.isEmpty(item.photos)) {
            bind.itemImgList.setVisible()
            // A new ImageAdapter is created for every bound row and given only this item's photos.
            val adapter = ImageAdapter(context)
            RecyclerViewUtils.setGridLayout(bind.itemImgList, adapter, 4)
            adapter.setData(item.photos)
        } else {
            bind.itemImgList.setGone()
        }
        // the last item hides its bottom divider
        if (position == items.size - 1) {
            bind.bottomLayout.setGone()
        } else {
            // Both branches set visibility explicitly because a reused row may still carry the
            // state of the item it showed before.
            bind.bottomLayout.setVisible()
        }
    }

}
