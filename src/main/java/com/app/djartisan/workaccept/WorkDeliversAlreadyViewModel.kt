/*
 * Fetches the SKUs already delivered for workId and publishes them only when the list is not
 * empty. loadData delegates to the public loadAlreadyInfo, which can be called again to refresh.
 */
package com.app.djartisan.workaccept

import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.DeliveryApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkDeliversAlreadyBean

class WorkDeliversAlreadyViewModel : BaseViewModel() {
    private val alreadyInfo = MutableLiveData<WorkDeliversAlreadyBean>()
    /**
     * Read when the request starts, so it must be set before loading.
     */
    var workId: String? = null
    val alreadyInfoLive get() = alreadyInfo

    override fun loadData() {
        loadAlreadyInfo()
    }

    fun loadAlreadyInfo() {
        DeliveryApi.queryAlreadyDeliverySkuList(workId, object : ResultCallback<WorkDeliversAlreadyBean>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, message, data)
            }

            override fun onSuccess(bean: ResultBean<WorkDeliversAlreadyBean>?) {
                val  already = bean?.data
                // A null body and an empty skuList both fall through to onFailCode(""). For
                // example, data with skuList [] never reaches alreadyInfoLive.
                if (already != null && !CollectionUtils.isEmpty(already.skuList)) {
                    alreadyInfo.value = already
                    return
                }
                onFailCode("")
            }
        })
    }

    override fun clearData() {}
}
