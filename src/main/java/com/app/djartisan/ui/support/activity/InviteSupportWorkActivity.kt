/*
 * Screen that takes a location fix and then loads helper-invite data for the garreVioId passed in
 * the intent. It shows clock-in and work-scope status and helper counts, lists today's helpers in
 * a four-column grid, and decodes a share QR code only when the data allows it. Control runs from
 * initView or a refresh to startLocation, then the Location callback, then invitePersonWorkInit,
 * whose success callback fills the status views and decides between getQrCode and the cover image.
 * The fields garreVioId, location and adapter are shared by these steps, and adapter must be set
 * before the first load returns.
 */
package com.app.djartisan.ui.support.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityInviteSupportWorkBinding
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.app.djartisan.feature.workhour.adapter.TeamMemberAdapter as SupportWorkerAdapter
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent
import com.soltatro.framework.cache.LocationCache
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setVisible as visible
import com.soltatro.framework.location.utils.Location
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.share.ShareApi
import workhours.WorkHoursApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.po.LocationBean
import com.soltatro.framework.network.bean.share.AppShareInfoBean
import com.soltatro.framework.network.bean.support.InviteSupportWork
import app.agreement.AgreementNavigator
import app.util2.CollectionUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import app.util2.codec.Base64Util
import com.soltatro.framework.utils.setupGrid as setSpanGrid
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteSupportWorkActivity :
    BaseViewBindTitleActivity<ActivityInviteSupportWorkBinding>(),
    View.OnClickListener {

    /**
     * Read once from the intent extra in initView and reused by every request and every screen
     * opened from here; it may be null.
     */
    private var garreVioId: String? = null

    /**
     * Holds only the most recent Location; startLocation stops and replaces it, so an older
     * callback cannot trigger another load after a restart.
     */
    private var location: Location? = null
    /**
     * Starts at 0, so the first refresh tap always passes the five-second check.
     */
    private var lastClickUpdateTimes: Long = 0


    /**
     * Assigned in initView before startLocation, so the success callback in invitePersonWorkInit
     * can use it without hitting an uninitialised lateinit.
     */
    private lateinit var adapter: SupportWorkerAdapter

    companion object {

        /**
         * Puts garreVioId under the same extra key that initView reads back.
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, InviteSupportWorkActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        initBaseUI()
        setClickListeners(
            this,
            titleBind.back,
            titleBind.menuText,
            viewBind.btnLocation,
            viewBind.totalRecordLayout,
            viewBind.toClockLayout
        )
        adapter = SupportWorkerAdapter(activity)
        // The grid has four columns.
        viewBind.supportList.setSpanGrid(adapter, 4)
        // Type 1 makes the load that follows the location fix show the full-page loading state
        // rather than the refresh dialog.
        startLocation(1)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            titleBind.menuText -> AgreementNavigator.openArtisanInstructions(activity)
            viewBind.btnLocation -> {
                val currentTime = System.currentTimeMillis()
                // This is on top of Throttle.tryAcquire: a tap at 12 000 ms after one at 8 000 ms
                // gives 4 000 < 5 000, so only the toast appears and the timestamp is not moved.
                if (currentTime - lastClickUpdateTimes < 5 * 1000) {
                    showToast("操作过于频繁，请5秒后在刷新")
                    return
                }
                lastClickUpdateTimes = currentTime
                // Type 2 makes the reload show the refresh dialog over content that is already on
                // screen.
                startLocation(2)
            }

            viewBind.totalRecordLayout -> WorkHourRecordActivity.start(activity, garreVioId)
            viewBind.toClockLayout -> {
                // A missing garreVioId is passed as an empty string here, but it is passed as null
                // to the record screen.
                ArtisanClockInNoticeActivity.start(activity, SafeUnbox.nullToEmpty(garreVioId))
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: WorkOrderDetailsEvent) {
        // Only events with type 1 reload, using the dialog style, and they reuse the cached
        // location without asking for a new fix.
        if (event.type == 1) {
            invitePersonWorkInit(2)
        }
    }

    private fun initBaseUI() {
        setTitle("邀请帮工")
        setMenuText("操作说明")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * The type parameter only picks the loading UI: 1 shows the page loader and 2 the refresh
     * dialog, and any other value shows neither.
     */
    private fun invitePersonWorkInit(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        if (type == 2) {
            RefreshDialog.show(activity)
        }
        // The coordinates come from LocationCache, not from the MapLocationBean passed to
        // onLocation; if the cache is empty, the request goes out with a null location.
        val mapLocationBean =
            LocationCache
                .getInstance()
                .location
        val locationBean =
            if (mapLocationBean == null) {
                null
            } else {
                LocationBean
                    .builder()
                    .lat(mapLocationBean.latitude)
                    .lng(mapLocationBean.longitude)
                    .build()
            }
        WorkHoursApi.invitePersonWorkInit(
            garreVioId,
            locationBean,
            object : ResultCallback<InviteSupportWork?>() {
                override fun onError(code: kotlin.String?, msg: kotlin.String?, obj: Any?) {
                    // The error path leaves the status and QR views as they were and only switches
                    // to the error state and closes any dialog.
                    showErrorState(code, msg)
                    RefreshDialog.dismiss()
                }

                override fun onSuccess(data: ResultBean<InviteSupportWork?>?) {
                    val inviteSupportWork = data?.data
                    if (inviteSupportWork == null) {
                        // An empty payload is treated as a failure, which skips hiding the loader
                        // and closing the dialog below.
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()
                    RefreshDialog.dismiss()
                    setQrCodeInfo(inviteSupportWork)
                    setShowQrCodeIsOkCondition(inviteSupportWork)
                    if (!CollectionUtils.isEmpty(inviteSupportWork.todayAssistPersonInfo)) {
                        viewBind.supportList.visible()
                        adapter.setItems(inviteSupportWork.todayAssistPersonInfo)
                    } else {
                        viewBind.supportList.gone()
                    }
                }
            },
        )
    }

    /**
     * 判断二维码是否能展示
     */
    private fun setShowQrCodeIsOkCondition(inviteSupportWork: InviteSupportWork) {
        // All of these must hold: clocked in (1), inside the scope (0), a positive maximum, and
        // fewer helpers than the maximum. For example, max 5 with 5 already added shows the cover
        // instead of requesting a code.
        if (inviteSupportWork.isClockInBill != null &&
            inviteSupportWork.isClockInBill == 1 &&
            inviteSupportWork.isOutWorkScope != null &&
            inviteSupportWork.isOutWorkScope == 0 &&
            SafeUnbox.toInt(inviteSupportWork.assistPersonMax) > 0 &&
            SafeUnbox.toInt(inviteSupportWork.assistPersonNum) < SafeUnbox.toInt(inviteSupportWork.assistPersonMax)
        ) {
            //只有这些条件满足能展示邀请帮工二维码
            getQrCode()
        } else {
            viewBind.coverTv.visible()
            viewBind.qrCodeImg.setImageResource(R.mipmap.img_qrcode_cover)
        }
    }

    private fun getQrCode() {
        val bodyDataMap = HashMap<String, Any?>()
        // Only cityJoinMap carries data; bodyDataMap is sent empty.
        val cityJoinMap = HashMap<String, Any>()
        // garreVioId is added to the map only when present.
        if (garreVioId != null) {
            cityJoinMap["garreVioId"] = garreVioId!!
        }

        ShareApi.getShareContent(2, 1, 1, "FXC00123", bodyDataMap, cityJoinMap, object : ResultCallback<AppShareInfoBean?>() {
            override fun onError(code: kotlin.String?, msg: kotlin.String?, t: Any?) {
                viewBind.coverTv.visible()
                viewBind.qrCodeImg.setImageResource(R.mipmap.img_qrcode_cover)
            }

            override fun onSuccess(bean: ResultBean<AppShareInfoBean?>?) {
                val data = bean?.data
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                // The cover is hidden before decoding, so an empty or undecodable qrCodeStr leaves
                // whatever image was already in qrCodeImg.
                viewBind.coverTv.gone()

                if (!TextUtils.isEmpty(data.qrCodeStr)) {
                    val bitmapArray = Base64Util.decode(data.qrCodeStr)
                    if (bitmapArray != null && bitmapArray.isNotEmpty()) {
                        viewBind.qrCodeImg.setImageBitmap(BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size))
                    }
                }
            }
        })
    }

    /**
     * 申请二维码信息展示
     */
    @SuppressLint("SetTextI18n")
    private fun setQrCodeInfo(inviteSupportWork: InviteSupportWork) {
        // All four status views are hidden first, so a reload can turn off a view that was shown
        // for earlier data before one view of each pair is shown.
        viewBind.toClockLayout.gone()
        viewBind.clockOk.gone()
        viewBind.notInArea.gone()
        viewBind.locationOk.gone()
        // A null isClockInBill counts as not clocked in.
        if (inviteSupportWork.isClockInBill == null || inviteSupportWork.isClockInBill != 1) {
            viewBind.toClockLayout.visible() //去打卡
        } else {
            viewBind.clockOk.visible() // 已打卡
        }
        // A null isOutWorkScope shows the in-range view here, yet the QR check above needs an
        // explicit 0, so null status still gets the cover image.
        if (inviteSupportWork.isOutWorkScope == null || inviteSupportWork.isOutWorkScope != 1) {
            viewBind.locationOk.visible() //地理位置
        } else {
            viewBind.notInArea.visible() //出范围
        }
        viewBind.maxSupportNum.text = "最多${inviteSupportWork.assistPersonMax}人"
        val text = "已添加帮工人数${inviteSupportWork.assistPersonNum}人"
        // The fixed prefix before the count is seven characters long, so the colour span runs from
        // index 7 to just before the final character. With a count of 3, the text is 9 characters
        // long and the span covers index 7 to 8, the digit "3".
        viewBind.hasSupportNum.text = TextSpanUtils.asSpannable(text, Color.parseColor("#ff7031"), 7, text.length - 1)
    }

    private fun startLocation(type: Int) {
        // Stopping the old instance before replacing it means a repeated refresh leaves only one
        // active Location.
        if (location != null) {
            location!!.stop()
            location = null
        }
        location =
            object : Location(activity) {
                override fun onLocation(loc: MapLocationBean) {
                    invitePersonWorkInit(type)
                }

                override fun onFailure() {
                    // Failure always shows the full-page failed state, even when the fix was
                    // requested by the refresh button.
                    loadingHelper.showFailedWithMessage("1001", "定位失败，请检查定位后重试")
                }
            }
    }

    /**
     * Retrying from the failed state goes back through a new location fix with the page loader.
     */
    override fun reloadData() {
        startLocation(1)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Returning true lets onMessage receive WorkOrderDetailsEvent.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
