/*
 * Shows a small popup below an anchor view with a single give-up entry. Its content is
 * item_give_up_service, sized by AutoUtils from 256 by 160 units. initView wires the entry, and
 * showAtAnchor displays the popup. A tap is dropped when Throttle.tryAcquire() returns false.
 * Otherwise the popup closes first and then giveUpAction runs.
 */
package com.app.djartisan.garrevio.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.app.djartisan.R
import com.soltatro.library.widget.view.PopupWindowHelper
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.util2.Throttle

class GiveUpServicePopup(context: Context?,
                         private val anchorView: View,
                         val giveUpAction: () -> Unit) :
    PopupWindowHelper(context, R.layout.item_give_up_service,
    AutoUtils.getPercentWidthSize(256), AutoUtils.getPercentHeightSize(160)){

    override fun initView() {
        contentView.findViewById<AutoLinearLayout>(R.id.give_up)
            .setOnClickListener {
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                this.popupWindow.dismiss()
                giveUpAction()
            }
    }

    @SuppressLint("RtlHardcoded")
    fun showAtAnchor() {
        // The popup is aligned to the anchor's right edge by Gravity.RIGHT, shifted 30 units right
        // and 12 units up from the anchor's bottom, with both offsets scaled by AutoUtils.
        this.popupWindow.showAsDropDown(this.anchorView,
            AutoUtils.getPercentWidthSize(30), -AutoUtils.getPercentHeightSize(12), Gravity.RIGHT)
    }

    override fun initData() {
    }
}
