package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemMatterConfirmBinding
import com.app.djartisan.ui.task.activity.AddMatterActivity
import com.app.djartisan.ui.task.activity.LookMatterActivity
import com.soltatro.framework.network.bean.task.MatterConfirm
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MatterConfirmAdapter(context: Context?) :
    InflatingListAdapter<MatterConfirm, ItemMatterConfirmBinding>(context) {

    /**
     * Every list from this adapter ends with a footer of height 32.
     */
    override fun hasFooter(): Boolean {
        return true
    }

    override fun getFooterHeight(): Int {
        return 32
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemMatterConfirmBinding, item: MatterConfirm, position: Int) {
        // 状态为 -1 时只显示新增事项入口
        if (item.matterStatus == -1) {
            // Both layouts are set on every bind because a recycled view may switch between the
            // add entry and a normal row.
            setVisible(bind.addLayout)
            setGone(bind.itemLayout)
            bind.addLayout.setOnClickListener {
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                // The new matter is tied to the row's garreVioId, not its id.
                AddMatterActivity.launcher.start(context as Activity, item.garreVioId)
            }
        } else {
            setGone(bind.addLayout)
            setVisible(bind.itemLayout)
            bind.apply {
                matterExpain.text = item.matterContent
                matterEffect.text = item.matterDesc
                itemTime.text = DateTimeUtil.formatChineseDateMinute(item.createdDate)
                // Only exactly 1 counts as started by me. Any other value shows the initiator's
                // name with sptName in parentheses.
                if (item.isInitiatedByMe == 1) {
                    byWho.text = "由我发起"
                } else {
                    byWho.text = "由" + item.artisanName + "(" + item.sptName + ")" + "发起"
                }
            }
            bind.itemLayout.setOnClickListener {
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                // An existing matter opens by its id. Repeated taps are throttled above.
                LookMatterActivity.start(
                    context as Activity,
                    item.id
                )
            }
        }
    }

}
