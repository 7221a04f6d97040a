/*
 * Turns a space subject, passed in as a JSON string argument, into a list of up to two demand
 * groups shown in a linear list. initViews decodes the "data" argument into spaceSubject, sets up
 * the adapter and a LoadStatusHelper over the loading, failure and list views, then calls
 * loadData. Retry from the failure view calls loadData again, so the decoded subject is the state
 * every later step reads. loadData either shows the failure state when nothing was decoded, or
 * switches to content and lets showSubjects build the groups.
 */
package com.app.djartisan.demandgather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.adapter3.DemandGatherAdapter
import com.app.djartisan.databinding.FragmentDemandGatherBinding
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.call.DemandGatherBean
import com.soltatro.framework.network.bean.call.SpaceSubjectBean

/**
 * 需求收集汇总
 */
class DemandGatherFragment: BaseFragment<FragmentDemandGatherBinding>()  {

    /**
     * Assigned in initViews before loadData runs, so showSubjects can use it without a check.
     */
    private lateinit var adapter: DemandGatherAdapter

    /**
     * 房间主体信息
     */
    private var spaceSubject: SpaceSubjectBean? = null

    /**
     * Set to the binding root in initViews and is not written anywhere else here.
     */
    var rootView: View? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDemandGatherBinding {
        return FragmentDemandGatherBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        rootView = binding.root

        // A missing argument bundle or missing "data" key leaves spaceSubject null, which sends
        // loadData to the failure view.
        spaceSubject = arguments?.getString("data")?.let {
            GsonProvider.get().fromJson(it, SpaceSubjectBean::class.java)
        }

        adapter = DemandGatherAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)

        // statusLayout must be assigned before the first loadData call, because loadData calls
        // showFailed or showContent on it.
        statusLayout = object : LoadStatusHelper(binding.loading.root,
            binding.loadFail.root, binding.dataList) {
            override fun onRetry() {
                loadData()
            }
        }
        loadData()
    }


    private fun loadData() {
        if (spaceSubject == null) {
            // With no subject there is nothing to list, so it returns before touching the adapter.
            statusLayout.showFailed("00009999")
            return
        }
        statusLayout.showContent()
        showSubjects()
    }

    /**
     * 展示需求收集数据
     */
    private fun showSubjects() {
        val demandBeans = arrayListOf<DemandGatherBean>()
        // Each group is added only when its list is non-empty: a base list of three subjects with
        // an empty custom list yields one group named 全房基础信息, and both lists empty gives the
        // adapter an empty list.
        if (!CollectionUtils.isEmpty(spaceSubject?.baseSubjects)) {
            val demand = DemandGatherBean.builder()
                .name("全房基础信息")
                .subjectList(spaceSubject?.baseSubjects)
                .build()
            demandBeans.add(demand)
        }

        if (!CollectionUtils.isEmpty(spaceSubject?.customSubjects)) {
            val demand = DemandGatherBean.builder()
                .name("全房个性化")
                .subjectList(spaceSubject?.customSubjects)
                .build()
            demandBeans.add(demand)
        }
        adapter.setItems(demandBeans)
    }



    companion object {
        fun newInstance(data: SpaceSubjectBean): DemandGatherFragment {
            val fragment = DemandGatherFragment()
            val args = Bundle()
            // The bean is written with JsonUtils.toJson2 and read back with GsonProvider in
            // initViews, so the two must agree on the JSON form.
            args.putString("data", JsonUtils.toJson2(data))
            fragment.arguments = args
            return fragment
        }
    }
}
