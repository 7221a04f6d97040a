/*
 * Pages through the reasons that withdrawal is not possible and shows them in a list. initView
 * styles the title bar and the loading, failure and refresh views with one gray background,
 * attaches the adapter to the list, then hands control to the base class. Each load state change
 * asks PayApi for the page index returned by loadingHelper.updatePageIndex. Results go through
 * handleFirstPage, which calls back with a page value and its items, and failures are passed to
 * onLoadFailed with the same state.
 */
package com.app.djartisan.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.api.pay2.PayApi
import app.base.page.PagedListActivity
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCanNotWithdrawalReasonBinding
import com.app.djartisan.income.adapter.CanNotWithdrawalReasonAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.pay.CanNotWithdrawalReasonBean

class CanNotWithdrawalReasonActivity : PagedListActivity<ActivityCanNotWithdrawalReasonBinding, CanNotWithdrawalReasonBean>() {
    /**
     * lateinit: it is assigned in initView before super.initView(), so loads that start after that
     * point can use it.
     */
    private lateinit var adapter: CanNotWithdrawalReasonAdapter

    companion object {

        fun start(activity: Activity){
            val intent = Intent(activity, CanNotWithdrawalReasonActivity::class.java)
            activity.startActivity(intent)
        }
    }
    override fun initView() {
        initTitleBar()
        adapter = CanNotWithdrawalReasonAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // Runs last so that the adapter and title bar are ready before the base class sets itself
        // up.
        super.initView()
    }

    override fun onLoadStateChanged(state: Int) {
        super.onLoadStateChanged(state)
        PayApi.queryCanNotWithdrawalReasons(loadingHelper.updatePageIndex(state), object : ResultCallback<PageResultBean<CanNotWithdrawalReasonBean>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<CanNotWithdrawalReasonBean>>?) {

                handleFirstPage(state, bean, OnPageLoadListener { page, data ->
                    if (page == 3) {
                        // A page value of 3 appends data to the existing items; any other value
                        // replaces the whole list.
                        this@CanNotWithdrawalReasonActivity.adapter.addItems(data)
                    } else {
                        this@CanNotWithdrawalReasonActivity.adapter.setItems(data)
                    }

                })
            }

            override fun onError(code: String?, msg: String?, buttonTip: Any?) {
                // The failed load's state is forwarded unchanged, together with the error code and
                // message.
                onLoadFailed(state, code, msg)
            }

        })
    }

    /**
     * 初始化标题栏及背景颜色
     */
    private fun initTitleBar() {
        // 设置标题
        setTitle("不可提现原因")
        setBackIcon(R.mipmap.icon_back_black)
        // 设置背景颜色
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        
        // 设置返回按钮点击事件
        titleBinding.back.setOnClickListener { onBackPressed() }
        
    }

    /**
     * This color is parsed from a literal here, not taken from R.color.c_gray_f2f2f2 like the
     * other backgrounds.
     */
    override fun getStatusBarViewColor(): Int = Color.parseColor("#f2f2f2")

    override fun needsStatusBarPlaceholder(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        // A placeholder is requested above, but this returns false for showing its color.
        return false
    }
}
