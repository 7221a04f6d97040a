/*
 * Shows a numbered timeline of past acceptance deliveries for one accept item, fetched through a
 * paged list. initView reads the item id and attaches the adapter before handing control to the
 * base class. Each load-state change queries StewardAcceptApi with that id. handleNextPage passes
 * the returned page through the list overload of makeAcceptData, which turns each delivery into
 * its own timeline of PlatformAcceptDetailBean rows. The resulting list of timelines replaces the
 * adapter's items.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.artisan.garrevio.StewardAcceptApi
import app.base.page.PagedListActivity
import app.image.adapter.setBackgroundColorHex
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformAcceptHistoryBinding
import com.app.djartisan.ui.work.adapter.PlatformAcceptHistoryAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean

class PlatformAcceptHistoryActivity : PagedListActivity<ActivityPlatformAcceptHistoryBinding, PlatformAcceptDetail>() {

    private var acceptItemId: String? = null
    private lateinit var adapter: PlatformAcceptHistoryAdapter

    override fun initView() {
        // May be null when the extra is absent; it is passed to the query unchanged.
        acceptItemId = intent.getStringExtra("acceptItemId")

        adapter = PlatformAcceptHistoryAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)

        initTitleViews()

        super.initView()
    }

    private fun initTitleViews() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorHex("")
        loadingBinding.root.setBackgroundColorHex("")
        loadFailedBinding.root.setBackgroundColorHex("")
        refreshBinding.root.setBackgroundColorHex("")
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    /**
     * The first row always comes from workDrawingDto with timeline type 1. The label counts down
     * from size: with 3 deliveries, pos 0 is labelled "3" and pos 2 is labelled "1".
     */
    private fun makeAcceptData(pos: Int, size: Int, dto: PlatformAcceptDetail): MutableList<PlatformAcceptDetailBean> {
        val result: MutableList<PlatformAcceptDetailBean> = ArrayList()
        val itemName = "${size - pos}"

        val images = dto.workDrawingDto?.images
        val createDate = dto.workDrawingDto?.createdDate
        // A self-check flag of 1 replaces the drawing's own text with the fixed self-check
        // message.
        val text: String? = if (dto.workDrawingDto?.isSelfCheck == 1) {
            "工匠已完成交付验收项的自检"
        } else dto.workDrawingDto?.text
        val hasAcceptItem = dto.workDrawingDto?.hasAcceptItem
        val isSelfCheck = dto.workDrawingDto?.isSelfCheck
        result.add(PlatformAcceptDetailBean(null, itemName, createDate, images, text, 1, hasAcceptItem, isSelfCheck, null, null, null))

        if (!CollectionUtils.isEmpty(dto.acceptApproves)) {
            dto.acceptApproves?.forEachIndexed { i, approve ->
                val timelineType: Int = if (approve.approveType == 1) 3 else 2
                val approveUser: String = if (approve.approveType == 1) {
                    if (approve.approveRole == 1) "" else ""
                } else {
                    if (approve.approveRole == 1) "" else ""
                }

                val approveImages = approve.images
                val createDate1 = approve.createDate
                val remarks = approve.content

                // only the last approval carries the appeal state
                val type1 = if (i == dto.acceptApproves!!.size - 1) dto.acceptAppealShowStatusDto else null

                result.add(PlatformAcceptDetailBean(null, approveUser, createDate1, approveImages, remarks, timelineType, null, null, null, null, type1))
            }
        }

        // A pending state of 1 or 4 appends a reminder row of type -3 after the approvals.
        if (dto.acceptDeliver?.approveState == 1 || dto.acceptDeliver?.approveState == 4) {
            result.add(PlatformAcceptDetailBean(null, "", null, null, "请根据现场实际情况进行验收，确认该施工节点现场已全部达标后方可点击通过", -3,
                    null, null, null, null, null))
        }

        // An approve state of 2 adds at most one row. If a receipt is recorded, a -2 row carries
        // the finish date. Otherwise, approveRole 2 adds a -1 row saying the owner's result is
        // awaited. Any other case adds nothing.
        if (dto.acceptItem?.approveState == 2) {
            if (dto.garreVioItem?.isReceipt == 1) {
                result.add(PlatformAcceptDetailBean(null, "", dto.garreVioItem?.finishDate, null, null, -2, null,
                        null, null, null, null))
            } else if (dto.approveRole == 2) {
                result.add(PlatformAcceptDetailBean(null, "等待业主结果", null, null, "可告知业主查看交付验收项，对不符要求的项目要求整改，若无问题则可确认收货", -1,
                        null, null, null, null, null))
            }
        }

        return result
    }

    /**
     * Asks for a status bar placeholder, but without the place color.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun needsStatusBarPlaceholder(): Boolean {
        return true
    }

    override fun getStatusBarViewColor(): Int {
        return Color.parseColor("")
    }

    override fun onLoadStateChanged(state: Int) {
        super.onLoadStateChanged(state)
        // Only acceptItemId is sent; no page index or state goes into the request.
        StewardAcceptApi.queryHistoryAcceptDeliverList(acceptItemId, object : ResultCallback<PageResultBean<PlatformAcceptDetail>>() {
            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState2(code, msg)
            }

            override fun onSuccess(result: ResultBean<PageResultBean<PlatformAcceptDetail>>?) {
                // The conversion replaces the adapter's whole item list with the timelines built
                // from this page.
                handleNextPage(state, result) { _: Int, data: List<PlatformAcceptDetail> ->
                    makeAcceptData(data).also { items ->
                        adapter.setItems(items)
                    }
                }
            }
        })
    }

    /**
     * Deliveries without workDrawingDto are skipped. Numbering still uses their original index and
     * the full size, so labels can have gaps. With 3 deliveries where the middle one lacks a
     * drawing, the labels are "3" and "1".
     */
    private fun makeAcceptData(data: List<PlatformAcceptDetail>): MutableList<MutableList<PlatformAcceptDetailBean>> {
        val dataList: MutableList<MutableList<PlatformAcceptDetailBean>> = ArrayList()
        data.forEachIndexed { i, dto ->
            if (dto.workDrawingDto != null) {
                dataList.add(makeAcceptData(i, data.size, dto))
            }
        }
        return dataList
    }

    companion object {
        fun start(activity: Activity, acceptItemId: String?) {
            val intent = Intent(activity, PlatformAcceptHistoryActivity::class.java)
            // Uses the same key that initView reads.
            intent.putExtra("acceptItemId", acceptItemId)
            activity.startActivity(intent)
        }
    }
}
