/*
 * Shows one construction bill to an artisan and gates it behind an entry check. Each resume asks
 * GarreVioPresenter for that check until it passes, and every blocking status sends the user to
 * another screen. Once it passes, seven separate requests load the bill, clock, task, tool,
 * support, stop-work and on-site data, and all results come back through one uiState flow that
 * redraws each section as its field appears. A location listener compares the user's distance to
 * the house with the allowed clock-in distance; this drives the range text, the clock button and a
 * one-time clock-in prompt. The companion keeps the current bill, house id and bill id as static
 * state for other screens, and onBackPressed clears it.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.binding.ResourceUris
import com.app.djartisan.databinding.ActivityWorkOrderDetailsBinding
import com.app.djartisan.dialog3.ConfirmDialog
import com.app.djartisan.dialog3.OneButtonDialog as TipDialog
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInPatrolSubmitActivity
import com.app.djartisan.ui.craftsman.activity.ArtisanPatrolRecordActivity
import com.app.djartisan.ui.craftsman.activity.MailListActivity
import com.app.djartisan.ui.endwork.activity.EndWorkDetailActivity
import com.app.djartisan.ui.grabSheet.adapter.GrabButtonGrid
import com.app.djartisan.ui.support.activity.InviteSupportWorkActivity
import com.app.djartisan.ui.support.activity.WorkHourRecordActivity
import com.app.djartisan.ui.task.activity.BigStopWorkDetailActivity
import com.app.djartisan.ui.work.adapter.WorkTaskAdapter as WorkTaskItemAdapter
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent
import com.app.djartisan.ui.work.countdown.NoReasonRefundCountDown
import com.app.djartisan.garrevio.WorkItemOneDetailsIntent
import com.app.djartisan.garrevio.GarreVioPresenter
import com.app.djartisan.garrevio.dialog.ModifyTimeDialog as EditAppointDialog
import com.app.djartisan.garrevio.dialog.GiveUpServicePopup as WorkMorePopup
import app.event.keys.MemoryStore
import app.image.adapter.ConstructionSitePhoto
import com.soltatro.framework.common.HouseLocationInfo
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes as setDefaultColor
import app.image.adapter.setVisible as visible
import com.soltatro.framework.location.utils.Location
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.agreement.AgreementNavigator
import com.soltatro.framework.network.bean.address.GarreVioCheckBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.support.WorkOrderDetailSupport
import com.soltatro.framework.network.bean.garrevio.StewardOnsiteService
import com.soltatro.framework.network.bean.garrevio.ToolPositionApp
import com.soltatro.framework.network.bean.garrevio.GarreVioInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkTaskBean
import app.util2.Throttle as ClickUtil
import app.util2.ClipboardUtils as ClipboardUtil
import app.util2.DateTimeUtil as DateUtil
import app.util2.GeoDistance as DistanceUtil
import app.util2.SafeUnbox as IntUtil
import app.util2.JsonUtils as JsonUtil
import app.util2.PermissionUtil as LocationPermissionUtil
import app.util2.PermissionUtil as LocationSettingUtil
import app.util2.NumberFormatUtil
import app.util2.TextSpanUtils as SpanUtil
import app.util2.SptButtons as SptTagUtil
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity
import com.soltatro.library.widget.CallDialog as CallPhoneDialog
import app.location.map.MapNavigationDialog
import com.soltatro.library.widget.SoundPlayer
import com.drake.brv.utils.bindingAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.AutoLinearLayout
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能: 工单详情
 */
