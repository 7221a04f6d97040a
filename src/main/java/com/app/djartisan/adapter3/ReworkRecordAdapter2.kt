/*
 * Shows a list of approval records. Each row holds a nested two-step list: the craftsman's
 * numbered submission, then the foreman's pass or fail result with its date, images and content.
 * Each time a row is bound, a fresh nested adapter is built for it.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import com.app.djartisan.databinding.ItemReworkRecordBinding
import com.soltatro.framework.network.bean.garrevio.Approve as PassiveAcceptApprove
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ReworkRecordAdapter2(context: Context?) :
    InflatingListAdapter<PassiveAcceptApprove, ItemReworkRecordBinding>(
        context
    ) {
    /**
     * Builds the two PlatformAcceptDetailBean entries for one record and shows them through a new
     * OrderDeliverProcessAdapter.
     */
    @SuppressLint("SetTextI18n")
    private fun showDetails(
        binding: ItemReworkRecordBinding,
        approve: PassiveAcceptApprove,
        position: Int
    ) {
        val list: MutableList<PlatformAcceptDetailBean> = ArrayList()

        // The submission number counts down from the list size. With 3 items, position 0 shows 3
        // and position 2 shows 1.
        val str = "工匠提交（第" + (items.size - position) + "次）"

        list.add(
            PlatformAcceptDetailBean(
                TextSpanUtils.colorText(str, Color.parseColor("#f57341"), 4, str.length),
                null,
                null,
                null,
                "非平台工匠施工，无法提交图片"
            )
        )

        // Only approveType 1 gets the grey failed label, and any other value gets the green passed
        // label. In both cases characters 2 to 7 are coloured.
        val processName = when (approve.approveType) {
            1 -> TextSpanUtils.colorText("工长（未通过）", Color.parseColor("#999999"), 2, 7)
            else -> TextSpanUtils.colorText("工长（已通过）", Color.parseColor("#00b42a"), 2, 7)
        }

        list.add(
            PlatformAcceptDetailBean(
                processName,
                null,
                approve.createDate,
                approve.images,
                approve.content
            )
        )

        // A new nested adapter and layout are attached on every bind, so nothing is reused when
        // rows are recycled.
        val adapter = OrderDeliverProcessAdapter(context)
        RecyclerViewUtils.setLinearLayout(binding.itemList, adapter)
        adapter.setItems(list)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemReworkRecordBinding, item: PassiveAcceptApprove, position: Int) {
        // Only the first row shows its top line.
        if (position == 0) {
            setVisible(bind.topLine)
        } else {
            setGone(bind.topLine)
        }

        showDetails(bind, item, position)
    }
}
