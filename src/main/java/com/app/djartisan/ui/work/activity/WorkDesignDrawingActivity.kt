/*
 * Shows a list of design drawings for one garreVioId, fetched with
 * GarreVioApi.queryHouseDesignDrawing. initView reads the id from the launch intent, gives the
 * title, loading and failure views the same gray background, builds the adapter and starts the
 * query; reloadData repeats that query. A list with items hides the loading state and fills the
 * adapter, while a missing or empty list and any network error both end in the failure display.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDesignDrawingBinding
import com.app.djartisan.ui.work.adapter.WorkDesignDrawingAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkDesignDrawing
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 设计图纸页面
 */
class WorkDesignDrawingActivity : BaseViewBindTitleActivity<ActivityWorkDesignDrawingBinding>() {
    /**
     * garreVioId may be null. It is passed through unchanged and read back under the same
     * "garreVioId" key in initView.
     */
    companion object {
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, WorkDesignDrawingActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    /**
     * Created in initView before the first query starts, so it is already set when a query
     * callback calls setItems.
     */
    private lateinit var adapter: WorkDesignDrawingAdapter
    private var garreVioId: String? = null

    override fun initView() {
        // 获取传入的workBillId
        garreVioId = intent.getStringExtra("garreVioId")

        initBaseUI()
        adapter = WorkDesignDrawingAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        queryHouseDesignDrawing()
    }

    override fun reloadData() {
        queryHouseDesignDrawing()
    }

    override fun setStateBarColor(): Int = getActivityColor(R.color.c_gray_f2f2f2)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    private fun initBaseUI() {
        setTitle("设计图纸")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun queryHouseDesignDrawing() {
        // Every query, including one started by reloadData, first switches to the loading view,
        // and only the success branch with items hides it again.
        loadingHelper.showLoading()
        GarreVioApi.instance.queryHouseDesignDrawing(garreVioId, object: ResultCallback<ReturnList<WorkDesignDrawing>>() {
            override fun onSuccess(bean: ResultBean<ReturnList<WorkDesignDrawing>>?) {
                val data = bean?.data
                // Both a null body and a null data object fail this check, as does an empty list.
                if (data != null && !CollectionUtils.isEmpty(data.list)) {
                    hideLoadingState()
                    adapter.setItems(data.list)
                } else {
                    // Each of those cases goes down the same failure path as a network error,
                    // using this fixed code, so the page shows the failure view instead of an
                    // empty list.
                    onFailCode("00009999")
                }
            }

            override fun onError(code: String?, msg: String?, obj: Any?) = showErrorState(code, msg)
        })
    }
}
