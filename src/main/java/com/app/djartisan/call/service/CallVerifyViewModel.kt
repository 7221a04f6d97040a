/*
 * Loads the approval detail for a call into LiveData and drives the approval confirmation.
 * loadData requests the detail for callId, which must be set first, and publishes the result to
 * detail or the error to errorLiveData. showVerifyDialog builds a two-button dialog whose left
 * button does nothing. Its right button sends the approval for the same callId, and on success it
 * posts an update_verify_call event on the activity's lifecycle scope and reloads the detail.
 */
package com.app.djartisan.call.service

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.call.CallApi
import app.network.callback.ResultCallback
import com.app.djartisan.dialog3.TwoButtonDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.call2.CallVerifyDetail
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.view.ToastUtil

class CallVerifyViewModel : BaseViewModel() {

    var callId: String? = null

    private val detailLiveData = MutableLiveData<CallVerifyDetail>()
    /**
     * Returns the same MutableLiveData instance as the private field, so observers see every value
     * that requestDetail sets.
     */
    val detail: MutableLiveData<CallVerifyDetail>
        get() = detailLiveData

    private fun requestDetail() {
        CallApi.getCallSendApproveInfo(callId,
            object : ResultCallback<CallVerifyDetail>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    errorLiveData.value = UIErrorBean(code, msg, data)
                }

                override fun onSuccess(result: ResultBean<CallVerifyDetail>?) {
                    val data = result?.data
                    // A success that carries no data is handled as a failure through onFailCode,
                    // and detail keeps its previous value.
                    if (data == null) {
                        onFailCode("")
                        return
                    }
                    detailLiveData.value = data
                }
            })
    }

    override fun loadData() {
        requestDetail()
    }

    /**
     * Nothing is cleared, so the last detail stays in the LiveData.
     */
    override fun clearData() {
    }

    fun showVerifyDialog(activity: AppCompatActivity) {
        TwoButtonDialog(activity, VerifyDialogListener(activity, this), "", "", "")
    }

    /**
     * Keeps the activity and the view model so the approval callback can show toasts and trigger a
     * reload after the request returns.
     */
    class VerifyDialogListener(private val activity: AppCompatActivity, private val viewModel: CallVerifyViewModel) :
        TwoButtonDialog.TwoButtonListener {
        override fun onLeftClick() {
        }

        override fun onRightClick() {
            RefreshDialog.show(activity)
            CallApi.stewardApprovePass(viewModel.callId, UpdateCallback(activity, viewModel))
        }

        class UpdateCallback(private val activity: AppCompatActivity, private val viewModel: CallVerifyViewModel) :
            ResultCallback<Any>() {
            /**
             * On failure it closes the progress dialog and shows the server message; the detail is
             * not reloaded.
             */
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(result: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                // Posts an event with no payload on the update_verify_call bus, scoped to the
                // activity, and then reloads this view model's detail.
                FlowBus.getOrCreateEventBus("update_verify_call").post(activity.lifecycleScope, null)
                viewModel.loadData()
            }
        }
    }
}
