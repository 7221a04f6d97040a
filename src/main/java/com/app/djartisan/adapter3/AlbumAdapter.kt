/*
 * Binds each HouseAlbum into a row that shows one of two layouts. Type 104 shows a single effect
 * image that opens a web page when tapped. Other types show an image count and a 4-column image
 * grid. Each bind builds a new ImageAdapter for the grid. The grid gets the album's full image
 * list as files and, unless the type is 0, a list trimmed to four for display. The title click
 * reuses the object URLs collected at the start of bindItem, so the viewer opens the full set and
 * not the trimmed one.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ItemDesignModuleImageBinding
import com.soltatro.framework.network.bean.house.HouseAlbum
import com.soltatro.framework.web.ui.activity.UDeskWebActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid as bindGridAdapter

/**
 * 设计相册 专辑 adapter
 */
class AlbumAdapter(context: Context?) :
    InflatingListAdapter<HouseAlbum, ItemDesignModuleImageBinding>(context) {

    override fun hasFooter(): Boolean {
        return true
    }

    /**
     * The footer that hasFooter turns on is given a fixed height of 32, in whatever unit the base
     * adapter applies.
     */
    override fun getFooterHeight(): Int {
        return 32
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDesignModuleImageBinding, item: HouseAlbum, position: Int) {
        // Object URLs are collected once, here. A null image list gives a null list, and single
        // entries may be null. Both the count text and the title click read this list.
        val imagePathList: List<String?>? = item.images?.map {
            it.objectUrl
        }
        bind.itemTitle.text = item.name
        // Each branch sets the visibility of all four views, so a row bound earlier in the other
        // mode is reset.
        if (item.type == 104){
            bind.imageNum.setGone()
            bind.iconRight.setGone()
            bind.effectImage.setVisible()
            bind.imageList.setGone()
            ImageLoadUtil.loadImage(bind.effectImage, item.effectImage?.coverImage)
            // The click reads item.effectImage when the tap happens, and does nothing when the
            // image or its URL is null.
            bind.effectImage.setOnClickListener {
                if (!Throttle.canClick()) return@setOnClickListener
                val effectImage = item.effectImage ?: return@setOnClickListener
                val effectImageUrl = effectImage.effectImageUrl
                effectImageUrl ?: return@setOnClickListener
                UDeskWebActivity.start(context as Activity, effectImageUrl)
            }
        }else{

            bind.imageNum.setVisible()
            bind.iconRight.setVisible()
            bind.effectImage.setGone()
            bind.imageList.setVisible()
            // The count uses the full image total, so 9 images show "9张" even though at most 4 are
            // drawn.
            bind.imageNum.text = "${imagePathList?.size}张"

            // A new adapter is created and attached as a 4-column grid on every bind, so no grid
            // state carries over between rows.
            val imageAdapter = ImageAdapter(context)
            bind.imageList.bindGridAdapter(imageAdapter, 4)
            var limitImagePathList = item.images
            //类型0显示全部图片，其余最多显示4张
            if (item.type != 0){
                // For example, type 2 with 7 images keeps indexes 0 to 3, type 0 with 7 images
                // keeps all 7, and 3 images are never trimmed.
                if (!CollectionUtils.isEmpty(limitImagePathList) && limitImagePathList!!.size > 4) {
                    limitImagePathList = limitImagePathList.subList(0, 4)
                }
            }
            // The full list goes to files and the trimmed list to setItems, so the two can
            // differ in length.
            imageAdapter.files = item.images
            imageAdapter.setItems(limitImagePathList)
        }

        // The title click opens the image viewer at index 0 with the untrimmed URL list. It is
        // ignored for type 104 and when the album has no image list.
        bind.titleLayout.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            if (item.type != 104){
                ImagesActivity.start(context as Activity, imagePathList ?: return@setOnClickListener, 0)
            }

        }
    }
}
