/*
 * Binds one tile per ArtisanTool and names each tile after the skill held in discloseName. Only
 * the tile with code 50 responds to a tap: it opens OtherDiscloseReportActivity with reportId and
 * reportTitle. Those properties are read when the tap happens, not when the tile is bound, so they
 * can be set before or after the items.
 */
package com.app.djartisan.ui.otherartisan2.adapter

import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.util2.Throttle
import com.app.djartisan.databinding.ItemHsFucToolBinding
import com.app.djartisan.ui.otherartisan2.activity.OtherDiscloseReportActivity
import com.soltatro.framework.network.bean.house.ArtisanTool
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 施工工具: one tile per tool. The work-disclose tool (code 50) opens the disclose reports of the
 * house (reportId) for the skill (reportTitle); the tile is named after the skill.
 */
class HsFucToolAdapter(context: Context?) :
    InflatingListAdapter<ArtisanTool, ItemHsFucToolBinding>(context) {
    var reportId: String? = null
    var reportTitle: String? = null
    var discloseName: String? = null
    var tagList: List<String>? = null

    override fun bindItem(bind: ItemHsFucToolBinding, item: ArtisanTool, position: Int) {
        // Code 50 tiles read as the skill name followed by 交底报告, with an empty prefix when
        // discloseName is null. Other tiles show discloseName alone, which can be null.
        bind.itemTitle.text = if (item.code == DISCLOSE_TOOL) "${discloseName ?: ""}交底报告" else discloseName
        // Both count badges are always hidden on these tiles.
        bind.itemNum.setGone()
        bind.thisWeekNum.setGone()
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Taps on other tools pass the throttle but do nothing.
            if (item.code == DISCLOSE_TOOL) {
                OtherDiscloseReportActivity.start(context as Activity, reportId, reportTitle)
            }
        }
    }

    companion object {
        private const val DISCLOSE_TOOL = 50
    }
}
