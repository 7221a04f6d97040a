/*
 * Binds one TabDto row listing accepted work results from acceptPassList. It writes a total label
 * from data.count, attaches a new AcceptHolderAdapter to dataList, and shows either the filled
 * list or tvNoValue. A throttled tap on itemLayout opens WorkOKActivity with the imageList given
 * at construction, and bottomLine appears only on the range's last row.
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
import com.app.djartisan.databinding.ItemServiceWorkOkBinding
import com.app.djartisan.ui.otherartisan.activity.WorkOKActivity
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.framework.network.bean.service.WorkResult
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WorkOkHolder constructor(
    val imageList: List<String>?,
    val workType: String?,
    val binding: ItemServiceWorkOkBinding
) : GenericViewHolder<TabDto>(binding) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, count: Int, position: Int) {
        binding.allNum.text = "共${SafeUnbox.unbox(data.count)}项"
        // The adapter is rebuilt on each bind, so items from an earlier TabDto are not reused.
        val adapter: InflatingListAdapter<WorkResult, ItemQuantityAcceptHolderBinding> =
            AcceptHolderAdapter(context)
        binding.dataList.attachAdapter(adapter)
        if (!CollectionUtils.isEmpty(data.acceptPassList)) {
            binding.dataList.setVisible()
            binding.tvNoValue.setGone()
            // This is reached only for a non-empty acceptPassList, so an empty bind leaves the
            // adapter without items.
            adapter.setItems(data.acceptPassList)
        } else {
            binding.dataList.setGone()
            binding.tvNoValue.setVisible()
        }

        binding.itemLayout.setOnClickListener {
            // A tap is dropped when Throttle.tryAcquire returns false.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // This cast throws ClassCastException unless the holder's context is an Activity.
            WorkOKActivity.start(context as Activity, imageList)
        }

        // With count 5, only position 4 keeps bottomLine visible; every other position hides it.
        if (position == count - 1) {
            binding.bottomLine.setVisible()
        } else {
            binding.bottomLine.setGone()
        }
    }
}
