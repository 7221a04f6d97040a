/*
 * Shows a saved pipeline diagram for the id passed to start, and hands off to
 * WaterCircuitDiagramNewActivity for editing. initView sets up both lists and registers initData
 * as the state view's refresh action. The response fills the images, log nodes, remark and count,
 * and keeps the whole query so the commit button can pass it on. An empty response clicks the
 * commit button itself.
 */
package com.app.djartisan.ui.acceptance.activity

import android.app.Activity
import android.content.Intent
import app.api.waterdiagram.WaterDiagramApi
import app.image.adapter.orDefault as orZero
import app.image.adapter.setButtonEnabledStyle
import app.image.adapter.setFileModels
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisibleOrInvisible
import app.image.adapter.setupAdapter
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityWaterCircuitDiagramDetailBinding
import com.app.djartisan.databinding.ItemWaterCircuitDiagramNodeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.WaterDiagramLog
import com.soltatro.framework.network.bean.house.WaterDiagramQuery
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 * 水电管路图详情界面
 */
class WaterCircuitDiagramDetailActivity : BaseDataBindingActivity<ActivityWaterCircuitDiagramDetailBinding>() {
    companion object {
        fun start(activity: Activity, garreVioId: String?) {
            activity.startActivity(Intent(activity, WaterCircuitDiagramDetailActivity::class.java).apply {
                putExtra("garreVioId", garreVioId)
            })
        }
    }

    /**
     * Read lazily from the intent on first use, and null if start was given null.
     */
    private val garreVioId: String? by lazy { intent.getStringExtra("garreVioId") }

    private var waterDiagramQuery: WaterDiagramQuery? = null


    override fun initView() {
        setTitleText("水电管路图")

        initAdapter()

        // initData is called nowhere else, so every load and retry goes through this refresh
        // callback.
        viewBind.state.onRefresh { initData() }.showLoading()

        viewBind.btCommit.setOnIntervalClickListener {
            WaterCircuitDiagramNewActivity.start(activity, garreVioId, waterDiagramQuery)
            // onBackPressed runs after the editor is started, so this screen closes behind it.
            onBackPressed()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        viewBind.imageList.setupAdapter(24, 12, false)

        viewBind.nodeList.linear().setup {
            addType<WaterDiagramLog>(R.layout.item_water_circuit_diagram_node)
            onBind {
                getBinding<ItemWaterCircuitDiagramNodeBinding>().apply {
                    // The upper dash line is hidden only on the first node and the lower one only
                    // on the last, so with three logs, position 0 hides the upper line and
                    // position 2 hides the lower.
                    itemDashLine.setVisibleOrInvisible(modelPosition != 0)
                    itemDashLine2.setVisibleOrInvisible(modelPosition != models?.size.orZero() - 1)
                }
            }
        }
    }

    /**
     * 网络获取数据
     */
    private fun initData() {
        WaterDiagramApi.getWaterDiagram(garreVioId, object : ResultCallback<WaterDiagramQuery>() {
            override fun onSuccess(bean: ResultBean<WaterDiagramQuery>?) {
                val data = bean?.data
                if (data == null) {
                    // With no diagram, this reuses the commit listener, passing the query (still
                    // null on a first load) to the editor and closing this screen.
                    viewBind.btCommit.performClick()
                    return
                }
                waterDiagramQuery = data
                viewBind.state.showContent()
                viewBind.imageList.setFileModels(data.imageList)
                viewBind.nodeList.bindingAdapter.models = data.logList
                viewBind.tvRemark.text = data.remark
                viewBind.tvCount.text = "上传图片 (已上传${data.imageList?.size.orZero()}张) "
                // A workStatus of 3 or 4 passes false to the enabled style, and any other value
                // passes true.
                viewBind.btCommit.setButtonEnabledStyle(data.workStatus != 3 && data.workStatus != 4)

            }

            override fun onError(code: String?, message: String?, e: Any?) {
                viewBind.state.showError(EmptyStateInfo(code, message))
            }
        })
    }

}
