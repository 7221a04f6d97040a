/*
 * Drives an upload form as one list of mixed rows, where each item's viewType selects its layout:
 * 0 is the address and cover header, 1 is the add-space row, 2 is a space row with photos, and any
 * other value uses the space layout. Taps are throttled and then passed out through callbacks
 * given to the four-argument constructor. A cover tap goes through photoHelper; when an image is
 * picked, its callback writes the cover onto the first item and redraws row 0. The header is
 * therefore expected to sit at position 0. With the one-argument constructor, photoHelper stays
 * null and cover taps do nothing.
 */
package com.app.djartisan.completion

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.app.djartisan.databinding.ItemUploadCompletionAddSpaceBinding
import com.app.djartisan.databinding.ItemUploadCompletionAddressAndCoverBinding
import com.app.djartisan.databinding.ItemUploadCompletionSpaceBinding
import com.app.djartisan.ui.finishphoto.bean.CompletionViewBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.BindingListAdapter
import com.photolibrary.bean.ImageAttr
import com.photolibrary.util.PhotoLoader

import app.album.SingleImageSelector
import app.util2.CollectionUtils
import app.util2.Throttle

class CompletionUploadAdapter : BindingListAdapter<CompletionViewBean> {

    /**
     * These are set only by the four-argument constructor. With the one-argument constructor,
     * they do nothing.
     */
    private var addSpaceEvent: (index: Int) -> Unit = {}
    private var deleteSpaceEvent: (position: Int) -> Unit = {}
    private var coverChangeCallBack:(position: Int) -> Unit = {}

    /**
     * It is null unless the four-argument constructor built it, and the ?. calls below then skip
     * the permission check.
     */
    var photoHelper:SingleImageSelector?=null;

    constructor(context: Context?) : super(context)

    constructor(
            context: Context?,
            addSpaceEventP: (index: Int) -> Unit,
            deleteSpaceEventP: (index: Int) -> Unit,
            coverChangeCallBackP: (index: Int) -> Unit,
    ) : this(context) {
        this.addSpaceEvent = addSpaceEventP
        this.deleteSpaceEvent = deleteSpaceEventP
        this.coverChangeCallBack = coverChangeCallBackP
        // The context must be an Activity, or the cast throws ClassCastException. Each picked
        // image leads to updateCover.
        this.photoHelper= SingleImageSelector().setActivity(context as Activity).setCallback {
            updateCover()
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it stores the picked image's url as coverImg on the
     * first item, refreshes position 0 and reports index 0.
     */
    private fun updateCover(){
        if(!CollectionUtils.isEmpty(dataList)){
            val obj=dataList.first()
            obj.coverImg= FileBean("", photoHelper?.image?.url)
            // Row 0 is rebound, so the header reads the new coverImg and switches from the upload
            // button to the image.
            this.notifyItemChanged(0);
            coverChangeCallBack(0)
        }
    }

    /**
     * Each ImageAttr gets only its url, taken from objectUrl. A null or empty list gives an empty
     * result.
     */
    private fun toImageAttrs(list: List<FileBean>?): List<ImageAttr> {
        val imageAttrs = ArrayList<ImageAttr>()
        if (CollectionUtils.isNotEmpty(list)) {
            list?.forEach { item ->
                val imageAttr = ImageAttr()
                imageAttr.url = item.objectUrl
                imageAttrs.add(imageAttr)
            }
        }
        return imageAttrs
    }

    private fun countSpaceItems(): Int {
        // Only viewType 2 rows are counted. For viewTypes [0, 1, 2, 2] the result is 2.
        val filteredItems = dataList.filter { it.viewType == 2 }
        return filteredItems.size
    }

    private fun countSpaceRows(): Int {
        val spaceItems = dataList.filter { it.viewType == 2 }
        return spaceItems.size
    }

    private fun onUpdateLayoutClick(v: View) {
        if (!Throttle.tryAcquire()) return
        photoHelper?.checkPermission()
    }

    private fun onUploadCoverClick(v: View) {
        if (!Throttle.tryAcquire()) return
        photoHelper?.checkPermission()
    }

    private fun onAddSpaceClick(v: View) {
        if (!Throttle.tryAcquire()) return
        // The current space count is passed as the index, so with two spaces the callback receives
        // 2.
        addSpaceEvent.invoke(countSpaceItems())
    }

    private fun onDeleteSpaceClick(position: Int, v: View) {
        if (!Throttle.tryAcquire()) return
        // This is the adapter position captured when the row was bound, not the space's index
        // among the spaces.
        deleteSpaceEvent.invoke(position)
    }

    override fun createBinding(parent: ViewGroup?, viewType: Int): ViewBinding {
        return when (viewType) {
            0 -> {
                ItemUploadCompletionAddressAndCoverBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            1 -> {
                ItemUploadCompletionAddSpaceBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            2 -> {
                ItemUploadCompletionSpaceBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            else -> {
                ItemUploadCompletionSpaceBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row's layout comes entirely from the data item's own viewType, which feeds
        // createBinding.
        return dataList[position].viewType
    }

    override fun bindItem(item: ViewBinding?, data: CompletionViewBean, position: Int) {
        when (item) {
            is ItemUploadCompletionAddressAndCoverBinding -> {
                // When a cover exists, the image and the update control are shown and the upload
                // button is hidden. When coverImg is null, these visibilities are left as they
                // are.
                data.coverImg?.let { loadUrl ->
                    PhotoLoader.load(context, loadUrl.objectUrl, item.imgCover)
                    item.imgCover.visibility = View.VISIBLE
                    item.updateLayout.visibility = View.VISIBLE
                    item.uploadCover.visibility = View.GONE
                }
                item.address.text = data.address
                item.updateLayout.setOnClickListener { onUpdateLayoutClick(it) }
                item.uploadCover.setOnClickListener { onUploadCoverClick(it) }
            }

            is ItemUploadCompletionAddSpaceBinding -> {
                item.addLayout.setOnClickListener { onAddSpaceClick(it) }
            }

            is ItemUploadCompletionSpaceBinding -> {
                item.spaceName.setText(data.spaceName)
                // A lone space row has no delete control, so a form keeps at least one space. With
                // two or more spaces, every space row shows the control.
                if (countSpaceRows() == 1) {
                    item.deleteLayout.visibility = View.GONE
                } else {
                    item.deleteLayout.visibility = View.VISIBLE
                }
                // The lambda keeps the position from this bind. If the list changes without a
                // rebind, the callback still gets the old value.
                item.deleteLayout.setOnClickListener { onDeleteSpaceClick(position, it) }
                // 照片
                data.ac?.bindWithPadding(item.rvPhotos, 6)

                // The bottom line is drawn under the last row of the whole list.
                if (position == dataList.size - 1) {
                    item.lineBottom.visibility = View.VISIBLE
                }

                // 赋值
                val images = toImageAttrs(data.images)
                // The images are handed over only when at least one exists. Null or empty images
                // skip the call.
                if (CollectionUtils.isNotEmpty(images)) {
                    data.ac?.setSelectedImages(images)
                }
            }
        }
    }

}
