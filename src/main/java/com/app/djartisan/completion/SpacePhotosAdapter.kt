/*
 * Binds each space into a row titled with its name and photo count, above a four-column grid of
 * that space's photos. Photos whose image has an empty objectUrl are left out of the grid, but the
 * title count still includes them. For example, 5 photos with 1 empty url show a title ending
 * "(5)" and 4 grid cells. One item decoration is shared by every row, and each bind builds a fresh
 * image adapter.
 */
package com.app.djartisan.completion

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.app.djartisan.databinding.ItemShowCompPhotosDetailsBinding
import com.app.djartisan.ui.work.adapter.SimpleImageAdapter
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.completionphotos.Photo
import com.soltatro.framework.network.bean.completionphotos.Space
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils

import app.util2.CollectionUtils
import app.util2.StringUtil

class SpacePhotosAdapter(context: Context?) : InflatingListAdapter<Space, ItemShowCompPhotosDetailsBinding>(context) {

    /**
     * Every row uses this single instance: 4 columns, with both spacing values set to
     * AutoUtils.getPercentHeightSize(24).
     */
    private var decoration: GridSpaceItemDecoration? = GridSpaceItemDecoration(
            4,
            AutoUtils.getPercentHeightSize(24),
            AutoUtils.getPercentHeightSize(24)
    )

    private fun collectImages(list: List<Photo>?): MutableList<FileBean> {
        val fileBeans = ArrayList<FileBean>()
        if (CollectionUtils.isNotEmpty(list)) {
            list?.forEach {
                // Only photos whose image has a non-empty objectUrl are kept. A null or empty list
                // gives an empty result.
                if (StringUtil.isNotEmpty(it.image.objectUrl)) {
                    fileBeans.add(it.image)
                }
            }
        }
        return fileBeans
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemShowCompPhotosDetailsBinding, item: Space, position: Int) {

        // Kotlin prints a null photoList size as "null", so such a title ends "(null)".
        bind.tvTitle.text = "${item.spaceName} (${item.photoList?.size})"

        bind.rvPhotos.layoutManager= GridLayoutManager(context, 4)
        decoration?.apply {
            // Removing the decoration before adding it again keeps a reused row from stacking a
            // second copy of the spacing.
            bind.rvPhotos.removeItemDecoration(this)
            bind.rvPhotos.addItemDecoration(this)
        }
        val  bindingListAdapter = SimpleImageAdapter(context)
        bind.rvPhotos.adapter = bindingListAdapter
        bindingListAdapter.setItems(collectImages(item.photoList))

    }

}
