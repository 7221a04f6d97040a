/*
 * Fetches a work-hour record by an id passed in the launching Intent and shows it in two tabs.
 * start stores the id under the key "garreVioId", and initView reads it back under the same key,
 * sets up the title bar and back button, then calls loadRecord. A non-null result hides the
 * loading state and builds both tab fragments from the same record. An error or an empty payload
 * goes to a failure path, and onRetry repeats the fetch.
 */
package com.app.djartisan.ui.support.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkHourRecordBinding
import com.app.djartisan.feature.workhour.fragment.MyWorkHourFragment
import com.app.djartisan.feature.workhour.fragment.SupportWorkHourFragment
import app.image.adapter.setBackgroundColorRes
import app.base.page.BaseSmartActivity
import workhours.WorkHoursApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.support.WorkHourRecord
import app.util2.TabLayoutUtil
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter

/**
 * 描述: 工时记录
 */
class WorkHourRecordActivity : BaseSmartActivity<ActivityWorkHourRecordBinding>() , View.OnClickListener{
    private var garreVioId: String? = null
    /**
     * Titles are paired with fragments by position, so this order must match the add order in
     * initFragment.
     */
    private val tabTitles: MutableList<String> = mutableListOf<String>("我的工时", "帮工工时")

    companion object {
        fun start(activity: Activity, garreVioId: String?) {
            activity.startActivity(Intent(activity, WorkHourRecordActivity::class.java).apply {
                putExtra("garreVioId", garreVioId)
            })
        }
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        initBaseUI()
        setClickListeners(this, this@WorkHourRecordActivity.titleBinding.back)
        loadRecord()
    }

    /**
     * 加载工时详情
     */
    private fun loadRecord() {
        WorkHoursApi.getWorkHoursRecord(garreVioId, object : ResultCallback<WorkHourRecord>() {
            override fun onSuccess(bean: ResultBean<WorkHourRecord>?) {
                val record = bean?.data
                // A success callback with no data is sent down the failure path, so the tabs are
                // never built without a record.
                if (null == record) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                initFragment(record)
            }

            override fun onError(errorCode: String?, errorMessage: String?, extra: Any?) {
               showErrorState(errorCode, errorMessage)
            }
        })
    }

    private fun initFragment(record: WorkHourRecord) {
        // Both fragments receive the same record: MyWorkHourFragment is tab 0 and
        // SupportWorkHourFragment is tab 1, matching tabTitles.
        val fragments = mutableListOf<Fragment>()
       fragments.add(MyWorkHourFragment.newInstance(record))
        fragments.add(SupportWorkHourFragment.newInstance(record))
       binding.tabs.setupWithViewPager(binding.viewPager)
        val fragmentAdapter = TabFragmentAdapter(supportFragmentManager, fragments, tabTitles)
        binding.viewPager.adapter = fragmentAdapter
        TabLayoutUtil.setTabStyle(activity, binding.tabs, binding.viewPager, "#ff7031", "#484848", 30)
    }

    override fun onClick(v: View?) {
        // Taps for which Throttle.tryAcquire returns false are dropped before dispatch.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back -> onBackPressed()
        }
    }

    /**
     * Repeats the fetch with the garreVioId kept from initView. Each successful call builds a new
     * fragment list and adapter.
     */
    override fun onRetry() {
        loadRecord()
    }

    private fun initBaseUI() {
        setTitle("工时记录")
        setBackIcon(R.mipmap.icon_back_black)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }
}
