/*
 * Displays invitation records split across five tabs, each an InvitePartnerRecordFragment bound to
 * one status code from 10 to 50. The pages sit in a ViewPager, and a grid tab bar sits above it.
 * cityCode and sptCode come from the intent extras written by start() and are passed unchanged to
 * every fragment. Tapping a tab sets the ViewPager's current item, and page changes call
 * tabAdapter.selectTab, so each side keeps the other in sync. initView must read the extras before
 * initFragment, and must create tabAdapter before viewPagerListener registers the listener that
 * uses it.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.djartisan.R
import com.app.djartisan.adapter.TabAdapter
import com.app.djartisan.databinding.ActivityInvitePartnerRecordBinding
import com.app.djartisan.module.partner.record.InvitePartnerRecordFragment
import com.soltatro.framework.network.bean.common.TabBean
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter
import app.base.page.BaseSmartActivity
import app.image.adapter.setBackgroundColorRes
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 邀请记录
 */
class InvitePartnerRecordActivity : BaseSmartActivity<ActivityInvitePartnerRecordBinding>(), View.OnClickListener {
    /**
     * lateinit, so it must be assigned in initView before any page-change callback can fire.
     */
    private lateinit var tabAdapter : TabAdapter           //tab自定义适配器

    private var cityCode: String? = null
    private var sptCode: String? = null

    /**
     * Builds a new list on every read. Tab position doubles as ViewPager page index, so this order
     * and these codes must match the fragments in initFragment. The third argument is 1 only for
     * the first tab.
     */
    private val tabList: List<TabBean>
        get() {
            val arrayList: MutableList<TabBean> = ArrayList()
            arrayList.add(TabBean("邀请中", 10, 1))
            arrayList.add(TabBean("已成功", 20, 0))
            arrayList.add(TabBean("已拒绝", 30, 0))
            arrayList.add(TabBean("已失效", 40, 0))
            arrayList.add(TabBean("已解除", 50, 0))
            return arrayList
        }

    private fun initBaseUI() {
        setTitle("邀请记录")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    private fun initFragment() {
        // No request is made here, so the loading state is cleared at once.
        hideLoadingState()
        val list: MutableList<Fragment?> = ArrayList()
        // The last argument is the record status for that page, e.g. index 2 gets 30, matching the
        // third tab.
        list.add(InvitePartnerRecordFragment.newInstance(cityCode, sptCode, 10))
        list.add(InvitePartnerRecordFragment.newInstance(cityCode, sptCode, 20))
        list.add(InvitePartnerRecordFragment.newInstance(cityCode, sptCode, 30))
        list.add(InvitePartnerRecordFragment.newInstance(cityCode, sptCode, 40))
        list.add(InvitePartnerRecordFragment.newInstance(cityCode, sptCode, 50))

        val mAdapter = TabFragmentAdapter(supportFragmentManager, list, null)
        binding.viewPager.adapter = mAdapter
    }

    private fun viewPagerListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // 改变选中状态
                tabAdapter.selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initView() {
        cityCode = getIntent().getStringExtra("cityCode")
        sptCode = getIntent().getStringExtra("sptCode")
        initBaseUI()
        setClickListeners(this, titleBinding.back)
        // The tapped tab's index becomes the page index directly, since both lists share the same
        // order.
        tabAdapter = TabAdapter(activity) { index ->
            // index 为 viewPager 赋值
            binding.viewPager.currentItem = index
        }

        // 设置Tab
        val list = tabList
        // Passes the tab count, 5, as the grid-size argument.
        RecyclerViewUtils.setGridLayout(binding.tabList, tabAdapter, list.size)
        tabAdapter.setItems(list)
        // 设置viewPager
        initFragment()
        // viewPager 翻页监听
        viewPagerListener()
    }

    override fun onClick(view: View?) {
        // Returns early when the throttle refuses, so rapid repeated taps are dropped.
        if (!Throttle.tryAcquire()) return
        when {
            view == titleBinding.back -> onBackPressed()
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initView; null codes are allowed and reach the
         * fragments as null.
         */
        fun start(activity: Activity, cityCode: String?, sptCode: String?) {
            val intent = Intent(activity, InvitePartnerRecordActivity::class.java)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("sptCode", sptCode)
            activity.startActivity(intent)
        }
    }
}
