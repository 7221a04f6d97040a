/*
 * Lists the self-check results for taking call orders. It loads them from CallApi2 when the screen
 * is built, each time it resumes, and on reload. initView sets up the title bar and the adapter
 * before the first load. The callback either fills the adapter or hands an empty or failed result
 * to the base class's error handling.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCallCheckBySelfBinding
import com.app.djartisan.ui.my.adapter.CallCheckAdapter as CallCheckBySelfAdapter
import com.soltatro.framework.network.bean.call.CallCheckResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.call.CallApi2
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter

/**
 * 呼叫接单自检
 */
class CallCheckBySelfActivity :
    BaseViewBindTitleActivity<ActivityCallCheckBySelfBinding>() {

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, CallCheckBySelfActivity::class.java)
            activity.startActivity(intent)
        }

    }

    /**
     * Assigned in initView before any load; onSuccess writes into it.
     */
    private lateinit var adapter: CallCheckBySelfAdapter

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun initView() {
        initTitleBar()
        adapter = CallCheckBySelfAdapter(activity)
        viewBind.dataList.setupAdapter(adapter)
        loadCallCheckResult()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so results reflect any changes
        // made elsewhere.
        loadCallCheckResult()
    }

    private fun initTitleBar() {
        setTitle("呼叫接单自检")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadCallCheckResult() {
        CallApi2.queryCheckResult(object :
            ResultCallback<ReturnList<CallCheckResultBean>>() {

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<CallCheckResultBean>>?) {
                // Missing data or an empty list is routed to onFailCode with a fixed code. An
                // empty result therefore shows the failure state instead of an empty list.
                if (bean?.data == null || CollectionUtils.isEmpty(bean.data!!.list)) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is hidden only on a non-empty result.
                hideLoadingState()
                adapter.setItems(bean.data!!.list)
            }
        })
    }

    /**
     * Shows the loading state first; a non-empty result hides it again in onSuccess.
     */
    override fun reloadData() {
        loadingHelper.showLoading()
        loadCallCheckResult()
    }

}
