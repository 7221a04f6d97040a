/*
 * Loads a service site in two chained requests. The first fetches the site base using siteId,
 * siteName and selectedTabs. The second fetches tab contents, which are merged into the base's
 * tabs before the base is published through siteData. The second request starts only after the
 * first returns non-null data. An error from either request goes to errorLiveData and nothing is
 * published.
 */
package com.app.djartisan.artisan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.BaseViewModel
import app.artisan.api.ServiceApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.ServiceSite
import com.soltatro.framework.network.bean.service.ServiceSiteBase

class ServiceSiteViewModel : BaseViewModel() {

    var siteId: String? = null

    var siteName: String? = null

    /**
     * Sent with both requests, so changing it between them would make the two replies disagree.
     */
    var selectedTabs: List<String>? = null

    private val siteLiveData = MutableLiveData<ServiceSiteBase>()

    val siteData: MutableLiveData<ServiceSiteBase> = siteLiveData

    override fun loadData() {
        fetchSite()
    }

    override fun clearData() {

    }

    private fun fetchSite() {
        ServiceApi
            .getArtisanServiceInfo(siteId, 1, siteName, selectedTabs, object :
                ResultCallback<ServiceSiteBase>() {
                override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
                    errorLiveData.setValue(UIErrorBean(errorCode, errorMsg, data))
                }

                override fun onSuccess(data: ResultBean<ServiceSiteBase>?) {
                    val result = data?.data
                    // A null payload stops the chain here, so queryArtisanServiceTabs is never
                    // called.
                    if (result == null) {
                        onFailCode("")
                        return
                    }
                    updateSite(result)
                }
            })
    }

    private fun updateSite(base: ServiceSiteBase) {
        // The callback keeps the first reply's base and this view model so it can fill the tabs
        // and post the result.
        ServiceApi
            .queryArtisanServiceTabs(siteName, selectedTabs, ServiceSiteSaveCallback(base, this))
    }

    // Fills each tab of the loaded site with the list that matches its type
    private class ServiceSiteSaveCallback(
        private val base: ServiceSiteBase,
        private val viewModel: ServiceSiteViewModel
    ) :
        ResultCallback<ServiceSite>() {

        override fun onError(errorCode: String?, errorMsg: String?, data: Any?) {
            // On a second-request error, base is dropped and siteData is not updated.
            viewModel.errorLiveData.setValue(UIErrorBean(errorCode, errorMsg, data))
        }

        /**
         * Each tab receives only the field that matches its type, 0 to 8. For example, a type 5
         * tab gets patrolList. Other types are left untouched. A null result sets the matched
         * fields to null.
         */
        override fun onSuccess(data: ResultBean<ServiceSite>?) {
            val result = data?.data
            // With no tabs, the base is published exactly as the first request returned it.
            if (!CollectionUtils.isEmpty(base.tabs)) {
                base.tabs!!.forEach {
                    when (it.type) {
                        0 -> it.evaluateList = result?.evaluateList

                        1 -> it.acceptPassList = result?.acceptPassList

                        2 -> it.rectifyPassList = result?.rectifyPassList

                        3 -> it.workAcceptInfo = result?.workAcceptInfo

                        4 -> it.houseNewsList = result?.houseNewsList

                        5 -> it.patrolList = result?.patrolList

                        6 -> it.acceptNumList = result?.acceptNumList

                        7 -> it.measureImages = result?.measureImages

                        8 -> it.designImages = result?.designImages
                    }
                }
            }
            // The base is posted even when the tab reply had no data.
            viewModel.siteLiveData.setValue(base)
        }
    }


}
