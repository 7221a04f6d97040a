/*
 * Shows one on-site order, its address, remaining and used visit counts and expiry, plus its list
 * of visit records, using the id passed in the launch intent. Two independent requests fill the
 * screen: one loads the order header and one loads the records. Both run again on the
 * "update_dtd_record" bus event and on reloadData. The visit button asks for the device location,
 * sends it with the order id to a server check and opens ServiceResultActivity on success. The
 * single location field holds the active request, which is stopped before each new request and in
 * onStop.
 */
package com.app.djartisan.ui.designerdtd.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.databinding.ActivityDesignerDtdRecordBinding
import com.app.djartisan.h.k.a.DesignerDtDRecordAdapter
import com.app.djartisan.R
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.craftsman.LocationParamKt
import com.soltatro.framework.network.bean.designerdtd.DesignerDtD
import com.soltatro.framework.network.bean.designerdtd.DesignerDtDRecord
import com.soltatro.library.widget.CallDialog
import app.dialog.RefreshDialog
import com.soltatro.framework.location.utils.Location
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import app.agreement.AgreementNavigator
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupLinear
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.im.kit.support.ChatHelper

class DesignerDtDRecordActivity : BaseViewBindTitleActivity<ActivityDesignerDtdRecordBinding>(), View.OnClickListener {
    companion object {
        /**
         * Puts the order id under the "id" extra, which initView reads back; a null id is passed
         * through unchanged to every request.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, DesignerDtDRecordActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Order id from the intent, reused by all three OnsiteBillApi calls.
     */
    private var id: String? = null

    /**
     * Last loaded order header; the click handlers read it, so chat and call do nothing until the
     * header has loaded.
     */
    private var data: DesignerDtD? = null

    private lateinit var adapter: DesignerDtDRecordAdapter

    /**
     * Pending location request, or null when none is active.
     */
    private var location: Location? = null

    override fun setStateBarColor(): Int = getActivityColor(this, R.color.c_gray_f2f2f2)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        id = intent.getStringExtra("id")
        setBaseUI()
        setClickListeners(this, titleBind.back, titleBind.menuText, viewBind.sendMsgLayout,
            viewBind.phoneCallLayout, viewBind.btnDtd
        )
        adapter = DesignerDtDRecordAdapter(activity)
        // Shows the records from the designer's point of view.
        adapter.role = adapter.typeDesigner
        viewBind.recordList.setupLinear(adapter)
        // The header and the record list load in parallel; neither waits for the other.
        getOnsiteOrderById()
        queryOnsiteBillByOnsiteOrderId()
        registerFlow()
    }

    private fun registerFlow() {
        // Observation is bound to this activity as owner, so refreshes from other screens only
        // reach it while that owner is alive.
        FlowBus.getOrCreateEventBus("update_dtd_record").observe(this) {
            getOnsiteOrderById()
            queryOnsiteBillByOnsiteOrderId()
        }
    }

    private fun setBaseUI() {
        setTitle("设计上门")
        setMenuText("操作说明")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun getOnsiteOrderById() {
        OnsiteBillApi.getOnsiteOrderById(id, object : ResultCallback<DesignerDtD>() {

            override fun onSuccess(bean: ResultBean<DesignerDtD>?) {
                data = bean?.data
                // A successful response without data is handled like a failure.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                setOnSiteOrderInfo()
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code, message)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setOnSiteOrderInfo() {
        viewBind.houseName.text = data?.address?.address
        // SafeUnbox turns a null count into a value that can be printed instead of failing.
        val totalSize = SafeUnbox.unbox(data?.residueOnsiteCnt).toString()
        // With a count of 3 the text is "3次(剩余)", and the range passed is 2 to 6, which covers the
        // bracketed suffix after the count.
        viewBind.standardTimes.text = TextSpanUtils.colorText(
            "${totalSize}次(剩余)",
            Color.parseColor("#989898"),
            1 + totalSize.length,
            "次(剩余)".length + totalSize.length,
        )
        viewBind.totalTimes.text = "${SafeUnbox.unbox(data?.useOnsiteCnt)}次"
        // Both views are hidden first and then only the one matching the state is shown, so a
        // refresh never leaves a stale view visible.
        viewBind.btnDtd.setGone()
        viewBind.invalidReason.setGone()
        // State 2 is the only branch that hides the visit button and marks the date as expired;
        // every other state shows the button.
        if (data?.onsiteOrderState == 2) {
            val dateTime = DateTimeUtil.formatChineseDateTimeSeconds(data?.effectiveDate)
            // The range runs from the end of the date string over the suffix, so only "(已过期)" is
            // colored.
            viewBind.endTime.text = TextSpanUtils.colorText(
                "$dateTime(已过期)",
                Color.parseColor("#ff7031"),
                dateTime.length,
                dateTime.length + "(已过期)".length,
            )
            viewBind.invalidReason.setVisible()
        } else {
            viewBind.endTime.text = DateTimeUtil.formatChineseDateTimeSeconds(data?.effectiveDate)
            viewBind.btnDtd.setVisible()
        }
    }

    private fun queryOnsiteBillByOnsiteOrderId() {
        OnsiteBillApi.queryOnsiteBillByOnsiteOrderId(id, object : ResultCallback<ReturnList<DesignerDtDRecord>>() {

            override fun onSuccess(bean: ResultBean<ReturnList<DesignerDtDRecord>>?) {
                val data = bean?.data
                // An empty list is handled the same as missing data.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                viewBind.recordList.setVisible()
                viewBind.noDataLayout.setGone()
                adapter.items = data.list
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                // On error the list is hidden and the empty-data layout is shown.
                viewBind.recordList.setGone()
                viewBind.noDataLayout.setVisible()
            }
        })
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped when the throttle denies them.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> onBackPressed()
            titleBind.menuText -> AgreementNavigator.openDesignerOnsiteInstructions(activity)
            viewBind.sendMsgLayout -> data?.ownerImAccount?.let { ChatHelper.startChat(activity, it) }
            viewBind.phoneCallLayout -> data?.user?.let { CallDialog(activity, it.getDisplayName(), it.mobile).show() }
            viewBind.btnDtd -> location()
        }
    }

    @Suppress("DEPRECATION")
    private fun location() {
        // Any earlier request is stopped first, so at most one location callback can start the
        // server check.
        stopLocation()
        location = object : Location(activity) {
            override fun onLocation(loc: MapLocationBean) = checkArtisanActiveOnsiteBill(loc)

            override fun onFailure() {
                showToast("定位失败,请检查定位后重试")
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun checkArtisanActiveOnsiteBill(loc: MapLocationBean) {
        RefreshDialog.show(activity)
        // Sends the order id and the fetched coordinates; the refresh dialog is dismissed on both
        // success and error.
        OnsiteBillApi.checkArtisanActiveOnsiteBill(id, LocationParamKt(loc.latitude, loc.longitude), object : ResultCallback<Any?>() {

            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                ServiceResultActivity.start(activity, id)
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                showToast(message)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Stopping here keeps a late location result from opening the result screen after the user
        // has left.
        stopLocation()
    }

    private fun stopLocation() {
        location?.stop()
        location = null
    }

    /**
     * Retry reloads both parts of the screen.
     */
    override fun reloadData() {
        getOnsiteOrderById()
        queryOnsiteBillByOnsiteOrderId()
    }

}
