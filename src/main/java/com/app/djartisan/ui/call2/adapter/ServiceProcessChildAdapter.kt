/*
 * Lists a demand's fee bills, labels each one by goodsBillType, and opens the matching bill page
 * when a row is tapped. demandId must be set by the owner before any click, since every page
 * started here receives it. A bill whose required fields are unfinished opens a dialog that offers
 * the collection page instead. The adapter's context is cast to Activity on every click path, so
 * it has to be built with an Activity.
 */
package com.app.djartisan.ui.call2.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.Throttle
import com.app.djartisan.databinding.ItemCallServiceProcessChildBinding
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.ui.call2.activity.CallAuxiliaryMaterialActivity
import com.app.djartisan.ui.call2.activity.CallBillAMActivity
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity
import com.soltatro.framework.network.bean.call2.DemandFeeBillBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceProcessChildAdapter(context: Context?) :
    InflatingListAdapter<DemandFeeBillBean, ItemCallServiceProcessChildBinding>(context) {

    var demandId: String? = null

    override fun bindItem(bind: ItemCallServiceProcessChildBinding, item: DemandFeeBillBean, position: Int) {
        // Only type 1 gets the labour label; any other value, including null, gets the
        // auxiliary-material label, matching the branch in onItemClick.
        if (item.goodsBillType == 1) {
            bind.costName.text = "人工商品清单"
        } else {
            bind.costName.text = "辅材商品清单"
        }
        // Only the last row hides its divider, e.g. with 3 bills, position 2 has none.
        if (position == this.dataList.size - 1) {
            bind.bottomLine.setGone()
        } else {
            bind.bottomLine.setVisible()
        }
        bind.itemLayout.setOnClickListener {
            onItemClick(item, it)
        }
    }

    private fun onItemClick(item: DemandFeeBillBean, view: View) {
        // The tap is ignored when the throttle refuses it, so a quick double tap cannot open two
        // dialogs or pages.
        if (!Throttle.tryAcquire()) {
            return
        }

        // 检查必填项
        if (item.isFinishRequired != 1) {
            // Any value other than 1 counts as unfinished. The left button does nothing, the right
            // one opens the collection page with mode 1, and no bill page opens from this branch.
            TwoButtonDialog(context as Activity, object : TwoButtonDialog.TwoButtonListener {
                override fun onRightClick() {
                    // "去填写" - 跳转到收集页面
                    CallNeedCollectActivity.startCollect(context as Activity, demandId, 1)
                }

                override fun onLeftClick() {
                }
            }, "您收集的费用清单还有必填项未填写, 无法生成清单, 是否现在去填写？", "取消", "去填写")
            return
        }

        // 根据类型跳转
        if (item.goodsBillType == 1) {
            // Both bill pages receive the same demandId and mode 2.
            CallBillAMActivity.start(context as Activity, demandId, 2)
        } else {
            CallAuxiliaryMaterialActivity.start(context as Activity, demandId, 2)
        }
    }
}
