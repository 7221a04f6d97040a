package com.app.djartisan.workaccept

import androidx.lifecycle.y
import app.artisan.garrevio.WorkAcceptAppealApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDetailsDto

class AppealViewModel : BaseViewModel() {

    data class AppealCancel(
        var success: String? = null,
        val error: UIErrorBean? = null
    )

    private val appealData = y<WorkAcceptAppealDetailsDto>()
    val appealLiveData: y<WorkAcceptAppealDetailsDto> get() = appealData

    private val cancelData = y<AppealCancel>()
    val cancelLiveData: y<AppealCancel> get() = cancelData

    var billId: String? = null

    private fun loadAppeal() {
        WorkAcceptAppealApi.getWorkAcceptAppealDetails(
            billId,
            object : ResultCallback<WorkAcceptAppealDetailsDto>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    errorLiveData.q(UIErrorBean(code, msg, input))
                }

                override fun onSuccess(bean: ResultBean<WorkAcceptAppealDetailsDto>?) {
                    val data = bean?.data ?: run {
                        onFailCode(""); return
                    }
                    appealData.q(data)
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
                    cancelData.q(AppealCancel(null, UIErrorBean(code, msg, input)))
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    cancelData.q(AppealCancel("success", null))
                }
            })
    }

    override fun clearData() {
    }
}