class WorkOrderDetailsActivity : BaseViewBindTitleActivity<ActivityWorkOrderDetailsBinding>(),
    View.OnClickListener {

    /**
     * Set from every on-site result, even a null one; the on-site button does nothing while it is
     * null and otherwise hands it to the patrol submit screen as JSON.
     */
    private var stewardOnsiteService: StewardOnsiteService? = null      //管家上门服务
    private var workToolBean: ToolPositionApp? = null                   //工具定位信息
    /**
     * Replaced as a whole whenever uiState carries a task list, and the same list is handed to the
     * adapter.
     */
    private var workTaskList: MutableList<WorkTaskBean> = ArrayList()   //工序信息
    /**
     * Location results are used only when both this and clockInfo are non-null, and every click
     * branch that reads bill data does nothing while this is null.
     */
    private var garreVioInfo: GarreVioInfoBean? = null                  //工单信息
    /**
     * Its clockInState.state chooses the button style and layout in setClockInfo, and its
     * allowClockInDistance is the threshold for the measured distance.
     */
    private var clockInfo: ClockInfoBean? = null                        //打卡信息
    /**
     * Stays true for the life of this instance, so the presenter's clock-in dialog is requested at
     * most once however many location results arrive.
     */
    private var firstInTip = false                                      //是否已处理过进入打卡范围
    /**
     * Kept from the last stop-work result with a non-empty id; hiding the layout does not reset
     * it.
     */
    private var stopWorkId: String? = null                              //停工单ID
    /**
     * Limits the dialog raised by a location failure to once per instance; the clock button shows
     * the same dialog on every tap while permission is denied.
     */
    private var hasShowNoLocationDialog = false                         //是否弹出没有开启定位权限提示
    /**
     * Non-null only between the start of a countdown and stopCount, which cancels it and sets it
     * back to null.
     */
    private var noReasonRefundCount: NoReasonRefundCountDown? = null    //无理由退款倒计时
    /**
     * Becomes true only for check status 0; from then on onResume reloads data directly instead of
     * checking again.
     */
    private var checkPass = false                                       //是否通过校验
    private var taskAdapter: WorkTaskItemAdapter? = null                //工序适配器
    /**
     * Null until the first onResume builds it, which is what makes canStartLocation do nothing
     * before then.
     */
    private var mLocation: Location? = null                             //定位工具
    private var garreVioId: String = ""                                 //施工单ID
    /**
     * 1 for a normal open, 2 when opened through startWithGuide, which makes setCheckData play a
     * voice prompt.
     */
    private var formType = 1                                            //入口类型
    /**
     * Created first in initView; later code uses it both with ?. and with !!, so it must exist
     * before observerData runs or any click arrives.
     */
    private var viewModel: GarreVioPresenter? = null

    /**
     * The layout has its own back button and a status bar spacer, so the base title, status bar
     * and status bar colour are all switched off.
     */
    override fun isNeedTitle(): Boolean {
        return false
    }

    override fun isNeedStatus(): Boolean {
        return false
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * Returning true makes this screen take part in EventBus, so onMessage can receive
     * WorkOrderDetailsEvent on the main thread.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Sends no data request itself; the first entry check is sent from onResume, after the
     * collector below is running.
     */
    override fun initView() {
        viewModel = ViewModelProvider(this)[GarreVioPresenter::class.java]
        val stringExtra = intent.getStringExtra("garreVioId")
        // A missing or empty extra becomes "", so garreVioId is never null.
        garreVioId = if (TextUtils.isEmpty(stringExtra)) "" else stringExtra!!
        // A missing extra gives 1, the normal entry.
        formType = intent.getIntExtra("formType", 1)
        // Published statically so constructionSitePhoto, createHouseLocationInfo readers and other
        // screens can reach the bill id without this Intent.
        sharedGarreVioId = garreVioId
        // The height matches the system status bar since the base title and status bar are
        // turned off.
        viewBind.statusBar.layoutParams =
            AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
        // This must run after garreVioId is read, because the adapters are given the id here.
        initAdapter()
        initClickEvent()
        observerData()
    }

    /**
     * 界面重新聚焦时加载数据
     */
    override fun onResume() {
        super.onResume()
        // Passing false always builds a fresh listener here, whereas canStartLocation's true path
        // only replaces one that already exists.
        startLocation(false)
        // Until the check passes, each resume repeats it, so coming back from an insurance or
        // confirmation screen checks the bill again; after that, each resume reloads every
        // section.
        when {
            checkPass -> {
                loadWorkData()
            }
            else -> {
                viewModel?.sendIntent(WorkItemOneDetailsIntent.GarreVioCheck(true, garreVioId))
            }
        }
    }

    /**
     * 界面失去焦点时停止定位
     */
    override fun onPause() {
        super.onPause()
        // Stopping here and rebuilding in onResume limits location updates to the time the screen
        // is in front.
        mLocation?.stop()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the refund countdown; the next bill result that reaches setBaseInfo starts it
        // again if it still applies.
        stopCount()
    }

    /**
     * 返回时清空缓存的数据
     */
    override fun onBackPressed() {
        // Clearing the statics here makes companion readers see null once the user backs out;
        // other ways of closing the screen do not run these lines.
        sharedBillInfo = null
        sharedHouseId = null
        sharedGarreVioId = null
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // A refused throttle returns before any branch, so quick repeated taps do not each open a
        // screen or dialog.
        if (!ClickUtil.tryAcquireWithInterval(300)) {
            return
        }
        when (v) {
            viewBind.imgBack -> {
                onBackPressed()
            }
            viewBind.imgTackPhoto -> {
                garreVioInfo?.run {
                    // The bill id goes into MemoryStore under this key just before the watermark
                    // photo screen opens; the house id and address are passed to it directly.
                    MemoryStore.instance.put("check_clock_work_bill_id", this@WorkOrderDetailsActivity.garreVioId)
                    WatermarkImagesActivity.start(activity, houseId, houseAddress)
                }
            }
            viewBind.imgPhotos -> {
                garreVioInfo?.let {
                    MailListActivity.start(activity, it.houseId)
                }
            }
            viewBind.imgPhone, viewBind.tvPhone -> {
                garreVioInfo?.run {
                    // An empty owner mobile number opens no call dialog.
                    if (!TextUtils.isEmpty(ownerMobile)) {
                        CallPhoneDialog(activity, ownerName, ownerMobile).show()
                    }
                }
            }
            viewBind.imgNav, viewBind.tvNav -> {
                garreVioInfo?.run {
                    // The !! on both coordinates means bill data must carry house latitude and
                    // longitude for navigation.
                    MapNavigationDialog(activity, houseLat!!, houseLng!!, houseAddress).show()
                }
            }
            viewBind.imgEdit, viewBind.tvAppointEdit -> {
                garreVioInfo?.let {
                    // Shown as start date and time, a dash, then end hour and minute, the same
                    // form setBaseInfo uses for the owner's window.
                    val houseTime: String =
                        DateUtil.formatDateTimeMinute(it.appointmentStartTime) + "-" + DateUtil.formatClockHourMinute(it.appointmentEndTime)
                    val editDialog = EditAppointDialog(activity, houseTime, it.actualAppointmentTime, garreVioId)
                    // After a successful change, only the bill info is requested again, this time
                    // with the loading flag set, and its result redraws the appointment row
                    // through uiState.
                    editDialog.setOnModifySuccessListener {
                        viewModel!!.sendIntent(WorkItemOneDetailsIntent.LoadGarreVioInfo(true, garreVioId))
                    }
                    editDialog.show()
                }
            }
            viewBind.btnClock -> {
                // Checked before the interval rule, so a denied permission always opens the
                // settings dialog here, independent of hasShowNoLocationDialog.
                if (LocationPermissionUtil.isLocationDenied(activity)) {
                    showNoLocationDialog()
                    return
                }
                clockInfo?.run {
                    if (clockInState.intervalHours != null) {           //如果打卡间隔字段不为空
                        if (!TextUtils.isEmpty(clockInState.clockInTime)) {     //当前时间与上次打卡时间
                            // The difference is in milliseconds despite the name, and it is
                            // compared with intervalHours converted to milliseconds. For example,
                            // intervalHours 4 with a last clock two hours ago gives 7,200,000 <
                            // 14,400,000, so the tip dialog is built and the notice screen is not
                            // opened.
                            val intervalSeconds: Long =
                                System.currentTimeMillis() - DateUtil.parseDateTimeMillis(clockInState.clockInTime)
                            if (intervalSeconds < clockInState.intervalHours!! * 60 * 60 * 1000) {
                                TipDialog(
                                    activity,
                                    "打卡间隔不足${clockInState.intervalHours}小时, 暂无法打卡, 请稍后再试",
                                    "我知道了",
                                    null
                                )
                                return
                            }
                        }
                    }
                    // Reached when there is no interval rule, no previous clock time, or enough
                    // time has passed; with clockInfo null the tap does nothing at all.
                    ArtisanClockInNoticeActivity.start(activity, this@WorkOrderDetailsActivity.garreVioId)
                }
            }
            viewBind.imgMore -> {
                WorkMorePopup(activity, viewBind.imgMore) {
                    // The popup's action passes this bill id to the presenter's checkGiveUp.
                    viewModel?.checkGiveUp(activity, garreVioId)
                }.showAtAnchor()
            }
            viewBind.billDetailLayout -> {
                CheckDetailActivity.start(activity, garreVioId)
            }
            viewBind.workRuleLayout -> {
                AgreementNavigator.openCraftStandard(activity)
            }
            viewBind.stopWorkLayout -> {
                BigStopWorkDetailActivity.start(activity, stopWorkId)
            }
            viewBind.patrolClockLayout -> {
                ArtisanPatrolRecordActivity.start(activity, garreVioId)
            }
            viewBind.btnSupport -> {
                InviteSupportWorkActivity.start(activity, garreVioId)
            }
            viewBind.accrueTimeLayout -> {
                WorkHourRecordActivity.start(activity, garreVioId)
            }
            viewBind.garreVioNumLayout -> {
                garreVioInfo?.let {
                    // Nothing is copied and no toast appears when the bill number is null.
                    it.garreVioNo?.run {
                        ClipboardUtil.copyToClipboard(activity, this)
                        ToastUtil.show(activity, "复制成功")   //复制施工单编号
                    }
                }
            }
            viewBind.btnOnsite -> {  // 上门服务
                stewardOnsiteService?.run {
                    val clockTime = clockInfo?.clockInState?.clockInTime
                    // With no recorded clock-in time, the user gets a confirm dialog that can lead
                    // to the clock-in notice screen; with one, the patrol submit screen opens.
                    if (TextUtils.isEmpty(clockTime)) {
                        ConfirmDialog(activity, object :
                            ConfirmDialog.Callback {
                            override fun onConfirm() {
                                ArtisanClockInNoticeActivity.start(activity, this@WorkOrderDetailsActivity.garreVioId)  //跳转到打卡页面
                            }

                            override fun onCancel() {
                            }

                        }, "上门服务前请先打卡", "", "暂不打卡", "去打卡")
                    } else {
                        ArtisanClockInPatrolSubmitActivity.launch(
                            activity,
                            this@WorkOrderDetailsActivity.garreVioId,
                            JsonUtil.toJson2(this)
                        )
                    }
                }
            }
            viewBind.viewOnsiteDetailLayout -> {     //查看上门记录
                VisitingServiceRecordActivity.start(activity, garreVioId)
            }
            viewBind.noReasonRefundLayout -> {
                AgreementNavigator.openArtisanGoodsGuarantee(activity)
            }
        }
    }

    /**
     * The retry path repeats the entry check rather than calling loadWorkData, so a failed load
     * starts again from the check.
     */
    override fun reloadData() {
        viewModel?.sendIntent(WorkItemOneDetailsIntent.GarreVioCheck(true, garreVioId))
    }

    private fun observerData() {
        // One collector handles every emission. Each non-null field redraws only its own section,
        // so one emission may touch several sections, and fields that are absent leave their
        // sections unchanged.
        lifecycleScope.launchWhenCreated {
            viewModel!!.uiState.collect {
                if (it.loading) {
                    loadingHelper.showLoading()
                } else {
                    loadingHelper.showContent()
                }
                it.dataTasks?.run {
                    workTaskList = it.dataTasks!!
                    taskAdapter!!.setItems(workTaskList)
                }
                it.dataTools?.run {
                    workToolBean = it.dataTools!!
                    setWorkToolData()
                }
                it.dataBillInfo?.run {
                    garreVioInfo = it.dataBillInfo!!
                    // Copied to the companion so the site photo settings and house location info
                    // follow the latest bill.
                    sharedBillInfo = garreVioInfo
                    setBaseInfo(garreVioInfo!!)
                    // Location needs both the bill and the clock data, so a start is attempted
                    // after each of them arrives; only the second one gets past the null checks.
                    canStartLocation()
                    // Rewards are requested with the house id from this same result.
                    viewModel?.loadRewardGifts(activity, it.dataBillInfo?.houseId)
                }
                it.dataClock?.run {
                    clockInfo = it.dataClock!!
                    canStartLocation()
                }
                it.checkData?.run {
                    setCheckData(this)
                }
                // A null stop-work record or one with an empty id hides the row; otherwise the row
                // is shown and its id kept for the click.
                it.isStopWorkOk?.run {
                    when {
                        it.stopWork != null -> {
                            when {
                                TextUtils.isEmpty(it.stopWork?.id) -> {
                                    viewBind.stopWorkLayout.gone()
                                }
                                else -> {
                                    viewBind.stopWorkLayout.visible()
                                    stopWorkId = it.stopWork?.id
                                }
                            }
                        }
                        else -> {
                            viewBind.stopWorkLayout.gone()
                        }
                    }
                }
                it.isSupportWorkOk?.run {
                    when {
                        it.supportWork == null -> {
                            viewBind.supportWorkLayout.gone()
                        }
                        else -> {
                            viewBind.supportWorkLayout.visible()
                            setSupportWorkInfo(it.supportWork!!)
                        }
                    }
                }
                it.isOnsiteServiceOk?.run {
                    // Stored before the null test, so the on-site button stops working once a
                    // result reports no service.
                    stewardOnsiteService = it.onsiteService
                    when {
                        it.onsiteService == null -> {
                            viewBind.onsiteServiceLayout.gone()
                        }
                        else -> {
                            viewBind.onsiteServiceLayout.visible()
                            setOnsiteService(it.onsiteService!!)
                        }
                    }
                }
                it.loadingError?.run {
                    // Errors are shown through the loading helper with the code and message from
                    // the state.
                    loadingHelper.showFailedWithMessage(code, errorMsg)
                }
            }
        }
    }

    /**
     * 加载工单信息
     */
    private fun loadWorkData() {
        // Each request has the loading flag off, and each result is drawn whenever its own field
        // shows up in uiState.
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadGarreVioInfo(false, garreVioId))
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadClockInfo(false, garreVioId))
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadWorkTaskInfo(false, garreVioId))
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadSupportWork(false, garreVioId))
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadWorkToolInfo(false, garreVioId))
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadStopWork(false, garreVioId))
        viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadOnsiteService(false, garreVioId))
    }

    /**
     * Every view shares this one listener, and onClick tells them apart by identity.
     */
    private fun initClickEvent() {
        viewBind.imgBack.setOnClickListener(this)
        viewBind.imgTackPhoto.setOnClickListener(this)
        viewBind.imgPhotos.setOnClickListener(this)
        viewBind.imgPhone.setOnClickListener(this)
        viewBind.tvPhone.setOnClickListener(this)
        viewBind.imgNav.setOnClickListener(this)
        viewBind.tvNav.setOnClickListener(this)
        viewBind.tvAppointEdit.setOnClickListener(this)
        viewBind.imgEdit.setOnClickListener(this)
        viewBind.btnClock.setOnClickListener(this)
        viewBind.imgMore.setOnClickListener(this)
        viewBind.workRuleLayout.setOnClickListener(this)
        viewBind.billDetailLayout.setOnClickListener(this)
        viewBind.stopWorkLayout.setOnClickListener(this)
        viewBind.patrolClockLayout.setOnClickListener(this)
        viewBind.btnSupport.setOnClickListener(this)
        viewBind.accrueTimeLayout.setOnClickListener(this)
        viewBind.garreVioNumLayout.setOnClickListener(this)
        viewBind.btnOnsite.setOnClickListener(this)
        viewBind.viewOnsiteDetailLayout.setOnClickListener(this)
        viewBind.noReasonRefundLayout.setOnClickListener(this)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        viewBind.rvTask.layoutManager = LinearLayoutManager(activity)
        taskAdapter = WorkTaskItemAdapter(activity)
        // The adapter receives the bill id before it is attached to the list.
        taskAdapter?.taskId = garreVioId
        viewBind.rvTask.adapter = taskAdapter
        // 初始化工具位置展示列表
        GrabButtonGrid.setupGrid(viewBind.rvTools, 26)
        // The bill id is added as the footer model of the tool grid.
        viewBind.rvTools.bindingAdapter.addFooter(garreVioId)
    }

    /**
     * 基础信息设置到界面
     */
    @SuppressLint("SetTextI18n")
    private fun setBaseInfo(garreVioInfo: GarreVioInfoBean?) {
        garreVioInfo?.let {
            // The span from 0 to 1 covers only the leading ¥ sign, which is drawn at 0.9 of the
            // size while the amount stays full size.
            viewBind.tvMoney.text = SpanUtil.relativeSizeText("¥${NumberFormatUtil.formatMoney(it.houseTotalFee)}", 0, 1, 0.9f)

            SptTagUtil.bindTextButton(viewBind.butSptName, it.sptName,
                it.sptBgColor, it.sptColor
            )
            viewBind.tvAddress.text = it.houseAddress
            viewBind.tvOwnerName.text = it.ownerName

            // This writes into the bean itself, so sharedBillInfo and later readers see 1 instead
            // of null.
            if (it.garreVioItemNum == null) {
                it.garreVioItemNum = 1
            }
            //放弃服务
            when (it.hasGiveUpService) {
                // Only 1 shows the more button that opens the give-up popup; any other value, null
                // included, hides it.
                1 -> {
                    viewBind.imgMore.visibility = View.VISIBLE
                }
                else -> {
                    viewBind.imgMore.visibility = View.GONE
                }
            }
            //修改预约
            when (it.hasEditAppoint) {
                // The edit text, the icon, its container and the divider always change together;
                // only 1 shows them.
                1 -> {
                    viewBind.tvAppointEdit.visibility = View.VISIBLE
                    viewBind.imgEdit.visibility = View.VISIBLE
                    viewBind.layoutImgEdit.visibility = View.VISIBLE
                    viewBind.lineA.visibility = View.VISIBLE
                }
                else -> {
                    viewBind.layoutImgEdit.visibility = View.GONE
                    viewBind.tvAppointEdit.visibility = View.GONE
                    viewBind.imgEdit.visibility = View.GONE
                    viewBind.lineA.visibility = View.GONE
                }
            }
            // 设置预约时间
            when {
                // An actual appointment time wins over the owner's window, and the window is shown
                // only when both of its ends are present; otherwise the row is hidden.
                !TextUtils.isEmpty(it.actualAppointmentTime) -> {   // 设置实际预约时间
                    viewBind.layoutAppoint.visibility = View.VISIBLE
                    viewBind.tvAppointTime.text = DateUtil.formatDateTimeMinute(it.actualAppointmentTime)
                }
                !TextUtils.isEmpty(it.appointmentStartTime ) && !TextUtils.isEmpty(it.appointmentEndTime) -> {   // 设置业主预约时间
                    viewBind.tvAppointTime.text =
                        DateUtil.formatDateTimeMinute(it.appointmentStartTime ) + "-" + DateUtil.formatClockHourMinute(it.appointmentEndTime )
                    viewBind.layoutAppoint.visibility = View.VISIBLE
                }
                else -> {
                    viewBind.layoutAppoint.visibility = View.GONE
                }
            }
            // 施工单号:
            when {
                !TextUtils.isEmpty(it.garreVioNo) -> {
                    viewBind.garreVioNumLayout.visible()
                    viewBind.garreVioNum.text = "施工单编号: " + it.garreVioNo
                }
                else -> {
                    viewBind.garreVioNumLayout.gone()
                }
            }
            //执行设置无理由退款
            setNoReasonRefundInfo(it)
        }
    }

    /**
     * 设置进场保险等数据到界面
     */
    private fun setCheckData(checkData: GarreVioCheckBean) {
        // Status 0 loads the data and returns before any voice prompt. Statuses 1, 2, 3, 5, 6, 7,
        // 8 and 9 each open their own screen, and any other value opens none.
        when (checkData.bizStatus) {
            0 -> {
                checkPass = true
                loadWorkData()
                loadingHelper.showContent()
                return
            }
            1 -> {
                // Statuses 1 and 2 both open NotBuyInsureActivity; only 1 also passes the
                // insurance date.
                NotBuyInsureActivity.startWithGiveUpTime(activity, 1, checkData.insuranceDate)
            }
        }
        if (checkData.bizStatus == 2) {
            NotBuyInsureActivity.start(activity, 2)
        }
        if (checkData.bizStatus == 3) {
            WaitOwnerConfirmActivity.start(
                activity,
                checkData.ownerMobile,
                checkData.ownerName,
                garreVioId
            )
        }
        if (checkData.bizStatus == 5) {
            CallNotDoneActivity.start(activity, checkData.bizId)
        }
        if (checkData.bizStatus == 6) {
            NeedCollectNotDoneActivity.start(
                activity,
                checkData.ownerMobile,
                checkData.ownerName,
                checkData.bizId
            )
        }
        if (checkData.bizStatus == 7) {
            NeedBuyInsureActivity.start(activity)
        }
        if (checkData.bizStatus == 8) {
            // Stored statically before the material screen opens.
            sharedHouseId = checkData.houseId
            NotBillMaterialActivity.start(activity, checkData.sptId, garreVioId)
        }
        if (checkData.bizStatus == 9) {
            EndWorkDetailActivity.start(activity, checkData.bizId)
            // The end-work detail screen opens and this one finishes, though the guided-entry
            // sound below still plays.
            finish()
        }
        // Only guided entries play sound: statuses 1 and 2 use the V016 resource, and any other
        // non-zero status uses V001.
        if (formType == 2) {
            // 根据不同的状态进行引导
            if (checkData.bizStatus == 1 || checkData.bizStatus == 2) {
                SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS["V016"]))
            } else {
                SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS["V001"]))
            }
        }
    }

    /**
     * 设置打卡信息到界面
     */
    @SuppressLint("SetTextI18n")
    private fun setClockInfo(clockInfo: ClockInfoBean) {
        // States 0, 3 and 5 grey out the clock button and make it unclickable; every other state
        // makes it orange and clickable.
        when (clockInfo.clockInState.state) {
            0, 3, 5 -> {
                viewBind.btnClock.setDefaultColor(R.color.c_gray_cfcfcf)
                viewBind.btnClock.rkViewAnimationBase.setOnClickable(false)
                viewBind.btnClock.rkViewAnimationBase
                    .setStrokeColor(Color.parseColor("#cfcfcf"))
            }
            else -> {
                viewBind.btnClock.setDefaultColor(R.color.c_yellow_ff7031)
                viewBind.btnClock.rkViewAnimationBase.setOnClickable(true)
                viewBind.btnClock.rkViewAnimationBase
                    .setStrokeColor(Color.parseColor("#ff7031"))
            }
        }
        // States 4 and 5 use the patrol layout with one time and a running count; all other states
        // use separate entry and leave times.
        when (clockInfo.clockInState.state) {
            4, 5 -> {
                viewBind.normalClockLayout.gone()
                viewBind.patrolClockLayout.visible()

                when {
                    !TextUtils.isEmpty(clockInfo.clockInState.clockInTime) -> {
                        viewBind.imgPatrol.visibility = View.VISIBLE
                        viewBind.tvClockInPatrol.text =
                            "已打巡场卡 " + DateUtil.formatClockHourMinute(clockInfo.clockInState.clockInTime)
                    }
                    else -> {
                        viewBind.imgPatrol.visibility = View.GONE
                        viewBind.tvClockInPatrol.text = "今日还未打巡场卡"
                    }
                }

                // "工地累计打卡" has six characters, so the span from 6 to 6 plus the length colours
                // just the digits. For example, a count of 12 gives "工地累计打卡12次" with positions 6
                // to 8 coloured.
                val times = IntUtil.unbox(clockInfo.punchClockCount).toString()
                val text1 = "工地累计打卡${times}次"
                val styledText1 = SpanUtil.colorText(text1,
                    Color.parseColor("#ff7031"),
                    6, times.length + 6)
                viewBind.tvPatrolTimes.text = styledText1
            }
            else -> {
                viewBind.normalClockLayout.visible()
                viewBind.patrolClockLayout.gone()

                when { //打卡入场
                    !TextUtils.isEmpty(clockInfo.clockInState.clockInTime) -> {
                        viewBind.imgEntry.visibility = View.VISIBLE
                        viewBind.tvClockInEntry.text =
                            "已打入场卡 " + DateUtil.formatClockHourMinute(clockInfo.clockInState.clockInTime)
                    }
                    else -> {
                        viewBind.imgEntry.visibility = View.GONE
                        viewBind.tvClockInEntry.text = "今日还未打入场卡"
                    }
                }

                when { //打卡离场
                    !TextUtils.isEmpty(clockInfo.clockInState.clockOutTime) -> {
                        viewBind.imgLeave.visibility = View.VISIBLE
                        viewBind.tvClockInLeave.text =
                            "已打离场卡 " + DateUtil.formatClockHourMinute(clockInfo.clockInState.clockOutTime)
                    }
                    else -> {
                        viewBind.imgLeave.visibility = View.GONE
                        viewBind.tvClockInLeave.text = "今日还未打离场卡"
                    }
                }
            }
        }
    }

    /**
     * 设置打卡范围
     */
    @SuppressLint("ResourceAsColor")
    private fun setClockRange(inRange: Boolean) {
        // Only the location callbacks call this, so the clock section, its button and its times
        // are drawn only after a location result or failure.
        when {
            clockInfo == null -> {
                viewBind.clockLayout.gone()
                return
            }
            else -> {
                viewBind.clockLayout.visible()
            }
        }
        when {
            inRange -> {
                viewBind.tvClockRange.text = "已在打卡范围内"
                // 仅状态1, 或状态4且未打卡时继续处理首次进入范围
                if (clockInfo!!.clockInState.state != 1) {
                    if (clockInfo!!.clockInState.state != 4 || !TextUtils.isEmpty(clockInfo!!.clockInState.clockInTime)) {
                        setClockInfo(clockInfo!!)
                        return
                    }
                }
                // Checked after the state filter, so an early in-range result in another state
                // does not use up the one-time prompt.
                if (!firstInTip) {
                    firstInTip = true
                    viewModel?.showClockInDialog(activity, garreVioId)
                }
            }
            else -> {
                // Out of range never triggers the prompt and simply redraws below.
                viewBind.tvClockRange.text = "不在打卡范围内"
            }
        }
        setClockInfo(clockInfo!!)
    }

    /**
     * 设置无理由退款信息到界面
     */
    @SuppressLint("SetTextI18n")
    private fun setNoReasonRefundInfo(garreVioInfo: GarreVioInfoBean) {
        // Every call starts from a hidden section with no countdown, so a bill without a guarantee
        // leaves nothing showing.
        stopCount()
        viewBind.noReasonRefundLayout.gone()
        viewBind.noReasonCountdown.gone()
        garreVioInfo.goodsGuarantee ?: return
        viewBind.noReasonDesc.text = garreVioInfo.goodsGuarantee?.assureDay.toString() + "天无理由退款"

        // Status 0 shows the section without a countdown, and status 1 shows it only when the
        // remaining time is positive. Any other status leaves it hidden.
        when (garreVioInfo.goodsGuarantee?.assureStatus) {
            0 -> {      //0待生效
                viewBind.noReasonRefundLayout.visible()
                viewBind.noReasonState.text = "待生效"
            }
            1 -> {
                viewBind.noReasonState.text = "距结束 "
                val timeCountdown = garreVioInfo.goodsGuarantee?.timeCountdown
                if (timeCountdown != null && NumberFormatUtil.isPositive(timeCountdown.remainingTime)) {
                    viewBind.noReasonRefundLayout.visible()
                    viewBind.noReasonCountdown.visible()
                    noReasonRefundCount = NoReasonRefundCountDown(
                        timeCountdown.remainingTime,
                        viewBind.noReasonCountdown,
                        object : NoReasonRefundCountDown.TimerOverImpl {
                            override fun onTimeOver() {
                                // When the countdown ends, the whole refund section is hidden, not
                                // just the timer.
                                viewBind.noReasonRefundLayout.gone()
                            }
                        })
                    noReasonRefundCount?.start()
                }
            }
        }
    }

    /**
     * 设置工具定位信息到界面
     */
    private fun setWorkToolData() {
        // The section is made visible on every tool result, whatever list it carries.
        viewBind.layoutTools.visible()
        viewBind.rvTools.bindingAdapter.models = workToolBean?.tools
    }

    /**
     * 设置上门服务次数到界面
     */
    @SuppressLint("SetTextI18n")
    private fun setOnsiteService(data: StewardOnsiteService) {
        viewBind.leastOnsiteTimes.text = "(要求最少${data.shouldVisitCount}次)"

        var times = "已累计${IntUtil.unbox(data.visitCount)}次"
        // "已累计" has three characters, so the span from 3 to length − 1 colours the count and
        // leaves the trailing 次 plain. For example, 7 visits gives "已累计7次" with span 3 to 4.
        viewBind.cumulativeOnsiteTimes.text =
            SpanUtil.colorText(times, Color.parseColor("#ff7031"), 3, times.length - 1)

        val todayVisitTimes = IntUtil.unbox(data.todayVisitCount)
        val maxVisitTimes = IntUtil.unbox(data.limitConfigDto?.maxVisitTimes)

        // The button is disabled once today's visits reach the configured maximum: 2 of 2 disables
        // it, while 1 of 2 leaves it enabled.
        if (todayVisitTimes >= maxVisitTimes) {
            viewBind.btnOnsite.setDefaultColor(R.color.c_gray_cfcfcf)
            viewBind.btnOnsite.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnOnsite.rkViewAnimationBase.setStrokeColor(Color.parseColor("#cfcfcf"))
        } else {
            viewBind.btnOnsite.setDefaultColor(R.color.c_yellow_ff7031)
            viewBind.btnOnsite.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnOnsite.rkViewAnimationBase.setStrokeColor(Color.parseColor("#ff7031"))
        }
    }

    /**
     * 设置邀请帮工信息到界面
     */
    @SuppressLint("SetTextI18n")
    private fun setSupportWorkInfo(data: WorkOrderDetailSupport) {
        // Only 1 enables the invite button. Both prefixes are five characters, so both texts
        // colour the number; for example, 3 helpers gives "今日有帮工3人" with span 5 to 6.
        when (data.isCanInvitePerson) {     //是否可以邀请帮工
            1 -> {
                viewBind.btnSupport.rkViewAnimationBase.setOnClickable(true)
                viewBind.btnSupport.setDefaultColor(R.color.c_yellow_ff7031)
                viewBind.btnSupport.rkViewAnimationBase.setStrokeColor(
                    Color.parseColor("#ff7031")
                )
                val text1 = "今日有帮工" + IntUtil.unbox(data.assistPersonNum) + "人"
                viewBind.tvSupportWork.text =
                    SpanUtil.coloredBoldText(text1, Color.parseColor("#ff7031"), 5, text1.length - 1)
            }
            else -> {
                viewBind.btnSupport.rkViewAnimationBase.setOnClickable(false)
                viewBind.btnSupport.setDefaultColor(R.color.c_gray_cfcfcf)
                viewBind.btnSupport.rkViewAnimationBase.setStrokeColor(
                    Color.parseColor("#cfcfcf")
                )
                val text2 = "已邀请帮工" + IntUtil.unbox(data.assistPersonNum) + "人"
                viewBind.tvSupportWork.text =
                    SpanUtil.coloredBoldText(text2, Color.parseColor("#ff7031"), 5, text2.length - 1)

            }
        }
        // The work hours value is appended as it comes, with no unit added.
        viewBind.tvAccrueTime.text = "已累计施工时长" + data.workHours
    }

    /**
     * 尝试开启定位
     */
    private fun canStartLocation() {
        // Both pieces of data are needed because onLocation uses the house coordinates and the
        // allowed distance.
        if (garreVioInfo == null || clockInfo == null) {
            return
        }
        startLocation(true)
    }

    /**
     * 开启定位
     */
    private fun startLocation(flag: Boolean) {
        // With flag true, only an existing listener is replaced, so data that arrives before the
        // first onResume does not start location.
        if (flag && mLocation == null) {
            return
        }
        // Any earlier listener is stopped before the new one is built, so at most one reports
        // results.
        mLocation?.stop()
        mLocation = object : Location(this, 5000) {
            override fun onLocation(loc: MapLocationBean) {
                // Results that arrive before both the bill and the clock data are loaded are
                // ignored.
                if (garreVioInfo == null || clockInfo == null) {
                    return
                }
                val meter: Double = DistanceUtil.calculateDistance(
                    loc.latitude, loc.longitude, garreVioInfo!!.houseLat!!, garreVioInfo!!.houseLng!!
                )
                when {
                    // A distance exactly equal to allowClockInDistance counts as in range.
                    meter <= clockInfo!!.allowClockInDistance -> {
                        this@WorkOrderDetailsActivity.runOnUiThread { setClockRange(true) }
                    }
                    else -> {
                        this@WorkOrderDetailsActivity.runOnUiThread { setClockRange(false) }
                    }
                }
                this@WorkOrderDetailsActivity.runOnUiThread {
                    // Distances of 1000 m or more show in km with one decimal, and smaller ones as
                    // whole metres. For example, 1534.0 gives "1.5km" and 850.7 gives "850m".
                    viewBind.tvDistance.text =
                        if (meter >= 1000.0) {
                            "${String.format("%.1f", (meter / 1000).toFloat())}${"km"}"
                        } else {
                            "${meter.toInt()}${"m"}"
                        }
                }
            }

            override fun onFailure() {
                // Unlike onLocation, this calls setClockRange directly rather than through
                // runOnUiThread, and it marks the user as out of range.
                setClockRange(false)
                // Shown only when permission is actually denied, and only once per instance from
                // this path.
                if (!hasShowNoLocationDialog && LocationPermissionUtil.isLocationDenied(activity)) {
                    hasShowNoLocationDialog = true
                    showNoLocationDialog()
                }
            }
        }
    }

    /**
     * 未开启定位权限弹窗
     */
    private fun showNoLocationDialog() {
        ConfirmDialog(activity, object : ConfirmDialog.Callback {
            override fun onConfirm() {
                // Confirm opens the location settings; cancel does nothing.
                LocationSettingUtil.openLocationSettings(activity)
            }

            override fun onCancel() {
            }
        }, "你还未开启定位权限, 开启定位后, 才可进行打卡操作", "", "暂不开启", "开启定位")
    }

    /**
     * 取消计时器
     */
    private fun stopCount() {
        if (noReasonRefundCount != null) {
            noReasonRefundCount?.cancel()
            noReasonRefundCount = null
        }
    }

    /**
     * 工单详情事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: WorkOrderDetailsEvent) {
        // Type 1 refreshes only the support section, and other types are ignored.
        if (event.type == 1) {
            viewModel?.sendIntent(WorkItemOneDetailsIntent.LoadSupportWork(false, garreVioId))
        }
    }

    /**
     * Static state shared with other screens: this activity sets it, and only onBackPressed clears
     * it.
     */
    companion object {
        @JvmStatic
        var sharedHouseId: String? = null

        @JvmStatic
        var sharedGarreVioId: String? = null

        @JvmStatic
        var sharedBillInfo: GarreVioInfoBean? = null

        /** The current bill's site photo settings: named after its house, watermarked with the address. */
        val constructionSitePhoto: ConstructionSitePhoto
            get() = ConstructionSitePhoto(
                businessId = sharedGarreVioId,
                watermarkText = sharedBillInfo?.houseAddress,
                photoId = sharedBillInfo?.houseId
            )

        /**
         * Builds a new object on each call from sharedBillInfo as it is at that moment; both
         * fields are null before a bill loads or after backing out.
         */
        fun createHouseLocationInfo(): HouseLocationInfo {
            return HouseLocationInfo(
                houseAddress = sharedBillInfo?.houseAddress,
                houseId = sharedBillInfo?.houseId
            )
        }

        /**
         * A normal entry with formType 1, which plays no voice prompt.
         */
        fun start(act: Activity, garreVioId: String?) {
            startWithType(act, garreVioId, 1)
        }

        /**
         * The id may be null here; initView turns a null or empty extra into "".
         */
        fun startWithType(act: Activity, garreVioId: String?, formType: Int) {
            val intent = Intent(act, WorkOrderDetailsActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("formType", formType)
            act.startActivity(intent)
        }

        /**
         * formType 2 makes setCheckData play a voice prompt for every status except 0.
         */
        fun startWithGuide(act: Activity, garreVioId: String?) {
            startWithType(act, garreVioId, 2)
        }
    }
}
