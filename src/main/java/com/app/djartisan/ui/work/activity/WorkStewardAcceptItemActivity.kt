/*
 * Shows the delivery acceptance items for one item id taken from the launching intent, loading
 * them into a linear list through StewardAcceptApi. initView reads the id, builds the list so that
 * tapping a row opens PlatformAcceptDetailActivity, subscribes to FlowBus and sends the first
 * request. Each later event under UpdateAcceptByCheckNumEvent.EVENT_NAME reruns the same request
 * with the stored id.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import app.artisan.garrevio.StewardAcceptApi
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActWorkAcceptItemBinding
import com.app.djartisan.ui.work.adapter.StewardAcceptItemAdapter as WorkStewardAcceptItemAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.StewardWorkAcceptItemListBean

class WorkStewardAcceptItemActivity : BaseViewBindTitleActivity<ActWorkAcceptItemBinding>() {
    private var garreVioItemId: String? = null
    private var adapter: WorkStewardAcceptItemAdapter? = null

    companion object{
        /**
         * Starts the screen; the extra key must match the one initView reads, and a null id is
         * passed through as null.
         */
        fun start(activity: Activity, garreVioItemId: String?) {
            val intent = Intent(activity, WorkStewardAcceptItemActivity::class.java)
            intent.putExtra("garreVioItemId", garreVioItemId)
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()
        garreVioItemId = intent.getStringExtra("garreVioItemId")

        // 标题栏
        setTitle("交付验收项")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        // 列表
        adapter = WorkStewardAcceptItemAdapter(activity) {
            // A tapped row opens the detail screen for that row's acceptDeliverId.
            PlatformAcceptDetailActivity.start(activity, it.acceptDeliverId)
        }
        RecyclerViewUtils.setLinearLayout(viewBind.rvAcceptItem, adapter!!, false)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        // getNetData owns the loading and error states for both the first load and every reload
        // triggered by an event.
        registerFlow()
        getNetData()
    }

    private fun getNetData() {
        loadingHelper.showLoading()
        StewardAcceptApi.queryStewardWorkAcceptItemList(garreVioItemId, object : ResultCallback<ReturnList<StewardWorkAcceptItemListBean>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                // Network errors go to showErrorState with the server's code and message, and the
                // adapter is left untouched.
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<StewardWorkAcceptItemListBean>>?) {
                val data: ReturnList<StewardWorkAcceptItemListBean>? = bean?.data
                // A null body and an empty list both count as failure and go to onFailCode instead
                // of showing an empty list.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                } else {
                    hideLoadingState()
                    // Each success passes the whole fetched list to the one adapter created in
                    // initView.
                    adapter?.setItems(data.list)
                }
            }
        })
    }

    private fun registerFlow() {
        // Any event under this name reloads with the same garreVioItemId; the payload, which its
        // posters leave null, is ignored.
        FlowBus.getOrCreateEventBus<Int?>(UpdateAcceptByCheckNumEvent.EVENT_NAME).observe(this) {
            getNetData()
        }
    }
}
