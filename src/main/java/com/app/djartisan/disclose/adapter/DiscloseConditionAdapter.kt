/*
 * Binds each disclosure condition to a row that shows its title and then either a tip text or a
 * done icon, depending on whether isOk equals 1. Unmet conditions of type 0 or 1 get an arrow and
 * a highlight colour, and other types get a muted colour. A throttled tap on any row opens the
 * clock-in notice screen for workerId, which callers set on the adapter.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCheckDiscloseBinding
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.soltatro.framework.network.bean.disclose.DiscloseCondition
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DiscloseConditionAdapter(context: Context?) :
    InflatingListAdapter<DiscloseCondition, ItemCheckDiscloseBinding>(context) {

    /**
     * Read when a row is tapped, not when it is bound, so a value assigned after binding still
     * reaches rows already on screen. It is passed through SafeUnbox.nullToEmpty.
     */
    var workerId: String? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemCheckDiscloseBinding,
        item: DiscloseCondition,
        position: Int
    ) {
        bind.itemTitle.text = item.title

        // Any isOk other than 1, null included, counts as not met. Each branch sets every view it
        // touches, so a row keeps no visibility from an earlier bind.
        if (item.isOk != 1) {
            bind.itemState.setVisible()
            bind.iconOk.setGone()
            bind.itemState.text = item.tip

            when (item.type) {
                0, 1 -> {
                    bind.iconRight.setVisible()
                    bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
                }
                else -> {
                    bind.iconRight.setGone()
                    bind.itemState.setTextColorRes(R.color.c_black_767676)
                }
            }
        } else {
            bind.itemState.setGone()
            bind.iconRight.setGone()
            bind.iconOk.setVisible()
        }

        bind.itemLayout.setOnClickListener {
            // Throttle.tryAcquire gates rapid repeated taps, and a refused tap just returns.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            ArtisanClockInNoticeActivity.start(context as Activity,
                SafeUnbox.nullToEmpty(workerId))
        }
    }
}
