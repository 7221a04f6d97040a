/*
 * Binds each DesignerDtDRecord into a list row showing the type name, creation time and a state
 * label whose colour depends on onsiteBillState, and opens a detail screen on tap. The screen
 * chosen depends on role, which the owner sets before taps happen.
 */
package com.app.djartisan.h.k.a

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDesignerDtdRecordBinding
import com.app.djartisan.ui.designerdtd.activity.DesignerDtDDetailActivity
import com.app.djartisan.ui.designerdtd.activity.StewardLookDtDDetailActivity
import com.soltatro.framework.network.bean.designerdtd.DesignerDtDRecord
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisibleOrGone as setVisibleWhen
import app.util2.DateTimeUtil
import app.util2.Throttle

class DesignerDtDRecordAdapter(context: Context?) : InflatingListAdapter<DesignerDtDRecord, ItemDesignerDtdRecordBinding>(context) {
    val typeDesigner: Int = 1
    val typeSteward: Int = 2

    var role: Int? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemDesignerDtdRecordBinding, item: DesignerDtDRecord, i: Int) {
        // Comparing i with items.size - 1 leaves the last row without a bottom divider.
        bind.bottomLine.setVisibleWhen(i != items.size - 1)
        bind.itemName.text = item.onsiteBillTypeName
        bind.itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
        bind.itemState.text = item.onsiteBillStateName
        // States 2 and 3 get their own colours, and any other value, including null, falls through
        // to the yellow one.
        bind.itemState.setTextColorRes(when {
            item.onsiteBillState != null && item.onsiteBillState == 2 -> R.color.c_black_232323
            item.onsiteBillState != null && item.onsiteBillState == 3 -> R.color.c_black_989898
            else -> R.color.c_yellow_ff7031
        })
        bind.itemLayout.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Only a role equal to typeDesigner opens the designer detail. Null or any other role,
            // typeSteward included, opens the steward view.
            if (role == null || role != typeDesigner) StewardLookDtDDetailActivity.start(context as Activity, item.id) else DesignerDtDDetailActivity.start(context as Activity, item.id)
        }
    }
}
