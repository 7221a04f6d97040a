/*
 * Shows a paged list of call approval entries for one garreVioId, filling a VerifyCallAdapter from
 * CallApi.queryCallSendApproveList. initView reads the extra, styles the screen and sets up the
 * list, then registers the bus listener before calling super.initView. initData fetches the page
 * chosen by its load type and hands the result to handleFirstPage, which drives the adapter, or
 * hands failures to onLoadFailed. A post on the "update_verify_call" bus reloads the list;
 * VerifyCallRefuseActivity posts it after a rejection succeeds.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityVerifyCallBinding
import com.app.djartisan.ui.call2.adapter.VerifyCallAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.call.CallApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.call2.CallVerifyInfo
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class VerifyCallActivity : BaseVBRefresh2Activity<ActivityVerifyCallBinding, CallVerifyInfo>(), View.OnClickListener {

    private lateinit var adapter: VerifyCallAdapter

    private var garreVioId: String? = null

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * The same type value picks the page through loadingHelper.updatePageIndex and the load state
     * passed to the handleFirstPage lambda.
     */
    override fun initData(type: Int) {
        super.initData(type)
        // Both callbacks use adapter, which is lateinit and only assigned in initView, so a
        // response must not arrive before initView has created it.
        CallApi.queryCallSendApproveList(loadingHelper.updatePageIndex(type), garreVioId, object : ResultCallback<PageResultBean<CallVerifyInfo>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                onLoadFailed(type, code, msg)
            }

            override fun onSuccess(data: ResultBean<PageResultBean<CallVerifyInfo>>?) {
                handleFirstPage(type, data) { loadState, list ->
                    // load state 3 appends the next page, any other state replaces the list
                    if (loadState == 3)
                        adapter.addItems(list)
                    else
                        adapter.setItems(list)
                }
            }
        })
    }

    private fun registerFlow() {
        // Any post on this bus reloads with load type 2, and the posted value is ignored.
        FlowBus.getOrCreateEventBus("update_verify_call").observe(this) {
            initData(2)
        }
    }

    override fun initView() {
        // garreVioId may be null when the extra is absent. It is passed to the query unchanged.
        garreVioId = intent.getStringExtra("garreVioId")
        setBaseUI()
        setClickListeners(this, titleBind.back)
        // The adapter is built before the RecyclerView is set up and before super.initView runs,
        // so it exists for any data load that follows.
        adapter = VerifyCallAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        registerFlow()
        super.initView()
    }

    override fun onClick(v: View?) {
        // A tap that Throttle.tryAcquire refuses is dropped before any view is checked.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> onBackPressed()
        }
    }

    private fun setBaseUI() {
        // Every section uses the same gray that setStateBarColor returns for the status bar.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        setTitle("审核呼叫")
        setBackIcon(R.mipmap.icon_back_black)
    }

    companion object {
        /**
         * A null garreVioId is stored as a null extra.
         */
        fun start(activity: Activity, garreVioId: String?) {
            // Each call starts a new instance that carries only the garreVioId extra.
            activity.startActivity(Intent(activity, VerifyCallActivity::class.java).apply {
                putExtra("garreVioId", garreVioId)
            })
        }
    }

}
