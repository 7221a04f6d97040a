/*
 * Fetches a goods detail by goodsNo and goodsId when loadData runs, then publishes it through
 * detailLiveData. Both fields are read at request time, so they must be set before loadData is
 * called. Network errors go to errorLiveData. A response that lacks goodsInfo is passed to
 * onFailCode and is never published.
 */
package com.app.djartisan.goods.detail.vm

import androidx.lifecycle.MutableLiveData
import app.api.goods.GoodsApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.GoodDetailBean

class GoodDetailViewModel : BaseViewModel() {


    private val mutableDetail = MutableLiveData<GoodDetailBean>()
    /**
     * This exposes the same mutable instance, so observers see every value posted to
     * mutableDetail.
     */
    val detailLiveData: MutableLiveData<GoodDetailBean> = mutableDetail

    var goodsNo: String? = null
    var goodsId: String? = null

    private fun loadGoodsDetail() {

        GoodsApi.getGoodsCommonInfoBySku(goodsNo, goodsId, object : ResultCallback<GoodDetailBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, msg, data)

            }

            override fun onSuccess(result: ResultBean<GoodDetailBean>?) {
                if (result?.data?.goodsInfo != null) {
                    mutableDetail.value = result?.data
                }else{
                    onFailCode("")
                }
            }
        })
    }

    override fun loadData() {
        loadGoodsDetail()
    }

    override fun clearData() {

    }
}
