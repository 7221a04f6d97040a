/*
 * Loads every past delivery of acceptItemId and turns each into one group of rows through round,
 * so the adapter receives a list of row lists. Each group starts with a "我" row showing what was
 * submitted, picked by jobType, followed by one row per approval labelled with role and verdict.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.databinding.ActivityRectifyMattersHistoryBinding
import com.app.djartisan.ui.work.adapter.RectifyHistoryAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import app.artisan.garrevio.WorkProcessApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 历史记录 of a rectified acceptance item: every earlier delivery with what was submitted and how
 * the owner and the foreman decided, one group per round, newest first.
 */
class RectifyMattersHistoryActivity : BaseViewBindTitleActivity<ActivityRectifyMattersHistoryBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, acceptItemId: String?) {
            activity.startActivity(Intent(activity, RectifyMattersHistoryActivity::class.java).apply {
                putExtra("acceptItemId", acceptItemId)
            })
        }
    }

    private var acceptItemId: String? = null
    private lateinit var adapter: RectifyHistoryAdapter

    override fun initView() {
        acceptItemId = intent.getStringExtra("acceptItemId")
        setupTitleBar("历史记录")
        adapter = RectifyHistoryAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, false)
        loadHistory()
    }

    override fun reloadData() {
        loadHistory()
    }

    private fun loadHistory() {
        loadingHelper.showLoading()
        WorkProcessApi.queryHistoryAcceptDeliverList(acceptItemId, object : ResultCallback<PageResultBean<PlatformAcceptDetail>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<PlatformAcceptDetail>>) {
                val list = resultBean.data?.list
                // A null or empty list fails here, which is what makes the !! on the list below
                // hold.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(list!!.map { round(it) })
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun round(dto: PlatformAcceptDetail): MutableList<PlatformAcceptDetailBean> {
        val rows = mutableListOf<PlatformAcceptDetailBean>()
        // jobType 6 reads planeDrawing and 7 reads designDrawing, both using remark as the
        // description. Any other type reads workDrawing and uses its text. When the chosen drawing
        // is missing, the result is null.
        val drawing = when (dto.jobType) {
            6 -> dto.workJob?.planeDrawing?.let { Triple(it.images, it.createdDate, it.remark) }
            7 -> dto.workJob?.designDrawing?.let { Triple(it.images, it.createdDate, it.remark) }
            else -> dto.workJob?.workDrawing?.let { Triple(it.images, it.createdDate, it.text) }
        }
        // This row is added even when drawing is null, and then shows only the label with empty
        // content.
        rows.add(PlatformAcceptDetailBean("我", jobType = dto.jobType, images = drawing?.first,
            createTime = drawing?.second, desc = drawing?.third, position = 1))
        dto.acceptApproves?.forEach { node ->
            val who = if (node.approveRole == 1) "业主" else "工长"
            // approveType 1 gives the not-passed label and position 3. For example, an owner
            // rejection reads "业主 (未通过)" at position 3, and any other type gives the passed label
            // at position 2.
            val verdict = if (node.approveType == 1) "(未通过)" else "(已通过)"
            rows.add(PlatformAcceptDetailBean("$who $verdict", images = node.images, createTime = node.createDate,
                desc = node.content, position = if (node.approveType == 1) 3 else 2, acceptDeliverId = dto.acceptDeliver?.id))
        }
        return rows
    }
}
