/*
 * Loads a house's water and electricity diagrams into a WaterDiagramAdapter. initView sets up the
 * list and calls loadDiagrams, and reloadData calls it again. Which API is called depends on the
 * app flavour; both take the house id and report through the same callback. An empty result or an
 * error shows the failure state, and otherwise the adapter receives the list.
 */
package com.soltatro.library.ui.house.activity

import android.app.Activity
import android.content.Intent
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.WaterDiagramListBean
import com.soltatro.library.databinding.ActivityTubogramImageBinding
import com.soltatro.library.waterdiagram.adapter.WaterDiagramAdapter
import app.api.eshop.OrderApi
import app.api.waterdiagram.WaterDiagramApi
import app.network.callback.ResultCallback
import app.startup.AppFlavor
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 水电管路图 of a house, as the current flavour lists them (the craftsman's or the owner's API).
 */
class TubogramImageActivity : BaseViewBindTitleActivity<ActivityTubogramImageBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, houseId: String?) {
            activity.startActivity(Intent(activity, TubogramImageActivity::class.java).apply {
                putExtra("houseId", houseId)
            })
        }
    }

    /**
     * The adapter is created in initView before the first load, so the callback can always use it.
     */
    private lateinit var adapter: WaterDiagramAdapter

    override fun initView() {
        setupTitleBar("水电管路图")
        adapter = WaterDiagramAdapter(activity)
        // RecyclerViewUtils sets up the list's layout and attaches this adapter, with the flag
        // false.
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, false)
        loadDiagrams()
    }

    override fun reloadData() {
        loadDiagrams()
    }

    private fun loadDiagrams() {
        loadingHelper.showLoading()
        val houseId = intent.getStringExtra("houseId")
        val callback = object : ResultCallback<PageResultBean<WaterDiagramListBean>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<WaterDiagramListBean>>) {
                val list = resultBean.data?.list
                // An empty result is shown as a failure with the code "00009999" rather than as an
                // empty list.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // This line is reached only when CollectionUtils.isEmpty has reported the list as
                // non-empty.
                adapter.setItems(list!!)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        }
        // Flavour 2 uses WaterDiagramApi, and any other flavour uses OrderApi's method of the same
        // name.
        if (AppFlavor.getFlavor() == 2) {
            WaterDiagramApi.searchWaterDiagramList(houseId, callback)
        } else {
            OrderApi.searchWaterDiagramList(houseId, callback)
        }
    }
}
