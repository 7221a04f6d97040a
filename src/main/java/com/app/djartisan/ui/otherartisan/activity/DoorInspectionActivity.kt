/*
 * Shows a list of on-site patrol records for a list of ids, with a pull-to-refresh header that
 * swaps gif images. The ids arrive as a JSON string extra, which initView decodes before it styles
 * the screen, wires the refresh layout, sets up the linear list and loads with type 1. loadPage
 * uses the type both to pick the page through loadingHelper.updatePageIndex and to decide whether
 * results are appended. Refresh and reloadData use type 2, and the load-more callback uses type 3.
 * Empty pages go to onFailCode; other results go to onLoadSuccess before the adapter update.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDoorInspectionBinding
import com.app.djartisan.adapter2.DoorInspectionSingleAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.DoorInspection
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

import app.image.adapter.setBackgroundColorRes
import app.artisan.api.ServiceApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 *    desc   : 上门巡查
 */
class DoorInspectionActivity : BaseViewBindTitleActivity<ActivityDoorInspectionBinding>(),
    View.OnClickListener {

    /**
     * This is null when the extra is missing, since Gson returns null for a null JSON string, and
     * it is passed unchanged to queryPatrolList on every page request.
     */
    private var garreVioIds: List<String>? = null
    private lateinit var adapter: DoorInspectionSingleAdapter

    companion object {
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, DoorInspectionActivity::class.java).apply {
                // The list is sent as one JSON string, so initView must read the same key and
                // decode it as List<String>.
                putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            }
            activity.startActivity(intent)
        }
    }

    override fun setStateBarColor(): Int {
        // The status bar color is a hex literal parsed at runtime, while the other backgrounds
        // come from R.color.public_bg.
        return Color.parseColor("#f4f5f9")
    }

    override fun initView() {
        garreVioIds = GsonProvider.getGson().fromJson(
            intent.getStringExtra("garreVioIds"), object :
                TypeToken<List<String>>() {}.type
        )

        applyStyle()

        // setupRefresh runs before the first loadPage, so refreshLayout and its listener are in
        // place before any request is sent.
        setupRefresh()

        setClickListeners(this, titleBind.back)

        adapter = DoorInspectionSingleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        // Type 1 marks the first load; like type 2, it replaces the list rather than appending to
        // it.
        loadPage(1)
    }

    private fun loadPage(type: Int) {
        ServiceApi.queryPatrolList(garreVioIds,loadingHelper.updatePageIndex(type),object : ResultCallback<PageResultBean<DoorInspection>>(){
            override fun onError(code: String?, msg: String?, data: Any?) {
                onLoadFailed(type, code, msg)
            }

            override fun onSuccess(result: ResultBean<PageResultBean<DoorInspection>>?) {
                val data = result?.data
                // Any empty result, whatever its type, goes to onFailCode without touching the
                // adapter, so the current items stay as they were.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                // This is reported before the adapter changes, with the same type that chose the
                // page index.
                onLoadSuccess(type)

                // 3 appends the next page, anything else replaces the list
                if (type == 3) {
                    adapter.addItems(data.list)
                } else {
                    adapter.setItems(data.list)
                }
            }
        })
    }

    /**
     * 配置刷新相关
     */
    private fun setupRefresh() {
        // Hands the binding's refresh layout to the inherited refreshLayout property.
        this.refreshLayout = viewBind.refreshLayout
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // With load more switched off here, loading is driven by the initial call, by
        // pull-to-refresh and by reloadData.
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            // The header swaps images: loading while the header animates, then back to loading1
            // when it finishes.
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // Type 3 asks updatePageIndex for the next page and makes onSuccess append instead
                // of replace.
                loadPage(3)
            }

            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // Type 2 reloads from the page updatePageIndex picks for a refresh and replaces
                // the list.
                loadPage(2)
            }
        })
    }

    /**
     * 应用样式
     */
    private fun applyStyle() {
        setTitle("上门巡查")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.public_bg)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // Only the back button is registered in initView, so other views never reach this branch.
        if (v == titleBind.back) {
            onBackPressed()
        }
    }

    override fun reloadData() {
        // Retries as a refresh (type 2), so the list is replaced rather than appended.
        loadPage(2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false
}
