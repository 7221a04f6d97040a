/*
 * Renders one row per acceptance record, with the node name, standard images, rework indicators
 * and a timeline of submissions and approvals. bindItem first sets the row's dividers and rework
 * views from the item's flags. It then calls bindImageList for the standard image grid, and
 * buildProcessItems, which assembles PlatformAcceptDetailBean entries in this order: the
 * submission entry, each approval, then an optional pending entry. Each nested list gets a new
 * adapter on every bind, so a recycled row never shows an earlier item's data. Tapping the
 * rework-record area, after a throttle check, opens ReworkRecordActivity with the item's
 * acceptItem id.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import com.app.djartisan.databinding.ItemOrderDeliverAcceptBinding
import com.app.djartisan.ui.otherartisan2.activity.ReworkRecordActivity
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as initAdapter

class AcceptDetailAdapter(context: Context?) :
    InflatingListAdapter<PlatformAcceptDetail, ItemOrderDeliverAcceptBinding>(context) {

    var selectedId: Int? = null

    /**
     * A new StandardImageAdapter is attached on every bind. The grid is hidden when
     * ownerStandardList is null or empty.
     */
    private fun bindImageList(binding: ItemOrderDeliverAcceptBinding, detail: PlatformAcceptDetail) {
        val adapter = StandardImageAdapter(context)
        binding.imgList.initAdapter(adapter)
        if (!CollectionUtils.isEmpty(detail.acceptItem?.ownerStandardList)) {
            binding.imgList.visible()
            adapter.setItems(detail.acceptItem?.ownerStandardList)
        } else {
            binding.imgList.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun buildProcessItems(binding: ItemOrderDeliverAcceptBinding, detail: PlatformAcceptDetail) {

        // Only jobType 1 and 9 have a timeline. Any other type hides both the timeline and the
        // waiting placeholder and returns before a process adapter is attached.
        if (detail.jobType != 1 && detail.jobType != 9) {
            binding.processList.gone()
            binding.waitSubmit.gone()
            return
        }
        val arrayList = ArrayList<PlatformAcceptDetailBean>()
        // jobType 1 entries carry the work drawing's images and text, and isSelfCheck == 1
        // replaces that text with a fixed statement. jobType 9 entries carry the inspection report
        // id instead. In both cases the entry is added only when acceptDeliver is non-null, and
        // its date comes from acceptDeliver.
        if (detail.jobType == 1) {
            detail.acceptDeliver?.let {
                arrayList.add(
                    PlatformAcceptDetailBean(
                        title = SpannableString("工匠提交"),
                        dateTime = it.createDate,
                        images = detail.workJob?.workDrawing?.images,
                        content = if (detail.workJob?.workDrawing?.isSelfCheck == 1)
                            "工匠已严格按照平台工艺标准自行检查工艺项，并确认合格"
                        else
                            detail.workJob?.workDrawing?.text,
                        acceptItems = detail.workJob?.workDrawing?.hasAcceptItem,
                        jobType = detail.jobType
                    )
                )
            }
        } else {
            detail.acceptDeliver?.let {
                arrayList.add(
                    PlatformAcceptDetailBean(
                        title = SpannableString("工匠提交"),
                        dateTime = it.createDate,
                        jobType = detail.jobType,
                        reportId = detail.workJob?.inspectionReport?.id
                    )
                )
            }
        }
        // The !! below is covered by this emptiness check. Each approval becomes one entry, in
        // list order. approveType 1 gives a red title and any other type a green one. approveRole
        // 1 picks the first label and any other role the second.
        if (!CollectionUtils.isEmpty(detail.acceptApproves)) {
            detail.acceptApproves!!.forEach {
                val title: SpannableString = when (it.approveType) {
                    1 -> {
                        when (it.approveRole) {
                            // The offsets 2 and 8 index into this eight-character label and start
                            // after its two leading characters, so the color covers the bracketed
                            // part. The approved labels are seven characters long, hence 2 to 7.
                            1 -> TextSpanUtils.getColorSpan("业主（要求整改）", Color.parseColor("#ff1a1a"), 2, 8)
                            else -> TextSpanUtils.getColorSpan("工长（要求整改）", Color.parseColor("#ff1a1a"), 2, 8)
                        }
                    }
                    else -> {
                        when (it.approveRole) {
                            1 -> TextSpanUtils.getColorSpan("业主（已通过）", Color.parseColor("#00b42a"), 2, 7)
                            else -> TextSpanUtils.getColorSpan("工长（已通过）", Color.parseColor("#00b42a"), 2, 7)
                        }
                    }
                }
                arrayList.add(
                    PlatformAcceptDetailBean(
                        title = title,
                        images = it.images,
                        dateTime = it.createDate,
                        content = it.content
                    )
                )
            }
        }
        // This entry is appended last, so it always ends the timeline, and it has only a title.
        // Offsets 4 to 9 cover the bracketed part of the nine-character label.
        if (detail.hasShowWaitStewardAccept == 1) {
            arrayList.add(
                PlatformAcceptDetailBean(
                    title = TextSpanUtils.getColorSpan("工长验收（待验收）", Color.parseColor("#f57341"), 4, 9)
                )
            )
        }
        val adapter = OrderDeliverProcessAdapter(context)
        binding.processList.initAdapter(adapter)
        // For jobType 1 or 9 the list is empty only when acceptDeliver is null, there are no
        // approvals and the pending flag is not 1. In that case waitSubmit is shown instead of the
        // list.
        if (!CollectionUtils.isEmpty(arrayList)) {
            binding.processList.visible()
            adapter.setItems(arrayList)
            binding.waitSubmit.gone()
        } else {
            binding.processList.gone()
            binding.waitSubmit.visible()
        }
    }


    override fun bindItem(binding: ItemOrderDeliverAcceptBinding, item: PlatformAcceptDetail, position: Int) {
        // Only the last row hides its divider. For example, with 3 items only position 2 gets
        // bottomLine gone.
        if (position == items.size - 1) {
            binding.bottomLine.gone()
        } else {
            binding.bottomLine.visible()
        }
        if (item.hasRectify == 1) {
            binding.requireReworkLayout.visible()
            binding.centerLine.visible()
        } else {
            binding.requireReworkLayout.gone()
            binding.centerLine.gone()
        }
        binding.acceptName.text = item.acceptItem?.nodeName
        if (item.hasRectifyRecord == 1) {
            binding.seeReworkRecordLayout.visible()
        } else {
            binding.seeReworkRecordLayout.gone()
        }
        bindImageList(binding, item)
        buildProcessItems(binding, item)
        // The listener is set again on every bind, so it captures the current item rather than one
        // from a recycled row. The cast throws ClassCastException if the adapter was built with a
        // non-Activity context.
        binding.seeReworkRecordLayout.setOnClickListener {
            if (!Throttle.checkClick()) {
                return@setOnClickListener
            }
            ReworkRecordActivity.start(context as Activity, item.acceptItem?.id)
        }
    }
}
