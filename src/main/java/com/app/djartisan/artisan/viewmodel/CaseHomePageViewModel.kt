/*
 * Loads one case by caseId through ServiceApi and publishes it through caseData. loadData starts
 * the request, so caseId must be set before it is called. Errors go to errorLiveData, and a reply
 * without a payload is sent to onFailCode.
 */
package com.app.djartisan.artisan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.BaseViewModel
import app.artisan.api.ServiceApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean

class CaseHomePageViewModel : BaseViewModel() {

    var caseId: String? = null

    private val caseLiveData = MutableLiveData<CaseHomePageBean>()

    /**
     * This is the same object as caseLiveData, exposed as mutable, so outside code can also write
     * to it.
     */
    val caseData: MutableLiveData<CaseHomePageBean> = caseLiveData

    override fun loadData() {
        fetchCase()
    }

    override fun clearData() {

    }

    private fun fetchCase() {
        ServiceApi
                .getCase(caseId, object : ResultCallback<CaseHomePageBean>() {
                    override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                        errorLiveData.setValue(UIErrorBean(errorCode, errorMsg, data))
                    }

                    override fun onSuccess(data: ResultBean<CaseHomePageBean>?) {
                        val result = data?.data
                        // A response with null data counts as a failure, and caseLiveData keeps
                        // whatever value it had before.
                        if (result == null) {
                            onFailCode("")
                            return
                        }
                        caseLiveData.setValue(result)
                    }
                })
    }
}
