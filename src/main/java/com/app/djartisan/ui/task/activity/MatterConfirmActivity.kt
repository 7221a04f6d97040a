/*
 * Hosts three MatterConfirmFragment pages in a tabbed ViewPager. Each page gets the same houseId
 * and garreVioId from the intent, and they differ only in their last argument: 1, 2 or 3. initView
 * reads both extras before it builds the fragments, so every page sees the values passed to start.
 * The title menu opens an explanation through AgreementNavigator, and all clicks are throttled.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.image.adapter.setBackgroundColorRes
import app.agreement.AgreementNavigator
import app.util2.TabLayoutUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMatterConfirmBinding
import com.app.djartisan.matter.confirm.MatterConfirmFragment
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter

/**
 * 事项确认主页面
 */
class MatterConfirmActivity : BaseViewBindTitleActivity<ActivityMatterConfirmBinding>(),
    View.OnClickListener {

    companion object {
        fun start(activity: Activity, houseId: String?, garreVioId: String?) {
            activity.startActivity(
                Intent(activity, MatterConfirmActivity::class.java).apply {
                    putExtra("houseId", houseId)
                    putExtra("garreVioId", garreVioId)
                }
            )
        }
    }

    private var houseId: String? = null
    private var garreVioId: String? = null
    /**
     * The titles match fragmentList by index, so the first title goes with the page built with 1.
     * Both lists must keep the same order and the same length.
     */
    private val titles: MutableList<String> = mutableListOf("待确认", "已确认", "已撤销")

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        garreVioId = intent.getStringExtra("garreVioId")

        initBaseUI()
        setClickListeners(this, titleBind.back, titleBind.menuText)

        setTabWithViewPagerBindFragment()
    }

    private fun initBaseUI() {
        setTitle("事项确认")
        setMenuText("操作说明")
        setBackIcon(R.mipmap.icon_back_black)

        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun setTabWithViewPagerBindFragment() {
        // Nothing is loaded here, so the content view is shown at once and each fragment does its
        // own work.
        loadingHelper.showContent()
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MatterConfirmFragment.newInstance(houseId, garreVioId, 1))
        fragmentList.add(MatterConfirmFragment.newInstance(houseId, garreVioId, 2))
        fragmentList.add(MatterConfirmFragment.newInstance(houseId, garreVioId, 3))

        // The tabs are bound to the pager before its adapter is set, and the tab text comes from
        // titles through the adapter.
        viewBind.tabs.setupWithViewPager(viewBind.viewpager)
        val adapter = TabFragmentAdapter(supportFragmentManager, fragmentList, titles)
        viewBind.viewpager.adapter = adapter
        // Runs after the adapter is in place, so the tabs it styles already exist.
        TabLayoutUtil.setupTabs(activity, viewBind.tabs, viewBind.viewpager, "#ff7031", "#484848", 30)
    }

    override fun onClick(v: View?) {
        // Clicks that come too soon after the last one are dropped.
        if (!Throttle.tryAcquire()) {
            return
        }

        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == titleBind.menuText) {
            AgreementNavigator.openMatterConfirm(activity)
        }
    }
}
