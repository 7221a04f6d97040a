/*
 * Binds each material-reminder row with its creation date (DateTimeUtil.formatChineseDate) and
 * numberAndNameDesc, and opens LookMainMaterialRemindActivity with the item's id on a throttled
 * tap.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemMainMaterialRemindBinding
import com.app.djartisan.ui.task.activity.LookMainMaterialRemindActivity
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MainMaterialRemindAdapter(context: Context?) : InflatingListAdapter<MainMaterialRemind, ItemMainMaterialRemindBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemMainMaterialRemindBinding,
        item: MainMaterialRemind,
        position: Int
    ) {
        // Both branches set topLine's visibility, so a rebound row never keeps the state of its
        // earlier position; only position 0 shows it.
        if (position == 0) {
            setVisible(bind.topLine)
        } else {
            setGone(bind.topLine)
        }
        bind.apply {
            itemTime.text = DateTimeUtil.formatChineseDate(item.createdDate)
            itemContent.text = item.numberAndNameDesc
        }
        bind.itemLayout.setOnClickListener {
            // A tap that Throttle.tryAcquire rejects does nothing.
            if (!Throttle.tryAcquire()){
                return@setOnClickListener
            }
            // The `as Activity` cast runs at tap time, so a null or non-Activity context throws
            // here.
            LookMainMaterialRemindActivity.start(context as Activity,item.id)
        }
    }
}
