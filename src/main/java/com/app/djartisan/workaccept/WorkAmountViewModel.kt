/*
 * Loads the settlement amount and the settlement flow list for the bill in billId, publishing them
 * on two separate LiveData. loadData fires both requests back to back without waiting, so either
 * reply may arrive first and observers must handle them independently. billId must be set before
 * loadData runs.
 */
package com.app.djartisan.workaccept

import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.GarreVioSettleApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkAmount
import com.soltatro.framework.network.bean.garrevio.WorkFlow

class WorkAmountViewModel : BaseViewModel() {

    private val amountData = MutableLiveData<WorkAmount>()
    val amountLiveData: MutableLiveData<WorkAmount> get() = amountData

    private val flowsData = MutableLiveData<List<WorkFlow>>()
    val flowsLiveData: MutableLiveData<List<WorkFlow>> get() = flowsData

    var billId: String? = null

    private fun loadAmount() {
        GarreVioSettleApi.getGarreVioSettleDetail(
            billId,
            object : ResultCallback<WorkAmount>() {
                // Only an amount failure reaches the shared errorLiveData.
                override fun onError(code: String?, msg: String?, input: Any?) {
                    errorLiveData.setValue(UIErrorBean(code, msg, input))
                }

                override fun onSuccess(bean: ResultBean<WorkAmount>?) {
                    val amount = bean?.data ?: run {
                        onFailCode(""); return
                    }
                    amountData.setValue(amount)
                }
            })
    }

    private fun loadFlows() {
        GarreVioSettleApi.queryGarreVioSettleList(
            billId,
            object : ResultCallback<ReturnList<WorkFlow>>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    // A flow request error posts null instead of reporting an error, so observers
                    // of flowsLiveData must handle a null list.
                    flowsData.setValue(null)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<WorkFlow>>?) {
                    val list = bean?.data ?: run {
                        onFailCode(""); return
                    }
                    // An empty list, as judged by CollectionUtils.isEmpty, is treated like a
                    // missing body: onFailCode runs and flowsLiveData keeps its previous value,
                    // unlike the request-error path above, which sets it to null.
                    if (CollectionUtils.isEmpty(list.list)) {
                        onFailCode(""); return
                    }
                    flowsData.setValue(list.list)
                }
            })
    }

    override fun loadData() {
        loadAmount()
        loadFlows()
    }

    override fun clearData() {
    }
}
