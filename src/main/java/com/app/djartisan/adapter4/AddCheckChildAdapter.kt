/*
 * Renders one check-record row whose look depends on checkResult: pass and fail buttons while it
 * is null, otherwise a coloured result label and an arrow. bindItem sets the result views,
 * attaches the click listeners and then calls bindHistory, which shows the outcome of the record's
 * last history entry. Every click handler first asks Throttle.skip() and opens a screen only when
 * it returns true. All of them cast the adapter's context to Activity, so the adapter has to be
 * built with an Activity context.
 */
package com.app.djartisan.adapter4

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAddCheckChildBinding
import com.app.djartisan.ui.craftsman.activity.HistoryCheckActivity
import com.app.djartisan.ui.craftsman.activity.NotUpToStandardActivity
import com.app.djartisan.ui.craftsman.activity.UpToStandardActivity
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.TextSpanUtils
import app.util2.Throttle

class AddCheckChildAdapter(context: Context?) : InflatingListAdapter<CheckRecordItem, ItemAddCheckChildBinding>(context) {

    override fun bindItem(bind: ItemAddCheckChildBinding, item: CheckRecordItem, position: Int) {
        bind.itemName.text = item.nodeName
        // A null checkResult means no verdict yet, 1 counts as a pass, and any other value, such
        // as 0 or 2, falls to the fail branch.
        when (item.checkResult?.toInt()) {
            // Each branch sets the visibility of all four views, because a recycled row may still
            // show the state of an earlier item.
            null -> {
                bind.btnNo.setVisible()
                bind.btnOk.setVisible()
                bind.itemResult.setGone()
                bind.iconRight.setGone()
            }

            1 -> {
                bind.btnNo.setGone()
                bind.btnOk.setGone()
                bind.itemResult.setVisible()
                bind.iconRight.setVisible()
                bind.itemResult.text = "达标"
                bind.itemResult.setTextColorRes(R.color.c_green_00c649)
            }

            else -> {
                // The fail branch mirrors the pass branch apart from the label text and its red
                // colour.
                bind.btnNo.setGone()
                bind.btnOk.setGone()
                bind.itemResult.setVisible()
                bind.iconRight.setVisible()
                bind.itemResult.text = "不达标"
                bind.itemResult.setTextColorRes(R.color.c_ff344e)
            }
        }
        // Listeners are attached again on every bind so that each lambda captures the item now
        // held by this row, not an item from an earlier binding.
        bind.btnNo.setOnClickListener {
            // The 0 passed here, and the 1 passed from onItemLayoutClick, are the only difference
            // between the button path and the row path into these screens.
            onNotUpToStandardClick(this, item, it)
        }
        bind.btnOk.setOnClickListener {
            onUpToStandardClick(this, item, it)
        }
        bind.itemLayout.setOnClickListener {
            onItemLayoutClick(item, this, it)
        }
        bindHistory(item, bind)
    }

    private fun bindHistory(item: CheckRecordItem, binding: ItemAddCheckChildBinding) {
        if (!CollectionUtils.isEmpty(item.checkRecordHistoryList)) {
            binding.historyLayout.setVisible()
            // Only the last entry in checkRecordHistoryList is read, and any result other than 1,
            // including null, is shown as a fail in red.
            val (checkResult, color) = when (item.checkRecordHistoryList!!.last().checkResult?.toInt()) {
                1 -> "（达标）" to "#00c649"
                else -> "（不达标）" to "#ff344e"
            }
            val lastTime = "上次巡查结果为$checkResult"
            // The span starts at index 7, the length of the fixed seven-character prefix, so only
            // the bracketed result is coloured; for example, a 12-character text gets characters 7
            // to 11 coloured.
            binding.lastResult.text = TextSpanUtils.colorText(lastTime, Color.parseColor(color), 7, lastTime.length)
            binding.viewHistoryLayout.setOnClickListener {
                onViewHistoryClick(this, item, it)
            }
        } else {
            // Hiding the layout here keeps a recycled row from showing history left over from
            // another item.
            binding.historyLayout.setGone()
        }
    }

    private fun onViewHistoryClick(adapter: AddCheckChildAdapter, item: CheckRecordItem, view: View?) {
        if (!Throttle.skip()) return
        HistoryCheckActivity.start(adapter.context as Activity, item)
    }

    private fun onNotUpToStandardClick(adapter: AddCheckChildAdapter, item: CheckRecordItem, view: View?) {
        if (!Throttle.skip()) return
        NotUpToStandardActivity.start(adapter.context as Activity, item, 0)
    }

    private fun onUpToStandardClick(adapter: AddCheckChildAdapter, item: CheckRecordItem, view: View?) {
        if (!Throttle.skip()) return
        UpToStandardActivity.start(adapter.context as Activity, item, 0)
    }

    private fun onItemLayoutClick(item: CheckRecordItem, adapter: AddCheckChildAdapter, view: View?) {
        if (!Throttle.skip()) return
        // A row that has no verdict yet ignores taps on the row itself, and the user has to choose
        // one of the two buttons.
        if (item.checkResult == null) return
        if (item.checkResult?.toInt() != 1) {
            NotUpToStandardActivity.start(adapter.context as Activity, item, 1)
        } else {
            UpToStandardActivity.start(adapter.context as Activity, item, 1)
        }
    }
}
