/*
 * Shows FileBean photos and opens ImagesActivity on tap with the URLs of the whole list.
 * getImageUrls collects non-empty objectUrl values in list order and skips null beans and beans
 * without a URL, so its list can be shorter than items.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemMaterialSignPhotoBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.image.adapter.loadImageFile
import app.util2.CollectionUtils
import app.util2.Throttle

class MaterialSignPhotoAdapter(context: Context?) :
    InflatingListAdapter<FileBean, ItemMaterialSignPhotoBinding>(context) {

  private fun getImageUrls(): ArrayList<String> {
    val imageUrls = ArrayList<String>()
    // A null or empty item list gives an empty URL list.
    if (CollectionUtils.isEmpty(items)) {
      return imageUrls
    } else {
      items?.forEach {
        if (it?.objectUrl?.isNotEmpty() == true) {
          imageUrls.add(it.objectUrl!!)
        }
      }
    }
    return imageUrls
  }

  override fun bindItem(
      b: ItemMaterialSignPhotoBinding?, item: FileBean?,
      position: Int,
  ) {
    b?.img?.loadImageFile(item)
    fun openImageViewer(v: View) {
      // Taps that the throttle refuses for the 300 interval are dropped. For the start index, take
      // items [a, b with no URL, c] and a tap on c at position 2. The URL list is then [a, c], and
      // the index counts one earlier item with a URL, so it is 1.
      if (!Throttle.tryAcquireWithInterval(300))
          return
      // The start index counts only earlier items that have an objectUrl, as the url list does.
      ImagesActivity.start(
          context as Activity, getImageUrls(), items.take(position).count { it?.objectUrl?.isNotEmpty() == true }
      )
    }
    b?.img?.setOnClickListener { openImageViewer(it) }
  }
}
