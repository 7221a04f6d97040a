/*
 * Renders one card per disclosure: its image, a title that marks non-platform entries, a confirmed
 * badge, and a nested list of its records. Each bind creates a fresh DiscloseRecordAdapter and
 * gives it the item, checkTag and then the records, so every child row knows its parent and the
 * tag. Tapping the title opens a report only for confirmed items, and isPlatform picks which
 * report screen opens. The context must be an Activity, because the title click casts it.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemDiscloseItemBinding
import com.app.djartisan.ui.disclose.activity.DiscloseReportActivity
import com.soltatro.framework.network.bean.disclose.DiscloseList
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupAdapter

class DiscloseItemAdapter(context: Context?) :
    InflatingListAdapter<DiscloseList, ItemDiscloseItemBinding>(context) {

    /**
     * Read at bind time, so a change reaches only the cards bound afterwards.
     */
    var checkTag: String? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDiscloseItemBinding, item: DiscloseList, position: Int) {
        // Only the first card shows the top divider.
        if (position == 0) {
            bind.topLine.setVisible()
        } else {
            bind.topLine.setGone()
        }
        ImageLoadUtil.loadImageDefault(bind.itemImage, item.sptDto?.image)
        if (item.isPlatform == 1) {
            // 平台
            bind.itemTitle.text = "${item.sptDto?.name}交底"
        } else {
            // 非平台
            bind.itemTitle.text = "${item.sptDto?.name}交底（非平台）"
        }
        if (item.hasConfirm == 1) {
            bind.iconRight.setVisible()
            bind.itemStateName.setVisible()
        } else {
            bind.iconRight.setGone()
            bind.itemStateName.setGone()
        }
        if (!CollectionUtils.isEmpty(item.recordList)) {
            bind.bottomLayout.setVisible()
            val childAdapter = DiscloseRecordAdapter(context)
            bind.itemList.setupAdapter(childAdapter)
            // Set before setData so the child rows read this parent and tag when they bind.
            childAdapter.disclose = item
            childAdapter.tag = checkTag
            childAdapter.setData(item.recordList)
        } else {
            bind.bottomLayout.setGone()
        }
        bind.titleLayout.setOnClickListener {
            // When Throttle.tryAcquire returns false, the tap is dropped.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            if (item.hasConfirm == 1) {
                if (item.isPlatform == 1) {
                    DiscloseReportActivity.startByReport(context as Activity, item.reportId, 3)
                } else {
                    DiscloseReportActivity.startByOldReport(context as Activity, item.reportId)
                }
            }
        }
    }
}
