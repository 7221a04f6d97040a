/*
 * Shows a two-page screen built from an SptBean list fetched through ArbitramentApi, where the tab
 * headers and swiping both drive the same ViewPager. initView wires the clicks and a
 * LoadStatusHelper, attaches the page listener and then sends the request. Only a non-empty result
 * builds the pages; errors and empty results go to the failure path, whose retry repeats the
 * request. Page 0 is the code-of-conduct fragment and page 1 the order-service fragment, and
 * onClick, setTabBtnUI and initFragment all depend on that order.
 */
package com.app.djartisan.ui.bonus.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAwardBinding
import com.app.djartisan.bonus.conduct.CodeOfConductFragment
import com.app.djartisan.bonus.conduct.OrderServiceFragment
import com.soltatro.framework.component.LoadStatusHelper
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import com.soltatro.framework.message.ui.activity.NewsActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.arbitrament.ArbitramentApi2 as ArbitramentApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.SptBean
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter

/**
 * 描述：奖励类
 */
class AwardActivity : BaseViewBindActivity<ActivityAwardBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Takes no extras, so all of this screen's data comes from the request made in initView.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AwardActivity::class.java))
        }
    }

    override fun initView() {
        setClickListeners(
            this,
            viewBind.iconBack,
            viewBind.iconMsg,
            viewBind.codeOfConductLayout,
            viewBind.orderServiceLayout
        )
        // The helper is given the loading view, the failure view and the ViewPager as content;
        // onRetry sends the same request again, so a failed load can be retried without reopening
        // the screen.
        loadingHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.viewPager) {
            override fun onRetry() {
                getSptInfo()
            }
        }
        // The listener is attached before any data arrives, so it is already in place when the
        // adapter is set and the user starts swiping.
        viewPagerListener()
        getSptInfo()
    }

    /**
     * Runs once from initView and again on each retry, and each successful call sets a new adapter
     * on the ViewPager.
     */
    private fun getSptInfo() {
        ArbitramentApi.querySptList(object : ResultCallback<ReturnList<SptBean>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<SptBean>>?) {
                val list = bean?.data
                // A missing body or an empty list is routed through onFailCode with a fixed code,
                // like an error, so empty pages are never built.
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is cleared only on this non-empty path, and before the
                // fragments are created.
                hideLoadingState()
                initFragment(list.list)
            }
        })
    }

    override fun onClick(v: View?) {
        // Clicks that Throttle rejects are dropped, which stops rapid repeat taps from opening the
        // message screen twice.
        if (!Throttle.tryAcquire()) return
        when (v) {
            viewBind.iconBack -> onBackPressed()
            viewBind.iconMsg -> NewsActivity.start(activity)
            viewBind.codeOfConductLayout -> { //员工守则
                // setTabBtnUI is also called directly because ViewPager does not call
                // onPageSelected when the requested page is already current.
                viewBind.viewPager.setCurrentItem(0)
                setTabBtnUI(0)
            }
            viewBind.orderServiceLayout -> { //服务记录表
                viewBind.viewPager.setCurrentItem(1)
                setTabBtnUI(1)
            }
        }
    }

    /**
     * Both fragments receive the same list. The order they are added in fixes the page indices: 0
     * is code of conduct and 1 is order service.
     */
    private fun initFragment(dataList: List<SptBean>) {
        val list = mutableListOf<Fragment>()
        val codeOfConduct = CodeOfConductFragment.newInstance(dataList)
        val orderService = OrderServiceFragment.newInstance(dataList)
        list.add(codeOfConduct)
        list.add(orderService)
        val mAdapter = TabFragmentAdapter(
            supportFragmentManager,
            list,
            null
        )
        viewBind.viewPager.adapter = mAdapter
    }

    /**
     * Highlights one tab and resets the other. The selected tab gets the yellow colour, bold text
     * and a visible icon, and the other gets black, normal text and an invisible icon. Index 0
     * selects code of conduct, and any other index, such as 1, selects order service.
     */
    private fun setTabBtnUI(index: Int) {
        if (index == 0) { //员工守则
            viewBind.codeOfConductTab.setTextColorRes(R.color.c_yellow_ff7031)
            viewBind.codeOfConductTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBind.orderServiceTab.setTextColorRes(R.color.c_black_232323)
            viewBind.orderServiceTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBind.codeOfConductIcon.setVisible()
            viewBind.orderServiceIcon.setInvisible()
        } else { //订单服务记录表
            viewBind.codeOfConductTab.setTextColorRes(R.color.c_black_232323)
            viewBind.codeOfConductTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBind.orderServiceTab.setTextColorRes(R.color.c_yellow_ff7031)
            viewBind.orderServiceTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBind.codeOfConductIcon.setInvisible()
            viewBind.orderServiceIcon.setVisible()
        }
    }

    private fun viewPagerListener() {
        viewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab headers in step with swipes, which do not pass through onClick.
            override fun onPageSelected(position: Int) {
                setTabBtnUI(position)
            }
        })
    }

    override fun providerViewBinding() = ActivityAwardBinding.inflate(
        layoutInflater
    )
}
