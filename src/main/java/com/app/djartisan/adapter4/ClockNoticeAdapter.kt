/*
 * Lists photo instructions, showing each PunchPicConf title after two leading spaces; no other
 * field and no click handler is bound.
 */
package com.app.djartisan.adapter4

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemClockNoticeBinding
import com.soltatro.framework.network.bean.craftsman.PunchPicConf
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/** 提示：照片说明 */
class ClockNoticeAdapter(context: Context?) : InflatingListAdapter<PunchPicConf, ItemClockNoticeBinding>(context) {
    @SuppressLint("")
    override fun bindItem(bind: ItemClockNoticeBinding, item: PunchPicConf, position: Int) {
        bind.itemTitle.text =  "  ${item.title}"
    }
}
