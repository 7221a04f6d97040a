package com.app.djartisan.ui.designerdtd.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityStewardLookDtdRecordBinding
import com.app.djartisan.h.k.a.DesignerDtDRecordAdapter
import com.app.djartisan.ui.expecttime.dialog.ExpectTimeDialog
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.im.chat.helper.ChatHelper
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.onsite2.OnsiteBillApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.framework.network.bean.designerdtd.DesignerDtDRecord
import app.network.callback.ResultCallback
import app.agreement.AgreementNavigator
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.library.widget.CallDialog

/**
 * 设计上门 - 管家查看上门记录
 */
class StewardLookDtDRecordActivity :
    BaseViewBindTitleActivity<ActivityStewardLookDtdRecordBinding>(), View.OnClickListener {

    private var orderId: String? = null

    private var designerDtd: DesignerDtD? = null

    private lateinit var adapter: DesignerDtDRecordAdapter

    override fun initView() {
        orderId = intent.getStringExtra("id")

        initTitleBar()

        setClickListeners(
            this,
            titleBind.back,
            titleBind.menuText,
            viewBind.sendMsgLayout,
            viewBind.phoneCallLayout,
            viewBind.btnCreateDtd,
        )

        adapter = DesignerDtDRecordAdapter(activity)
        adapter.role = adapter.typeSteward
        RecyclerViewUtils.setLinearLayout(viewBind.recordList, adapter)

        // The two requests are independent and may complete in either order.
        getOnsiteOrderById()
        queryOnsiteBillByOnsiteOrderId()
        registerFlow()
    }

    private fun initTitleBar() {
        setTitle("设计上门")
        setMenuText("操作说明")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        setBackIcon(R.mipmap.icon_back_black)
    }

    override fun reloadData() {
        getOnsiteOrderById()
        queryOnsiteBillByOnsiteOrderId()
    }

    override fun onClick(v: View?) {
        // Rapid repeat clicks are dropped for every button, back included.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }

            titleBind.menuText -> {
                AgreementNavigator.openStewardOnsiteInstructions(activity)
            }

            viewBind.sendMsgLayout -> {
                // Does nothing until the order has loaded or if it has no chat account.
                designerDtd?.artisanImAccount?.let {
                    ChatHelper.startChat(activity, it)
                }
            }

            viewBind.phoneCallLayout -> {
                designerDtd?.artisan?.let {
                    CallDialog(
                        activity, getDisplayName(it),
                        it.mobile
                    ).show()
                }
            }

            viewBind.btnCreateDtd -> {
                // The incomplete-visit check runs before the remaining-count check, so that
                // message wins when both apply. A count at or below zero blocks a new visit.
                if (designerDtd?.isExistIncomplete == 1) {
                    showToast("有未完成的上门服务，当前不可发起")
                    return
                }
                if (SafeUnbox.toInt(designerDtd?.residueOnsiteCnt) <= 0) {
                    showToast("设计服务次数已用完，不可发起设计上门")
                    return
                }
                activity.let {
                    // After a time is chosen, refetch the order and the records so the remaining
                    // count and the list reflect the new visit.
                    ExpectTimeDialog(it, orderId) {
                        getOnsiteOrderById()
                        queryOnsiteBillByOnsiteOrderId()
                    }.show()
                }
            }
        }
    }

    private fun getOnsiteOrderById() {
        OnsiteBillApi.getOnsiteOrderById(orderId, object : ResultCallback<DesignerDtD>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<DesignerDtD>?) {
                designerDtd = bean?.data
                // Missing data is treated as a failure, and the loading state is hidden only once
                // an order is present.
                if (designerDtd == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                setOnSiteOrderInfo()
            }
        })
    }

    private fun queryOnsiteBillByOnsiteOrderId() {
        OnsiteBillApi.queryOnsiteBillByOnsiteOrderId(
            orderId,
            object : ResultCallback<ReturnList<DesignerDtDRecord>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    setGone(viewBind.recordList)
                    setVisible(viewBind.noDataLayout)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<DesignerDtDRecord>>?) {
                    val data = bean?.data
                    // A null or empty list goes through onFailCode like a request failure. Only
                    // onError switches to the no-data layout.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("00009999")
                        return
                    }
                    setVisible(viewBind.recordList)
                    setGone(viewBind.noDataLayout)
                    adapter.setItems(data.list)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun setOnSiteOrderInfo() {
        viewBind.itemName.text = getDisplayName(designerDtd?.artisan)
        ImageLoadUtil.loadImageDefault(viewBind.itemHead, designerDtd?.artisan?.avatarUrl)
        viewBind.surplusTimes.text = "${SafeUnbox.toInt(designerDtd?.residueOnsiteCnt)}次"
        viewBind.btnSurplusTimes.text = "剩余${SafeUnbox.toInt(designerDtd?.residueOnsiteCnt)}次"

        // Both views are hidden first so that exactly one shows. State 2 shows the invalid reason
        // without the bottom buttons, and every other state shows the buttons.
        setGone(viewBind.bottomBtnLayout)
        setGone(viewBind.invalidReason)
        if (designerDtd?.onsiteOrderState == 2) {
            // The suffix "(已过期)" is five characters, so the orange span runs from endTime.length
            // to endTime.length + 5. A 19-character date gives the span 19..24.
            val endTime = DateTimeUtil.formatChineseDateTimeSeconds(designerDtd?.effectiveDate)
            // 将“(已过期)”后缀标为橙色
            viewBind.endTime.text =
                TextSpanUtils.colorText(endTime + "(已过期)", Color.parseColor("#ff7031"), endTime.length, endTime.length + 5)

            setVisible(viewBind.invalidReason)
        } else {
            viewBind.endTime.text = DateTimeUtil.formatChineseDateTimeSeconds(designerDtd?.effectiveDate)
            setVisible(viewBind.bottomBtnLayout)
        }
    }

    private fun registerFlow() {
        // Another screen posts this event to make this one refetch both the order and the records.
        FlowBus.getOrCreateEventBus("update_steward_dtd_record").observe(this) {
            getOnsiteOrderById()
            queryOnsiteBillByOnsiteOrderId()
        }
    }

    companion object {

        /**
         * The extra key must match the "id" read in initView.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, StewardLookDtDRecordActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }
}
