/*
 * Shows the paged list of matter reminders for one house, whose ID arrives in the "houseId" extra
 * set by start. initView reads that ID, builds the adapter and starts listening on the
 * "update_artisan_matter" bus. Each event from the bus is routed through onLoadStateChanged. That
 * method queries the reminders for the stored house and hands the reply to handleNextPage with the
 * same state value, and the rows reach the adapter through handleNextPage's callback.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.image.adapter.setBackgroundColorRes
import app.base.page.PagedListActivity
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMatterRemindBinding
import com.app.djartisan.adapter5.MatterRemindAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MatterRemindList

/**
 * 事项提醒
 *
 */
class MatterRemindActivity : PagedListActivity<ActivityMatterRemindBinding, MatterRemindList>() {

    companion object MatterRemindLauncher {

        /**
         * @param activity 上下文
         * @param houseId 房屋 ID
         */
        fun start(activity: Activity, houseId: String?) {
            val intent = Intent(activity, MatterRemindActivity::class.java)
            // The key must match the one initView reads; a null houseId is stored as is and later
            // sent unchanged to the query.
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }

    }

    override fun getStatusBarViewColor(): Int {
        return Color.parseColor("#F9F9F9")
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun needsStatusBarPlaceholder(): Boolean {
        return true
    }

    private var houseId: String? = null

    private fun initTitleBar() {
        setTitle("事项提醒")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBinding.root, R.color.public_bg)
        setBackgroundColorRes(loadingBinding.root, R.color.public_bg)
        setBackgroundColorRes(loadFailedBinding.root, R.color.public_bg)
        setBackgroundColorRes(refreshBinding.root, R.color.public_bg)
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    private fun registerFlow() {
        FlowBus.getOrCreateEventBus("update_artisan_matter")
            .observe(this) {
                // Every event on this bus reloads the list by running onLoadStateChanged with
                // state 2.
                onLoadStateChanged(2)
            }
    }

    private lateinit var adapter: MatterRemindAdapter

    /**
     * Runs the base handling first and then always issues the query. On success, handleNextPage
     * gets the original state and the reply, and its list goes to the adapter; errors go to
     * showErrorState2.
     */
    override fun onLoadStateChanged(state: Int) {
        super.onLoadStateChanged(state)
        ArtisanTaskApi.queryMatterReminderList(houseId, object : ResultCallback<PageResultBean<MatterRemindList>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState2(code, msg)
            }

            override fun onSuccess(data: ResultBean<PageResultBean<MatterRemindList>>?) {
                handleNextPage(state, data) { _, list ->
                    adapter.setItems(list)
                }
            }

        })
    }

    override fun initView() {
        // houseId and the adapter are set before super.initView runs, since onLoadStateChanged
        // reads houseId and its success path touches the lateinit adapter.
        houseId = intent.getStringExtra("houseId")
        initTitleBar()
        adapter = MatterRemindAdapter(this.activity)
        adapter.houseId = houseId
        RecyclerViewUtils.setLinearLayout((binding as ActivityMatterRemindBinding).dataList, adapter, true)
        registerFlow()
        super.initView()
    }

}
