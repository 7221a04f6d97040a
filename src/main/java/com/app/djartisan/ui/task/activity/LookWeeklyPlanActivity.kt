/*
 * Shows one weekly work plan, read-only, fetched by the id passed in the launching Intent.
 * initView reads that id, sets up the list adapter, then requests the plan. A successful response
 * is kept in data, which then drives the title, the stop-work section, the plan list and the
 * remark block. reloadData repeats the same request, and the share button reads from data, which
 * stays null until a load succeeds.
 */
package com.app.djartisan.ui.task.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityLookWeeklyPlanBinding
import com.app.djartisan.adapter5.WorkPlanAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.task.WorkPlan
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.net.artisan.ArtisanRequest
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class LookWeeklyPlanActivity : BaseViewBindTitleActivity<ActivityLookWeeklyPlanBinding>(), View.OnClickListener {

    private var workPlanId: String? = null
    private lateinit var workPlanAdapter: WorkPlanAdapter
    private var data: WeeklyPlan? = null

    companion object {

        /**
         * Puts the id under the "id" key that initView reads back, and puts it even when it is
         * null.
         */
        fun start(activity: Activity, id: String?) {
            val purpose = Intent(activity, LookWeeklyPlanActivity::class.java)
            purpose.putExtra("id", id)
            activity.startActivity(purpose)
        }
    }


    /**
     * Shows the loading state first; a failure goes to the error state, while a success replaces
     * data and fills every section from it.
     */
    private fun getWeeklyPlanItem() {
        loadingHelper.showLoading()
        ArtisanTaskApi.queryWeekPlanItem(workPlanId, object : ResultCallback<WeeklyPlan>() {
            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(result: ResultBean<WeeklyPlan>?) {
                data = result?.data
                if (data == null) {
                    // A response with no payload is handed to the failure handler instead of being
                    // displayed.
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // The title is the start and end dates joined by '至', each formatted as month and
                // day.
                setTitle(DateTimeUtil.formatMonthDayCn(data?.startDate) + '至' + DateTimeUtil.formatMonthDayCn(data?.endDate))
                setStopWorkInfo()
                setWorkPlanList()
                if(!TextUtils.isEmpty(data?.remark)){
                    setVisible(binding.remarkLayout)
                    binding.remarkTv.text = data?.remark
                }else{
                    setGone(binding.remarkLayout)
                }
            }
        })
    }

    override fun initView() {
        // Must run before getWeeklyPlanItem, because the request is sent with workPlanId.
        workPlanId = intent.getStringExtra("id")
        initBaseUI()
        setClickListeners(this, titleBinding.back, binding.btnShare)
        // Must come before the request, because the success callback uses the lateinit adapter in
        // setWorkPlanList.
        initAdapter()
        getWeeklyPlanItem()
    }

    private fun initAdapter() {
        workPlanAdapter = WorkPlanAdapter(activity,{})
        workPlanAdapter.mode = 2
        RecyclerViewUtils.setLinearLayout(binding.lookPlanList, workPlanAdapter)
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    override fun reloadData() {
        getWeeklyPlanItem()
    }


    override fun onClick(v: View?) {
        // Drops clicks that arrive while the throttle is not free, so repeated taps do not fire
        // the share request twice.
        if(!Throttle.tryAcquire()){
            return
        }
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }
            binding.btnShare -> {
                // The date range is sent as "start-end", with each date in Chinese date format.
                ArtisanRequest.queryByDateRange(workPlanId, data?.artisanName, "${DateTimeUtil.formatChineseDate(data?.startDate)}-${DateTimeUtil.formatChineseDate(data?.endDate)}")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setStopWorkInfo() {
        // If the stop flag is null, the whole stop-work section is hidden. A value of 0 shows "否",
        // and any other value shows "是".
        if (data?.detailStopPlan?.isExistStop == null) {
            setGone(binding.stopWorkLayout)
            return
        }

        setVisible(binding.stopWorkLayout)
        // Both sub-layouts start hidden, so each one appears only when its own data is present.
        setGone(binding.weekLayout)
        setGone(binding.reasonLayout)

        if (data?.detailStopPlan?.isExistStop == 0) {
            binding.stopResult.text = "否"
        } else {
            binding.stopResult.text = "是"
            if (!CollectionUtils.isEmpty(data?.detailStopPlan?.weekList)) {
                setVisible(binding.weekLayout)
                val selectWeeks = StringBuilder()
                data?.detailStopPlan?.weekList!!.forEach {
                    // A week is collected only when both canSelect and isSelect equal 1, and each
                    // one is followed by "、".
                    if (it.canSelect != null && it.canSelect == 1) {
                        if (it.isSelect != null && it.isSelect == 1) {
                            selectWeeks.append(it.weekText).append("、")
                        }
                    }
                }
                if(!TextUtils.isEmpty(selectWeeks.toString())){
                     // Drops the trailing "、". For example, two matching weeks A and B build
                     // "A、B、", which is trimmed to "A、B".
                     val remark = selectWeeks.substring(0,selectWeeks.length - 1)
                     binding.weeksTv.text = "已选停工日期（" + remark + "）"
                }
            }
            val stopReason = data?.detailStopPlan?.stopReason
            if(!TextUtils.isEmpty(stopReason)){
                setVisible(binding.reasonLayout)
                binding.reasonTv.text = stopReason
            }
        }
    }

    /**
     * The rows go in a fixed order: the commencement plan, then all construction plans, then one
     * extra row. For example, one commencement plan, two construction plans and some material
     * matters give four rows.
     */
    private fun setWorkPlanList() {
        val items = ArrayList<WorkPlan?>()
        if(data?.commencementPlan != null){
            items.add(data?.commencementPlan)
        }
        if (!CollectionUtils.isEmpty(data?.constructionPlanList)) {
            items.addAll(data?.constructionPlanList!!)
        }
        if (!CollectionUtils.isEmpty(data?.mainMaterialMatterList)) {
            // The material matters are wrapped in a single WorkPlan with dataType -1, so they
            // appear as one row rather than one row per matter.
            val matters = WorkPlan(mainMaterialMatterList = data?.mainMaterialMatterList, dataType = -1)
            items.add(matters)
        }
        workPlanAdapter.setItems(items)
    }


}
