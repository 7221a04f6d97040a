/*
 * Lists acceptance nodes, each with its name and an approval-state label, and opens a follow-up
 * screen when a row is tapped. The same approveState value drives both the label in bindItem and
 * the target screen in onItemClicked. Taps are throttled, and the context is cast to Activity, so
 * the adapter needs an Activity context.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkStateDetailChildBinding
import com.app.djartisan.ui.work.activity.WorkAcceptDetailActivity
import com.app.djartisan.ui.work.activity.WorkAcceptSpecActivity
import com.soltatro.framework.network.bean.garrevio.UnPlatformGoodAccept
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setTextColorRes
import app.util2.Throttle

class WorkStateDetailAdapter(context: Context?) : InflatingListAdapter<UnPlatformGoodAccept, ItemWorkStateDetailChildBinding>(context) {

    private fun onItemClicked(item: UnPlatformGoodAccept, adapter: WorkStateDetailAdapter, view: View?) {
        // Throttle.tryAcquire rejects rapid repeat taps.
        if (!Throttle.tryAcquire()) {
            return
        }
        // State 0 opens the spec screen with activeAcceptItemId only. States 1 and 2 open the
        // detail screen, which also takes technologyId. Any other state ignores the tap.
        when (item.approveState) {
            0 -> WorkAcceptSpecActivity.start(adapter.context as Activity, item.activeAcceptItemId)
            1, 2 -> WorkAcceptDetailActivity.start(adapter.context as Activity, item.technologyId, item.activeAcceptItemId)
        }
    }

    override fun bindItem(bind: ItemWorkStateDetailChildBinding, item: UnPlatformGoodAccept, position: Int) {
        bind.itemName.text = item.nodeName

        // 验收状态
        bind.itemRight.setVisible()
        // 0 is pending acceptance, 1 is under rectification and 2 is passed by the foreman. Any
        // other value blanks the label and hides itemRight, which was made visible just above so
        // that recycled rows show it again.
        when (item.approveState) {
            0 -> {
                bind.itemState.text = "待验收"
                bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            1 -> {
                bind.itemState.text = "整改中"
                bind.itemState.setTextColorRes(R.color.c_ff344e)
            }
            2 -> {
                bind.itemState.text = "工长通过"
                bind.itemState.setTextColorRes(R.color.c_black_232323)
            }
            else -> {
                bind.itemState.text = ""
                bind.itemRight.setGone()
            }
        }

        bind.itemLayout.setOnClickListener {
            onItemClicked(item, this, it)
        }
    }
}
