/*
 * Each WorkResult becomes one row of an accept-history list. A row shows the time and the item
 * name with a status button inlined into the text. It may also show an image strip with a count
 * badge and a remark for some statuses, and it has a divider. The InflatingListAdapter base calls
 * bindItem for each row with that row's binding. Every visibility is set both ways, so a row never
 * depends on what an earlier bind left behind.
 */
package com.app.djartisan.adapter2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.artisan.widget.ArtisanViewFactory
import com.app.djartisan.databinding.ItemQuantityAcceptHolderBinding
import com.soltatro.framework.network.bean.service.WorkResult
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter
import app.util2.TextSpanUtils

class AcceptHolderAdapter(context: Context?) :
    InflatingListAdapter<WorkResult, ItemQuantityAcceptHolderBinding>(context) {

    override fun bindItem(bind: ItemQuantityAcceptHolderBinding, item: WorkResult, position: Int) {
        bind.itemTime.text = item.lastAcceptDateStr

        if (TextUtils.isEmpty(item.acceptItemName)) {
            bind.itemContent.gone()
        } else {
            bind.itemContent.visible()
            // Each of the three values below is picked by acceptStatus. Cases 1, 2 and 3 are
            // listed separately, and any other status goes to the else branch.
            val buttonText = when (item.acceptStatus) {
                1 -> {
                    ""
                }
                2 -> {
                    ""
                }
                3 -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            val buttonColor = when (item.acceptStatus) {
                1 -> {
                    ""
                }
                2 -> {
                    ""
                }
                3 -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            val buttonTextColor = when (item.acceptStatus) {
                1 -> {
                    ""
                }
                2 -> {
                    ""
                }
                3 -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            // The button built from these values becomes an inline icon inside the item name text.
            // The cast needs the adapter to have been created with an Activity context, or it
            // throws.
            val imageIcon = ArtisanViewFactory.createButton(
                context,
                buttonText,
                buttonColor,
                buttonTextColor
            )
            bind.itemContent.text =
                TextSpanUtils.viewIconText(context as Activity, item.acceptItemName, imageIcon)

        }
        //图片
        val imgAdapter: WrapImgAdapter
        if (CollectionUtils.isNotEmpty(item.lastAcceptImages)) {
            bind.imgLayout.visible()
            // A new WrapImgAdapter is created on every bind. It is attached through the
            // bindAdapter helper and then also assigned to adapter directly.
            imgAdapter = WrapImgAdapter(context)
            bind.imgList.setupAdapter(imgAdapter)
            bind.imgList.adapter = imgAdapter
            imgAdapter.setItems(item.lastAcceptImages)
            // The badge appears only above three images. For example, 5 images show "5", and 3
            // images show no badge.
            if (item.lastAcceptImages!!.size > 3) {
                bind.imgNumLayout.visible()
                bind.imgNum.text = item.lastAcceptImages!!.size.toString()
            } else {
                bind.imgNumLayout.gone()
            }
        } else {
            bind.imgLayout.gone()
        }
        // Statuses 2 and 3 show the remark, while 1 and any other value hide it.
        when (item.acceptStatus) {
            2, 3 -> {
                bind.itemRemark.visible()
            }
            else -> {
                bind.itemRemark.gone()
            }
        }
        // items is the base adapter's list, and only the last row hides its divider. For example,
        // with 4 items, position 3 hides itemLine.
        if (position == items.size - 1) {
            bind.itemLine.gone()
        } else {
            bind.itemLine.visible()
        }
    }
}
