/*
 * Shows a list of file images as thumbnails and opens an image viewer when one is tapped. bindItem
 * loads each item's objectUrl into the row image and attaches a click handler. That handler first
 * passes through Throttle, then collects the objectUrl of every item in list order and hands them
 * to ImagesActivity with the tapped position, so the viewer's index matches the adapter position.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemAcceptedImageBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle

@Deprecated("过期")
class AcceptedImageAdapter(context: Context?) :
  InflatingListAdapter<FileBean, ItemAcceptedImageBinding>(
    context
  ) {

  /**
   * URLs are collected in item order, so index n in the result is the image at adapter position n;
   * an empty list comes back when CollectionUtils reports the items empty.
   */
  private fun collectObjectUrls(): List<String> {
    val urls = mutableListOf<String>()
    if (CollectionUtils.isEmpty(items)) {
      return urls
    }
    for (item in items) {
      urls.add(item.objectUrl)
    }
    return urls
  }

  private fun ItemAcceptedImageBinding.onImageClick(
    adapter: AcceptedImageAdapter,
    position: Int,
    view: View
  ) {
    // When Throttle refuses the tap, nothing opens.
    if (!Throttle.tryAcquire()) {
      return
    }
    // The adapter's context is cast to Activity, so this adapter must be created with an Activity
    // context.
    ImagesActivity.start(
      adapter.context as Activity,
      adapter.collectObjectUrls(),
      imgAccepted,
      position
    )
  }


  override fun bindItem(
    bind: ItemAcceptedImageBinding?,
    item: FileBean?,
    position: Int
  ) {
    item?.let {
      if (!TextUtils.isEmpty(it.objectUrl)) {
        ImageLoadUtil.loadImageDefault(bind!!.imgAccepted, it.objectUrl)
      }

    }
    // The listener is attached even when the item is null or has no URL, and it captures the
    // position at bind time.
    bind?.imgAccepted?.setOnClickListener { view -> bind.onImageClick(this, position, view) }
  }
}
