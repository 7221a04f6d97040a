/*
 * Shows one study course's detail screen. It reads a course id from the launching intent, fetches
 * the course through CourseActions.requestCourse and StudyApi, then fills the header views, the
 * status labels and a two-page ViewPager with the chapter directory at index 0 and the detail at
 * index 1. Two tab rows exist, one inside the scrolling header and a floating copy, and setTabUI
 * styles both alike. The AppBarLayout offset listener decides when the solid title bar and the
 * floating tab row appear. An "update_course_detail" FlowBus event reloads the data without
 * showing the loading view.
 */
package com.app.djartisan.ui.study.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.djartisan.R
import com.app.djartisan.binding.ViewFactory
import com.app.djartisan.databinding.ActivityCourseDetailBinding
import com.app.djartisan.course.fragment.CourseDetailFragment
import com.app.djartisan.course.fragment.CourseDirectoryFragment
import com.app.djartisan.course.util.CourseActions
import com.soltatro.framework.component.LoadStatusHelper
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.study.StudyCourse
import app.network.callback.ResultCallback
import app.study.StudyApi
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.soltatro.library.widget.sku.widget.FlowLayout
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter
import com.google.android.material.appbar.AppBarLayout
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class CourseDetailActivity : BaseViewBindActivity<ActivityCourseDetailBinding>() ,
    View.OnClickListener {

    /**
     * Null when the intent lacks the "courseId" extra; it is passed unchanged to both request
     * calls.
     */
    private var courseId: String? = null
    /**
     * Tracks whether the title bar is in its scrolled state (white, title shown), so the offset
     * listener restyles only when the offset crosses zero rather than on every callback.
     */
    private var isPageScroll = false
    override fun initView() {
        courseId = intent.getStringExtra("courseId")
        // Sizes the spacer to the real status bar height so the custom title bar starts below it.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity)
        )
        setClickListeners(
            this,
            viewBind.iconBack,
            viewBind.detailLayout,
            viewBind.directoryLayout,
            viewBind.floatDetailLayout,
            viewBind.floatDirectoryLayout
        )
        scrollListener()
        viewPagerListener()
        // Switches between the loading, failure and data layouts; retry repeats a full load of
        // type 1 so the loading view shows again.
        loadingHelper = object : LoadStatusHelper(
            viewBind.loading.root,
            viewBind.loadFail.root,
            viewBind.dataLayout
        ) {
            override fun onRetry() {
                getCourseDetailData(1)
            }

        }
        // This call comes after loadingHelper is assigned because getCourseDetailData(1) calls
        // loadingHelper.showLoading().
        getCourseDetailData(1)
        registerFlowBus()
    }


    private fun registerFlowBus() {
        FlowBus.getOrCreateEventBus("update_course_detail")
            .observe(this) {
                // Type 2 skips showLoading, so the current content stays on screen during the
                // refresh; the observer is bound to this activity's lifecycle.
                getCourseDetailData(2)
            }
    }

    /**
     * A loadType of 1 shows the full-screen loading view; any other value loads silently. A
     * successful response whose bean or data is null is routed to onFailCode with a fixed code
     * instead of filling the views.
     */
    private fun getCourseDetailData(loadType: Int) {
        if (loadType == 1) {
            loadingHelper.showLoading()
        }
        // The detail request runs inside the block given to CourseActions.requestCourse.
        CourseActions.requestCourse(courseId){
            StudyApi.getCourseDetails(courseId, object : ResultCallback<StudyCourse>() {
                override fun onSuccess(bean: ResultBean<StudyCourse>?) {
                    val data = bean?.data ?: return onFailCode("00009999")
                    hideLoadingState()
                    setCourseData(data)
                }

                override fun onError(errorCode: String?, errorMessage: String?, any: Any?) {
                    showErrorState(errorCode, errorMessage)
                }

            })
        }
    }

    /**
     * The course name goes both to the header and to the title bar, whose title view is only made
     * visible after scrolling.
     */
    private fun setCourseData(data: StudyCourse) {
        ImageLoadUtil.loadFileImageDefault(viewBind.courseImg, data.courseCover, false)
        viewBind.courseName.text = data.courseName
        viewBind.courseTitle.text = data.courseName
        viewBind.courseIntroduce.text = data.courseIntro
        val flLayout = viewBind.flLayout
        setLabel(data, flLayout)
        setFragmentList(data)
    }

    /**
     * Builds labels in a fixed order: the label name if non-empty, then "有更新" when isHaveUpdate is
     * 1, then "学习中" when studyState is 2. For example, labelName "A" with isHaveUpdate 1 and
     * studyState 0 gives ["A", "有更新"].
     */
    private fun setLabel(data: StudyCourse ,layout: FlowLayout) {
        val labelList = mutableListOf<String>()
        if (!TextUtils.isEmpty(data.labelName)) {
            labelList.add(data.labelName!!)
        }
        data.examUserCourse?.apply {
            if (isHaveUpdate == 1) {
                labelList.add("有更新")
            }
            if (studyState == 2) {
                labelList.add("学习中")
            }
        }
        // Clearing first keeps a FlowBus refresh from duplicating labels; an empty list hides the
        // layout entirely.
        layout.removeAllViews()
        if (CollectionUtils.isEmpty(labelList)) {
            setGone(layout)
        } else {
            setVisible(layout)
            labelList.forEach {
                layout.addView(ViewFactory.createLabelView(activity, it))
            }
        }
    }

    /**
     * This page order fixes the index meaning used by onClick and setTabUI: 0 is the directory and
     * 1 is the detail. Each load builds new fragments and a new adapter and resets the tab styling
     * to index 0.
     */
    private fun setFragmentList(data: StudyCourse) {
        val fragmentList = mutableListOf<Fragment>()
        val directoryFragment = CourseDirectoryFragment.newInstance(data.chapterList)
        val detailFragment = CourseDetailFragment.newInstance(data.courseDetails)
        fragmentList.add(directoryFragment)
        fragmentList.add(detailFragment)
        val adapter = TabFragmentAdapter(supportFragmentManager, fragmentList, null)
        viewBind.viewPager.adapter = adapter
        setTabUI(0)
    }

    /**
     * The zero-offset checks toggle the title bar between white with the title and transparent
     * without it; the isPageScroll guards make each switch happen once.
     */
    private fun scrollListener() {
        viewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) > 0 && !isPageScroll) {
                isPageScroll = true
                setBackgroundColorRes(viewBind.titleLayout, R.color.white)
                setVisible(viewBind.courseTitle)
            }
            if (Math.abs(verticalOffset) == 0 && isPageScroll) {
                isPageScroll = false
                setBackgroundColorRes(viewBind.titleLayout, R.color.transparent)
                setGone(viewBind.courseTitle)
            }
            // Offset at which the in-page tab row reaches the title bar
            val height = viewBind.scrollLayout.height - viewBind.tabLayout.height - RKWindowUtil.getStatusBarHeight(activity) - AutoUtils.getPercentHeightSize(88)
            // The floating tab row appears once the absolute offset reaches height and hides below
            // it. For example, scrollLayout 800, tabLayout 100, status bar 60 and a scaled 88 of
            // 88 give 552. The visibility checks avoid repeating the same change.
            if (Math.abs(verticalOffset) >= height && viewBind.floatTabLayout.visibility == View.GONE) {
                setVisible(viewBind.floatTabLayout)
            }
            if (Math.abs(verticalOffset) < height && viewBind.floatTabLayout.visibility == View.VISIBLE) {
                setGone(viewBind.floatTabLayout)
            }
        })
    }

    private fun viewPagerListener() {
        viewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // Keeps both tab rows styled correctly when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                setTabUI(position)
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onClick(v: View?) {
        // Clicks that Throttle.tryAcquire rejects are dropped before any navigation.
        if (!Throttle.tryAcquire()) return
        when (v) {
            viewBind.iconBack -> onBackPressed()
            // The in-page and floating tabs of each kind map to the same page. setTabUI is also
            // called directly because onPageSelected does not fire when the page is already
            // current.
            viewBind.detailLayout , viewBind.floatDetailLayout -> {
                viewBind.viewPager.currentItem = 1
                setTabUI(1)
            }
            viewBind.directoryLayout,viewBind.floatDirectoryLayout -> {
                viewBind.viewPager.currentItem = 0
                setTabUI(0)
            }
        }
    }

    /**
     * Position 0 highlights the directory tabs and any other value highlights the detail tabs.
     * Both the in-page and floating copies change together. Selected tabs get dark bold text with
     * a visible underline; the others get grey normal text with the underline made invisible, so
     * it still takes up space.
     */
    private fun setTabUI(position: Int) {
        if (position == 0) {
            setTextColorRes(viewBind.detailTv,R.color.c_black_989898)
            viewBind.detailTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setInvisible(viewBind.detailLine)
            setTextColorRes(viewBind.floatDetailTv,R.color.c_black_989898)
            viewBind.floatDetailTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setInvisible(viewBind.floatDetailLine)
            setTextColorRes(viewBind.directoryTv,R.color.c_black_232323)
            viewBind.directoryTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setVisible(viewBind.directoryLine)
            setTextColorRes(viewBind.floatDirectoryTv,R.color.c_black_232323)
            viewBind.floatDirectoryTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setVisible(viewBind.floatDirectoryLine)
        }else {
            setTextColorRes(viewBind.detailTv,R.color.c_black_232323)
            viewBind.detailTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setVisible(viewBind.detailLine)
            setTextColorRes(viewBind.floatDetailTv,R.color.c_black_232323)
            viewBind.floatDetailTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setVisible(viewBind.floatDetailLine)
            setTextColorRes(viewBind.directoryTv,R.color.c_black_989898)
            viewBind.directoryTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setInvisible(viewBind.directoryLine)
            setTextColorRes(viewBind.floatDirectoryTv,R.color.c_black_989898)
            viewBind.floatDirectoryTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setInvisible(viewBind.floatDirectoryLine)
        }
    }

    companion object {
        /**
         * Stores the id under "courseId", the key initView reads; a null id is passed through as
         * is.
         */
        fun start(activity: Activity, courseId: String?) {
            val intent = Intent(activity, CourseDetailActivity::class.java)
            intent.putExtra("courseId", courseId)
            activity.startActivity(intent)
        }
    }

    override fun providerViewBinding(): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    /**
     * Returns false; this screen sizes its own stateBar spacer in initView.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
