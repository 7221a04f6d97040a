/*
 * Loads a bill match result for a source/target pair and, on request, a cost/fee figure for one
 * group, and publishes each through its own LiveData. `loadData` runs `fetchMatchResult`, which
 * reads `sourceId` and `targetId` at call time, so both must be set before `loadData` is called.
 * `fetchCostFee` reuses `sourceId` together with the group it is given. Match failures go to the
 * shared `errorLiveData` as a `UIErrorBean`. Fee failures instead set the fee observable to null.
 */
package com.app.djartisan.billing.confirm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.renlavel2.RenlavelGoodsBillApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.BillMatchResult
import com.soltatro.framework.network.bean.eshop.CostFeeBean

class BillMatchViewModel: BaseViewModel() {

    var sourceId:String? = null
    var targetId:String? = null

    private val matchResultLiveData = MutableLiveData<BillMatchResult>()
    /**
     * Exposes the same `MutableLiveData` instance as the private field, not a read-only view of
     * it.
     */
    val matchResultObservable = matchResultLiveData

    private val costFeeLiveData = MutableLiveData<CostFeeBean?>()
    val costFeeObservable = costFeeLiveData


    override fun clearData() {

    }

    private fun fetchMatchResult (){

        RenlavelGoodsBillApi.queryFeeBillResult(sourceId, targetId,
            object: ResultCallback<BillMatchResult>() {
                override fun onSuccess(bean: ResultBean<BillMatchResult>?) {
                   val data = bean?.data
                    // An empty payload is not posted; it is turned into a failure through the
                    // callback's `onFail`.
                    if (data != null) {
                        matchResultLiveData.value = data!!
                    }else {
                        onFail("","")
                    }
                }
                override fun onError(code: String?, msg: String?, extra: Any?) {
                    errorLiveData.value = UIErrorBean(code, msg, extra)
                }
            }
        )

    }

    override fun loadData() {
        fetchMatchResult()
    }

    /**
     * Only `sourceId` is taken from this view model; `targetId` plays no part in the fee request.
     */
    fun fetchCostFee(groupId:String?){

        RenlavelGoodsBillApi.calcPorterageAndFreightFee(sourceId, groupId,
            object: ResultCallback<CostFeeBean?>() {
                override fun onSuccess(bean: ResultBean<CostFeeBean?>?) {
                    val data = bean?.data
                    if (data != null) {
                        costFeeLiveData.value = data!!
                    }else {
                        onFailCode("")
                    }
                }
                override fun onError(code: String?, msg: String?, extra: Any?) {
                    // Posting null lets observers tell a failed fee request apart from one that
                    // has not yet answered.
                    costFeeLiveData.value = null
                }
            }
        )
    }

}
