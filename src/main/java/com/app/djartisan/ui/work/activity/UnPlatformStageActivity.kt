/*
 * Shows the work items of one SPT for a given id, with an empty-state layout and an error state.
 * Both ids and the title come from intent extras. initView reads the extras first, because
 * setBaseUI builds the title from sptName and the click handlers pass sptId and stewardGarreVioId
 * on. The activity installs its own LoadStatusHelper over this layout's loading, failure and
 * content views, and its retry runs the query again. The query also runs once at start and on
 * every "un_platform_stage_update" FlowBus event. The menu text and the empty-state button both
 * open AddWorkItemActivity with the same two ids.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUnPlatformStageBinding
import com.app.djartisan.ui.work.adapter.WorkStageDetailAdapter
import com.soltatro.framework.component.LoadStatusHelper
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.artisan.garrevio.StewardAcceptApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.StageGood
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as initRecycler
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * 非平台验收SPT详情
 */
class UnPlatformStageActivity : BaseViewBindActivity<ActivityUnPlatformStageBinding>() {


    /**
     * This is replaced in initView by the extra and is used only to build the title.
     */
    private var sptName: String? = ""
    private var sptId: String? = null
    private var stewardGarreVioId: String? = null
    private lateinit var adapter: WorkStageDetailAdapter

    companion object {
        fun start(activity: Activity, sptName: String?, sptId: String?, stewardGarreVioId: String?) {
            val intent = Intent(activity, UnPlatformStageActivity::class.java)
            intent.putExtra("sptName", sptName)
            intent.putExtra("sptId", sptId)
            intent.putExtra("stewardGarreVioId", stewardGarreVioId)
            activity.startActivity(intent)
        }

    }

    override fun isShowStatusBarPlaceColor() = false

    /**
     * Every outcome sets the visibility of noDataLayout, so an empty state from an earlier load
     * never stays over newer results.
     */
    private fun getConfigStageGood() {
        StewardAcceptApi.querySptActiveAcceptItemList(
            sptId,
            stewardGarreVioId,
            object : ResultCallback<ReturnList<StageGood>>() {
                // The empty layout is hidden here so that only the error view is visible.
                override fun onError(code: String?, msg: String?, data: Any?) {
                    showErrorState(code, msg)
                    viewBind.noDataLayout.gone()
                }

                override fun onSuccess(bean: ResultBean<ReturnList<StageGood>>?) {
                    val data = bean?.data
                    // Null data and an empty list both take the empty branch.
                    if (data != null && !CollectionUtils.isEmpty(data.list)) {
                        //有数据
                        hideLoadingState()
                        viewBind.noDataLayout.gone()
                        adapter.setItems(data.list)
                    } else {
                        //无数据
                        hideLoadingState()
                        viewBind.noDataLayout.visible()
                        // Passing null clears any rows left over from an earlier load, for example
                        // after the items were adjusted elsewhere.
                        adapter.setItems(null)
                    }

                }


            })

    }


    private fun registerFlow() {
        // The payload is ignored; any post to this key runs the query again.
        FlowBus.getOrCreateEventBus<String?>("un_platform_stage_update").observe(this) {
            getConfigStageGood()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setBaseUI() {
        viewBind.run {
            // The stateBar view is sized to the system status bar height at runtime, so the title
            // row sits below the status bar.
            stateBar.layoutParams = AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(
                    activity
                )
            )
            layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
            layoutTitle.back.setOnClickListener {
                onBackPressed()
            }

            // sptName has already been read from the intent, because initView calls setBaseUI
            // after reading the extras.
            layoutTitle.title.text = "${sptName}验收"
            layoutTitle.title.visible()
            layoutTitle.menuText.text = "调整施工项"
            layoutTitle.menuText.visible()

            // This handler and the empty-state button below are both throttled and open the same
            // screen with the same ids. The list reflects any change only once the update event is
            // posted.
            layoutTitle.menuText.setOnClickListener {
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                AddWorkItemActivity.start(
                    activity,
                    sptId,
                    stewardGarreVioId
                )
            }

            // Inside run, viewBind.btnToAdd refers to the same view as btnToAdd.
            viewBind.btnToAdd.setOnClickListener {
                if (!Throttle.tryAcquire()) {
                    return@setOnClickListener
                }
                AddWorkItemActivity.start(
                    activity,
                    sptId,
                    stewardGarreVioId
                )
            }

        }

    }

    override fun initView() {
        sptName = intent.getStringExtra("sptName")
        sptId = intent.getStringExtra("sptId")
        stewardGarreVioId = intent.getStringExtra("stewardGarreVioId")
        setBaseUI()
        adapter = WorkStageDetailAdapter(activity)
        viewBind.dataList.initRecycler(adapter, true)
        // This replaces loadingHelper with one bound to this layout's own loading, failure and
        // content views, so showErrorState and hideLoadingState act on them.
        loadingHelper = object : LoadStatusHelper(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.okLayout
        ) {
            override fun onRetry() {
                getConfigStageGood()
            }
        }
        // The observer is registered before the first query starts.
        registerFlow()
        getConfigStageGood()
    }

    override fun providerViewBinding(): ActivityUnPlatformStageBinding {
        return ActivityUnPlatformStageBinding.inflate(layoutInflater)
    }
}
