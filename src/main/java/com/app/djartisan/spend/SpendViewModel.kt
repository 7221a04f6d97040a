/*
 * Fetches a house cost detail by id through HouseCostApi and publishes it in spendDetail, which
 * getSpendDetail exposes read-only. Errors from the request are posted to errorLiveData as a
 * UIErrorBean.
 */
package com.app.djartisan.spend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.MySpendDetail
import house.HouseCostApi

class SpendViewModel : BaseViewModel() {

    private val spendDetail = MutableLiveData<MySpendDetail>()

    fun loadSpendDetail(id: String?) {
        HouseCostApi.getHouseCost(id, object : ResultCallback<MySpendDetail>() {

            override fun onSuccess(bean: ResultBean<MySpendDetail>?) {
                // A success response with no data goes to onFailCode with an empty code instead of
                // posting null. spendDetail is set only here, so observers receive only non-null
                // details.
                bean?.data?.let { spendDetail.setValue(it) } ?: onFailCode("")
            }

            override fun onError(errorCode: String?, errorMessage: String?, extra: Any?) {
                errorLiveData.setValue(UIErrorBean(errorCode, errorMessage, extra))
            }
        })
    }

    fun getSpendDetail(): LiveData<MySpendDetail> {
        return spendDetail
    }

    override fun loadData() {

    }

    override fun clearData() {
    }

}
