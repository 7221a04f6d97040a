/*
 * Lists storefronts for a latitude and longitude passed in by the caller. start stores the two
 * coordinates, initView builds a TextRowsAdapter, and loadStores fetches page 1 from
 * EshopRequests.searchStorefrontAppList. On success the result list replaces the adapter's items;
 * an empty or missing list, or a request error, shows the loading helper's failure state instead.
 * A tap on a row opens MerchantHomeActivity for that store's id.
 */
package com.soltatro.library.ui.goods.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.StoreListBean
import com.soltatro.library.databinding.ActivityGoodsListBinding
import com.soltatro.library.ui.store.activity.MerchantHomeActivity
import app.network.callback.ResultCallback
import app.renlavel.goodsbill.EshopRequests
import app.util2.Throttle

/**
 * 门店: the storefronts near a position (from a goods page), nearest first; each opens its home.
 */
class StoreListActivity : BaseViewBindTitleActivity<ActivityGoodsListBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, latitude: Double, longitude: Double) {
            activity.startActivity(Intent(activity, StoreListActivity::class.java).apply {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
            })
        }
    }

    /**
     * The adapter is assigned in initView before loadStores runs, so the callback can safely set
     * its items.
     */
    private lateinit var adapter: TextRowsAdapter<StoreListBean>

    override fun initView() {
        setupTitleBar("门店")
        // The layout is shared with the goods list, so its search box is hidden here.
        viewBind.search.visibility = View.GONE
        // Worked example for the detail text: an address of null and a distance of 1.2 give "
        // 1.2km", with a leading space, because a null address becomes an empty string.
        adapter = TextRowsAdapter(activity, { it.name }, { "${it.address ?: ""} ${it.distance}km" }) {
            if (Throttle.tryAcquire()) MerchantHomeActivity.start(activity, it.id)
        }
        viewBind.itemList.layoutManager = LinearLayoutManager(activity)
        viewBind.itemList.adapter = adapter
        loadStores()
    }

    /**
     * The retry path reruns the same first-page request.
     */
    override fun reloadData() {
        loadStores()
    }

    private fun loadStores() {
        loadingHelper.showLoading()
        // Only page 1 is requested. A missing coordinate extra falls back to 0.0.
        EshopRequests.searchStorefrontAppList(1, intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0),
            object : ResultCallback<PageResultBean<StoreListBean>>() {
                override fun onSuccess(resultBean: ResultBean<PageResultBean<StoreListBean>>) {
                    val list = resultBean.data?.list
                    // A null data object, a null list or an empty list all go through onFailCode
                    // with "00009999", so an empty result looks like a failure.
                    if (list.isNullOrEmpty()) {
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()
                    // Setting items refreshes the whole list through TextRowsAdapter's setter.
                    adapter.items = list
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    showErrorState(code, msg)
                }
            })
    }
}
