/*
 * Shows the courses of one category as a swipeable banner, with previous and next buttons and a
 * directory dialog for jumping between them. The courses are loaded through StudyApi using the id
 * that start puts in the intent. Each successful response refills two lists at matching positions:
 * dataList holds wrapped beans for the banner, and courseSelectList holds copies for the dialog.
 * An event on the "update_how_construction" FlowBus reloads the list without the loading view,
 * while onRetry reloads with it. Every click passes through Throttle before it is handled.
 */
package com.app.djartisan.ui.study.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.base.page.BaseSmartActivity
import app.image.adapter.setBackgroundColorRes
import app.study.StudyApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.course.dialog.CourseSelectDialog
import com.app.djartisan.databinding.ActivityHowConstrctionBinding
import com.app.djartisan.study.adapter.HowConstructionBanner
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.study.HowConstructionBean
import com.soltatro.framework.network.bean.study.StudyCourse
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 功能描述：匠作学院 -> 如何上工
 */
class HowConstructionActivity : BaseSmartActivity<ActivityHowConstrctionBinding>(),
    View.OnClickListener {
    /** 分类id  */
    private var courseId: String? = null

    /** 存储原始数据  */
    private val dataList: MutableList<HowConstructionBean> = ArrayList()

    /** 课程目录列表数据 */
    private val courseSelectList: MutableList<StudyCourse> = ArrayList()

    /** 课程轮播  */
    private lateinit var slideBanner: HowConstructionBanner

    override fun getStatusBarViewColor() = Color.parseColor("#f2f2f2")

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        courseId = this.intent.getStringExtra("id")
        initBaseUI()
        setClickListeners(this, titleBinding.back, binding.btnPrevious, binding.btnNext, binding.openDirectoryLayout)
        initAdapter()
        getHowConstructionData(1)
        //注册观察者
        registerFlowBus()
    }

    /**
     * 功能描述：初始化公共视图
     */
    private fun initBaseUI() {
        setTitle(intent.getStringExtra("columnTitle"))
        setBackIcon(R.mipmap.icon_nav_close)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * 功能描述：获取课程列表数据
     */
    private fun getHowConstructionData(pageType : Int) {
        // A pageType of 1 is used for the first load and for retry, and covers the page with the
        // loading view. Any other value, such as 2 from the event bus, reloads quietly and leaves
        // the current banner visible until the response arrives.
        if(pageType == 1){
            //显示加载中
            loadingHelper.showLoading()
        }
        StudyApi.queryShelfCourseList(courseId,
            object : ResultCallback<ReturnList<StudyCourse>>() {
                override fun onError(
                    erroCode: String?, msg: String?,
                    listData: Any?
                ) {
                    showErrorState(erroCode, msg)
                }

                override fun onSuccess(resultBean: ResultBean<ReturnList<StudyCourse>>?) {
                    val data = resultBean?.data
                    // A null body or an empty list is handled as a failure with code "00009999"
                    // instead of building an empty banner, so a successful response never empties
                    // dataList.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("00009999")
                        return
                    }
                    //赋值给页面
                    hideLoadingState()
                    //清空原始数据
                    dataList.clear()
                    // Both lists are emptied only once courses came, so a reload replaces the
                    // courses instead of appending to them, and the banner and directory keep the
                    // shown ones while a reload is pending or after it failed.
                    courseSelectList.clear()
                    // Each course adds exactly one bean and one copy, so a given index means the
                    // same course in the banner, in dataList and in courseSelectList.
                    data.list.forEach {
                        val bean = HowConstructionBean()
                        bean.setData(it)
                        dataList.add(bean)
                        // 复制一份用于课程目录
                        courseSelectList.add(it.copy())
                    }
                    // The banner is handed the whole refilled list and set up again after every
                    // successful load.
                    slideBanner.setData(dataList)
                    slideBanner.setupBanner()
                }
            })
    }

    /** 初始化轮播 */
    private fun initAdapter() {
        slideBanner = HowConstructionBanner(binding.xBanner)
    }

    override fun needsStatusBarPlaceholder()= true

    override fun isShowStatusBarPlaceColor()=false

    override fun onRetry() {
        //刷新页面
        getHowConstructionData(1)
    }

    /** 观察课程更新事件  */
    private fun registerFlowBus() {
        // The event's payload is ignored, because any event on this bus triggers a reload. The
        // subscription is observed with this activity as its owner.
        val eventBus = FlowBus.getOrCreateEventBus("update_how_construction")
        eventBus.observe(this) { _ ->
            // 重新加载课程数据
            getHowConstructionData(2)
        }
    }

    override fun onClick(view: View?) {
        //多连击阻止
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            titleBinding.back -> onBackPressed() //关闭当前页面
            // The dialog receives the copied list together with the course now shown, found by
            // looking up the banner's current position in dataList.
            binding.openDirectoryLayout -> {
                // 打开课程目录列表
                CourseSelectDialog(
                    activity,
                    courseSelectList,
                    dataList[binding.xBanner.bannerCurrentItem]
                ) {
                    // The chosen course is matched to dataList by id, and the banner moves to that
                    // index. A null choice or an unknown id leaves the banner where it is. Because
                    // the loop does not stop at the first match, repeated ids end on the last
                    // matching index.
                    if (it != null) {
                        for ((index, item2) in dataList.withIndex()) {
                            if (it.id == item2.data?.id) {
                                binding.xBanner.setBannerCurrentItem(index, true)
                            }
                        }
                    }

                }.show()
            }
            binding.btnPrevious -> {
                val currentItem = binding.xBanner.bannerCurrentItem
                // With five courses, position 0 blocks "previous" and position 4 blocks "next",
                // each with a toast. Every other position moves one step, with the animation flag
                // set to true.
                if (currentItem == 0) {
                    showToast("当前已处于第一个课程")
                    return
                }

                //上一个课程
                binding.xBanner.setBannerCurrentItem(currentItem - 1, true)
            }
            binding.btnNext -> {
                val currentItem = binding.xBanner.bannerCurrentItem
                if (currentItem == dataList.size - 1) {
                    showToast("当前已处于最后一个课程")
                    return
                }

                //下一个课程
                binding.xBanner.setBannerCurrentItem(currentItem + 1, true)
            }
            else -> {} // 无需处理
        }
    }

    companion object {
        /**
         * @param columnTitle 传递课程专栏标题，用于在标题栏显示
         */
        fun start(activity: Activity, id: String?, columnTitle: String?) {
            // The extras "id" and "columnTitle" are read back by initView and initBaseUI.
            val intent = Intent(activity, HowConstructionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("columnTitle", columnTitle)
            activity.startActivity(intent)
        }
    }
}
