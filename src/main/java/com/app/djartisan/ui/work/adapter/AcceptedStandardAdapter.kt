/*
 * Renders numbered acceptance standards: a title prefixed with its 1-based position, the content
 * text, and an image shown only when the standard carries an image with a non-empty URL.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemAcceptedStandardBinding
import com.soltatro.framework.network.bean.garrevio.Standard
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.ImageLoadUtil

class AcceptedStandardAdapter(context: Context?) :
  InflatingListAdapter<Standard, ItemAcceptedStandardBinding>(
    context
  ) {

  override fun bindItem(
    binding: ItemAcceptedStandardBinding?,
    standard: Standard?,
    position: Int
  ) {

    // Position is zero-based, so the row at position 2 reads "3. " followed by the title.
    val title = "${position.plus(1)}. ${standard!!.title}"
    // The image is hidden both when standardImage is null (the elvis branch) and when its URL is
    // empty, so a reused row never keeps a previous image visible.
    standard.standardImage?.let {
      if (!TextUtils.isEmpty(it.objectUrl)) {
        binding!!.tvImage.visibility = View.VISIBLE
        ImageLoadUtil.loadImageDefault(binding.tvImage, it.objectUrl)
      } else {
        binding!!.tvImage.visibility = View.GONE
      }
    }?:let {
      binding!!.tvImage.visibility = View.GONE
    }
    binding!!.tvContent.text = standard.content
    binding.tvTitle.text = title
  }
}
