/*
 * Drives a learning-center screen: initView sets up the title and adapters, then fires two
 * independent requests, one for the advert banner and one for the center payload. A successful
 * payload is stored in data and fanned out to the column list, the course list with its hot/new
 * tab switch, and a notice bar. The notice bar is kept rotating by carouselHandler, which reposts
 * to itself every 5 seconds. currentCourse and currentNoticeLinkUrl are shared with onClick, and
 * the adapters must exist before either request returns.
 */
package com.app.djartisan.ui.study.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityStudyCenterBinding
import com.app.djartisan.study.adapter.AdvertBanner as BannerStudyAdapter
import com.app.djartisan.study.adapter.StudyCourseAdapter
import com.app.djartisan.study.adapter.StudyColumnAdapter as StudyTrainAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.renlavel2.AdvertApi
import app.study.StudyApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.config.AdvertPlaceBean
import com.soltatro.framework.network.bean.study.StudyCenter
import com.soltatro.framework.network.bean.study.StudyNotice
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.web.link.OpenLinkHelper
import com.zhy.autolayout.utils.AutoUtils

class StudyCenterActivity : BaseViewBindTitleActivity<ActivityStudyCenterBinding>(), View.OnClickListener {

    /**
     * Advert place code sent to AdvertApi.getAdvertPlace; the banner only shows if that place
     * returns adverts.
     */
    private val advertCode = "XXZX001"
    /**
     * Tab markers compared against currentCourse; they pick which course list the course adapter
     * shows.
     */
    private val hotCourse = 1
    private val newCourse = 2

    private var currentCourse = hotCourse
    /**
     * Link of the notice currently on screen, set by showCarousel and each handler tick and opened
     * when the notice bar is clicked.
     */
    private var currentNoticeLinkUrl: String? = null

    /**
     * Last payload from getLearningCenter; null until a non-null success, and read by every set
     * method below.
     */
    private var data: StudyCenter? = null
    private lateinit var studyBannerAdapter: BannerStudyAdapter
    private lateinit var studyTrainAdapter: StudyTrainAdapter
    private lateinit var studyCourseAdapter: StudyCourseAdapter

    /**轮播消息 */
    @SuppressLint("HandlerLeak")
    private val carouselHandler: Handler = object : Handler() {
        // Each message carries the whole notice list in obj and a running index in arg1. The
        // modulo wraps it, e.g. with 3 notices arg1 4 picks index 1. The list is non-empty because
        // showCarousel returns before posting an empty one. The handler then reposts with arg1 + 1
        // after 5000 ms, so the loop runs until removeMessages(1) is called.
        override fun handleMessage(msg: Message) {
            msg.let {
                val studyNotices = it.obj as List<StudyNotice>
                viewBind.noticeContent.next()
                val notice = studyNotices[msg.arg1 % studyNotices.size]
                currentNoticeLinkUrl = notice.detailsLink
                viewBind.noticeContent.setText(notice.noticeTitle)
                sendMessageDelayed(Message().apply {
                    what = 1
                    arg1 = msg.arg1 + 1
                    obj = studyNotices
                }, 5000)
            }
        }
    }

    /**获取广告位 */
    private fun getStudyCenterAdvert() {
        AdvertApi.getAdvertPlace(advertCode, object : ResultCallback<AdvertPlaceBean>() {
            override fun onSuccess(result: ResultBean<AdvertPlaceBean>?) {
                val advert = result?.data
                // An empty advert list is handed to onFailCode instead of showing the banner
                // layout.
                if (CollectionUtils.isEmpty(advert?.advertsList)) {
                    onFailCode("00009999")
                }else {
                    viewBind.studyBannerLayout.setVisible()
                    // Indicators are built from the list before the banner starts cycling.
                    studyBannerAdapter.updateIndicators(advert?.advertsList)
                    studyBannerAdapter.startBanner()
                }
            }

            override fun onError(code: String?, msg: String?, extra: Any?) {
                // On error the banner area stays hidden, so the rest of the page still shows.
                viewBind.studyBannerLayout.setGone()
            }
        })
    }

