/*
 * Lists partner invite records in a pull-to-refresh list, filtered by a city code, keyword and
 * status passed through the fragment arguments. initViews reads those filters, sets up the refresh
 * listener, the adapter and statusLayout, then loads the first page. requestRecords sends every
 * query. Start and retry pass key 1, pull-to-refresh passes 2 and load-more passes 3, and only key
 * 3 appends while the others replace the rows.
 */
package com.app.djartisan.module.partner.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.FragmentInvitePartnerRecordBinding
import com.app.djartisan.partner.adapter.InvitePartnerRecordAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.api.partner.CooperatePartnerApi
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox

class InvitePartnerRecordFragment : BaseFragment<FragmentInvitePartnerRecordBinding>() {

    private lateinit var adapter: InvitePartnerRecordAdapter
    /**
     * These three filters are read once in initViews and sent unchanged with every page request.
     */
    private var cityCode: String? = null
    private var keyword: String? = null
    private var status: Int? = null

    companion object {

        fun newInstance(cityCode: String?, keyword: String?, status: Int?): InvitePartnerRecordFragment {
            val fragment = InvitePartnerRecordFragment()
            val bundle = Bundle()
            bundle.putString("cityCode", cityCode)
            // The keyword is stored under the same key that initViews reads it back from.
            bundle.putString("", keyword)
            // Bundle cannot hold a nullable Int, so status is unboxed to a plain int before it is
            // stored.
            bundle.putInt("status", SafeUnbox.unbox(status))
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentInvitePartnerRecordBinding {
        return FragmentInvitePartnerRecordBinding.inflate(inflater, container, false)
    }

    private fun requestRecords(pageKey: Int) {
        // statusLayout converts the page key into the page index, and the three filters are passed
        // along unchanged.
        CooperatePartnerApi.queryWokTeamCooperatePartnerInviteRecord(statusLayout.updatePageIndex(pageKey), cityCode, keyword, status,
            object : ResultCallback<ReturnList<HasCooperatePartner>>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    onRequestResult(pageKey, code, message)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<HasCooperatePartner>>?) {
                    val data = bean?.data
                    // An absent body or an empty list is routed to onFailCode, and the adapter is
                    // left untouched.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("")
                        return
                    }
                    finishRequest(pageKey)
                    // Key 3 appends the page, so load-more grows the list; keys 1 and 2 replace
                    // it.
                    if (pageKey == 3) {
                        adapter.addItems(data.list)
                    } else {
                        adapter.setItems(data.list)
                    }
                }
            })
    }

    private fun initRefresh() {
        refreshLayout = binding.refreshLayout
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                binding.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                binding.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestRecords(3)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reloads with key 2, which replaces the rows with the newly fetched page.
                requestRecords(2)
            }
        })
    }

    override fun initViews() {
        cityCode = arguments?.getString("cityCode")
        keyword = arguments?.getString("")
        // getInt gives a non-null Int whenever arguments exist and falls back to 0 if the key is
        // absent, so status is null only when there are no arguments.
        status = arguments?.getInt("status")
        initRefresh()
        adapter = InvitePartnerRecordAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // Must be set before requestRecords(1) below, since each request reads statusLayout.
        statusLayout = object : LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.dataList) {
            override fun onRetry() {
                requestRecords(1)
            }
        }
        requestRecords(1)
    }
}
