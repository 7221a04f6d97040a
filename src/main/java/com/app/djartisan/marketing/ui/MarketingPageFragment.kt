/*
 * Shows a paged marketing list for one of two sources, chosen by the integer that newInstance
 * stores in the fragment arguments. initViews reads that value, gives it to the adapter as its
 * stage, wires a load-status helper and the refresh layout, then starts the first load. loadData
 * picks the house-inspection endpoint when the source is 1 and the homepage endpoint otherwise.
 * Its callback either replaces or appends the adapter items, depending on the load type. Empty or
 * missing results are sent to the failure path instead of touching the list.
 */
package com.app.djartisan.marketing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentMarketingPageBinding
import com.app.djartisan.marketing.adapter.MarketingAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.marketing.MarketingBusiness
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.api.marketing.MarketingApi
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 营销活动页：首页，验房活动
 */
class MarketingPageFragment : BaseFragment<FragmentMarketingPageBinding>() {

    companion object{
        /**
         * Use this factory rather than the constructor, so that initViews can find the source
         * under the "comeWay" key.
         */
        fun newInstance(comeWay: Int): MarketingPageFragment{
            val fragment = MarketingPageFragment()
            val bundle = Bundle()
            bundle.putInt("comeWay", comeWay)
            fragment.arguments = bundle
            return  fragment
        }
    }
    //页面来源，1：验房，2：首页
    private var comeWay: Int?=null

    private lateinit var adapter:MarketingAdapter

    override fun initViews() {

        // Stays null when there are no arguments, and Bundle.getInt returns 0 when the key is
        // missing; both cases fall through to the homepage branch in loadData.
        comeWay = arguments?.getInt("comeWay")

        adapter = MarketingAdapter(activity)
        adapter.stage = comeWay

        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)

        // Retrying from the failure view always restarts as a first load (type 1), which shows the
        // loading view again.
        statusLayout = object : LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.refreshLayout) {
            override fun onRetry() {
                loadData(1)
            }
        }

        initRefresh()
        loadData(1)
    }

    // loadType：1 首次加载，2 下拉刷新，3 加载更多
    private fun loadData(loadType: Int) {
        if (loadType == 1) {
            // Only the first load shows the full loading view; pull-to-refresh and load-more rely
            // on the refresh layout's own indicators.
            statusLayout.showLoading()
        }
        val callback =object : ResultCallback<ReturnList<MarketingBusiness>>() {
            override fun onError(errCode: String?, message: String?, bean: Any?) {
                onRequestResult(loadType, errCode, message)
            }

            override fun onSuccess(result: ResultBean<ReturnList<MarketingBusiness>>?) {
                val data = result?.data
                // An empty page goes to onFailCode and returns before finishRequest, so the
                // adapter keeps its current items.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("")
                    return
                }
                finishRequest(loadType)
                // Type 3 appends the next page; types 1 and 2 replace the whole list with the new
                // page.
                if (loadType == 3) {
                    adapter.addItems(data.list)

                } else {
                    adapter.setItems(data.list)

                }
            }
        }
        if (comeWay==1){//验房
            // statusLayout turns the load type into the page index to request, so the same helper
            // tracks paging for both endpoints.
            MarketingApi.instance.queryMarketingHouseInspectionPaging(statusLayout.updatePageIndex(loadType), callback)
        }else{//首页
            MarketingApi.instance.queryMarketingHomepagePaging(statusLayout.updatePageIndex(loadType), callback)
        }
     }

    private fun initRefresh() {
        refreshLayout = binding.refreshLayout
        binding.gifImageView.setImageResource(R.mipmap.loading1)
        binding.refreshLayout.run {
            // Both gestures start disabled, so the onRefresh and onLoadMore callbacks below only
            // fire once something turns them on.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(2)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(3)
                }

                // The GIF switches to the animated loading resource while the header animates and
                // back to loading1 when it finishes.
                override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                    binding.gifImageView.setImageResource(R.mipmap.loading1)
                }

                override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                    binding.gifImageView.setImageResource(R.mipmap.loading)
                }
            })
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMarketingPageBinding {
        return FragmentMarketingPageBinding.inflate(inflater, container, false)
    }
}
