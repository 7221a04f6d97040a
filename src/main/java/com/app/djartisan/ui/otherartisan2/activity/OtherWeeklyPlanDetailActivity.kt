/*
 * Shows the detail of one weekly site plan, fetched by the id that start puts in the launching
 * intent. initView reads the id, sets up the back button and both list adapters, then requests the
 * plan. reloadData repeats the same request. On success the title and intro are filled from the
 * plan's dates and artisan name. checkWeekAllSelect then chooses between a whole-week stop view,
 * filled by totalStopWork, and the regular plan view, filled by partStopWork. Adapters must exist
 * before any response arrives, because partStopWork writes into them.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityOtherWeeklyPlanDetailBinding
import com.app.djartisan.adapter3.OtherDeviceAdapter
import com.app.djartisan.adapter3.WorkPlanAdapter as OtherWorkPlanAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.WeekItem
import com.soltatro.framework.network.bean.task.WeeklyPlan
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils

class OtherWeeklyPlanDetailActivity : BaseViewBindTitleActivity<ActivityOtherWeeklyPlanDetailBinding>() {

    /**
     * Plan id from the intent's "id" extra; it may be null and is passed unchanged to every load
     * and reload.
     */
    private var id: String? = null
    private lateinit var workPlanAdapter: OtherWorkPlanAdapter
    private lateinit var deviceAdapter: OtherDeviceAdapter

    companion object {
        /**
         * Stores the id under the "id" key that initView reads back.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, OtherWeeklyPlanDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * initAdapter runs before the first request, so the lateinit adapter fields are set when
     * partStopWork uses them.
     */
    override fun initView() {
        id = intent.getStringExtra("id")
        initBaseUI()
        initAdapter()
        getWeeklyPlanDetail()
    }

    override fun reloadData() {
        getWeeklyPlanDetail()
    }

    private fun getWeeklyPlanDetail() {
        ArtisanApi.instance.getWeekPlanDetails(id, object : ResultCallback<WeeklyPlan>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(bean: ResultBean<WeeklyPlan>?) {
                val data = bean?.data
                if (data == null) {
                    // A success response with no plan body goes to the failure path under a fixed
                    // code instead of rendering empty views.
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // The title is the dotted start and end dates joined by "至".
                setTitle(DateTimeUtil.formatDotDate(data.startDate) + "至" + DateTimeUtil.formatDotDate(data.endDate))
                viewBind.planIntro.text = "工长【${data.artisanName}】为您家制作了【${DateTimeUtil.formatMonthDayCn(data.startDate)}-${DateTimeUtil.formatMonthDayCn(data.endDate)}】的工地施工计划，详情如下:"
                //每周计划和停工计划的选项
                setGone(viewBind.weeklyPlanLayout)
                // Both sections are hidden first, so only the branch chosen below becomes visible,
                // even when a reload returns a different kind of plan.
                setGone(viewBind.totalStopWorkLayout)
                val detailStopPlan = data.detailStopPlan
                // When every day of the stop plan is marked as no work, only the stop reason is
                // shown. Otherwise the lists, any partial stop days and the remark are shown.
                if (checkWeekAllSelect(detailStopPlan?.weekList)) {
                    setVisible(viewBind.totalStopWorkLayout)
                    totalStopWork(data)
                } else {
                    setVisible(viewBind.weeklyPlanLayout)
                    partStopWork(data)
                }
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code, message)
            }
        })
    }

    /**
     * 校验周的每天是否已经全部选择了不需要施工
     */
    private fun checkWeekAllSelect(weekList: List<WeekItem>?): Boolean {
        // A null or empty week list never counts as fully selected.
        if (CollectionUtils.isEmpty(weekList)) {
            return false
        }
        // Only an explicit 0 fails the check. Items whose isSelect is null pass, so selections [1,
        // null, 1] give true and [1, 0] gives false.
        weekList!!.forEach {
            val select = it.isSelect()
            if (select != null && select == 0) {
                return false
            }
        }
        return true
    }

    private fun initAdapter() {
        workPlanAdapter = OtherWorkPlanAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.planList, workPlanAdapter)
        deviceAdapter = OtherDeviceAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.deviceList, deviceAdapter)
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetTextI18n")
    private fun partStopWork(data: WeeklyPlan) {
        // Each list section is shown only when its list has items and is hidden otherwise, so no
        // empty card remains from an earlier load.
        if (!CollectionUtils.isEmpty(data.decWeekPlanItemAppList)) {
            setVisible(viewBind.planLayout)
            workPlanAdapter.setItems(data.decWeekPlanItemAppList)
        } else {
            setGone(viewBind.planLayout)
        }
        if (!CollectionUtils.isEmpty(data.weekMainMaterialList)) {
            setVisible(viewBind.deviceLayout)
            deviceAdapter.setItems(data.weekMainMaterialList)
        } else {
            setGone(viewBind.deviceLayout)
        }
        data.detailStopPlan.let {
            // The stop section appears only when a stop plan exists and isExistStop equals 1. A
            // null plan or any other flag value hides it.
            if (it != null && it.isExistStop() == 1) {
                setVisible(viewBind.stopWorkLayout)
                val sb = StringBuilder()
                it.weekList!!.forEach { item ->
                    val select = item.isSelect()
                    // Only days whose isSelect equals 1 are listed, each followed by "、".
                    if (select != null && select == 1) {
                        sb.append(DateTimeUtil.formatMonthDayCn(item.weekDate))
                        sb.append("、")
                    }
                }
                // The substring drops the trailing separator, so days A and B become "A、B". With
                // no selected days, the stop time text keeps whatever it held before.
                if (!TextUtils.isEmpty(sb.toString())) {
                    viewBind.stopWorkTime.text = "工地将于【${sb.substring(0, sb.length - 1)}】安排停工。"
                }
                viewBind.stopWorkReason.text = "停工原因为: ${it.stopReason}"
            } else {
                setGone(viewBind.stopWorkLayout)
            }
        }

        // The remark block is shown only for a non-empty remark.
        if (!TextUtils.isEmpty(data.remark)) {
            setVisible(viewBind.remarkLayout)
            viewBind.remarkTv.text = data.remark
        } else {
            setGone(viewBind.remarkLayout)
        }
    }

    private fun totalStopWork(data: WeeklyPlan) {
        // With no stop plan, the safe call sets the text to null.
        viewBind.stopReason.text = data.detailStopPlan?.stopReason
    }

}
