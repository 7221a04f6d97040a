/*
 * Lays out a vertical timeline of PlatformAcceptDetailBean steps. The last step gets the
 * highlighted point and loses its connector and dashed lines, and earlier steps get grey points
 * with lines. Each row may hold a four-column grid of up to four thumbnails backed by
 * DeliverImageAdapter, which also keeps the full image list for previews. The dashed line's height
 * is set only after the right-hand layout has been measured.
 */
package com.app.djartisan.adapter3

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ViewUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemOrderDeliverProcessBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class OrderDeliverProcessAdapter(val hostContext: Context?) : InflatingListAdapter<PlatformAcceptDetailBean, ItemOrderDeliverProcessBinding>(hostContext) {

    private fun bindImages(bean: PlatformAcceptDetailBean, binding: ItemOrderDeliverProcessBinding) {
        if (CollectionUtils.isEmpty(bean.imageList)) {
            binding.imgList.setGone()
        } else {
            binding.imgList.setVisible()
            // Four columns fit the four-image cap in a single row.
            val manager = GridLayoutManager(hostContext, 4)
            binding.imgList.layoutManager = manager
            // Stops the inner grid from taking part in nested scrolling with the outer list.
            binding.imgList.setNestedScrollingEnabled(false)
            // Only the first four images are shown; the full list is kept for the preview
            val list: List<FileBean> = if (bean.imageList!!.size > 4) bean.imageList!!.subList(0, 4) else bean.imageList!!
            val adapter = DeliverImageAdapter(hostContext)
            binding.imgList.adapter = adapter
            // Set before setItems, so the first bind already sees the full count for the overlay
            // and the preview.
            adapter.files = bean.imageList
            adapter.setItems(list)
        }
    }

    private fun bindDashLine(binding: ItemOrderDeliverProcessBinding) {
        // Stretches the dashed line to the measured height of the right-hand layout
        ViewUtil.doOnGlobalLayout(binding.bottomRightLayout) { left: Int, height: Int ->
            val layoutParams = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(2), height)
            layoutParams.leftMargin = AutoUtils.getPercentWidthSize(6)
            binding.itemDashLine.layoutParams = layoutParams
        }
    }

    override fun bindItem(bind: ItemOrderDeliverProcessBinding, item: PlatformAcceptDetailBean, position: Int) {
        // The comparison with dataList.size - 1 marks the newest or final step. Both branches set
        // every view, because rows are recycled.
        if (position == dataList.size - 1) {
            bind.itemPoint.setBackgroundResource(R.color.c_f57341)
            bind.itemSeatLine.setGone()
            bind.itemDashLine.setGone()
        } else {
            bind.itemPoint.setBackgroundResource(R.color.c_gray_dddddd)
            bind.itemSeatLine.setVisible()
            bind.itemDashLine.setVisible()
        }
        // The mark shows only when hasAcceptItem is 1, and the check-house section shows only for
        // jobType 9.
        bind.itemMark.setVisibleIf(item.hasAcceptItem == 1)
        bind.checkHouseLayout.setVisibleIf(item.jobType == 9)
        bind.itemState.text = item.spanTitle
        bind.itemTime.setTextOrGone(DateTimeUtil.formatMonthDayHourMinuteSpaced(item.time))
        bind.itemContent.setTextOrGone(item.remark)
        bindImages(item, bind)
        // Runs on every bind, including the last row whose dashed line is gone, so a recycled row
        // still gets a height measured for its new content.
        bindDashLine(bind)
    }
}
