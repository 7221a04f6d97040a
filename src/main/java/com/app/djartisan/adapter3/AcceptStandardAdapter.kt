/*
 * Shows a numbered list of Standard entries, each with a title, optional text and an optional
 * image that opens in a viewer when tapped. Every row except the last shows a bottom divider.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setGoneText as setTextOrGone
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemAcceptStandardBinding
import com.soltatro.framework.network.bean.garrevio.Standard
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class AcceptStandardAdapter(context: Context?) :
    InflatingListAdapter<Standard, ItemAcceptStandardBinding>(
        context
    ) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemAcceptStandardBinding, item: Standard, position: Int) {
        // Numbering is 1-based, so position 0 shows as "1. " followed by the title.
        bind.tvTitle.text = (position + 1).toString() + ". " + item.title
        // The content view is hidden instead of being left empty when the text is missing.
        setTextOrGone(bind.tvContent, item.content)

        // The image is shown only when standardImage exists and has a non-empty URL. Otherwise the
        // view is gone.
        if (item.standardImage != null && !TextUtils.isEmpty(item.standardImage?.objectUrl)) {
            bind.tvImage.visibility = View.VISIBLE
            ImageLoadUtil.loadImageDefault(bind.tvImage, item.standardImage?.objectUrl)
        } else {
            bind.tvImage.visibility = View.GONE
        }

        // The listener is set on every row, but a missing URL leads to no action below.
        bind.tvImage.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }

            item.standardImage?.objectUrl?.let {
                // Opening the viewer needs the adapter's context to be an Activity.
                ImagesActivity.start(context as Activity, it)
            }
        }

        // Only the last row hides its divider, so dividers appear only between rows.
        if (position == items.size - 1) {
            setGone(bind.bottomLine)
        } else {
            setVisible(bind.bottomLine)
        }
    }
}
