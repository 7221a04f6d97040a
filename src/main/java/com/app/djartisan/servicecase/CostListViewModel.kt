/*
 * Loads budget detail for categoryKey through ArtisanApi.getBudgetDetail and publishes the result
 * through costList. A success whose data is null is sent to onFail instead. onError wraps code,
 * message and data into a UIErrorBean on errorLiveData. categoryKey is read when the request is
 * issued, so it has to be set before loadData.
 */
package com.app.djartisan.servicecase

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.BaseViewModel
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.cost.CostListGamma

/*
 * 获取费用明细列表
 */
class CostListViewModel : BaseViewModel() {

    private val mutableCostList = MutableLiveData<CostListGamma>()
    /**
     * costList is the same MutableLiveData object as mutableCostList, only under another name.
     */
    val costList: MutableLiveData<CostListGamma> = mutableCostList

    var categoryKey: String? = null

    private fun loadCostList() {
        ArtisanApi.getBudgetDetail(categoryKey, object : ResultCallback<CostListGamma?>() {
            override fun onSuccess(bean: ResultBean<CostListGamma?>?) {
                val data = bean?.data
                // A success with null data is treated as a failure, so this request never sets
                // costList to null.
                if (data == null) {
                    onFail("", "未匹配到数据")
                    return
                }
                mutableCostList.setValue(data)
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                errorLiveData.setValue(UIErrorBean(code, message, data))
            }
        })
    }


    override fun loadData() {
        loadCostList()
    }

    /**
     * Nothing is cleared here, so costList keeps its last value.
     */
    override fun clearData() {

    }
}
