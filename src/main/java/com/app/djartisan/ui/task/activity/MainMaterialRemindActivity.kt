/*
 * Shows the reminder records for the garreVioId passed in the intent, with a bottom layout holding
 * the create button that appears only when the server allows a new reminder. initView reads the
 * extra, sets up the title and the list, loads the records and then subscribes to the
 * "update_main_material_remind" bus event. Each load also asks again whether creating is allowed,
 * so the bottom layout follows the server after every refresh. Clicks are throttled, and create
 * opens SendMainMaterialRemindActivity with the same id.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMainMaterialRemindBinding
import com.app.djartisan.adapter5.MainMaterialRemindAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.MainMaterialRemind

/**
 * 主材提醒
 */
class MainMaterialRemindActivity : BaseViewBindTitleActivity<ActivityMainMaterialRemindBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * garreVioId may be null; it is stored under the "garreVioId" extra, and initView reads it
         * back with the same key.
         */
        fun start(activity: Activity, garreVioId: String?) {
            activity.startActivity(
                Intent(activity, MainMaterialRemindActivity::class.java).apply {
                    putExtra("garreVioId", garreVioId)
                }
            )
        }
    }

    /**
     * Same gray as the title, loading and load-fail backgrounds set in initBaseUI, so the status
     * bar blends with them.
     */
    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Assigned in initView before the first query, because the record callback writes items into
     * it.
     */
    private lateinit var adapter: MainMaterialRemindAdapter
    private var garreVioId: String? = null

    override fun initView() {
        // A null id is not rejected here; it goes as is to both server queries.
        garreVioId = intent.getStringExtra("garreVioId")

        initBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnCreate)

        adapter = MainMaterialRemindAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        // The first load uses type 1, so the loading view covers the page until the records
        // arrive.
        queryReminderRecord(1)
        registerFlow()
    }

    /**
     * 检查是否可以发起主材提醒
     */
    private fun getCanCreateFlag() {
        ArtisanTaskApi.queryCanCreateMainMaterialReminder(
            garreVioId,
            object : ResultCallback<ReturnInt>() {
                override fun onError(code: String?, msg: String?, extra: Any?) {
                    viewBind.bottomLayout.setGone()
                }

                // Creating is allowed only when the result, its data and a value of exactly 1 are
                // all present. Any other outcome goes to onFailCode, and this branch does not
                // touch bottomLayout itself.
                override fun onSuccess(result: ResultBean<ReturnInt>?) {
                    val data = result?.data
                    val isSuccess = result != null && data != null && data.value == 1
                    if (!isSuccess) {
                        onFailCode("00009999")
                    } else {
                        viewBind.bottomLayout.setVisible()
                    }
                }
            }
        )
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("主材提醒")

        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * 历史提醒记录
     */
    private fun queryReminderRecord(type: Int) {
        // Type 1 shows the loading view; type 2, sent by the bus event, refreshes without it.
        if (type == 1) {
            loadingHelper.showLoading()
        }

        // The create-flag query and the record query run side by side, and neither waits for the
        // other.
        getCanCreateFlag()
        ArtisanTaskApi.queryReminderRecord(
            garreVioId,
            object : ResultCallback<ReturnList<MainMaterialRemind>>() {
                override fun onSuccess(result: ResultBean<ReturnList<MainMaterialRemind>>?) {
                    val data = result?.data
                    hideLoadingState()
                    // Both views are hidden first so that the previous result does not stay on
                    // screen. For example, an empty list leaves only noDataLayout visible, and the
                    // adapter keeps its old items hidden.
                    viewBind.noDataLayout.setGone()
                    viewBind.dataList.setGone()

                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        viewBind.noDataLayout.setVisible()
                        return
                    }

                    viewBind.dataList.setVisible()
                    adapter.setItems(data.list)
                }

                override fun onError(code: String?, msg: String?, extra: Any?) {
                    showErrorState(code, msg)
                }
            }
        )
    }

    /**
     * Retries the load with the loading view shown, the same way as the first load.
     */
    override fun reloadData() {
        queryReminderRecord(1)
    }

    private fun registerFlow() {
        FlowBus.getOrCreateEventBus("update_main_material_remind").observe(this) {
            // Every event reloads quietly with type 2, which also checks the create flag again.
            queryReminderRecord(2)
        }
    }

    override fun onClick(v: View?) {
        // Clicks that come too soon after the last one are dropped before any action runs.
        if (!Throttle.tryAcquire()) {
            return
        }

        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == viewBind.btnCreate) {
            SendMainMaterialRemindActivity.start(activity, garreVioId)
        }
    }
}
