/*
 * Binds each DesignerDtD into one list row, with three display modes chosen by onsiteOrderState.
 * State 3 hides the service block and greys the house name. State 2 marks the effective date as
 * expired. Any other value, null included, shows the plain counts and date. Row taps open the
 * record screen for item.id, and the optional bottom bar opens the detail screen for the pending
 * bill.
 */
package com.app.djartisan.h.k.a

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDesignerDoorToDoorBinding
import com.app.djartisan.ui.designerdtd.activity.DesignerDtDDetailActivity
import com.app.djartisan.ui.designerdtd.activity.DesignerDtDRecordActivity
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleWhen
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle

class DesignerDtDAdapter(context: Context?) : InflatingListAdapter<DesignerDtD, ItemDesignerDoorToDoorBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDesignerDoorToDoorBinding, item: DesignerDtD, i: Int) {
        bind.topLine.setVisibleWhen(i == 0)
        bind.houseName.text = item.address?.address
        // state 3: the service content is hidden and the invalid reason is shown instead
        if (item.onsiteOrderState != null && item.onsiteOrderState == 3) {
            bind.serviceContentLayout.setGone()
            bind.invalidReason.setVisible()
            bind.houseName.setTextColorRes(R.color.c_black_767676)
        } else {
            bind.serviceContentLayout.setVisible()
            bind.invalidReason.setGone()
            bind.houseName.setTextColorRes(R.color.c_black_232323)
            // The count goes through SafeUnbox.unbox before display. With a remaining count of 12
            // the text is "12次(剩余)", and offsets 3 to 7 colour only the bracketed suffix after 次.
            val residueNum: String = SafeUnbox.unbox(item.residueOnsiteCnt).toString()
            bind.standardTimes.text = TextSpanUtils.colorText("${residueNum}次(剩余)", Color.parseColor("#989898"), residueNum.length + 1, residueNum.length + 5)
            bind.totalTimes.text = "${SafeUnbox.unbox(item.useOnsiteCnt)}次"
            if (item.onsiteOrderState != null && item.onsiteOrderState == 2) {
                val endTime: String = DateTimeUtil.formatChineseDateTimeSeconds(item.effectiveDate)
                // The coloured span starts at the end of the formatted date and runs five
                // characters, exactly the length of the appended bracketed suffix.
                bind.endTime.text = TextSpanUtils.colorText("${endTime}(已过期)", Color.parseColor("#ff7031"), endTime.length, endTime.length + 5)
            } else {
                bind.endTime.text = DateTimeUtil.formatChineseDateTimeSeconds(item.effectiveDate)
            }
            // The bottom bar, and with it the detail link, appears only when a pending bill id is
            // present.
            bind.bottomLayout.setVisibleWhen(!TextUtils.isEmpty(item.pendingOnsiteBillId))
        }
        bind.itemLayout.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Taps on rows in state 3 do nothing, and the cast requires the adapter's context to
            // be an Activity.
            if (item.onsiteOrderState == null || item.onsiteOrderState != 3) DesignerDtDRecordActivity.start(context as Activity, item.id)
        }
        bind.bottomLayout.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            DesignerDtDDetailActivity.start(context as Activity, item.pendingOnsiteBillId)
        }
    }
}
