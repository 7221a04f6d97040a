/*
 * Shows the weekly plan list for a garreVioId received through an intent extra. initView reads the
 * extra, styles the screen, binds WeeklyPlanAdapter and makes a first fetch with type 1, then
 * subscribes to the "update_artisan_weekly_plan" bus. Each event on that bus refetches with type
 * 2. Results either fill the adapter or switch to the empty layout. The settings button opens
 * BigStopWorkActivity with the same id, and reloadData repeats the type 1 fetch.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWeeklyPlanBinding
import com.app.djartisan.adapter5.WeeklyPlanAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.ArtisanTaskApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.WeeklyPlan
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupList
import app.util2.Throttle.tryAcquire as validNoFastClick

/**
 * 计划列表
 */
class WeeklyPlanActivity : BaseViewBindTitleActivity<ActivityWeeklyPlanBinding>(), View.OnClickListener {

    private var garreVioId: String? = null

    private lateinit var adapter: WeeklyPlanAdapter

    /**
     * With type 1 the loading overlay is shown before the request. Any other value, such as 2 from
     * the bus, refetches without it and leaves the current rows on screen until the result
     * arrives.
     */
    private fun getWeeklyPlanInfo(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        ArtisanTaskApi.queryWeekPlanList(garreVioId, object : ResultCallback<ReturnList<WeeklyPlan>>() {
            override fun onError(code: String?, message: String?, result: Any?) {
                showErrorState(code, message)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<WeeklyPlan>>?) {
                // This runs on every success, even for a type 2 fetch where no overlay was shown.
                hideLoadingState()
                val list = bean?.data
                // A null body or an empty list shows noDataLayout and hides dataList. Otherwise
                // the reverse happens and the adapter items are replaced with the new list.
                if (list != null && !CollectionUtils.isEmpty(list.list)) {
                    viewBind.noDataLayout.setGone()
                    viewBind.dataList.setVisible()
                    adapter.setItems(list.list)
                } else {
                    viewBind.noDataLayout.setVisible()
                    viewBind.dataList.setGone()
                }
            }
        })
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("周计划")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun registerFlow() {
        // This literal equals ArtisanWeeklyPlanUpdateKey.UPDATE_ARTISAN_WEEKLY_PLAN, so changing
        // only one of them would stop these refreshes.
        FlowBus.getOrCreateEventBus("update_artisan_weekly_plan")
            .observe(this) {
                // 刷新周计划列表
                getWeeklyPlanInfo(2)
            }
    }

    companion object {
        /**
         * 开启计划列表页面
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, WeeklyPlanActivity::class.java)
            // The key must match the one read in initView. garreVioId may be null.
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        initBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnSet)
        adapter = WeeklyPlanAdapter(activity)
        viewBind.dataList.setupList(adapter, true)
        // The adapter is assigned on the line above because onSuccess writes to it. The bus
        // subscription is made only after this first request has been sent.
        getWeeklyPlanInfo(1)
        registerFlow()
    }

    override fun onClick(v: View?) {
        if (!validNoFastClick()) {
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }

            viewBind.btnSet -> {
                // Passes the same garreVioId, which may be null, on to the next screen.
                BigStopWorkActivity.start(activity, garreVioId)
            }
        }
    }

    /**
     * Uses type 1, so the loading overlay is shown again before the list is fetched.
     */
    override fun reloadData() {
        getWeeklyPlanInfo(1)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
