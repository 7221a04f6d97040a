/*
 * Shows a screen listing tool groups for one id passed in the launch intent. start stores the id
 * under the "garreVioId" extra, which the lazy property reads back. initView builds the list
 * first, then hooks the state view's refresh to initData. initData queries the API and either
 * fills the list or shows an error state. Each outer row holds its own nested grid whose models
 * are that row's tools.
 */
package com.app.djartisan.ui.grabSheet.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityButtonAllBinding
import com.app.djartisan.databinding.ItemButtonAllBinding
import com.app.djartisan.ui.grabSheet.adapter.GrabButtonGrid
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.ToolPositionApp
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zhy.autolayout.utils.AutoUtils
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo

class ButtonAllActivity : BaseDataBindingActivity<ActivityButtonAllBinding>() {

    companion object {
        /**
         * Launch entry point; the extra key here must match the one read by garreVioId.
         */
        fun start(activity: Activity, garreVioId: String) {
            val intent = Intent(activity, ButtonAllActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    /**
     * Read on first use inside initData; it is null if the activity was started without the extra.
     */
    private val garreVioId by lazy { intent.getStringExtra("garreVioId") }


    override fun initView() {
        setTitleText("全部工具")
        initAdapter()
        // onRefresh is registered before showLoading, so a refresh fired from the loading state
        // runs initData.
        viewBind.state.onRefresh { initData() }.showLoading()
    }


    /* 设置 adapter */
    private fun initAdapter() {
        viewBind.recyclerView
            .divider {
                // Row spacing scales with screen width through AutoUtils, from 24 design units.
                setDivider(AutoUtils.getPercentWidthSize(24))
                // Also draws spacing before the first row and after the last one.
                includeVisible = true
            }
            .linear()
            .setup {
                addType<ToolPositionApp>(R.layout.item_button_all)
                onBind {
                    val model = getModel<ToolPositionApp>()
                    val viewBinding = getBinding<ItemButtonAllBinding>()

                    viewBinding.recyclerView.apply {
                        // Held rows are reused, so every bind replaces the nested grid's models
                        // with this row's tools.
                        this.bindingAdapter.models = model.tools
                    }
                }
                // The grid is configured once per created holder, not on each bind.
                onCreate {
                    val viewBinding = getBinding<ItemButtonAllBinding>()
                    GrabButtonGrid.setupGrid(viewBinding.recyclerView)
                }
            }
    }


    /* 初始化数据源 */
    private fun initData() {
        GarreVioApi.instance.queryMoreTools(garreVioId, object : ResultCallback<ReturnList<ToolPositionApp>>() {
            override fun onError(title: String?, message: String?, data: Any?) {
                viewBind.state.showError(EmptyStateInfo(title, message))
            }

            override fun onSuccess(bean: ResultBean<ReturnList<ToolPositionApp>>?) {
                val newList = bean?.data?.list
                // A null or empty list goes to onFailCode with a fixed code instead of showing an
                // empty list.
                if (null == newList || newList.isEmpty()) {
                    onFailCode("00009999")
                    return
                } else {
                    viewBind.state.showContent()
                    viewBind.recyclerView.apply {
                        bindingAdapter.models = newList
                    }
                }
            }
        })
    }
}
