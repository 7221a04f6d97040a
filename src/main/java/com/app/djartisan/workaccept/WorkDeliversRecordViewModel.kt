/*
 * Fetches the delivery records for workId and publishes them only when at least one record exists.
 * loadData delegates to the public loadRecordInfo, which can also be called directly to refresh.
 */
package com.app.djartisan.workaccept

import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.DeliveryApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkDeliversRecordInfoBean

class WorkDeliversRecordViewModel : BaseViewModel() {
    private val recordInfo = MutableLiveData<WorkDeliversRecordInfoBean>()
    var workId: String? = null
    val recordInfoLive get() = recordInfo

    override fun loadData() { loadRecordInfo() }

    fun loadRecordInfo() {
        DeliveryApi.queryDeliveryRecords(workId, object : ResultCallback<WorkDeliversRecordInfoBean>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, message, data)
            }

            override fun onSuccess(bean: ResultBean<WorkDeliversRecordInfoBean>?) {
                val  record = bean?.data
                // A null body and an empty records list are treated the same way.
                if (record != null && !CollectionUtils.isEmpty(record.records)) {
                    recordInfo.value = record
                    return
                }
                // Unlike the other view models here, this path reports through onFail with an
                // empty code and an empty message instead of onFailCode.
                onFail("", "")
            }
        })
    }

    override fun clearData() {}
}
