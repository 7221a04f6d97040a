/*
 * Shows each DisCloseRegular row by its subjectName. A tap on a row passes a throttle check, then
 * fetches the disclose event for that row's bizId and opens LookSettleDialog with the result.
 * RefreshDialog is shown before the request and dismissed in both callbacks, and the adapter's
 * context must be an Activity for both the loading dialog and the result dialog.
 */
package com.app.djartisan.disclose.adapter

import android.app.Activity
import android.content.Context

import app.dialog.RefreshDialog
import app.disclose2.DiscloseApi
import app.network.callback.ResultCallback
import app.util2.SafeUnbox
import app.util2.Throttle

import com.app.djartisan.databinding.ItemDisOldSingleBinding
import com.app.djartisan.garrevio.dialog.LookSettleDialog
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.disclose.DisCloseRegular
import com.soltatro.framework.network.bean.garrevio.WorkDiscloseItemInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class DisCloseOldAdapter(
    context: Context?
) :
    InflatingListAdapter<DisCloseRegular, ItemDisOldSingleBinding>(context) {
    override fun bindItem(bind: ItemDisOldSingleBinding, item: DisCloseRegular, position: Int) {
        bind.itemTitle.text = item.subjectName
        bind.itemLayout.setOnClickListener {
            // When Throttle.tryAcquire refuses, the tap is dropped, so rapid repeat taps do not
            // each start a loading dialog and a request.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // bizId goes through SafeUnbox.nullToEmpty because loadDisclose takes a non-null
            // String.
            loadDisclose(SafeUnbox.nullToEmpty(item.bizId))
        }
    }

    private fun loadDisclose(siId: String) {
        // The cast throws ClassCastException if the adapter was built with a context that is not
        // an Activity.
        RefreshDialog.show(context as Activity)
        DiscloseApi.getDiscloseEventById(
            siId,
            object : ResultCallback<WorkDiscloseItemInfoBean>() {
                override fun onError(code: String?, message: String?, ext: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(context, message)
                }

                override fun onSuccess(result: ResultBean<WorkDiscloseItemInfoBean>?) {
                    RefreshDialog.dismiss()
                    // A response with no data is handed to onFail with a fixed code and message,
                    // and no dialog opens.
                    if (result?.data == null) {
                        onFail("00009999", "未找到数据")
                        return
                    }
                    LookSettleDialog(context as Activity, result.data).show()
                }

            })
    }
}
