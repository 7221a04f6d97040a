/*
 * Holds an appeal's details and the result of cancelling that appeal for one bill, as LiveData for
 * a screen to observe. The caller sets billId before loadData or cancelAppeal, since both send it
 * as-is to WorkAcceptAppealApi. Load failures go to the shared errorLiveData from BaseViewModel,
 * while cancel outcomes, success or failure, both arrive on cancelLiveData.
 */
package com.app.djartisan.workaccept

import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.WorkAcceptAppealApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDetailsDto

class AppealViewModel : BaseViewModel() {

    /**
     * Exactly one field is set per emission: success holds the literal "success", or error holds
     * the failure details.
     */
    data class AppealCancel(
        var success: String? = null,
        val error: UIErrorBean? = null
    )

    private val appealData = MutableLiveData<WorkAcceptAppealDetailsDto>()
    val appealLiveData: MutableLiveData<WorkAcceptAppealDetailsDto> get() = appealData

    private val cancelData = MutableLiveData<AppealCancel>()
    val cancelLiveData: MutableLiveData<AppealCancel> get() = cancelData

    var billId: String? = null

    private fun loadAppeal() {
        WorkAcceptAppealApi.getWorkAcceptAppealDetails(
            billId,
            object : ResultCallback<WorkAcceptAppealDetailsDto>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    errorLiveData.setValue(UIErrorBean(code, msg, input))
                }

                override fun onSuccess(bean: ResultBean<WorkAcceptAppealDetailsDto>?) {
                    // A reply without data is treated as a failure via onFailCode and leaves
                    // appealLiveData unchanged.
                    val data = bean?.data ?: run {
                        onFailCode(""); return
                    }
                    appealData.setValue(data)
                }
            })
    }

    override fun loadData() {
        loadAppeal()
    }

    fun cancelAppeal() {
        WorkAcceptAppealApi.repealAppeal(
            billId,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    cancelData.setValue(AppealCancel(null, UIErrorBean(code, msg, input)))
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    // The reply body is ignored; any successful reply counts as cancelled.
                    cancelData.setValue(AppealCancel("success", null))
                }
            })
    }

    override fun clearData() {
    }
}
