/*
 * Lists acceptance stages that are not on the platform, plus an "add acceptance" entry. An item
 * whose acceptButtonStatus is -1 is drawn as the add entry. Any other item shows its icon, its
 * name with a "验收" suffix and a colored state label. Taps open either the stage screen or the
 * add-stage screen, both passed the shared flowId.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemUnPlatformAcceptBinding
import com.app.djartisan.ui.work.activity.AddStageActivity
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.soltatro.framework.network.bean.garrevio.UnPlatformAcceptSpt
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.Throttle

class UnPlatformAcceptAdapter(context: Context?) : InflatingListAdapter<UnPlatformAcceptSpt, ItemUnPlatformAcceptBinding>(context) {
    /**
     * Set by the host before rows are tapped; it is passed unchanged to both target screens.
     */
    var flowId: String? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemUnPlatformAcceptBinding, item: UnPlatformAcceptSpt, position: Int) {
        // -1 marks the add entry. It hides the state and arrow views, which the else branch shows
        // again on rebind, so recycled rows stay correct.
        if (item.acceptButtonStatus != -1) {
            bind.itemState.setVisible()
            bind.itemRight.setVisible()
            ImageLoadUtil.loadFileImageDefault(bind.itemIcon, item.sptInfo?.sptImage, false)
            bind.itemName.text = item.sptInfo?.sptName + "验收"

            // 1 is pending, 2 is in rectification and 3 is passed, each with its own color. Any
            // other value clears the label text but keeps the previous color.
            when (item.acceptButtonStatus) {
                1 -> {
                    bind.itemState.text = "待验收"
                    bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
                }
                2 -> {
                    bind.itemState.text = "整改中"
                    bind.itemState.setTextColorRes(R.color.c_ff344e)
                }
                3 -> {
                    bind.itemState.text = "已通过"
                    bind.itemState.setTextColorRes(R.color.c_black_232323)
                }
                else -> bind.itemState.text = ""
            }
        } else {
            bind.itemState.setGone()
            bind.itemRight.setGone()
            bind.itemIcon.setImageResource(R.mipmap.icon_add)
            bind.itemName.text = "添加验收"
        }
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The same -1 check as in bindItem picks the screen. Stage rows also pass the stage
            // name and id, while the add entry passes only flowId.
            if (item.acceptButtonStatus != -1)
                UnPlatformStageActivity.start(context as Activity, item.sptInfo?.sptName, item.sptInfo?.sptId, flowId)
            else
                AddStageActivity.start(context as Activity, flowId)
        }

    }
}
