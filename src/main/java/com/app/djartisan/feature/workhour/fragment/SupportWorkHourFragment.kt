/*
 * Lists the helpers' accumulated work hours from a WorkHourRecord handed over as JSON in the
 * "data" argument. initViews parses the record and attaches a SupportWorkHourAdapter to the list.
 * It also sets up the load-status helper before the first bindData call. bindData either shows the
 * failure state or feeds the adapter, and retry reruns bindData on the same record.
 */
package com.app.djartisan.feature.workhour.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView
import com.app.djartisan.databinding.FragmentSupportWorkHourBinding
import com.app.djartisan.feature.workhour.adapter.SupportWorkHourAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.support.WorkHourRecord

class SupportWorkHourFragment : BaseFragment<FragmentSupportWorkHourBinding>() {

    private var workHourRecord: WorkHourRecord? = null
    private lateinit var adapter: SupportWorkHourAdapter

    companion object Factory {
        fun newInstance(record: WorkHourRecord?) = SupportWorkHourFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString("data", JsonUtils.toJson2(record))
            }
        }
    }

    private fun bindData() {
        // A null record and an empty or null helper list both end in the failure layout, so
        // setItems is only reached with a list that passed the non-empty check.
        if (workHourRecord == null || CollectionUtils.isEmpty(workHourRecord?.assistPersonWorkHoursRecordList)) {
            statusLayout.showFailedWithMessage("00009999", "暂无数据")
            return
        }
        statusLayout.showContent()
        adapter.setItems(workHourRecord?.assistPersonWorkHoursRecordList)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentSupportWorkHourBinding.inflate(inflater, container, false)

    override fun initViews() {
        workHourRecord = arguments?.getString("data")?.let {
            GsonProvider.holder.get().fromJson(it, WorkHourRecord::class.java)
        }
        adapter = SupportWorkHourAdapter(activity)
        binding.dataList.setupRecyclerView(adapter)
        statusLayout = object :
            LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.dataList) {
            override fun onRetry() {
                bindData()
            }
        }
        bindData()
    }
}
