/*
 * Loads the days on which no orders are taken and publishes them through LiveData for the page to
 * observe. loadData sends the request. Success writes the list, and failure writes a UIErrorBean
 * to errorLiveData from the base class. The mutable LiveData stays private, and the page sees only
 * the read-only view of it.
 */
package com.app.djartisan.ui.my.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.dispatch.DispatchApi
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.NotTakeOrder
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean

/**
 * The days on which the craftsman takes no orders, for the not-take-order date page.
 */
class NotTakeOrderDateVM : BaseViewModel() {

    /** The order type the page was opened for. */
    var selectedDay: Int? = null

    private val unTakenOrderDays = MutableLiveData<MutableList<NotTakeOrderDayBean>?>()
    val unTakenOrderDaysReadOnly: LiveData<MutableList<NotTakeOrderDayBean>?> = unTakenOrderDays

    override fun loadData() {
        DispatchApi.getNonOrderDate(object : ResultCallback<NotTakeOrder>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                errorLiveData.value = UIErrorBean(code, msg, data)
            }

            override fun onSuccess(bean: ResultBean<NotTakeOrder>?) {
                // A null bean, data or list is published as null, so observers must handle null as
                // well as a list.
                unTakenOrderDays.value = bean?.data?.decDisArtisanNonOrderDate
            }
        })
    }

    override fun clearData() {
    }
}
