/*
 * Lists disclosure items by name and opens their details on tap. Each tap fetches the item by
 * discloseItemId through DiscloseApi and shows the result in LookSettleDialog. Nothing is cached,
 * so every tap makes a new request. The context is cast to Activity for the loading dialog and the
 * detail dialog.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemBuildBinding
import com.app.djartisan.garrevio.dialog.LookSettleDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.DiscloseBean
import com.soltatro.framework.network.bean.garrevio.WorkDiscloseItemInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.disclose2.DiscloseApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.Throttle

class DiscloseAdapter(context: Context?) : InflatingListAdapter<DiscloseBean, ItemBuildBinding>(context) {
    /**
     * 查询交底
     *
     * @param discloseItemId 交底id
     */
    private fun queryDiscloseInfo(discloseItemId: String?) {
        // The loading dialog is dismissed on error or once non-null data arrives. Errors show the
        // server message as a toast.
        RefreshDialog.show(context as Activity)
        DiscloseApi.getDiscloseEventById(discloseItemId, object : ResultCallback<WorkDiscloseItemInfoBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context, msg)
            }

            override fun onSuccess(bean: ResultBean<WorkDiscloseItemInfoBean>?) {
                val itemInfoBean = bean?.data
                // A null payload is reported through onFail with a fixed code and a "no data"
                // message instead of opening an empty dialog.
                if (itemInfoBean == null) {
                    onFail("00009999", "未查询到数据")
                    return
                }
                RefreshDialog.dismiss()

                //显示交底详情
                val discloseDialog = LookSettleDialog(context as Activity, itemInfoBean)
                discloseDialog.show()
            }
        })
    }

    override fun bindItem(bind: ItemBuildBinding, item: DiscloseBean, position: Int) {
        bind.itemName.text = item.discloseItemName
        // The whole row is clickable, and Throttle drops rapid repeat taps so one click sends only
        // one request.
        bind.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            queryDiscloseInfo(item.discloseItemId)
        }
    }
}
