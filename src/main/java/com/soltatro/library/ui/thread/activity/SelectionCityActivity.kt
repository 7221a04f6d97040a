/*
 * Fetches the operating cities for the build's flavour and hands the list to CityListAdapter,
 * which handles a pick. AppFlavor chooses the endpoint: flavours 1 and 5 use one city API, 3
 * another, and every other flavour, 2 for example, uses the config API, all with the same
 * callback. A missing or empty list counts as a failure and shows the error state, from which
 * reloadData repeats the request.
 */
package com.soltatro.library.ui.thread.activity

import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.library.album.CityListAdapter
import com.soltatro.library.databinding.ActivitySelectionCityBinding
import app.network.callback.ResultCallback
import app.network.config.ConfigApi
import app.startup.AppFlavor
import app.util2.CollectionUtils

/**
 * 选择城市: the operating cities of the current flavour. CityListAdapter handles a pick: extra
 * "type" 1 returns the city to the caller as JSON under "data"; extra "typetwo" 1 (first start,
 * from MainActivity) stores it and opens the application's page class instead of closing.
 */
class SelectionCityActivity : BaseViewBindTitleActivity<ActivitySelectionCityBinding>() {

    /**
     * Read from the intent on every access; it is 0 when the extra is absent.
     */
    private val mode: Int get() = intent.getIntExtra("typetwo", 0)

    override fun initView() {
        setupTitleBar("选择城市")
        loadCities()
    }

    override fun reloadData() {
        loadCities()
    }

    private fun loadCities() {
        loadingHelper.showLoading()
        val callback = object : ResultCallback<ReturnList<CityBean>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<CityBean>>) {
                val list = resultBean.data?.list
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // A fresh adapter is built on each successful load, so a retry replaces the list
                // instead of adding to it.
                val adapter = CityListAdapter(activity, list)
                adapter.setMode(mode)
                viewBind.cityList.adapter = adapter
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        }
        // No coordinates: the whole list of operating cities.
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.api.city.CityApi.queryAppOperateCity(null, null, callback)
            3 -> app.api.city2.CityApi.queryAppOperateCity(null, null, callback)
            else -> ConfigApi.queryOperateCities(null, null, callback)
        }
    }
}
