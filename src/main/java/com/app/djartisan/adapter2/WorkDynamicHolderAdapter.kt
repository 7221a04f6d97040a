/*
 * Binds each work update entry into a row showing its category name, its time, a separator, its
 * content, its images in a nested NewsImageAdapter, and a divider. The separator appears only when
 * both the name and the time are present. Each bind gives the entry's newsImages list to a new
 * image adapter, and a count badge appears once there are more than three images. The divider is
 * hidden under the last row.
 */
package com.app.djartisan.adapter2

import android.content.Context
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemWorkDynamicHolderBinding
import com.soltatro.framework.network.bean.service.WorkDynamic
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkDynamicHolderAdapter(context: Context?) : InflatingListAdapter<WorkDynamic, ItemWorkDynamicHolderBinding>(context){
    override fun bindItem(bind: ItemWorkDynamicHolderBinding, item: WorkDynamic, i: Int) {
        bind.apply {
            itemCategory.text = item.newsName
            itemTime.text = item.timeStr
            // Shows the separator only when both texts are non-empty. A missing name or time hides
            // it, so no separator is left on its own.
            if (!TextUtils.isEmpty(item.newsName) && !TextUtils.isEmpty(item.timeStr)) {
                itemSplit.setVisible()
            } else {
                itemSplit.setGone()
            }
            itemContent.setTextOrGone(item.content)
            if (CollectionUtils.isNotEmpty(item.newsImages)) {
                imgLayout.setVisible()
                // A new adapter is created on each bind, replacing whatever images a reused row
                // held.
                val adapter = NewsImageAdapter(context).also{
                    RecyclerViewUtils.setLinearLayout(imgList, it)
                    imgList.adapter = it
                    it.items = item.newsImages
                }
                // The badge shows only above three images: 5 images show "5", and 3 images hide
                // it.
                if (item.newsImages!!.size > 3) {
                    imgNumLayout.setVisible()
                    imgNum.text = item.newsImages!!.size.toString()
                } else {
                    imgNumLayout.setGone()
                }
            } else {
                imgLayout.setGone()
            }

            // Only the last index hides the divider. With 4 items, index 3 hides it and indices 0
            // to 2 show it.
            if (i == items.size -1){
                itemLine.setGone()
            }else{
                itemLine.setVisible()
            }
        }
    }
}
