/*
 * Pairs a row of status tabs with a ViewPager2 that holds one CompletionPhotosFragment per status.
 * statusList drives both views: initData gives it to the tab adapter and builds the fragments in
 * the same order, so a tab index, a page index and a list index all point to the same status.
 * Tapping a tab moves the pager, and every page change re-marks the selected entry and redraws the
 * tabs. A button checks for served houses before opening ChoiceWorkHouseActivity, and a FlowBus
 * event reloads the first two pages and can jump to the second.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCompletionPhotosListBinding
import com.app.djartisan.completion.CompletionStatusAdapter as CompletionPhsStatusAdapter
import com.app.djartisan.ui.finishphoto.bean.CompletionPhotosListEvent
import com.app.djartisan.ui.finishphoto.fragment.CompletionPhotosFragment
import app.dialog.RefreshDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.scenescase.ScenesCaseApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.completionphotos.CompletionPhsStatusBean
import com.soltatro.framework.network.bean.completionphotos.WorkHouseListBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.FragmentListAdapter

// 完工照列表
class CompletionPhotosListActivity : BaseViewBindTitleActivity<ActivityCompletionPhotosListBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    CompletionPhotosListActivity::class.java
                )
            )
        }
    }

    /**
     * List order sets both tab order and page order. Code 0 starts selected, which matches the
     * pager's first page. registerFlow reads fragmentList at indexes 0 and 1, so the entries there
     * must stay at those positions.
     */
    private var statusList: MutableList<CompletionPhsStatusBean> = mutableListOf(
        CompletionPhsStatusBean("未提交", 0, true),
        CompletionPhsStatusBean("待审核", 1, false),
        CompletionPhsStatusBean("未通过", 2, false),
        CompletionPhsStatusBean("已通过", 3, false),
        CompletionPhsStatusBean("已下架", 4, false)
    )

    /**
     * Assigned in initView before initData calls setData on it.
     */
    lateinit var statusAdapter: CompletionPhsStatusAdapter
    private var fragmentList = mutableListOf<Fragment>()
    lateinit var viewPagerAdapter: FragmentListAdapter
    private var isFirst = true

    private fun initData() {
        // Appends one fragment per status in list order. fragmentList is only added to, so a
        // second call would add duplicate pages.
        statusAdapter.setData(statusList)
        for (i in statusList) {
            fragmentList.add(
                CompletionPhotosFragment.newInstance(
                    i.statusCode
                )
            )
            isFirst = false
        }
    }

    override fun initView() {
        super.initView()
        setTitle("上传完工照")
        setBackIcon(R.mipmap.icon_back_black)

        titleBinding.back.setOnClickListener {
            onBackPressed()
        }

        // 菜单状态
        statusAdapter =
            CompletionPhsStatusAdapter(this) {
                // The tapped position is used directly as the page index. Passing false jumps to
                // the page without a scroll animation.
                viewBind.vpCompletions.setCurrentItem(it, false)
            }.apply {
                RecyclerViewUtils.setLinearLayout(
                    viewBind.rvStatus,
                    this,
                    false
                )
            }
        // Must run before FragmentListAdapter is built, since the adapter receives fragmentList as
        // filled here.
        initData()
        viewPagerAdapter = FragmentListAdapter(
            activity,
            fragmentList
        )
        viewBind.vpCompletions.setAdapter(viewPagerAdapter)
        viewBind.vpCompletions.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A tap also fires onPageSelected through setCurrentItem, so this one path keeps
                // the highlight right for both taps and swipes.
                setTabUI(position)
            }
        })
        viewBind.butChoose.setOnClickListener {
            // Throttle drops rapid repeat taps, so the request and dialog are not started twice.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            RefreshDialog.show(activity)
            // Requests page 1 with an empty string only to learn whether any house exists. The
            // returned list is not passed to the next screen.
            ScenesCaseApi.queryHaveServedHouse(
                1,
                "",
                object : ResultCallback<PageResultBean<WorkHouseListBean>>() {
                    override fun onError(errorCode: String?, errorMsg: String?, extra: Any?) {
                        RefreshDialog.dismiss()
                        showToast(errorMsg)
                    }

                    override fun onSuccess(resultBean: ResultBean<PageResultBean<WorkHouseListBean>>?) {
                        RefreshDialog.dismiss()
                        // A null body, null data or an empty list all lead to the same toast, and
                        // no navigation happens.
                        if (resultBean?.data == null || CollectionUtils.isEmpty(resultBean.data?.list)) {
                            showToast("当前没有可选择的施工工地")
                            return
                        }
                        ChoiceWorkHouseActivity.start(activity)
                    }
                }
            )
        }
        loadingHelper.showContent()
        registerFlow()
    }


    /**
     * 事件回调
     */
    private fun registerFlow() {
        // type 为 1 时跳转到待审核tab
        FlowBus.getOrCreateEventBus<CompletionPhotosListEvent>(
            "completion_photos_list_update"
        ).observe(this) { event: CompletionPhotosListEvent ->
            if (event.type == 1) {
                // Index 1 is the second statusList entry, code 1. Selecting it also fires setTabUI
                // through the page callback.
                viewBind.vpCompletions.setCurrentItem(1, false)
            }
            // 刷新未提交、待审核状态
            (fragmentList[0] as CompletionPhotosFragment).reload()
            (fragmentList[1] as CompletionPhotosFragment).reload()
        }
    }

    /**
     * 设置菜单选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setTabUI(position: Int) {
        // All flags are cleared and then one is set, so exactly one tab is selected. The position
        // is always in range because the pager has one page per entry.
        for (status in statusList) {
            status.select = false
        }
        statusList[position].select = true
        statusAdapter.notifyDataSetChanged()
    }
}
