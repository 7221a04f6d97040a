/*
 * Shows the artisan's own work hours from a WorkHourRecord passed in as JSON: the totals, the
 * artisan's header and a list of construction sessions. newInstance serialises the record into the
 * "data" argument. initViews parses it back with Gson, wires the click listener, the list adapter
 * and the load-status helper, and then calls bindData. Retry simply reruns bindData on the same
 * parsed record, so it shows the same outcome unless workHourRecord changes.
 */
package com.app.djartisan.feature.workhour.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.ImageLoadUtil
import app.util2.JsonUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import com.app.djartisan.databinding.FragmentMyWorkHourBinding
import com.app.djartisan.feature.workhour.adapter.MyWorkHourAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.support.WorkHourRecord
import com.ruking.frame.library.view.ToastUtil

class MyWorkHourFragment : BaseFragment<FragmentMyWorkHourBinding>(), View.OnClickListener {

    private var workHourRecord: WorkHourRecord? = null
    private lateinit var adapter: MyWorkHourAdapter

    companion object Factory {
        fun newInstance(record: WorkHourRecord?) = MyWorkHourFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString("data", JsonUtils.toJson2(record))
            }
        }
    }

    override fun onClick(v: View?) {
        // A throttled click is ignored; only doneLayout reacts, with a toast saying the total
        // includes both own and helper clock-ins.
        if (!Throttle.tryAcquire()) return
        when (v) {
            binding.doneLayout -> {
                ToastUtil.show(activity, "包含本人打卡和帮工打卡的累计工时")
            }
        }
    }

    private fun bindData() {
        // A missing record or a missing artisanWorkHoursRecord shows the failure layout with the
        // 暂无数据 (no data) message and leaves the content views untouched.
        if (workHourRecord == null || workHourRecord?.artisanWorkHoursRecord == null) {
            statusLayout.showFailedWithMessage("00009999", "暂无数据")
            return
        }
        statusLayout.showContent()
        binding.doneTime.text = workHourRecord?.componentWorkHours
        binding.needTime.text = workHourRecord?.houseNeedWorkHours
        ImageLoadUtil.loadImageDefault(
            binding.artisanHead,
            workHourRecord?.artisanWorkHoursRecord?.workAssistPersonInfoDto?.avatarUrl
        )
        binding.artisanName.text = workHourRecord?.artisanWorkHoursRecord?.workAssistPersonInfoDto?.name
        val content = "累计施工时长 " + workHourRecord?.artisanWorkHoursRecord?.workAssistPersonInfoDto?.artisanWorkHours
        // Index 6 is just past the six-character label, so the highlight covers the space and the
        // hours.
        binding.workTime.text = TextSpanUtils.colorText(content, Color.parseColor("#ff7031"), 6, content.length)
        // A null or empty session list hides the split line and the list but keeps the header; the
        // adapter is not given new items in that case.
        if (!CollectionUtils.isEmpty(workHourRecord?.artisanWorkHoursRecord?.decWorkConstructionRecordList)) {
            binding.splitLine.visible()
            binding.dataList.visible()
            adapter.setItems(workHourRecord?.artisanWorkHoursRecord?.decWorkConstructionRecordList)
        } else {
            binding.splitLine.gone()
            binding.dataList.gone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentMyWorkHourBinding.inflate(inflater, container, false)

    override fun initViews() {
        workHourRecord = arguments?.getString("data")?.let {
            GsonProvider.holder.get().fromJson(it, WorkHourRecord::class.java)
        }
        setClickListeners(this, binding.doneLayout)
        adapter = MyWorkHourAdapter(activity)
        binding.dataList.setupRecyclerView(adapter)
        // Assigned before the first bindData call, which reports through it; okLayout is the
        // content view it reveals on success.
        statusLayout = object :
            LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.okLayout) {
            override fun onRetry() {
                bindData()
            }
        }
        bindData()
    }
}
