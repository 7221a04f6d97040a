/*
 * Binds one inspection row: it shows the record total, lists data.patrolList through a
 * DoorInspectionHolderAdapter or shows the empty text, and sends row clicks to
 * DoorInspectionActivity with the constructor's imagePaths. Every bind sets each visibility in
 * both branches so recycled holders show the current row's state.
 */
package com.app.djartisan.artisan.tab

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as initDataList
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.adapter2.DoorInspectionHolderAdapter
import com.app.djartisan.databinding.ItemDoorInspectionBinding
import com.app.djartisan.ui.otherartisan.activity.DoorInspectionActivity
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.GenericViewHolder

/**
 * 巡检
 */
class DoorInspectionViewHolder(val imagePaths: List<String>?, val bind: ItemDoorInspectionBinding) :
    GenericViewHolder<TabDto>(bind) {

    /**
     * Returns early when Throttle.tryAcquire() is false; the context must be an Activity or the
     * cast throws.
     */
    private fun openActivity(view: View) {
        if (!Throttle.tryAcquire()) return
        DoorInspectionActivity.start(context as Activity, imagePaths)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, itemCount: Int, adapterPosition: Int) {
        bind.allNum.text = "共${SafeUnbox.unbox(data.count)}条"
        // A new adapter is attached on each bind, so items from an earlier row cannot carry over;
        // it is filled only when patrolList has entries.
        val adapter = DoorInspectionHolderAdapter(context)
        bind.dataList.initDataList(adapter)
        if (!CollectionUtils.isEmpty(data.patrolList)) {
            bind.dataList.setVisible()
            bind.tvNoValue.setGone()
            adapter.setItems(data.patrolList)
        } else {
            bind.dataList.setGone()
            bind.tvNoValue.setVisible()
        }
        bind.itemLayout.setOnClickListener { openActivity(it) }
        // Divider only under the final row, e.g. position 4 of itemCount 5.
        if (adapterPosition == itemCount - 1) {
            bind.bottomLine.setVisible()
        } else {
            bind.bottomLine.setGone()
        }
    }
}
