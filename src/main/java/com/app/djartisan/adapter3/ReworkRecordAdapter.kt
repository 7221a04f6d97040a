/*
 * Renders each acceptance record as a block whose inner list shows the artisan's submission first
 * and then each approval on it. bindRecordList builds those entries as PlatformAcceptDetailBean
 * rows and hands them to a fresh OrderDeliverProcessAdapter on every bind. Only the block at
 * position 0 shows the top line.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemReworkRecordBinding
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ReworkRecordAdapter(context: Context?) : InflatingListAdapter<PlatformAcceptDetail, ItemReworkRecordBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binds: ItemReworkRecordBinding, item: PlatformAcceptDetail, position: Int) {
        if (position == 0) {
            binds.topLine.setVisible()
        } else {
            binds.topLine.setGone()
        }
        bindRecordList(binds, item, position)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRecordList(binds: ItemReworkRecordBinding, item: PlatformAcceptDetail, position: Int) {
        val data = ArrayList<PlatformAcceptDetailBean>()

        // The attempt number counts down with position. With 3 records, position 0 is labelled 3
        // and position 2 is labelled 1. The colour span starts at index 4, the opening bracket,
        // and runs to the end.
        val name = "工匠提交（第" + (items.size - position) + "次）"
        data.add(PlatformAcceptDetailBean(
                TextSpanUtils.colorText(name, Color.parseColor("#f57341"), 4, name.length),
                createDate = item.acceptDeliver?.createDate,
                images = item.workJob?.workDrawing?.images,
                content = if (item.workJob?.workDrawing?.isSelfCheck == 1) "工匠已严格按照平台工艺标准自行检查工艺项，并确认合格" else item.workJob?.workDrawing?.text))

        if (!CollectionUtils.isEmpty(item.acceptApproves)) {
            for (bean in item.acceptApproves.orEmpty()) {
                data.add(PlatformAcceptDetailBean(
                        if (bean.approveType == 1) {
                            if (bean.approveRole == 1) {
                                TextSpanUtils.colorText("业主（要求整改）", Color.parseColor("#ff1a1a"), 2, 8)
                            } else {
                                TextSpanUtils.colorText("工长（要求整改）", Color.parseColor("#ff1a1a"), 2, 8)
                            }
                        } else {
                            if (bean.approveRole == 1) {
                                TextSpanUtils.colorText("业主（已通过）", Color.parseColor("#00b42a"), 2, 7)
                            } else {
                                TextSpanUtils.colorText("工长（已通过）", Color.parseColor("#00b42a"), 2, 7)
                            }
                        }, createDate = bean.createDate, images = bean.images, content = bean.content))
            }
        }

        val adapter = OrderDeliverProcessAdapter(context)
        RecyclerViewUtils.setLinearLayout(binds.itemList, adapter)
        adapter.setItems(data)
    }
}
