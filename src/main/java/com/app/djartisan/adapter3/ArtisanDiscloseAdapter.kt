/*
 * Binds each disclose entry to a row with its name, a status colour and an arrow, and sends taps
 * on active rows to one of two screens. The name comes from the nested sptBaseDto when it has a
 * non-empty name, otherwise from sptName. The code is chosen the same way. Only rows with status 1
 * react to taps. hasMore then decides between the report screen, keyed by sptKey, and the detail
 * screen for one disclose.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemHsWorkDiscloseBinding
import com.app.djartisan.ui.otherartisan2.activity.DiscloseDetailActivity
import com.app.djartisan.ui.otherartisan2.activity.OtherDiscloseReportActivity
import com.soltatro.framework.network.bean.house.ArtisanDisclose
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.Throttle

class ArtisanDiscloseAdapter(context: Context?) :
    InflatingListAdapter<ArtisanDisclose, ItemHsWorkDiscloseBinding>(context) {

    /**
     * Passed unchanged to the report screen when a row with hasMore == 1 is tapped, so set it
     * before rows can be clicked.
     */
    var sptKey: String? = null

    var filterKeys: List<String>? = null

    var filterType: Int? = null


    override fun bindItem(itemView: ItemHsWorkDiscloseBinding, item: ArtisanDisclose, sort: Int) {
        // A null or empty nested name falls back to sptName. For example, a null sptBaseDto with
        // sptName "A" shows "A".
        val itemName = if (TextUtils.isEmpty(item.sptBaseDto?.name)) {
            item.sptName
        } else {
            item.sptBaseDto?.name
        }
        itemView.itemSpt.text = itemName
        // Status 1 gets green text and a visible arrow. Any other value, null included, gets grey
        // text and an invisible arrow that still keeps its space.
        when (item.status) {
            1 -> {
                itemView.itemState.text = ""
                itemView.itemState.setTextColorRes(R.color.c_00b42a)
                itemView.iconRight.setVisible()
            }
            else -> {
                itemView.itemState.text = ""
                itemView.itemState.setTextColorRes(R.color.c_black_999999)
                itemView.iconRight.setInvisible()
            }
        }
        itemView.itemLayout.setOnClickListener {
            // The throttle is checked before the status, so quick repeat taps are dropped even on
            // inactive rows.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            if (item.status != 1) {
                return@setOnClickListener
            }
            if (item.hasMore == 1) {
                // The adapter's context must be an Activity, or this cast throws when the row is
                // tapped.
                OtherDiscloseReportActivity.start(
                    context as Activity,
                    sptKey,  if (TextUtils.isEmpty(item.sptBaseDto?.code)) item.sptCode else item.sptBaseDto?.code
                )
            } else {
                DiscloseDetailActivity.launch(
                    context as Activity,
                    (if (TextUtils.isEmpty(item.sptBaseDto?.name)) item.sptName else item.sptBaseDto?.name) + "",
                    item.discloseId, item.platformType
                )
            }
        }
    }


}
