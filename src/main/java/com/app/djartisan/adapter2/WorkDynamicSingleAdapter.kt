/*
 * Binds each work update entry into a row showing its category name, its time, a separator, its
 * content, and its images in a nested NewsImageAdapter. The separator shows only when both the
 * name and the time are non-empty. An image count badge appears once there are more than three
 * images. Rows have no divider. Instead, the base adapter is told to add a footer with the height
 * from getFooterHeight.
 */
package com.app.djartisan.adapter2

import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemWorkDynamicSingleBinding
import com.soltatro.framework.network.bean.service.WorkDynamic
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkDynamicSingleAdapter(context: Context?) : InflatingListAdapter<WorkDynamic, ItemWorkDynamicSingleBinding>(context){
    override fun bindItem(bind: ItemWorkDynamicSingleBinding, item: WorkDynamic, i: Int) {
        bind.apply {
            itemCategory.text = item.newsName
            itemTime.text = item.timeStr
            // Both the name and the time must be non-empty for the separator to show. If either
            // one is empty, the separator is hidden.
            if (!TextUtils.isEmpty(item.newsName) && !TextUtils.isEmpty(item.timeStr)) {
                itemSplit.setVisible()
            } else {
                itemSplit.setGone()
            }
            itemContent.setTextOrGone(item.content)
            if (CollectionUtils.isNotEmpty(item.newsImages)) {
                imgLayout.setVisible()
                // A fresh adapter per bind means a recycled row never keeps the previous entry's
                // images.
                val adapter = NewsImageAdapter(context).also{
                    RecyclerViewUtils.setLinearLayout(imgList, it)
                    imgList.adapter = it
                    it.items = item.newsImages
                }
                // For example, 7 images show the badge with "7", and 2 images hide it.
                if (item.newsImages!!.size > 3) {
                    imgNumLayout.setVisible()
                    imgNum.text = item.newsImages!!.size.toString()
                } else {
                    imgNumLayout.setGone()
                }
            } else {
                imgLayout.setGone()
            }
        }
    }

    /**
     * Always tells the base adapter to add a footer after the entries.
     */
    override fun hasFooter(): Boolean {
        return true
    }

    /**
     * The footer height is returned to the base adapter as 16, in whatever unit that class uses.
     */
    override fun getFooterHeight(): Int {
        return 16
    }
}
