/*
 * Shows one service termination: its number, skill, time, remark, state, the two refund amounts
 * and the work items left. `loadDetail` fetches it and `show` fills the views, keeping the result
 * in `detail` for the click handlers. Any post on the termination update key reloads the page.
 * While the state is 1, the accept and refuse buttons open their own pages. An appealed
 * termination links to the platform's decision, and the number can be copied.
 */
package com.app.djartisan.ui.endwork.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityEndWorkDetailBinding
import com.app.djartisan.endwork.adapter.SurplusGoodsAdapter
import com.app.djartisan.endwork.event.EndWorkEvents
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.endwork.EndWorkDetail
import com.ruking.frame.library.view.ToastUtil
import app.network.callback.ResultCallback
import app.termination2.TerminationApi
import app.util2.ClipboardUtils
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 终止服务详情: an owner's termination of the craftsman's service, with its state, the money going
 * back to the owner and to the craftsman and the work items left. While it waits for the
 * craftsman (state 1) he accepts (ArtisanHandleActivity) or refuses (ArtisanRefuseActivity); an
 * appealed one opens the platform's decision.
 */
class EndWorkDetailActivity : BaseViewBindTitleActivity<ActivityEndWorkDetailBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, terminationId: String?) {
            activity.startActivity(Intent(activity, EndWorkDetailActivity::class.java).apply {
                putExtra("terminationId", terminationId)
            })
        }
    }

    private var terminationId: String? = null
    /**
     * This is the last loaded detail. Before the first load it is null, so copying puts "" on the
     * clipboard and the platform page gets a null id.
     */
    private var detail: EndWorkDetail? = null
    private lateinit var surplusAdapter: SurplusGoodsAdapter

    override fun initView() {
        terminationId = intent.getStringExtra("terminationId")
        setupTitleBar("终止服务详情")
        surplusAdapter = SurplusGoodsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.leftWorkItemList, surplusAdapter, false)
        setClickListeners(this, viewBind.btnHandle, viewBind.btnRefuse, viewBind.btnCopy, viewBind.platformHandleLayout)
        // The observer is tied to this activity's lifecycle and reloads the detail on each post to
        // that key.
        FlowBus.getOrCreateEventBus(EndWorkEvents.UPDATE_ARTISAN_END_WORK).observe(this) { loadDetail() }
        loadDetail()
    }

    override fun reloadData() {
        loadDetail()
    }

    private fun loadDetail() {
        loadingHelper.showLoading()
        TerminationApi.getTerminationDetails(terminationId, object : ResultCallback<EndWorkDetail>() {
            override fun onSuccess(resultBean: ResultBean<EndWorkDetail>) {
                val data = resultBean.data
                if (data == null) {
                    // A success without data takes the failure path, so the views are never filled
                    // from null.
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                show(data)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun show(data: EndWorkDetail) {
        detail = data
        viewBind.serviceNo.text = data.workTerminationNo
        viewBind.sptName.text = data.sptName
        viewBind.startTime.text = DateTimeUtil.formatChineseDateMinute(data.createdDate)
        viewBind.ewRemark.text = data.remark
        // States are numbered 1 to 11; any other value leaves the state text empty.
        viewBind.ewState.text = when (data.status) {
            1 -> "待工匠处理"
            2 -> "工匠已拒绝"
            3 -> "待业主处理"
            4 -> "业主已同意"
            5 -> "业主已取消"
            6 -> "超时已取消"
            7 -> "申诉中"
            8 -> "超时转申诉"
            9 -> "结算中"
            10 -> "申诉完成"
            11 -> "已完成"
            else -> ""
        }
        viewBind.returnOwnerMoney.text = MoneyUtils.formatYuan(data.ownerFloatMoney)
        viewBind.artisanGetMoney.text = MoneyUtils.formatYuan(data.artisanFloatMoney)
        // The remaining-items block is hidden when the list is null or empty.
        if (CollectionUtils.isEmpty(data.itemInfoDtoList)) {
            viewBind.leftWorkItemLayout.visibility = View.GONE
        } else {
            viewBind.leftWorkItemLayout.visibility = View.VISIBLE
            surplusAdapter.setItems(data.itemInfoDtoList)
        }
        // The accept and refuse bar appears only while the termination waits for the craftsman, in
        // state 1.
        viewBind.bottomLayout.visibility = if (data.status == 1) View.VISIBLE else View.GONE
        // The platform decision entry needs both an appeal id and state 7, 8 or 10. State 7
        // without an appeal id, for example, keeps it hidden.
        viewBind.platformHandleLayout.visibility =
            if (!data.appealId.isNullOrEmpty() && (data.status == 7 || data.status == 8 || data.status == 10)) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.btnHandle -> ArtisanHandleActivity.start(activity, terminationId)
            viewBind.btnRefuse -> ArtisanRefuseActivity.start(activity, terminationId)
            viewBind.platformHandleLayout -> PlatformHandleDetailActivity.start(activity, detail?.appealId)
            viewBind.btnCopy -> {
                // Copies the termination number, or "" before any detail has loaded.
                ClipboardUtils.copyToClipboard(activity, detail?.workTerminationNo ?: "")
                ToastUtil.show(activity, "已复制")
            }
        }
    }
}
