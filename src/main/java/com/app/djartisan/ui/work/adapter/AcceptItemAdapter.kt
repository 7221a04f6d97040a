/*
 * Lists acceptance items by name and, when a row is tapped, fetches that item's details from
 * GarreVioApi and shows them in an AcceptedSpecificationDialog. bindItem attaches a click listener
 * to each row. onItemClick gates the click with Throttle and passes acceptItemId to
 * queryAcceptItem. queryAcceptItem shows RefreshDialog before the request and dismisses it on
 * error or on a non-empty result. Both dialogs cast context to Activity, so the adapter must be
 * built with an Activity.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.artisan.garrevio.GarreVioApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.databinding.ItemBuildBinding
import com.app.djartisan.garrevio.dialog.AcceptedSpecificationDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.AcceptBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class AcceptItemAdapter(context: Context?) :
    InflatingListAdapter<AcceptBean, ItemBuildBinding>(context) {


    /**
     * 查询验收项信息
     */
    private fun queryAcceptItem(acceptItemId: String?) {
        RefreshDialog.show(context as Activity)
        GarreVioApi.instance.getGoodsAcceptItemInfo(
            acceptItemId,
            object : ResultCallback<WorkAcceptItemInfoBean>() {
                override fun onError(
                    code: String?,
                    message: String?,
                    data: Any?
                ) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(context, message)
                }

                override fun onSuccess(bean: ResultBean<WorkAcceptItemInfoBean>?) {
                    val modelInfo = bean?.data
                    // A response whose data is null counts as a failure: it goes to onFail with a
                    // fixed code and message, and this branch does not dismiss RefreshDialog
                    // itself.
                    if (modelInfo == null) {
                        onFail("00009999", "未查询到数据")
                        return
                    }
                    RefreshDialog.dismiss()
                    AcceptedSpecificationDialog(context as Activity, modelInfo).show()
                }
            })
    }

    private fun onItemClick(item: AcceptBean, view: View?) {
        // Returns without starting a request when Throttle.tryAcquire() refuses the click.
        if (!Throttle.tryAcquire()) {
            return
        }
        queryAcceptItem(item.acceptItemId)
    }

    override fun bindItem(binding: ItemBuildBinding, item: AcceptBean, position: Int) {
        binding.itemName.text = item.acceptItemName
        // The listener is replaced on every bind, so a recycled row always queries the item it
        // currently shows.
        binding.itemLayout.setOnClickListener { view -> onItemClick(item, view) }
    }
}
