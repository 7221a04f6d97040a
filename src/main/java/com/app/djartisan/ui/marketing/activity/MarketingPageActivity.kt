/*
 * Shows the marketing homepage: initView wires the views and starts a single fetch through
 * MarketingApi, and a successful response is stored in data and then rendered. Rendering fills the
 * two tab labels and the ViewPager pages in setFragmentList and the five counters in
 * setMarketingData, so data must be assigned before either runs. LoadStatusHelper swaps between
 * the loading, failure and content views, and its retry repeats the same fetch. Scrolling the
 * AppBarLayout switches the header between transparent and white, and taps either move the pager
 * or open a HomepageVisitorActivity page.
 */
package com.app.djartisan.ui.marketing.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMarketingPageBinding
import com.app.djartisan.dialog3.OneButtonDialog
import com.app.djartisan.marketing.ui.MarketingPageFragment
import com.app.djartisan.ui.my.activity.HomepageVisitorActivity
import com.soltatro.framework.cache.GuideCache
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.marketing.MarketingHomepage
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter
import com.google.android.material.appbar.AppBarLayout
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.animation.RKAnimationButton

import app.api.marketing.MarketingApi
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.SafeUnbox.unboxInt as safeUnbox
import app.util2.Throttle

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * 类描述：营销主页
 */
