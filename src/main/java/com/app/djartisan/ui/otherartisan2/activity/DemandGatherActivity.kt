/*
 * Loads the renovation demand collection result for one order item and shows it in two parts. The
 * order item id arrives through the intent extra that start() writes, and loadDemandGather sends
 * it to ArtisanApi, showing the loading state first and the failed state on error or empty data.
 * On success, the subject marked with isBaseSpace == 1 fills the vertical top list with up to two
 * named groups. Every other subject becomes one horizontal tab and one DemandGatherFragment page
 * in a ViewPager2. Tab clicks move the pager, and page changes select the tab and resize the pager
 * to fit that page's measured content.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDemandGatherBinding
import com.app.djartisan.adapter3.DemandGatherAdapter
import com.app.djartisan.adapter3.SpaceTabAdapter
import com.app.djartisan.demandgather.DemandGatherFragment
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.base.page.BaseSmartActivity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.call.DemandGather
import com.soltatro.framework.network.bean.call.DemandGatherBean
import com.soltatro.framework.network.bean.call.SpaceSubjectBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.FragmentListAdapter

/**
 * 装修需求采集结果
 */
class DemandGatherActivity : BaseSmartActivity<ActivityDemandGatherBinding>(), View.OnClickListener {

    /**
     * Read once in initView and sent with every load, retries included; it stays null if the extra
     * was never put.
     */
    private var orderItemId: String? = null
    /**
     * Set before it is checked, so after an empty response it still holds the rejected data.
     */
    private var demandGather: DemandGather? = null
    private lateinit var topAdapter: DemandGatherAdapter

