/*
 * Fetches the goods work content for the bill in billId and publishes it on detailLiveData; billId
 * must be set before loadData runs. Request errors go to errorLiveData, and a reply without data
 * goes to onFailCode without touching detailLiveData.
 */
package com.app.djartisan.workaccept

import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.GarreVioApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.BuildDetailBean

class BuildDetailViewModel : BaseViewModel() {

    private val detailData = MutableLiveData<BuildDetailBean>()
    val detailLiveData: MutableLiveData<BuildDetailBean> get() = detailData

    var billId: String? = null

    private fun loadDetail() {
        GarreVioApi.getGoodsWorkContent(billId, object : ResultCallback<BuildDetailBean>() {
            override fun onError(code: String?, msg: String?, input: Any?) {
                errorLiveData.setValue(UIErrorBean(code, msg, input))
            }

            override fun onSuccess(bean: ResultBean<BuildDetailBean>?) {
                val detail = bean?.data ?: run {
                    onFailCode(""); return
                }
                detailData.setValue(detail)
            }
        })
    }

    override fun loadData() {
        loadDetail()
    }

    /**
     * Nothing is held beyond the LiveData and billId, so there is nothing to reset here.
     */
    override fun clearData() {
    }
}
