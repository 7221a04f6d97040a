/*
 * Shows one on-site design service record, fetched by its id, and lets the user accept it, change
 * the appointment, submit completion with the current location, contact the initiator or copy the
 * record number. Each fetch stores its result in data and then redraws the status header,
 * initiator, service, appointment and record-number sections from that one shared field. Type 1
 * fetches show the loading view first and type 2 fetches refresh quietly. Quiet refreshes come
 * from a FlowBus event, a countdown ending, a dialog callback and a return to the page. At most
 * one countdown and one location helper are held, and onStop releases both.
 */
package com.app.djartisan.ui.designerdtd.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter138
import com.app.djartisan.databinding.ActivityDesignerDtdDetailBinding
import com.app.djartisan.ui.aftersales.countdown.AfterSalesCountDown
import com.app.djartisan.ui.expecttime.dialog.AppointTimeDialog
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.LocationParamKt
import com.soltatro.framework.network.bean.designerdtd.DesignDtDDetail
import com.soltatro.library.widget.CallDialog
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrInvisible
import app.im.kit.support.ChatHelper
import app.location.map.LocationHelper
import app.base.page.BaseSmartActivity
import app.api.onsite2.OnsiteBillApi
import app.network.callback.ResultCallback
import app.util2.ClipboardUtils
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils

/**
 * Also acts as the click listener for every view registered in initView, and onClick tells them
 * apart by identity.
 */
class DesignerDtDDetailActivity : BaseSmartActivity<ActivityDesignerDtdDetailBinding>(), View.OnClickListener {

    /**
     * Read from the launching intent under the same extra key that start writes, and passed
     * unchanged to every API call and dialog.
     */
    private var recordId: String? = null
    private lateinit var sceneServiceImgAdapter: ImageAdapter138
    private lateinit var doorNumberImgAdapter: ImageAdapter138
    /**
     * Latest fetched detail, null until a fetch succeeds; every render and click handler reads it
     * through safe calls.
     */
    private var data: DesignDtDDetail? = null
    /**
     * Cancelled and cleared by stopCount before any new countdown is made, so old timers never run
     * alongside a new one.
     */
    private var countDown: AfterSalesCountDown? = null
    /**
     * Kept only so stopLocation can stop it; a new helper replaces it on each submit click.
     */
    private var location: LocationHelper? = null


