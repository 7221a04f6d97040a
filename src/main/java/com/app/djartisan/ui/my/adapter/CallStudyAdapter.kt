/*
 * Lists call-study items by name with a completion label. A tap opens the learning screen with the
 * item's skillPackageTypeId, and the tap is ignored when Throttle.tryAcquire returns false.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCallStudyBinding
import com.app.djartisan.ui.call2.activity.CallOrderLearnActivity
import com.soltatro.framework.network.bean.call.CallHomeLearnBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.Throttle

class CallStudyAdapter(context: Context?) :
    InflatingListAdapter<CallHomeLearnBean, ItemCallStudyBinding>(context) {

    private fun onItemClick(adapter: CallStudyAdapter, item: CallHomeLearnBean, view: View) {
        if (!Throttle.tryAcquire()) return
        CallOrderLearnActivity.start(context as Activity,item.skillPackageTypeId)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCallStudyBinding, item: CallHomeLearnBean, position: Int) {
        bind.itemTitle.text=item.studyName
        // Only state 2 counts as finished; every other value shows the unfinished label in the
        // other color.
        if (item.state==2) {
            setTextColorRes(bind.itemState,R.color.c_black_767676)
            bind.itemState.text="已完成"
        } else {
            setTextColorRes(bind.itemState,R.color.c_yellow_ff7031)
            bind.itemState.text="未完成"
        }
        // The listener is set on each bind so it captures the item now shown in this row.
        bind.itemLayout.setOnClickListener { v -> onItemClick(this@CallStudyAdapter, item, v) }
    }
}
