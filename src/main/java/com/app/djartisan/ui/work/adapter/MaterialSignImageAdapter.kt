/*
 * Shows sign images from URL strings, loading each one through the animated image loader. A tap
 * opens MaterialSignDetailsActivity.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemMaterialSignImageBinding
import com.app.djartisan.ui.work.activity.MaterialSignDetailsActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.loadAnimatedImageUrl
import app.util2.StringUtil
import app.util2.Throttle

class MaterialSignImageAdapter(context: Context?) :
    InflatingListAdapter<String, ItemMaterialSignImageBinding>(context) {

  var imageUrl: String? = null

  override fun bindItem(
      b: ItemMaterialSignImageBinding?, item: String?, position: Int,
  ) {
    // Null or empty strings and a null binding skip loading, but the click handler is still set
    // when the binding exists.
    if (StringUtil.isNotEmpty(item) && b != null) {
      b.img?.loadAnimatedImageUrl(item!!)
    }
    fun openImageDetail(v: View) {
      if (!Throttle.tryAcquire()) return
      // The detail screen gets the adapter-wide imageUrl, not this row's item, so imageUrl has to
      // be set before a tap.
      MaterialSignDetailsActivity.start(
          context as Activity, imageUrl
      )
    }

    b?.img
        ?.setOnClickListener { openImageDetail(it) }
  }
}