    override fun getStatusBarViewColor(): Int {
        return this.getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * The order matters: recordId must be read before the first fetch, and the adapters must exist
     * before serviceInfo assigns their items, because they are lateinit and would throw if touched
     * first.
     */
    override fun initView() {
        recordId = intent.getStringExtra("")
        initBaseUI()
        setClickListeners(this, titleBinding.back, binding.btnCopy, binding.sendMsgLayout,
            binding.phoneCallLayout, binding.appointTimeLayout,
            binding.btnReceive,binding.btnSubmit)
        initAdapter()
        registerFlow()
        getDesignDtDDetailInfo(1)
    }

    /**
     *获取设计上门详情
     */
    private fun getDesignDtDDetailInfo(type:Int) {
        // Only the first load and onRetry pass 1; every refresh passes 2 and keeps the current
        // content on screen while it loads.
        if (type==1) loadingHelper.showLoading()
        OnsiteBillApi.getOnsiteBillDetails(recordId, object : ResultCallback<DesignDtDDetail>() {
            override fun onSuccess(bean: ResultBean<DesignDtDDetail>?) {
                data = bean?.data
                // A successful response with no body is routed into the failure path instead of
                // drawing empty sections.
                if (data == null) {
                    onFailCode("")
                } else {
                    hideLoadingState()
                    // The status header runs first because it cancels any countdown left over from
                    // the previous data before a new one may start.
                    updateStateButtons()
                    ownerInfo()
                    serviceInfo()
                    appointInfo()
                    recordNo()
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    /**
     * Both image lists are set up with the same grid arguments, so scene photos and door-plate
     * photos lay out alike.
     */
    private fun initAdapter() {
        //服务现场
        sceneServiceImgAdapter = ImageAdapter138(activity)
        RecyclerViewUtils.setGridLayout(binding.sceneServiceImgList, sceneServiceImgAdapter, 4, false)
        //门牌号
        doorNumberImgAdapter = ImageAdapter138(activity)
        RecyclerViewUtils.setGridLayout(binding.doorNumberImgList, doorNumberImgAdapter, 4, false)
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("")
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    @SuppressLint("")
    private fun ownerInfo() {
        //发起人信息显示
        val isHide = data?.onsiteBillType == 2
        if (isHide) {
            binding.createManLayout.setGone()
            return
        }
        binding.createManLayout.setVisible()
        //发起人姓名
        binding.ownerName.text = "" + (if (data?.isOwnerInitiate() == 1) "" else "") +
                ": " + data?.initiateUser.getDisplayName()
        //标题
        binding.ownerSubtitle.text = "如需沟通，请通过以下方式联系" +
                if (data?.isOwnerInitiate() == 1) "" else ""
    }

    /*服务信息*/
    private fun serviceInfo(){
        // Hidden only when all three hold: no reservation date, no finished record with a
        // completion date, and no completion object. For example, an empty reservation date with
        // state 2 but an empty completeDate and a null completion object hides it. A non-null
        // completion object keeps it visible even without dates.
        val isHide = TextUtils.isEmpty(data?.reservationDate) && !(data?.onsiteBillState == 2&& !TextUtils.isEmpty(data?.completeDate)) && data?.onsiteBillComplete==null
        if (isHide) {
            binding.serviceInfoLayout.setGone()
            return
        }
        binding.serviceInfoLayout.setVisible()
        //修改按钮分割线
        binding.spiltModify.setVisibleOrInvisible(data?.onsiteBillState == 1)
        //修改按钮
        binding.btnModify.setVisibleOrInvisible(data?.onsiteBillState == 1)
        //服务时间
        binding.appointTime.text = DateTimeUtil.formatChineseDateMinute(data?.reservationDate)
        // This row is also the click target for changing the date.
        binding.appointTimeLayout.setVisibleOrInvisible(!TextUtils.isEmpty(data?.reservationDate))
        //服务完成时间
        binding.serviceDoneTimeLayout.setVisibleOrInvisible(data?.onsiteBillState == 2&& !TextUtils.isEmpty(data?.completeDate))
        binding.serviceDoneTime.text = DateTimeUtil.formatChineseDateMinute(data?.completeDate)
        //上门服务现场照
        if (CollectionUtils.isEmpty(data?.onsiteBillComplete?.fieldServiceImages)) {
            binding.sceneServiceLayout.setGone()
        } else {
            binding.sceneServiceLayout.setVisible()
            sceneServiceImgAdapter.items = data?.onsiteBillComplete?.fieldServiceImages
        }
        //门牌号
        if (CollectionUtils.isEmpty(data?.onsiteBillComplete?.numberPlateImages)) {
            binding.doorNumberLayout.setGone()
        } else {
            binding.doorNumberLayout.setVisible()
            doorNumberImgAdapter.items = data?.onsiteBillComplete?.numberPlateImages
        }
        //服务结果
        binding.serviceResultLayout.setVisibleOrInvisible(!TextUtils.isEmpty(data?.onsiteBillComplete?.serviceResultsContent))
        binding.serviceResultContent.text = data?.onsiteBillComplete?.serviceResultsContent
    }

    private fun appointInfo() {
        // Same type 2 test as ownerInfo.
        val isHide =  (data?.onsiteBillType == 2)
        if (isHide) {
            binding.appointInfoLayout.setGone()
            return
        }
        binding.appointInfoLayout.setVisible()
        //创建时间
        binding.createTime.text = DateTimeUtil.formatChineseDateMinute(data?.createdDate)
        //期望时间
        binding.expectTimeLayout.setVisibleOrInvisible(!TextUtils.isEmpty(data?.desireDate))
        binding.expectTime.text = DateTimeUtil.formatChineseDateMinute(data?.desireDate)
        //备注
        binding.appointRemarkLayout.setVisibleOrInvisible(!TextUtils.isEmpty(data?.remark))
        binding.appointRemark.text = data?.remark
    }

    private fun recordNo() {
        // The same number is what the copy button puts on the clipboard.
        binding.recordNo.text = data?.onsiteBillNo
    }

    /*注册广播*/
    private fun registerFlow() {
        // Any event posted on this key triggers a quiet reload, so other screens can make this
        // page refresh.
        FlowBus.getOrCreateEventBus("update_dtd_detail").observe(this) {
            //刷新详情
            getDesignDtDDetailInfo(2)
        }
    }

    /**
     * Builds the status line and starts one countdown that quietly reloads the detail when it runs
     * out, so the header moves on to the next state.
     */
    private fun setCountDownTimeUI(countDownTime: Long, prefixStr: String,
                                   suffixStr: String, score: Int?) {
        binding.tvStateLayout.setVisible()
        binding.tvStatePrefix.text = prefixStr
        // The colour span runs from the suffix length to the end, so only the score digits are
        // coloured. For example, a suffix "abc" with score 5 gives "abc5", and the span covers
        // index 3 to 4, the "5".
        val content = "$suffixStr${SafeUnbox.toInt(score)}"
        binding.tvStateSuffix.text = TextSpanUtils.colorText(content,
            Color.parseColor(""), suffixStr.length, content.length)
        countDown = AfterSalesCountDown(countDownTime, binding.timeCount, object : AfterSalesCountDown.TimerOverListener {
                //倒计时结束回调
                override fun onTimeOver() {
                    getDesignDtDDetailInfo(2)
                }
            })
        countDown?.start()
    }

    /**
     * Every header element is reset before the switch, so a change of state never leaves the
     * previous state's button, remark or countdown visible.
     */
    private fun updateStateButtons() {
        binding.btnSubmit.setGone()
        binding.btnReceive.setGone()
        binding.topLayout.setVisible()
        binding.itemRemark.setGone()
        binding.tvStateLayout.setGone()
        stopCount()
        // States other than 0 to 3, including null data, hide the whole header.
        when (data?.onsiteBillState) {
            0 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_wait_response)
                binding.itemState.text = ""
                //响应时间
                if (MoneyUtils.isPositiveLong(data?.responseTimeStamp)) {
                    setCountDownTimeUI(data?.responseTimeStamp!!, "剩余响应时间",
                        "", data?.responseTimeoutScore)
                } else if (MoneyUtils.isPositiveLong(data?.responseClosedTimeStamp)) {
                    setCountDownTimeUI(data?.responseClosedTimeStamp!!, "剩余关闭时间",
                        "", data?.responseClosedScore)
                }
                binding.btnReceive.setVisible()
            }
            1 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_ew_wait_artisan)
                binding.itemState.text = ""
                //服务时间
                if (MoneyUtils.isPositiveLong(data?.serviceTimeStamp)) {
                    setCountDownTimeUI(data?.serviceTimeStamp!!, "剩余服务时间",
                        "", data?.serviceTimeoutScore)
                } else if (MoneyUtils.isPositiveLong(data?.serviceClosedTimeStamp)) {
                    setCountDownTimeUI(data?.serviceClosedTimeStamp!!, "剩余关闭时间",
                        "", data?.serviceClosedScore)
                }
                binding.btnSubmit.setVisible()
            }
            2 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_ew_done)
                binding.itemState.text = ""
                binding.itemRemark.setVisible()
                binding.itemRemark.text = "你已完成上门服务, 感谢你的服务"
            }
            3 -> {
                binding.itemIcon.setImageResource(R.mipmap.icon_ew_owner_cancel)
                binding.itemState.text = ""
                binding.itemRemark.setVisible()
                binding.itemRemark.text =
                    when (data?.closedType) {
                        1 -> "设计上门已被${if (data?.isOwnerRevoke() == 1) "" else ""}"
                        2 -> "响应超时自动关闭"
                        3 -> "服务超时自动关闭"
                        else -> ""
                    }
            }
            else -> binding.topLayout.setGone()
        }
    }

    /**
     * Safe to call repeatedly; it does nothing when no countdown is held.
     */
    private fun stopCount() {
        if (countDown != null) {
            countDown!!.cancel()
            countDown = null
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            //后退
            titleBinding.back -> onBackPressed()
            //发消息
            binding.sendMsgLayout -> {
                // Chat opens only when the initiator has an IM account.
                data?.initiateImAccount?.let {
                    ChatHelper.startChat(activity, it)
                }
            }
            //打电话
            binding.phoneCallLayout -> {
                // The call dialog gets the initiator's display name and mobile number.
                if (data != null && data?.initiateUser != null) {
                    CallDialog(activity, data?.initiateUser.getDisplayName(),
                        data?.initiateUser?.mobile).show()
                }
            }
            //复制
            binding.btnCopy -> {
                if (data != null && data?.onsiteBillNo != null) {
                    ClipboardUtils.copyToClipboard(activity, data?.onsiteBillNo!!)
                    showToast("")
                }
            }
            //提交
            binding.btnSubmit -> {
                // Any previous helper is stopped first so only one location request is active. A
                // successful fix goes straight into the completion check, and a failure only shows
                // a toast.
                stopLocation()
                location = object : LocationHelper(activity) {
                    override fun onLocation(loc: MapLocationBean) {
                        checkArtisanCompleteOnsiteBill(loc)
                    }

                    override fun onFailure() {
                        showToast("")
                    }
                }
            }
            //接收
            binding.btnReceive -> {
                // Accepting opens the time dialog in mode 1, starting from the desired date, and a
                // quiet reload follows when the dialog reports back.
                AppointTimeDialog(
                    activity,
                    recordId,
                    1,
                    data?.desireDate
                ){
                    getDesignDtDDetailInfo(2)
                }.show()
            }
            //修改日期
            binding.appointTimeLayout -> {
                if (data?.onsiteBillState == 1) {
                    // Mode 2 edits the existing reservation date, and it is offered only while the
                    // record is in state 1.
                    AppointTimeDialog(activity,recordId,2,data?.reservationDate){
                        getDesignDtDDetailInfo(2)
                    }.show()
                }
            }
        }
    }

    /**
     *提交当前定位，完成上门服务
     */
    private fun checkArtisanCompleteOnsiteBill(bean: MapLocationBean) {
        // The progress dialog is dismissed in both callbacks, so it never stays open after the
        // request ends.
        RefreshDialog.show(activity)
        OnsiteBillApi.checkArtisanCompleteOnsiteBill(recordId, LocationParamKt(bean.latitude, bean.longitude),
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    showToast(msg)
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    // The result page gets the same recordId, and this page reloads through
                    // onRestart when the user comes back.
                    ServiceResultActivity.start(activity,recordId)
                }
            })
    }

    /*停止定位*/
    private fun stopLocation() {
        // Safe to call repeatedly; it does nothing when no helper is held.
        if (location != null) {
            location!!.stop()
            location = null
        }
    }

    /**
     * Releasing the timer and the location helper here means nothing keeps ticking or locating
     * while the page is hidden.
     */
    override fun onStop() {
        super.onStop()
        stopCount()
        stopLocation()
    }

    /**
     * A silent reload on return restarts the countdown that onStop cancelled, from current values.
     */
    override fun onRestart() {
        super.onRestart()
        getDesignDtDDetailInfo(2)
    }

    /**
     * Called after a failed load, it uses the full loading view, like the first load.
     */
    override fun onRetry() {
        getDesignDtDDetailInfo(1)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {
        /**
         * Writes recordId under the same extra key that initView reads, and the value may be null.
         */
        fun start(activity: Activity, recordId: String?) {
            val intent = Intent(activity, DesignerDtDDetailActivity::class.java)
            intent.putExtra("", recordId)
            activity.startActivity(intent)
        }
    }
}
