/*
 * Shows the ranking by service score for one serviceType and cityCode. newInstance puts both
 * values into the fragment arguments. initViews reads them back, builds a RankArtisanAdapter in
 * mode 0, attaches it to the list, sets a LoadStatusHelper whose retry reloads, and starts the
 * first load. loadData calls ScoreApi.getBehServiceScoreRank. A success carrying a non-empty list
 * resets the status view and fills the adapter. A missing or empty list goes to onFailCode, and a
 * request error goes to showError.
 */
package com.app.djartisan.fraction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.databinding.FragmentServiceFractionBinding
import com.app.djartisan.fraction.adapter.RankArtisanAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.RankArtisan
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import score.ScoreApi

/**
 * @function 服务积分排名页
 */
class ServiceFractionFragment : BaseFragment<FragmentServiceFractionBinding>() {

    private lateinit var adapter: RankArtisanAdapter
    /**
     * Read from the arguments in initViews and sent unchanged with each request, possibly as null.
     */
    var serviceType: String? = null
    var cityCode: String? = null

    companion object {
        /**
         * Keeping the values in the arguments lets initViews find them again after the system
         * recreates the fragment.
         */
        fun newInstance(serviceType: String?, cityCode: String?): ServiceFractionFragment {
            val fragment = ServiceFractionFragment()
            val bundle = Bundle()
            bundle.putString("", serviceType)
            bundle.putString("cityCode", cityCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentServiceFractionBinding = FragmentServiceFractionBinding.inflate(inflater, container, false)

    override fun initViews() {
        serviceType = arguments?.getString("")
        cityCode = arguments?.getString("cityCode")
        adapter = RankArtisanAdapter(activity)
        // Mode 0 makes each row show rank and totalScore rather than the converted fields.
        adapter.rankMode = 0 //按照积分排名
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // Retrying from the failure view repeats loadData with the same serviceType and cityCode.
        statusLayout = object : LoadStatusHelper(
            binding.loading.root, binding.loadFail.root, binding.dataList
        ) {
            override fun onRetry() {
                loadData()
            }
        }
        loadData()
    }

    fun loadData() {
        ScoreApi.getBehServiceScoreRank(serviceType, cityCode, object : ResultCallback<ReturnList<RankArtisan>>() {
            override fun onError(code: String?, errorMsg: String?, extra: Any?) {
                showError(code, errorMsg)
            }

            override fun onSuccess(data: ResultBean<ReturnList<RankArtisan>>?) {
                val list = data?.data
                // Example: a response whose list is empty leaves the adapter untouched and goes to
                // onFailCode.
                if (list != null && !CollectionUtils.isEmpty(list.list)) {
                    resetState()
                    adapter.setItems(list.list)
                } else {
                    onFailCode("")
                }
            }
        })
    }
}
