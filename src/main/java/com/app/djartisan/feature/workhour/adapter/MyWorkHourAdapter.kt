/*
 * Binds each construction record into a timeline row that shows the clock-in time, the clock-out
 * time and the session hours. Each label is coloured from the end of its fixed prefix. The
 * connector lines are hidden on the last position. The dash line's height follows the right-hand
 * layout once layout reports it.
 */
package com.app.djartisan.feature.workhour.adapter

import android.content.Context
import android.graphics.Color
import app.util2.DateTimeUtil
import app.util2.TextSpanUtils
import app.util2.doOnGlobalLayout
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import com.app.djartisan.databinding.ItemMyWorkHourBinding
import com.soltatro.framework.network.bean.support.DecWorkConstructionRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class MyWorkHourAdapter(context: Context?) :
    InflatingListAdapter<DecWorkConstructionRecord, ItemMyWorkHourBinding>(context) {

    /**
     * Width 2 and left margin 6 are AutoUtils percent-width sizes, and h is the height passed to
     * the layout callback; new params are built each time the callback fires.
     */
    private fun bindDashLineHeight(binding: ItemMyWorkHourBinding) {
        // Give the dash line the height reported for the right-hand layout
        binding.bottomRightLayout.doOnGlobalLayout { w, h ->
            val params = AutoLinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(2),
                h
            )
            params.leftMargin = AutoUtils.getPercentWidthSize(6)
            binding.itemDashLine.layoutParams = params
        }
    }

    override fun bindItem(binding: ItemMyWorkHourBinding, item: DecWorkConstructionRecord, i: Int) {
        // Both branches set visibility, so a reused binding doesn't keep the hidden state from an
        // earlier last-row bind.
        if (i == items.size - 1) {
            binding.itemSeatLine.gone()
            binding.itemDashLine.gone()
        } else {
            binding.itemSeatLine.visible()
            binding.itemDashLine.visible()
        }
        // 入场卡： is four characters, so the colour range 4..content.length covers only the formatted
        // date; 离场卡： below has the same length.
        var content = "入场卡：" + DateTimeUtil.formatChineseDateMinute(item.beginDate)
        binding.clockInTime.text = TextSpanUtils.colorText(content, Color.parseColor("#232323"), 4, content.length)
        content = "离场卡：" + DateTimeUtil.formatChineseDateMinute(item.endDate)
        binding.clockOutTime.text = TextSpanUtils.colorText(content, Color.parseColor("#232323"), 4, content.length)
        // This label is six characters, so index 6 starts at the space and the coloured range
        // covers the hours value.
        content = "当次施工时长 " + item.artisanWorkHours
        binding.workTime.text = TextSpanUtils.colorText(content, Color.parseColor("#ff7031"), 6, content.length)
        bindDashLineHeight(binding)
    }
}
