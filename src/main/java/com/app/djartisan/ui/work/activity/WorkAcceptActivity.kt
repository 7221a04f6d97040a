/*
 * Loads a steward's acceptance delivery list for the id passed in and builds one page per entry.
 * It shows the pages in a pager that moves only when a tab is clicked, with a tab only for entries
 * that carry sptBaseDto. initView creates the tab adapter before the first fetch, so the success
 * callback can fill it. A successful response runs convertData and then setAdapter. A null or
 * empty response goes down the same failure path as a network error. A FlowBus event reloads the
 * data without the loading overlay.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.app.djartisan.R
import com.app.djartisan.adapter.SptSelectAdapter as CommonSptAdapter
import com.app.djartisan.base.adapter.bean.CommonSptBean
import com.app.djartisan.databinding.ActivityWorkAcceptBinding
import com.app.djartisan.steward.accept.StewardAcceptDeliveryFragment
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.StewardAcceptApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryBean
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.soltatro.library.widget.view.adapter.FragmentListAdapter

class WorkAcceptActivity : BaseViewBindTitleActivity<ActivityWorkAcceptBinding>() {
    private val sptBeanList = mutableListOf<CommonSptBean>()
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Holds one entry per tab: the pager index of that tab's page.
     */
    private val sptPageIndexList = mutableListOf<Int>()
    var stewardGarreVioId: String? = null
    private var sptAdapter: CommonSptAdapter? = null
    companion object {
        fun start(activity: Activity, stewardGarreVioId: String?) {
            val intent = Intent(activity, WorkAcceptActivity::class.java)
            intent.putExtra("stewardGarreVioId", stewardGarreVioId)
            activity.startActivity(intent)
        }
    }
    /**
     * Every entry adds a page, but only entries with sptBaseDto add a tab. Tab index equals page
     * index only when every entry has one, so sptPageIndexList keeps each tab's page index.
     */
    private fun convertData(list: ReturnList<StewardAcceptDeliveryBean>) {
        // The lists are cleared so a refresh replaces the pages instead of appending.
        fragmentList.clear()
        sptBeanList.clear()
        sptPageIndexList.clear()
        list.list.forEach {
            fragmentList.add(StewardAcceptDeliveryFragment.newInstance(it.deliveryList))
            it.sptBaseDto?.let { sptBaseDto ->
                sptBeanList.add(CommonSptBean(sptBaseDto.sptId, sptBaseDto.sptName, false))
                // Example: entries A (with sptBaseDto), B (without) and C (with) give pages 0, 1
                // and 2, tabs [A, C] and page indexes [0, 2], so clicking tab 1 opens page 2.
                sptPageIndexList.add(fragmentList.size - 1)
            }
        }
    }
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        stewardGarreVioId = intent.getStringExtra("stewardGarreVioId")
        setBaseUI()
        // A tab click marks only that tab as selected and jumps to that tab's page without
        // animation.
        sptAdapter = CommonSptAdapter(this) { position ->
            sptBeanList.forEachIndexed { index, bean ->
                bean.isSelect = index == position
            }
            sptAdapter!!.notifyDataSetChanged()
            // If a position has no recorded page index, the tab position itself is used as the
            // page index.
            binding.vpDelivery.setCurrentItem(sptPageIndexList.getOrElse(position) { position }, false)
        }
        // Tabs are laid out in a grid of five columns.
        RecyclerViewUtils.setGridLayout(binding.rvSpt, sptAdapter!!, 5, false)
        getNetData(1)
        registerFlow()
    }
    private fun registerFlow() {
        // Every event posted under this key re-queries the list with type 2, which skips the
        // loading overlay.
        FlowBus.getOrCreateEventBus("UPDATE_ACCEPT_BY_CHECK_NUM").observe(this) {
            getNetData(2)
        }
    }
    private fun getNetData(type: Int) {
        // Type 1 is the first load and shows the loading overlay; other types refresh quietly.
        if (type == 1) loadingHelper.showLoading()
        StewardAcceptApi.queryStewardAcceptDeliveryList(stewardGarreVioId, object : ResultCallback<ReturnList<StewardAcceptDeliveryBean>?>() {
                override fun onSuccess(resultBean: ResultBean<ReturnList<StewardAcceptDeliveryBean>?>?) {
                    val list = resultBean?.data
                    if (list == null || CollectionUtils.isEmpty(list.list)) {
                        // A null body or an empty list is reported through the callback's failure
                        // handling with a fixed code instead of showing empty pages.
                        onFailCode("00009999")
                    } else {
                        hideLoadingState()
                        convertData(list)
                        setAdapter()
                    }
                }
                override fun onError(code: String?, msg: String?, data: Any?) {
                    // The server's code and message are passed on to the error state view.
                    showErrorState(code, msg)
                }
            })
    }
    /**
     * 设置adapter
     */
    private fun setAdapter() {
        // The bean objects are fresh after each convertData, so after a load only the first tab is
        // marked selected.
        if (sptBeanList.isNotEmpty()) sptBeanList[0].isSelect = true
        sptAdapter?.setItems(sptBeanList)
        // With one tab or none, the tab strip is hidden, because the single page needs no
        // switching.
        if (sptBeanList.size <= 1) binding.rvSpt.visibility = View.GONE
        // A new adapter is built from the fragments just created, so a refresh shows the new
        // pages.
        binding.vpDelivery.adapter = FragmentListAdapter(activity, fragmentList)
        // Swiping is disabled so the page can only change through a tab click, which keeps the
        // highlighted tab and the visible page matched.
        binding.vpDelivery.isUserInputEnabled = false
    }
    private fun setBaseUI() {
        setTitle("施工验收")
        setBackIcon(R.mipmap.icon_back_black)
        // The title's back arrow goes through onBackPressed, the same as the system back key.
        titleBinding.back.setOnClickListener { onBackPressed() }
    }
}
