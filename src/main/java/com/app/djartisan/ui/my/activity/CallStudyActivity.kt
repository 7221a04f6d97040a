/*
 * Shows a list of call study items that CallApi2.searchStudyList returns, in a CallStudyAdapter on
 * a linear list. initView styles the title bar, creates the adapter and loads once. onResume and
 * onRetry load again, so first opening sends two requests. A non-empty list hides the loading
 * state and goes to the adapter. An empty list, null data or null result calls onFailCode with one
 * fixed code, and a request error goes to showErrorState.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.base.page.BaseSmartActivity
import app.network.call.CallApi2
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setLinearAdapter
import app.image.adapter.setBackgroundColorRes
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCallStudyBinding
import com.app.djartisan.ui.my.adapter.CallStudyAdapter
import com.soltatro.framework.network.bean.call.CallHomeLearnBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList

class CallStudyActivity : BaseSmartActivity<ActivityCallStudyBinding>() {

    /**
     * Created in initView before the first request, so the success callback can always use it.
     */
    private lateinit var adapter: CallStudyAdapter

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, CallStudyActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private fun getCallCheckResult() {
        CallApi2.searchStudyList(object : ResultCallback<ReturnList<CallHomeLearnBean>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(result: ResultBean<ReturnList<CallHomeLearnBean>>?) {
                // The elvis branch below covers both a null result and a null data field.
                result?.data?.let {
                    // A null list and an empty list are both handled as missing data and end in
                    // the failure state, never an empty list.
                    if (!CollectionUtils.isEmpty(it.list)) {
                        hideLoadingState()
                        adapter.setItems(it.list)
                    } else {
                        onFailCode("00009999")
                    }
                } ?: onFailCode("00009999")
            }
        })
    }

    private fun initBaseUI() {
        //UI
        setTitle("呼叫学习")
        setBackIcon(R.mipmap.icon_back_black)
        // The title, loading and failed views all get the same gray background, so switching
        // between states keeps the colour.
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    /**
     * A hard-coded hex value, not the colour resource used for the other backgrounds.
     */
    override fun getStatusBarViewColor() = Color.parseColor("#f2f2f2")

    override fun initView() {
        initBaseUI()

        binding.run {
            adapter = CallStudyAdapter(activity)
            dataList.setLinearAdapter(adapter)
        }

        getCallCheckResult()
    }

    override fun onResume() {
        super.onResume()
        getCallCheckResult()
    }

    override fun onRetry() {
        // Shows loading first, so the failed view is replaced while the new request runs.
        loadingHelper.showLoading()
        getCallCheckResult()
    }

    override fun isShowStatusBarPlaceColor() = false

    //需要状态栏占位
    override fun needsStatusBarPlaceholder() = true


}
