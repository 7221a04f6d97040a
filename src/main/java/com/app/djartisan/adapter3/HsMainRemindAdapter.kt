/*
 * Fills list rows from material-remind entries: each row shows the creation time to the minute and
 * a total item count whose digits are tinted orange. Tapping a row opens
 * OtherLookMainMaterialRemindActivity for that entry's id. Each tap first goes through the shared
 * Throttle.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import app.util2.DateTimeUtil
import app.util2.Throttle
import app.util2.colorText
import com.app.djartisan.databinding.ItemHsMainRemindBinding
import com.app.djartisan.ui.otherartisan2.activity.OtherLookMainMaterialRemindActivity
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class HsMainRemindAdapter(context: Context?) :
    InflatingListAdapter<MainMaterialRemind, ItemHsMainRemindBinding>(context) {

    private fun openMaterialRemindDetail(item: MainMaterialRemind, clickView: View) {
        // A tap that the throttle rejects is dropped, so a rejected rapid tap starts no screen.
        if (!Throttle.tryAcquire()) {
            return
        }
        // The adapter must be built with an Activity context, because a plain Context or a null
        // makes this cast throw.
        OtherLookMainMaterialRemindActivity.start(context as Activity, item.id)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemHsMainRemindBinding,
        item: MainMaterialRemind,
        position: Int
    ) {
        binding.itemTime.text = DateTimeUtil.formatDateTimeMinute(item.createdDate)
        // only the count after the leading character is highlighted
        val count = "共${item.itemCount}"
        binding.itemNum.text = "${count}项入场提醒".colorText(
            Color.parseColor("#f57341"),
            1,
            count.length
        )
        binding.itemLayout.setOnClickListener {
            openMaterialRemindDetail(item, it)
        }
    }
}
