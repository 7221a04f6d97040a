/*
 * Binds one TabDto row that summarises service evaluations: a count label, a nested evaluation
 * list or an empty-state text, a throttled tap that opens ServiceEvaluateActivity, and a bottom
 * divider. Each onBindRange call builds a fresh ServiceEvaluateAdapter, attaches it to
 * evaluationList and fills it from evaluateList. The imageList given at construction is handed on
 * unchanged when the row is tapped.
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
import com.app.djartisan.adapter2.ServiceEvaluateAdapter
import com.app.djartisan.databinding.ItemServiceEvaluateBinding
import com.app.djartisan.databinding.ItemServiceEvaluateHolderBinding
import com.app.djartisan.ui.otherartisan.activity.ServiceEvaluateActivity
import com.soltatro.framework.network.bean.service.ServiceEvaluate
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.GenericViewHolder
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceEvaluateHolder constructor(
    val imageList: List<String>?,
    val binding: ItemServiceEvaluateBinding
) : GenericViewHolder<TabDto>(binding) {

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, count: Int, position: Int) {
        binding.evaluationNum.text = "共${SafeUnbox.unbox(data.count)}条"
        // A new adapter is made on every bind, and items are set only when the list has entries.
        val adapter: InflatingListAdapter<ServiceEvaluate, ItemServiceEvaluateHolderBinding> =
            ServiceEvaluateAdapter(context)
        binding.evaluationList.attachAdapter(adapter)
        if (!CollectionUtils.isEmpty(data.evaluateList)) {
            binding.evaluationList.setVisible()
            binding.tvNoValue.setGone()
            adapter.setItems(data.evaluateList)
        } else {
            binding.evaluationList.setGone()
            binding.tvNoValue.setVisible()
        }

        binding.itemLayout.setOnClickListener {
            // Taps that Throttle refuses are dropped without opening anything.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The cast needs this holder's context to be an Activity, or it throws
            // ClassCastException.
            ServiceEvaluateActivity.start(context as Activity, imageList)
        }
        // count is the number of rows in the range, not data.count: with count 4, only position 3
        // shows bottomLine.
        if (position == count - 1) {
            binding.bottomLine.setVisible()
        } else {
            binding.bottomLine.setGone()
        }
    }
}
