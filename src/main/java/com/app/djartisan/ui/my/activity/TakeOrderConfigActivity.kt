/*
 * Shows the take-order settings page: a list of settings per order type and, below it, the
 * receiving addresses. loadConfig fetches the settings and, only when they arrive non-empty, goes
 * on to fetch the addresses, so the addresses always follow a successful settings load. The
 * address adapter starts a place picker through locationLauncher and asks for a reload through its
 * callback. The picked place comes back here and is handed to the adapter with the row it was
 * picked for. Both adapters are created in initView before any request starts, because the
 * callbacks use them.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ActivityTakeOrderConfigBinding
import com.app.djartisan.ui.my.adapter.TakeOrderAddressAdapter
import com.app.djartisan.ui.my.adapter.TakeOrderConfigAdapter
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean
import app.api.dispatch.DispatchApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.JsonUtils

/**
 * 接单设置: one row per order type (switch, skills, working days, time slot, unavailable dates;
 * TakeOrderConfigAdapter) and the receiving addresses with their distances (TakeOrderAddressAdapter,
 * which picks a place through SearchLocActivity).
 */
class TakeOrderConfigActivity : BaseViewBindTitleActivity<ActivityTakeOrderConfigBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TakeOrderConfigActivity::class.java))
        }
    }

    private lateinit var configAdapter: TakeOrderConfigAdapter
    private lateinit var addressAdapter: TakeOrderAddressAdapter

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The place comes back as JSON under loc_data and the row under
     * loc_position. A cancel or a result with no data is ignored, and a missing position falls
     * back to row 0.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val poi = JsonUtils.fromJson2(data.getStringExtra("loc_data"), PoiBean::class.java)
            addressAdapter.onPoiSelected(poi, data.getIntExtra("loc_position", 0))
        }
    }

    override fun initView() {
        setupTitleBar("接单设置")
        configAdapter = TakeOrderConfigAdapter(activity)
        viewBind.takeOrderConfigList.layoutManager = LinearLayoutManager(activity)
        // Both lists have nested scrolling turned off, which leaves scrolling to their parent
        // layout.
        viewBind.takeOrderConfigList.isNestedScrollingEnabled = false
        viewBind.takeOrderConfigList.adapter = configAdapter
        // The lambda lets the address adapter ask this activity to run loadAddresses again.
        addressAdapter = TakeOrderAddressAdapter(activity) { loadAddresses() }
        // The adapter receives the launcher, and not the activity, so the picker result is
        // delivered to the callback above.
        addressAdapter.locationLauncher = locationLauncher
        viewBind.takeOrderAddressList.layoutManager = LinearLayoutManager(activity)
        viewBind.takeOrderAddressList.isNestedScrollingEnabled = false
        viewBind.takeOrderAddressList.adapter = addressAdapter
        // NotTakeOrderDateActivity announces a saved date on this bus.
        FlowBus.getOrCreateEventBus(OrderConstants.notTakeOrderDay).observe(this) { loadConfig(false) }
        // The first load shows the loading state. Reloads triggered from the bus pass false, so
        // the page stays visible while it refreshes.
        loadConfig(true)
    }

    override fun reloadData() {
        loadConfig(true)
    }

    private fun loadConfig(showLoading: Boolean) {
        if (showLoading) {
            loadingHelper.showLoading()
        }
        DispatchApi.getOrderConfigList(object : ResultCallback<ReturnList<TakeOrderConfigBean>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<TakeOrderConfigBean>>) {
                val list = resultBean.data?.list
                // A null or empty settings list goes to onFailCode with a fixed code and returns
                // before hideLoadingState. Neither list is filled and the addresses are not
                // requested.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                configAdapter.setItems(list)
                // Addresses are requested only here, after the settings have been set on their
                // adapter.
                loadAddresses()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun loadAddresses() {
        DispatchApi.getReceiveLocations(object : ResultCallback<PageResultBean<DispatchAddressBean>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<DispatchAddressBean>>) {
                // A missing page or list sets an empty list, which replaces any rows shown before.
                addressAdapter.setItems(resultBean.data?.list ?: ArrayList())
            }

            // A failed address request changes neither the rows nor the page state.
            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }
}