class MarketingPageActivity:BaseViewBindActivity<ActivityMarketingPageBinding>() ,View.OnClickListener{

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityMarketingPageBinding {
        return ActivityMarketingPageBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MarketingPageActivity::class.java))
        }
    }

    /**
     * Clicks and the app-bar listener are attached before loadingHelper exists, and the fetch
     * starts last, so its callback can always reach loadingHelper.
     */
    override fun initView() {
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.title.setText("营销主页")
        setVisible(viewBind.titleLayout.title)

        // The stateBar view is sized to the status-bar height so the content below begins under
        // the status bar.
        val linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity))
        viewBind.stateBar.layoutParams = linearParams

        setClickListeners(this,viewBind.titleLayout.back,viewBind.tab01Layout,viewBind.tab02Layout,viewBind.thumbUpLayout,
            viewBind.recommendLayout,viewBind.fansLayout,viewBind.hpShareLayout,viewBind.hpVisitLayout)

        appbarLayoutListener()

        // onRetry reruns the same request, so a retried success goes through the full rendering
        // path again.
        loadingHelper = object :
            LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                getMarketingHomepageData()
            }
        }
        getMarketingHomepageData()
    }

    override fun onClick(v: View?) {
        // When Throttle refuses the tap, the click is dropped, so rapid repeated taps do not open
        // a page twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == viewBind.titleLayout.back) {
            onBackPressed()
        }else if (v == viewBind.tab01Layout) {
            viewBind.viewPager.currentItem = 0
        } else if (v == viewBind.tab02Layout) {
            viewBind.viewPager.currentItem = 1
        } else if (v == viewBind.thumbUpLayout) {
            HomepageVisitorActivity.startThumbUpPage(activity)
        } else if (v == viewBind.recommendLayout) {
            HomepageVisitorActivity.startRecommendPage(activity)
        } else if (v == viewBind.fansLayout) {
            HomepageVisitorActivity.startFansPage(activity)
        } else if (v == viewBind.hpShareLayout) {
            HomepageVisitorActivity.startSharePage(activity)
        } else if (v == viewBind.hpVisitLayout) {
            HomepageVisitorActivity.startVisitPage(activity)
        }
    }

    /**
     * Builds the tab labels from the two counts, adding a count in brackets only when it is above
     * zero, and installs two MarketingPageFragment pages with types 1 and 2.
     */
    @SuppressLint("SetTextI18n")
    private fun setFragmentList() {
        viewBind.tab01Tv.setText("验房未转呼叫"+ if(data?.inspectionNotCall.safeUnbox() > 0 ) "("+data?.inspectionNotCall.safeUnbox()+")" else "")
        viewBind.tab02Tv.setText("呼叫未转施工"+ if(data?.callNotConstruction.safeUnbox() > 0 ) "("+data?.callNotConstruction.safeUnbox()+")" else "")
        val fragmentList = mutableListOf<Fragment>()

        val fragment1 = MarketingPageFragment.newInstance(1)
        val fragment2 = MarketingPageFragment.newInstance(2)

        fragmentList.add(fragment1)
        fragmentList.add(fragment2)

        val tabFragmentAdapter = TabFragmentAdapter(supportFragmentManager, fragmentList, null)
        viewBind.viewPager.adapter = tabFragmentAdapter
        viewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab styling in step with the page, whether it changed by a swipe or by a
            // tab tap in onClick.
            override fun onPageSelected(position: Int) {
                changeTabState(position)
            }
        })

        // The pager starts on page 0, so the second tab is selected only when the first tab's
        // count is not positive.
        if(data?.inspectionNotCall.safeUnbox()<=0 ){//如果验房未转呼叫数量小于等于0 默认显示呼叫未转施工
            viewBind.viewPager.currentItem = 1
        }
    }

    /**
     * Writes one counter: the total goes through showCount, and the "today" badge is shown only
     * for a positive increase and hidden otherwise.
     */
    @SuppressLint("SetTextI18n")
    private fun setItemMarketingData(count: Int?, todayIncCount: Int?, itemNum: TextView, addToday: RKAnimationButton){
        itemNum.text = showCount(count.safeUnbox())
        if (todayIncCount.safeUnbox() > 0) {
            setVisible(addToday)
            addToday.text = "今日+${todayIncCount.safeUnbox()}"
        }else {
            setGone(addToday)
        }
    }

    /**
     * Each counter pairs a total with its daily increase from data, in the same order as the
     * clickable layouts handled in onClick.
     */
    private fun setMarketingData(){
        setItemMarketingData(data?.thumbUpCount,data?.thumbUpInc,viewBind.thumbNum,viewBind.thumbAdd)
        setItemMarketingData(data?.recommendCount,data?.recommendInc,viewBind.recommendNum,viewBind.recommendAdd)
        setItemMarketingData(data?.fansCount,data?.fansInc,viewBind.fansNum,viewBind.fansAdd)
        setItemMarketingData(data?.sharingCount,data?.sharingInc,viewBind.hpShareNum,viewBind.hpShareAdd)
        setItemMarketingData(data?.visitorCount,data?.visitorInc,viewBind.hpVisitNum,viewBind.hpVisitAdd)
    }

    /**
     * The selected tab gets bold text, the highlight colour and a visible underline, while an
     * unselected tab keeps its underline INVISIBLE rather than GONE, so it still takes up space.
     */
    private fun setTab(tvName: TextView, viewLine: View, flag: Boolean) {
        if (flag) {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvName.setTextColorRes(R.color.c_yellow_ff7031)
            viewLine.visibility=View.VISIBLE
        } else {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvName.setTextColorRes(R.color.c_black_232323)
            viewLine.visibility=View.INVISIBLE
        }
    }

    /**
     * Values up to 9999 are shown as they are, and larger values are shown in units of ten
     * thousand with at most one decimal, e.g. 12345 gives 1.2345, shown as "1.2W", 15000 gives
     * "1.5W" and 10000 gives "1W".
     */
    private fun showCount(count: Int): String {
        return if (count <= 9999) {
            "$count"
        } else {
            val df = DecimalFormat("0.#")
            df.format(("$count").toFloat() / 10000) + "W"
        }
    }

    private fun showNoticeDialog() {
        OneButtonDialog(activity, "当前展示的业主查看次数仅限于2024年5月17日之后的数据", "我知道了") {
            acknowledgeNotice()
        }
    }

    /**
     * Records in GuideCache that the notice was seen, so needMarketingPageGuide can stop the
     * dialog on later loads.
     */
    private fun acknowledgeNotice() {
        GuideCache.getInstance().markMarketingPageGuideShown()
    }

    private fun appbarLayoutListener() {
        viewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout,verticalOffset)
        })
    }

    /**
     * Remembers which background is applied, so the colours change only when the threshold is
     * crossed and not on every offset callback.
     */
    private var pageScrollUp = false
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset moves away from zero as the bar collapses, so its absolute value is
        // compared with the height of scrollLayout, and reaching that height turns the header
        // white.
        if (abs(verticalOffset) >= viewBind.scrollLayout.height && !pageScrollUp) {
            pageScrollUp = true
            viewBind.tabLayout.setBackgroundColor(Color.WHITE)
            viewBind.titleLayout.root.setBackgroundColor(Color.WHITE)
            viewBind.stateBar.setBackgroundColor(Color.WHITE)
        }
        // Scrolling back below the same height restores the transparent header, and the flag stops
        // this from repeating.
        if (abs(verticalOffset) < viewBind.scrollLayout.height && pageScrollUp) {
            pageScrollUp = false
            viewBind.tabLayout.setBackgroundColor(Color.TRANSPARENT)
            viewBind.titleLayout.root.setBackgroundColor(Color.TRANSPARENT)
            viewBind.stateBar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Both tabs are reset first and then only the matching one is highlighted, and a position
     * other than 0 or 1 leaves both unselected.
     */
    private fun changeTabState(position: Int) {
        setTab(viewBind.tab01Tv, viewBind.tab01Line,false)
        setTab(viewBind.tab02Tv, viewBind.tab02Line,false)
        if (position == 0) {
            setTab(viewBind.tab01Tv, viewBind.tab01Line,true)
        }
        if (position == 1) {
            setTab(viewBind.tab02Tv, viewBind.tab02Line,true)
        }
    }

   /**
    * Holds the last successful response; it stays null until the first fetch succeeds.
    */
   private var data: MarketingHomepage?=null
    private fun getMarketingHomepageData() {
        MarketingApi.instance.getMarketingHomepageData(object : ResultCallback<MarketingHomepage>() {
            override fun onSuccess(bean: ResultBean<MarketingHomepage>?) {
                data=bean?.data
                // A response with no body is passed to onFailCode instead of being rendered,
                // because the rendering steps read data.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                // The content is revealed before it is filled, then tabs and counters are
                // populated, and the notice dialog is considered only after that.
                hideLoadingState()
                setFragmentList()
                setMarketingData()
                if (GuideCache.getInstance().needMarketingPageGuide()) {
                    showNoticeDialog()
                }
            }
            // Network or server errors go to the failure state, from which onRetry can fetch
            // again.
            override fun onError(code: String?, msg: String?, extra: Any?) {
                showErrorState(code,msg)
            }
        })
    }
}
