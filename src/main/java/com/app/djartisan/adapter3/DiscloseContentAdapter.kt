/*
 * Binds each DiscloseContent into a numbered row with a title, an optional description, a
 * four-column image grid shown only when the item has images, and a bottom divider. The grid gets
 * a new ImageAdapter on every bind, so a recycled row never keeps the images of an earlier item.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone as gone
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter.ImageAdapter
import com.app.djartisan.databinding.ItemNormalItemSingleBinding
import com.soltatro.framework.network.bean.disclose.DiscloseContent
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DiscloseContentAdapter(context: Context?) :
    InflatingListAdapter<DiscloseContent, ItemNormalItemSingleBinding>(context) {


    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemNormalItemSingleBinding,
        item: DiscloseContent,
        position: Int
    ) {
        // The number is 1-based, so position 0 shows "1." in front of itemName.
        bind.itemTitle.text = "${position + 1}." + item.itemName
        bind.itemDesc.setTextOrGone(item.itemOptionContent)
        if (!CollectionUtils.isEmpty(item.itemImageList)) {
            bind.imgList.visible()
            val imgAdapter = ImageAdapter(context)
            RecyclerViewUtils.setGridLayout(bind.imgList, imgAdapter, 4)
            imgAdapter.setData(item.itemImageList)
        } else {
            bind.imgList.gone()
        }
        // The last row uses invisible rather than gone, so the divider's space stays in the layout
        // and only the line itself is hidden.
        if (position == items.size - 1) {
            bind.bottomLine.invisible()
        } else {
            bind.bottomLine.visible()
        }
    }


}
