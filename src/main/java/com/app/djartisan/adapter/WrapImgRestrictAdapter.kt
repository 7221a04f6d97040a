/*
 * Shows up to spanCount image cells from a FileBean list, plus one slot when a footer exists. With
 * more than four items, the cell at spanCount - 1 gets a dark filter and a total-count label, and
 * tapping it opens MoreImageActivity with every item. A tap on any other cell opens ImagesActivity
 * on the non-empty urls, starting at the tapped item's index in that filtered list.
 */
package com.app.djartisan.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.image.adapter.setOnIntervalClickListener
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import com.app.djartisan.base.activity.MoreImageActivity
import com.app.djartisan.databinding.ItemCommonWrapImgRestrictBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity

class WrapImgRestrictAdapter(context: Context,val spanCount:Int=4) :
    InflatingListAdapter<FileBean, ItemCommonWrapImgRestrictBinding>(context) {

    /**
     * Example with spanCount 4: 10 items give 4 cells, or 5 with a footer; 2 items give 2 cells,
     * or 3 with a footer.
     */
    override fun getItemCount(): Int {
        return when {
            items == null -> 0
            // one extra slot for the footer
            hasFooter() -> if (items.size > spanCount) spanCount + 1 else items.size + 1
            items.size <= spanCount -> items.size
            else -> spanCount
        }
    }
    /**
     * Drops null beans and beans with empty objectUrl, keeping the order of items.
     */
    private fun collectUrls(): List<String> {
        val out = ArrayList<String>()
        if (CollectionUtils.isEmpty(items)) return out
        for (fileBean in items) {
            if (fileBean != null && !TextUtils.isEmpty(fileBean.objectUrl)) {
                out.add(fileBean.objectUrl)
            }
        }
        return out
    }

    override fun bindItem(
        bind: ItemCommonWrapImgRestrictBinding,
        item: FileBean,
        position: Int,
    ) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)
        // the last visible cell is dimmed and shows the total count
        bind.itemImg.setColorFilter(if (position == spanCount - 1 && items != null && items.size > 4)
            Color.parseColor("#7f000000") else 0)
        // The else values undo the dim and hide the label when a recycled view is bound to another
        // position.
        bind.tvCount.visibility = if (position == spanCount - 1 && items != null && items.size > 4)
            View.VISIBLE else View.GONE
        // Written on every bind; shown only on the dimmed cell.
        bind.tvCount.text = "共${items.size}张"
        bind.itemImg.setOnIntervalClickListener {
            // The threshold is the literal 4, not spanCount.
            if (position == spanCount - 1 && items != null && items.size > 4) {
                // The copy made by ArrayList(items) is what MoreImageActivity receives.
                MoreImageActivity.start(
                    context as Activity,
                    "全部图片",
                    ArrayList(items),
                )
            } else {
                val urls = collectUrls()
                ImagesActivity.start(
                    context as Activity,
                    urls,
                    items.take(position).count { fileBean -> fileBean != null && !TextUtils.isEmpty(fileBean.objectUrl) },
                )
            }
        }
    }
}
