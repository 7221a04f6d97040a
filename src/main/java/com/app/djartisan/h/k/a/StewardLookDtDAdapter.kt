/*
 * Binds each DesignerDtD into a row for the steward's view, showing the artisan's name and avatar,
 * the remaining count and the effective date. When onsiteOrderState is 2, the date gets the same
 * expired suffix as in the designer list. Tapping a row opens the steward record screen for
 * item.id unless the state is 3.
 */
package com.app.djartisan.h.k.a

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.app.djartisan.databinding.ItemStewardLookDtdBinding
import com.app.djartisan.ui.designerdtd.activity.StewardLookDtDRecordActivity
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.getDisplayName
import app.image.adapter.setVisibleOrGone as setVisibleWhen
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle

class StewardLookDtDAdapter(context: Context?) : InflatingListAdapter<DesignerDtD, ItemStewardLookDtdBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemStewardLookDtdBinding, item: DesignerDtD, i: Int) {
        bind.topLine.setVisibleWhen(i == 0)
        bind.itemName.text = item.artisan.getDisplayName()
        ImageLoadUtil.loadImageDefault(bind.itemHead, item.artisan?.avatarUrl)
        bind.surplusTimes.text = "${SafeUnbox.unbox(item.residueOnsiteCnt)}次"
        if (item.onsiteOrderState != null && item.onsiteOrderState == 2) {
            val endTime: String = DateTimeUtil.formatChineseDateTimeSeconds(item.effectiveDate)
            // The span covers the five characters appended after the date, so a ten-character date
            // colours offsets 10 to 15.
            bind.endTime.text = TextSpanUtils.colorText("${endTime}(已过期)", Color.parseColor("#ff7031"), endTime.length, endTime.length + 5)
        } else {
            bind.endTime.text = DateTimeUtil.formatChineseDateTimeSeconds(item.effectiveDate)
        }
        bind.itemLayout.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // State 3 rows ignore taps after the throttle check, and the context must be an
            // Activity for the cast below.
            if (item.onsiteOrderState != null && item.onsiteOrderState == 3) return@setOnClickListener
            StewardLookDtDRecordActivity.start((context as Activity), item.id)
        }
    }
}
