/*
 * Binds each ItemCheckNum row with its image, name, spec, bought count and checked count. A row
 * with checkStatus 0 shows a button that opens AcceptNumDialog. The dialog's result goes out on
 * the FlowBus channel of UpdateBySptIdEvent. Rows with any other status show a fixed pass or fail
 * text instead of the button.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemAcceptNumChildBinding
import com.app.djartisan.garrevio.dialog.AcceptNumDialog
import com.app.djartisan.ui.work.activity.UpdateBySptIdEvent
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.garrevio.ItemCheckNum
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * The goods of one delivery with their bought and checked counts. A goods row still to be
 * checked (checkStatus 0) offers the check; its result reloads the skill's list through
 * UpdateBySptIdEvent.
 */
class AcceptNumChildAdapter(context: Context?) :
    InflatingListAdapter<ItemCheckNum, ItemAcceptNumChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemAcceptNumChildBinding, item: ItemCheckNum, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemImg, item.goodsImage)
        bind.itemName.text = item.goodsName
        bind.itemSpec.text = item.specsVal
        bind.itemCount.text = "x${item.buyCount}"
        bind.tvAcceptNum.text = "${item.checkCount}"
        // Status 0 is the only one that can still be checked; both views are set on every bind so
        // a recycled row keeps no stale state.
        if (item.checkStatus == 0) {
            bind.tvAcceptNumState.setGone()
            bind.btnAcceptNumState.setVisible()
            // The listener is set again on every bind, so it always captures the item this row now
            // shows.
            bind.btnAcceptNumState.setOnClickListener {
                if (!Throttle.tryAcquire()) return@setOnClickListener
                // The context must be an Activity that is also a LifecycleOwner, because it is
                // cast to both here.
                AcceptNumDialog(context as Activity, item) {
                    // The post runs in the activity's lifecycleScope, so it is dropped once the
                    // page is destroyed.
                    FlowBus.getOrCreateEventBus(UpdateBySptIdEvent.EVENT_NAME)
                        .post((context as LifecycleOwner).lifecycleScope, it)
                }.show()
            }
        } else {
            bind.btnAcceptNumState.setGone()
            bind.tvAcceptNumState.setVisible()
            // Status 2 reads as failed; any other status that is not 0 reads as passed.
            bind.tvAcceptNumState.text = if (item.checkStatus == 2) "未通过" else "已通过"
        }
    }
}
