/*
 * Shows at most maxCount images from dataList. When there are more images, the last shown tile is
 * darkened and labelled with the total count. getItemCount caps the rows, and bindItem loads and
 * styles each tile. Tapping that darkened tile opens MoreImageActivity with every item. Tapping
 * any other tile opens ImagesActivity at that image's index within collectUrls.
 */
package com.app.djartisan.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.base.activity.MoreImageActivity
import com.app.djartisan.databinding.ItemCommonWrapImgRestrict130Binding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.photolibrary.activity.ImagesActivity
import app.image.adapter.setOnIntervalClickListener
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil

/**
 * 包装类的，在包裹布局展示最多4个图
 */
class WrapRestrictImageAdapter(context: Context, val maxCount: Int = 4) : InflatingListAdapter<FileBean, ItemCommonWrapImgRestrict130Binding>(context) {

    /**
     * 收集所有图片 URL
     */
    private val collectUrls: MutableList<String> get() {
        val list = mutableListOf<String>()
        if (CollectionUtils.isEmpty(dataList)) return list
        dataList.forEach { fb ->
            if (fb != null && !TextUtils.isEmpty(fb.objectUrl)) {
                list.add(fb.objectUrl)
            }
        }
        return list
    }

    override fun getItemCount(): Int {
        val list = dataList ?: return 0

        return if (hasFooter()) {
            // The footer row is added after the cap. With maxCount 4, six items give 5 rows with a
            // footer and 4 without; two items give 3 and 2.
            if (list.size > maxCount) maxCount + 1 else list.size + 1
        } else {
            if (list.size <= maxCount) list.size else maxCount
        }
    }

    override fun bindItem(bind: ItemCommonWrapImgRestrict130Binding, item: FileBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.objectUrl)

        val list = dataList // 全部数据
        // The tint and the count label both appear only on the tile at maxCount - 1 and only when
        // the full list holds more than four items. Other tiles get filter 0 so recycled views
        // lose the tint.
        val darkColor = if (position == maxCount - 1 && list != null && list.size > 4) {
            Color.parseColor("#66000000")
        } else {
            0
        }
        bind.itemImg.setColorFilter(darkColor)

        bind.tvCount.visibility = if (position == maxCount - 1 && list != null && list.size > 4) View.VISIBLE else View.GONE
        bind.tvCount.text = "共" + dataList.size + "张"

        bind.itemImg.setOnIntervalClickListener { view ->
            val all = dataList // 全部数据
            // This repeats the condition used for the tint, so only the darkened tile opens the
            // full list. ArrayList(all) hands MoreImageActivity a copy of every item rather than
            // the capped rows.
            if (position == maxCount - 1 && all != null && all.size > 4) {
                // 打开全部图片
                MoreImageActivity.start(context as Activity, "全部图片", ArrayList(all))
            } else {
                // 点击查看
                ImagesActivity.start(context as Activity, collectUrls, bind.itemImg, dataList.take(position).count { fb -> fb != null && !TextUtils.isEmpty(fb.objectUrl) })
            }
        }
    }
}
