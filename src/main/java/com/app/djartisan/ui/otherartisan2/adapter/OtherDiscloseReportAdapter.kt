/*
 * Binds one row per disclose report, showing the skill image, a title built from the skill name,
 * the person who disclosed it and the time. A tap opens DiscloseDetailActivity for that report's
 * discloseId and platformType. Throttle drops rapid repeated taps.
 */
package com.app.djartisan.ui.otherartisan2.adapter

import android.app.Activity
import android.content.Context
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemOtherDiscloseReportBinding
import com.app.djartisan.ui.otherartisan2.activity.DiscloseDetailActivity
import com.soltatro.framework.network.bean.disclose.DiscloseItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 交底报告列表: skill, who disclosed and when; a tap opens the report.
 */
class OtherDiscloseReportAdapter(context: Context?) :
    InflatingListAdapter<DiscloseItem, ItemOtherDiscloseReportBinding>(context) {

    override fun bindItem(bind: ItemOtherDiscloseReportBinding, item: DiscloseItem, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImage, item.sptImage)
        // A null skill name leaves the title as just 交底.
        bind.itemTitle.text = "${item.sptName ?: ""}交底"
        bind.itemName.text = item.artisanName
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // The detail page gets the same title text as the row. context must be an Activity for
            // the cast.
            DiscloseDetailActivity.launch(context as Activity, "${item.sptName ?: ""}交底", item.discloseId, item.platformType)
        }
    }
}
