/*
 * Fills rows from material-remind entries with a Chinese-format creation date and the entry's
 * number-and-name description. A top line is drawn above the first row only. Tapping a row opens
 * the same detail screen as HsMainRemindAdapter, keyed by id and gated by Throttle.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemOtherMainMaterialRemindBinding
import com.app.djartisan.ui.otherartisan2.activity.OtherLookMainMaterialRemindActivity
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MainRemindAdapter(context: Context?) :
    InflatingListAdapter<MainMaterialRemind, ItemOtherMainMaterialRemindBinding>(context) {

    private fun openMaterialRemindDetail(item: MainMaterialRemind, clickView: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // The adapter needs an Activity context, because this cast throws for any other context or
        // null.
        OtherLookMainMaterialRemindActivity.start(context as Activity, item.id)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemOtherMainMaterialRemindBinding,
        item: MainMaterialRemind,
        position: Int
    ) {
        // Visibility is set on both branches because a recycled view keeps whatever state the row
        // it last showed left behind.
        if (position == 0) {
            binding.topLine.setVisible()
        } else {
            binding.topLine.setGone()
        }
        binding.itemTime.text = DateTimeUtil.formatChineseDate(item.createdDate)
        binding.itemContent.text = item.numberAndNameDesc
        // The listener is replaced on every bind, so a recycled row opens the entry it now shows,
        // not an older one.
        binding.itemLayout.setOnClickListener {
            openMaterialRemindDetail(item, it)
        }
    }
}
