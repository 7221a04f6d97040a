/*
 * Binds one TabDto row listing rectification results from rectifyPassList. The row has a total
 * label, a nested AcceptHolderAdapter list or empty-state text, a throttled tap that opens
 * WorkNotOKActivity, and a divider shown only on the range's last row. The same adapter type backs
 * WorkOkHolder, so both rows render WorkResult items alike and differ in the list they read and
 * the screen they open.
 */
package com.app.djartisan.artisan.tab

import android.annotation.SuppressLint
import android.app.Activity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as attachAdapter
import com.app.djartisan.adapter2.AcceptHolderAdapter
import com.app.djartisan.databinding.ItemQuantityAcceptHolderBinding
import com.app.djartisan.databinding.ItemServiceWorkNotOkBinding
import com.app.djartisan.ui.otherartisan.activity.WorkNotOKActivity
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.framework.network.bean.service.WorkResult
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkNotOkHolder constructor(
    val imageList: List<String>?,
    val workType: String?,
    val binding: ItemServiceWorkNotOkBinding
) : GenericViewHolder<TabDto>(binding) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, count: Int, position: Int) {
        binding.allNum.text = "共${SafeUnbox.unbox(data.count)}项"
        // A fresh adapter replaces whatever dataList held from the previous bind.
        val adapter: InflatingListAdapter<WorkResult, ItemQuantityAcceptHolderBinding> =
            AcceptHolderAdapter(context)
        binding.dataList.attachAdapter(adapter)
        if (!CollectionUtils.isEmpty(data.rectifyPassList)) {
            binding.dataList.setVisible()
            binding.tvNoValue.setGone()
            // The list is shown and filled only when rectifyPassList is non-empty; otherwise
            // tvNoValue takes its place.
            adapter.setItems(data.rectifyPassList)
        } else {
            binding.dataList.setGone()
            binding.tvNoValue.setVisible()
        }

        binding.itemLayout.setOnClickListener {
            // Throttled taps are ignored, so the activity is started at most once per permitted
            // tap.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // Only imageList is passed to the next screen, and the context must be an Activity for
            // the cast.
            WorkNotOKActivity.start(context as Activity, imageList)
        }

        // count - 1 marks the last row; with count 1, position 0 both starts and ends the range
        // and shows the line.
        if (position == count - 1) {
            binding.bottomLine.setVisible()
        } else {
            binding.bottomLine.setGone()
        }
    }
}