    /**获取数据 */
    private fun getStudyCenterData() {
        // The loading state is cleared only on a non-null payload; errors go to showErrorState,
        // and reloadData retries.
        loadingHelper.showLoading()
        StudyApi.getLearningCenter(object : ResultCallback<StudyCenter>() {
            override fun onSuccess(result: ResultBean<StudyCenter>?) {
                data = result?.data
                if (data == null) {
                    onFailCode("00009999")
                } else {
                    hideLoadingState()
                    // Columns, courses, then notices are filled from the same data snapshot.
                    setStudyTrainData()
                    setStudyCourseData()
                    showCarousel()
                }
            }

            override fun onError(code: String?, msg: String?, extra: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    /**
     * Must run before the requests in initView, since both callbacks use these lateinit adapters.
     */
    private fun initAdapter() {
        studyBannerAdapter = BannerStudyAdapter(viewBind.studyBanner, viewBind.indicatorRoom)
        studyTrainAdapter = StudyTrainAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.trainList, studyTrainAdapter)
        studyCourseAdapter = StudyCourseAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.courseList, studyCourseAdapter)
    }

    private fun initBaseUI() {
        setTitle("学习中心")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**设置人气课程或最新课程 */
    private fun setCourseDataBySelectType() {
        // The selected tab gets dark bold text at width-scaled 34, the other gets grey normal text
        // at 28. The adapter is then given the matching list from data.
        if (currentCourse == hotCourse) {
            viewBind.hotCourse.setTextColorRes(R.color.c_black_232323)
            viewBind.hotCourse.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBind.hotCourse.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(34).toFloat())
            viewBind.newCourse.setTextColorRes(R.color.c_black_767676)
            viewBind.newCourse.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBind.newCourse.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28).toFloat())
            studyCourseAdapter.setItems(data?.popularCourseList)
        } else {
            viewBind.hotCourse.setTextColorRes(R.color.c_black_767676)
            viewBind.hotCourse.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBind.hotCourse.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28).toFloat())
            viewBind.newCourse.setTextColorRes(R.color.c_black_232323)
            viewBind.newCourse.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBind.newCourse.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(34).toFloat())
            studyCourseAdapter.setItems(data?.latelyUpdateCourseList)
        }
    }

    /**显示人气课程和最新课程 */
    private fun setStudyCourseData() {
        // If both lists are empty the whole course block is hidden. If only one is empty, both
        // tabs and the split are hidden, and then only the non-empty tab is shown again.
        // currentCourse is forced to that tab; for example, popular empty and latest non-empty
        // gives newCourse. If both lists are present, currentCourse is kept, which is hotCourse at
        // first.
        if (CollectionUtils.isEmpty(data?.latelyUpdateCourseList) && CollectionUtils.isEmpty(data?.popularCourseList)) {
            viewBind.courseLayout.setGone()
        } else {
            viewBind.courseLayout.setVisible()
            viewBind.couseSplit.setVisible()

            if (CollectionUtils.isEmpty(data?.latelyUpdateCourseList) || CollectionUtils.isEmpty(data?.popularCourseList)) {
                viewBind.hotCourse.setGone()
                viewBind.newCourse.setGone()
                viewBind.couseSplit.setGone()
                //只有一种类型
                if (!CollectionUtils.isEmpty(data?.popularCourseList)) {
                    currentCourse = hotCourse
                    viewBind.hotCourse.setVisible()
                }
                if (!CollectionUtils.isEmpty(data?.latelyUpdateCourseList)) {
                    currentCourse = newCourse
                    viewBind.newCourse.setVisible()
                }
            }

            setCourseDataBySelectType()
        }
    }

    /**显示栏目列表 */
    private fun setStudyTrainData() {
        // The column block is hidden when the list is empty or data is null.
        if (CollectionUtils.isEmpty(data?.columnList)) {
            viewBind.trainLayout.setGone()
        } else {
            viewBind.trainLayout.setVisible()
            studyTrainAdapter.setItems(data?.columnList)
        }
    }

    /**显示轮播条 */
    private fun showCarousel() {
        // The first notice is shown at once, and the first message starts at arg1 1, so index 1
        // appears after 5 s. removeMessages(1) stops a reload from starting a second loop on top
        // of the first.
        if (CollectionUtils.isEmpty(data?.noticeList)) {
            viewBind.noticeLayout.setGone()
            return
        } else {
            viewBind.noticeLayout.setVisible()
            currentNoticeLinkUrl = data?.noticeList!![0].detailsLink
            viewBind.noticeContent.setText(data?.noticeList!![0].noticeTitle)
            val msg = Message()
            msg.what = 1
            msg.arg1 = 1
            msg.obj = data?.noticeList
            carouselHandler.removeMessages(1)
            carouselHandler.sendMessageDelayed(msg, 5000)
        }
    }

    override fun initView() {
        initBaseUI()
        // All five listed views route to this activity's onClick.
        setClickListeners(
            this, titleBind.back, viewBind.noticeLayout,
            viewBind.hotCourse, viewBind.newCourse
        )
        initAdapter()
        getStudyCenterAdvert()
        getStudyCenterData()
    }

    override fun onClick(v: View?) {

        // Clicks rejected by Throttle.tryAcquire are dropped entirely, including back.
        if (!Throttle.tryAcquire()) return

        when (v) {
            titleBind.back -> onBackPressed()
            viewBind.noticeLayout -> {
                OpenLinkHelper.open(activity, currentNoticeLinkUrl)
            }
            viewBind.hotCourse -> {
                // Tapping the tab that is already selected does nothing, which avoids re-setting
                // the same list.
                if (currentCourse == hotCourse) {
                    return
                }
                currentCourse = hotCourse
                setCourseDataBySelectType()
            }
            viewBind.newCourse -> {
                if (currentCourse == newCourse) {
                    return
                }
                currentCourse = newCourse
                setCourseDataBySelectType()
            }
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting notice loop, which would otherwise keep touching this
        // activity's views after it is destroyed.
        carouselHandler.removeMessages(1)
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    /**
     * Retries both requests, as initView does; showCarousel clears any earlier notice loop before
     * starting a new one.
     */
    override fun reloadData() {
        getStudyCenterAdvert()
        getStudyCenterData()
    }

    override fun isNeedStatus() = true

    companion object {
        /**
         * Opens this screen with no extras; all content is fetched in initView.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, StudyCenterActivity::class.java))
        }
    }
}
