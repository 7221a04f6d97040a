/*
 * Lists a disclosure's records as prompts: status 0 asks to submit, and any other status asks to
 * modify and shows a count. The parent adapter sets disclose and tag before the data. The
 * isPlatform value of disclose picks the wording and is passed on, together with tag, when a row
 * opens CheckDiscloseActivity.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDiscloseItemChildBinding
import com.app.djartisan.ui.disclose.activity.CheckDiscloseActivity
import com.soltatro.framework.network.bean.disclose.DiscloseList
import com.soltatro.framework.network.bean.disclose.DiscloseRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.util2.SafeUnbox
import app.util2.Throttle

class DiscloseRecordAdapter(context: Context?) :
    InflatingListAdapter<DiscloseRecord, ItemDiscloseItemChildBinding>(context) {

    var disclose: DiscloseList? = null
    var tag: String? = null

    private fun onRecordClick(view: View, item: DiscloseRecord) {
        // Taps rejected by Throttle.tryAcquire are ignored. The context must be an Activity for
        // the cast below.
        if (!Throttle.tryAcquire()) return
        CheckDiscloseActivity.start(
            context as Activity,
            disclose?.isPlatform,
            item.recordId,
            3,
            tag
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDiscloseItemChildBinding, item: DiscloseRecord, position: Int) {
        if (item.recordStatus == 0) {
            bind.itemState.text = "去提交"
            bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
            bind.itemTitle.text = "有未提交的交底内容"
        } else {
            bind.itemState.text = "去修改"
            bind.itemState.setTextColorRes(R.color.c_black_232323)
            // A null disclose falls through to the non-platform wording.
            if (disclose?.isPlatform == 1) {
                // One is added to confirmIndex, so 0 displays (1) and 2 displays (3).
                bind.itemTitle.text = "有工匠待确认的交底内容(${SafeUnbox.unbox(item.confirmIndex) + 1})"
            } else {
                bind.itemTitle.text = "已提交非平台交底内容(${SafeUnbox.unbox(item.confirmIndex) + 1})"
            }
        }

        bind.itemLayout.setOnClickListener {
            onRecordClick(it, item)
        }
    }
}
