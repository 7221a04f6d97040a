/*
 * Binds one past inspection record per row: a formatted creation time, section titles chosen by
 * checkResult, a four-column photo grid and a reason text. Each section is hidden when its data is
 * empty.
 */
package com.app.djartisan.adapter4

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.adapter.ImageAdapter138
import com.app.djartisan.databinding.ItemHistoryCheckBinding
import com.soltatro.framework.network.bean.house.PatrolCheckHistory
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils

/** 历史排查记录 */
class CheckHistoryAdapter(context: Context?) : InflatingListAdapter<PatrolCheckHistory, ItemHistoryCheckBinding>(context) {
 
    @SuppressLint("")
    override fun bindItem(bind: ItemHistoryCheckBinding, item: PatrolCheckHistory, position: Int) {
        bind.itemTime.text = "${DateTimeUtil.formatChineseDateMinute(item.createdDate)}"

        // checkResult 决定标题
        when (item.checkResult) {
            1-> {
                bind.imgTitle.text = ""
                bind.reasonTitle.text = ""
            }
            else -> {
                bind.imgTitle.text = "工艺不达标照片"
                bind.reasonTitle.text = "工艺不达标原因"
            }
        }

        // 图片列表
        if (!CollectionUtils.isEmpty(item.checkImage)) {
            bind.imgLayout.setVisible()
            // A fresh image adapter is built on every bind, so a recycled row never keeps the
            // previous record's photos.
            val imgAdapter = ImageAdapter138(context,)
            RecyclerViewUtils.setGridLayout(bind.imgList, imgAdapter, 4)
            imgAdapter.setItems(item.checkImage)
        } else {
            bind.imgLayout.setGone()
        }

        // 原因
        if (!TextUtils.isEmpty(item.reason)) {
            bind.reasonLayout.setVisible()
            bind.reasonContent.text = item.reason
        } else {
            bind.reasonLayout.setGone()
        }

    }
}