    private lateinit var   tabAdapter: SpaceTabAdapter
 /**
  * Rebuilt by setupViewPager, so index i is the page, the tab and the entry of customList at i;
  * resizeViewPager depends on that match.
  */
 private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        // The key must match the one written in start().
        orderItemId = intent.getStringExtra("grabOrderItemId")
        initTitleBar()
        setClickListeners(this, titleBinding.back)
        topAdapter = DemandGatherAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.topList, topAdapter)
        // A tab click sets the pager page, and the page callback then selects the tab, so the two
        // stay in step whichever one the user touches.
        tabAdapter= SpaceTabAdapter(activity) { position ->
            binding.viewPager.currentItem = position
        }
        RecyclerViewUtils.setLinearLayoutHorizontal(binding.tabList,tabAdapter)
        // Runs last because its callbacks write into the adapters created above.
        loadDemandGather()
    }

    /**
     * 初始化TitleBar
     */
    private fun initTitleBar() {
        title = "装修需求"
        setBackIcon(R.mipmap.icon_back_black)
        loadingBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadFailedBinding.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun onRetry() {
        loadDemandGather()
    }

    override fun onClick(v: View?) {
        // Throttle drops clicks that come too close together, so the back action cannot fire
        // twice.
        if (!Throttle.tryAcquire()) return

        when (v) {
            titleBinding.back -> onBackPressed()
            else -> {
            }
        }
    }

    /**
     * 获取需求收集的结果
     */
    private fun loadDemandGather() {
        loadingHelper.showLoading()
        ArtisanApi
            .getDemandCollectionResult(
                orderItemId,
                object : ResultCallback<DemandGather?>() {
                    override fun onError(
                        code: String?,
                        msg: String?,
                        bean: Any?
                    ) {
                        showErrorState(code, msg)
                    }

                    override fun onSuccess(result: ResultBean<DemandGather?>?) {
                        demandGather = result?.data
                        // A null body or an empty spaceResultList goes to the failed state through
                        // onFailCode rather than showing a blank page.
                        if (demandGather == null || CollectionUtils.isEmpty(demandGather!!.spaceResultList)) {
                            onFailCode("00009999")
                            return
                        }
                        hideLoadingState()
                        setupTopList(demandGather!!.spaceResultList!!)
                        setupTabs(demandGather!!.spaceResultList!!)
                    }
                })
    }

    /**
     * 设置顶部的基础信息
     */
    private fun setupTopList(subjects: List<SpaceSubjectBean>) {
        // Only the first subject marked as base is used, even if more than one carries the mark.
        val baseSubject = findBaseSubject(subjects)
        if(baseSubject!=null){
            binding.topList.setVisible()
            val beans: MutableList<DemandGatherBean> = ArrayList()
            // Each group is added only when its list is non-empty, so the top list shows 0, 1 or 2
            // groups; it stays visible even with 0.
            if(!CollectionUtils.isEmpty(baseSubject.baseSubjects)){
                val bean = DemandGatherBean.builder()
                    .name("全房基础信息")
                    .subjectList(baseSubject.baseSubjects)
                    .build()
                beans.add(bean)
            }
            if(!CollectionUtils.isEmpty(baseSubject.customSubjects)){
                val bean = DemandGatherBean.builder()
                    .name("全房个性化")
                    .subjectList(baseSubject.customSubjects)
                    .build()
                beans.add(bean)
            }
            topAdapter.setItems(beans)
        }else {
            binding.topList.setGone()
        }
    }

    /**
     * 设置房间空间
     */
    private fun setupTabs(subjects: List<SpaceSubjectBean>) {
        val customList = filterCustomList(subjects)
        // This is empty when every subject is a base subject, and then both the tabs and the pager
        // are hidden.
        if(CollectionUtils.isEmpty(customList)){
            binding.tabList.setGone()
            binding.viewPager.setGone()
        }else {
            binding.tabList.setVisible()
            binding.viewPager.setVisible()
            setupViewPager(customList)
        }
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager(customList: List<SpaceSubjectBean>) {
        // Cleared so that a second load does not keep pages from the first one.
        fragments.clear()
        for (subject in customList) {
            fragments.add(DemandGatherFragment.newInstance(subject))
        }
        val fragmentAdapter = FragmentListAdapter(activity, fragments)
        binding.viewPager.setAdapter(fragmentAdapter)
        // The limit equals the page count, so pages that have been created are kept instead of
        // destroyed, and their rootView stays available for measuring.
        binding.viewPager.setOffscreenPageLimit(customList.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {

                tabAdapter.selectItem(position)
                resizeViewPager(position)
            }
        })
        tabAdapter.setItems(customList)
    }

    /**
     * Measures the selected page's root view at the pager's width with no height limit, then sets
     * the pager's height to the measured height, so the pager wraps the current page.
     */
    private fun resizeViewPager(position: Int) {
        try {
            val fragment = fragments[position] as DemandGatherFragment
            var rootView=fragment.rootView
            if (rootView != null) {
                // 以限定宽度、不限定高度的测量规格测量，得到内容的实际高度
                val pagerWidth = binding.viewPager.width
                // If the pager has not been laid out yet, its width is 0; the width is then left
                // unspecified so that measuring still yields a height. For a width of 1080 the
                // spec is EXACTLY 1080.
                val widthMeasureSpec = if (pagerWidth > 0) View.MeasureSpec.makeMeasureSpec(pagerWidth, View.MeasureSpec.EXACTLY)
                    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                rootView.measure(widthMeasureSpec, heightMeasureSpec)
            }
            // New LinearLayout params replace the old ones, so any margins or weight set earlier
            // are dropped.
            binding.viewPager.setLayoutParams(LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, SafeUnbox.unboxInt(rootView?.measuredHeight)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 移除掉基础信息，剩下的就是custom
     */
    private fun filterCustomList(subjects: List<SpaceSubjectBean>): List<SpaceSubjectBean> {
        val customList: MutableList<SpaceSubjectBean> = ArrayList()
        for (subject in subjects) {
            // Only an isBaseSpace value of exactly 1 is excluded. For the values null, 0, 1 and 2,
            // three subjects become pages. Every subject marked 1 is dropped here, although the
            // top list shows only the first one.
            if (subject.isBaseSpace == null || subject.isBaseSpace!! != 1) {  //排除基础信息
                customList.add(subject)
            }
        }
        return customList
    }

    /**
     * 找到基础信息
     */
    private fun findBaseSubject(subjectBeans: List<SpaceSubjectBean>): SpaceSubjectBean? {
        for (subjectBean in subjectBeans) {
            if (subjectBean.isBaseSpace != null && subjectBean.isBaseSpace == 1) {
                return subjectBean
            }
        }
        return null
    }

    companion object {
        /**
         * 装修需求采集结果
         */
        fun start(activity: Activity, orderItemId: String?) {
            // This fills the extra that initView reads, and a null id is passed through unchanged.
            val intent = Intent(activity, DemandGatherActivity::class.java)
            intent.putExtra("grabOrderItemId", orderItemId)
            activity.startActivity(intent)
        }
    }
}
