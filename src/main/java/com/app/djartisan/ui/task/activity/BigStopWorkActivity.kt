/*
 * Shows a list of stop-work records for the id passed in the launching intent. initView reads that
 * id, wires the adapter, does a first load with the full loading view, then subscribes to a
 * FlowBus event that triggers silent reloads. Each successful load hides both the empty layout and
 * the list, re-enables the create button, then shows one of the two views. If any record has
 * status 2, the button is greyed out and made unclickable. The create button opens StopWorkDialog,
 * whose callback reloads the list.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBigStopWorkBinding
import com.app.djartisan.adapter5.BigStopWorkAdapter
import com.app.djartisan.ui.workdialog.StopWorkDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.StopWork
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 停工计划列表
 */
class BigStopWorkActivity : BaseViewBindTitleActivity<ActivityBigStopWorkBinding>(), View.OnClickListener {

    /**
     * Read once in initView. It is sent unchanged, possibly null, to both the list query and the
     * dialog.
     */
    private var garreVioId: String? = null
    /**
     * Assigned in initView before the first load; a load started earlier would fail on this
     * lateinit.
     */
    private lateinit var adapter: BigStopWorkAdapter

    /**
     * Stops at the first record with status 2. For example, statuses [1, 2, 3] return true at the
     * second record, while a null or empty list returns false.
     */
    private fun checkHasValidStop(dataList: List<StopWork>?): Boolean {
        if (CollectionUtils.isEmpty(dataList))
            return false
        dataList!!.forEach { stop ->
            if (stop.status == 2)
                return true
        }
        return false
    }

    /**
     * Type 1 shows the full loading view, used by initView and reloadData. Any other value, here
     * 2, refreshes without it.
     */
    private fun getBigStopWorkInfo(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        ArtisanTaskApi.queryWeekPlanStopPageList(garreVioId, object : ResultCallback<ReturnList<StopWork>>() {
            override fun onError(code: String?, msg: String?, `object`: Any?) {
                // On error, the list, empty layout and button are left exactly as the previous
                // load set them.
                showErrorState(code, msg)
            }

            override fun onSuccess(data: ResultBean<ReturnList<StopWork>>?) {
                val bean: ReturnList<StopWork>? = data?.data
                hideLoadingState()
                // Everything is reset here so a button disabled by an earlier load is re-enabled
                // when no status-2 record remains.
                viewBind.noDataLayout.setGone()
                viewBind.dataList.setGone()
                viewBind.btnCreate.setBackgroundColorRes(R.color.c_yellow_ff7031)
                viewBind.btnCreate.setButtonTextColorRes(R.color.white)
                viewBind.btnCreate.rkViewAnimationBase.setOnClickable(true)
                // With no data, only the empty layout shows and the button stays enabled.
                if (bean == null || CollectionUtils.isEmpty(bean.list)) {
                    viewBind.noDataLayout.setVisible()
                    return
                }

                val hasValidStop: Boolean = checkHasValidStop(bean.list)

                if (hasValidStop) {
                    viewBind.btnCreate.setBackgroundColorRes(R.color.c_gray_ebebeb)
                    viewBind.btnCreate.setButtonTextColorRes(R.color.c_gray_f2f2f2)
                    viewBind.btnCreate.rkViewAnimationBase.setOnClickable(false)
                }


                viewBind.dataList.setVisible()
                adapter.setItems(bean.list)

            }
        })
    }
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("停工计划")
        //设置背景色
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

    }

    private fun registerFlow() {
        // The observer is bound to this activity as owner. The event name must match the one
        // posted elsewhere for reloads to happen.
        FlowBus.getOrCreateEventBus("update_big_stop_work").observe(this) {
            getBigStopWorkInfo(2)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
    override fun setStateBarColor(): Int {

        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        initBaseUI()
        setClickListeners(
            this,
            titleBind.back,
            viewBind.btnCreate
        )
        adapter = BigStopWorkAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        getBigStopWorkInfo(1)

        registerFlow()
    }

    override fun reloadData() {
        getBigStopWorkInfo(1)
    }

    override fun onClick(v: View?) {
        // When the throttle refuses, both back and create clicks are dropped.
        if (!Throttle.tryAcquire())
            return
        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == viewBind.btnCreate) {
            // Reloads silently after the dialog reports back, so the button state follows any new
            // record.
            StopWorkDialog(activity, garreVioId) {
                getBigStopWorkInfo(2)
            }.show()
        }
    }

    companion object {
        /**
         * Launches this screen with the intent extra that initView reads.
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, BigStopWorkActivity::class.java)
            // The key must match the one read in initView. A null garreVioId is passed through
            // unchanged.
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }
}
