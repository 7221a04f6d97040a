/*
 * Shows a craftsman's clock-in notice screen, keyed by the "garreVioId" extra. initView sends a
 * LoadData action to ClockInNoticePresenter and collects its uiState. Each state switches the
 * loading, content and error views. When data arrives, the screen fills the notice, starts a
 * once-a-second clock seeded from the server time, and starts location updates. Each location fix
 * enables or greys out the clock-in button depending on distance to the house. Tapping the button
 * opens the submit screen for some states and shows a toast for others.
 */
package com.app.djartisan.ui.craftsman.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanClockinNoticeBinding
import com.app.djartisan.adapter4.ClockNoticeAdapter
import com.app.djartisan.clockin.ClockInNoticeAction
import com.app.djartisan.clockin.ClockInNoticePresenter
import app.image.adapter.getStringExtraOrEmpty
import com.soltatro.framework.location.utils.Location
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.GeoDistance
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

/**
 *
 * 工匠端 - 打卡页面
 *
 */
class ArtisanClockInNoticeActivity : BaseViewBindTitleActivity<ActivityArtisanClockinNoticeBinding>(), View.OnClickListener {

    /**
     * Set in initView from the intent extra, then passed both to the load action and to
     * ArtisanClockInSubmitActivity.
     */
    private var garreVioId = ""
    /**
     * Latest loaded data. It stays null until the first emission, and both onClick and the
     * location callback do nothing while it is null.
     */
    private var clockInfo: ClockInfoBean? =null
   private var viewModel: ClockInNoticePresenter? = null
   /**
    * Millisecond value shown in tvTime. It counts forward from serverTime by 1000 on each handler
    * tick instead of re-reading a clock.
    */
   private var currentServiceTime: Long = 0L

    private val entranceClockText = "勤劳的工匠，施工前需拍摄并上传以下类型的施工现场照片，并请仔细阅读打卡规范"// 入场打卡文案
    private val departureClockText = "勤劳的工匠，施工结束后需拍摄并上传以下类型的施工现场照片，并请仔细阅读打卡规范"// 离场打卡文案
    private val patrolClockText = "勤劳的工长, 上门服务时需要根据现场实际情况完成并上传以下项目, 请仔细阅读上门服务打卡规范"// 巡查打卡文案

    /**
     * State codes compared against clockInState.state in setData and onClick.
     */
    private val typeEntrance = 1
    private val typeDeparture = 2
    private val typePatrol = 4

   private lateinit var noticeAdapter:ClockNoticeAdapter

     override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        garreVioId = intent.getStringExtraOrEmpty("garreVioId");
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)

        viewModel = ViewModelProvider(this)[ClockInNoticePresenter::class.java]
        noticeAdapter = ClockNoticeAdapter(activity)

        viewBind.noticeList.bindAdapter(noticeAdapter)

        setClickListeners(this, titleBinding.back,viewBind.layoutClock)

        observerData()
        // The collector is registered before LoadData is sent. Because it uses launchWhenStarted,
        // it only collects while the activity is at least STARTED.
        viewModel!!.sendIntent(ClockInNoticeAction.LoadData(true,garreVioId))
    }

    private fun observerData(){
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiState.collect { value ->

                if(value.loading){
                    loadingHelper.showLoading()
                }else{
                    loadingHelper.showContent()
                }

                // Loading and error are checked separately, so an error arriving after showContent
                // replaces the content with the failure view.
                value.loadingError?.also {
                    loadingHelper.showFailedWithMessage(it.code,it.errorMsg)
                }


                // Every emission carrying data reruns setData and startLocation, and startLocation
                // stops any earlier location helper first.
                value.data?.also {
                  clockInfo = it
                  setData(clockInfo!!)
                  startLocation()
                }

            }
        }
    }


   @SuppressLint("HandlerLeak")
   private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Each tick with what == 1 shows the current value, adds one second, and queues the next
        // tick. The chain continues until onDestroy clears the handler's messages.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                //显示服务器时间
                val sequence = DateFormat.format("HH:mm:ss",currentServiceTime)
                viewBind.tvTime.text = sequence
                currentServiceTime += 1000L
                runOnUiThreadMessage()
            }
        }
    }

   private fun runOnUiThreadMessage() {
        runOnUiThread { mHandler.sendEmptyMessageDelayed(1, 1000) }
    }

    private fun setData(bean:ClockInfoBean) {
        noticeAdapter.setItems(bean.clockInState.punchPicConfs)
        //显示服务器时间
        val currentMillis = if (!TextUtils.isEmpty(bean.serverTime)){
            DateTimeUtil.parseDateTimeMillis(bean.serverTime)
        }else{
            System.currentTimeMillis()
        }
        currentServiceTime = currentMillis
        val runTime: CharSequence = DateFormat.format("HH:mm:ss",currentMillis)
        viewBind.tvTime.text = runTime
        runOnUiThreadMessage()

        // Any state other than 1, 2 or 4 leaves the title, description and button name unchanged.
        when(bean.clockInState.state){
            typeEntrance ->{
                viewBind.tvNoticeTitle.text = "入场打卡须知"
                viewBind.tvNoticeDesc.text = entranceClockText
                viewBind.tvClockName.text = "入场打卡"
            }
            typePatrol ->{
                viewBind.tvNoticeTitle.text = "巡查打卡须知"
                viewBind.tvNoticeDesc.text = patrolClockText
                viewBind.tvClockName.text = "巡查打卡"
            }
            typeDeparture ->{
                viewBind.tvNoticeTitle.text = "离场打卡须知"
                viewBind.tvNoticeDesc.text = departureClockText
                viewBind.tvClockName.text = "离场打卡"
            }
        }

        // 注意事项
        bean.clockInState.clockInAlertMsg.let {
            // At most the first three alert messages are shown. With fewer than three, the
            // remaining text views keep their previous text.
            if (CollectionUtils.isNotEmpty(it)) {
                viewBind.tvIntroduceOne.text = it[0].workItemDesc
                if (it.size > 1) {
                    viewBind.tvIntroduceTwo.text = it[1].workItemDesc
                }
                if (it.size > 2) {
                    viewBind.tvIntroduceThree.text = it[2].workItemDesc
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRangeTip(flag: Boolean, villageName: String?, allowClockInDistance: Int?) {
        if (flag) {
            // 在小区内
            viewBind.imgRangeOk.visibility = View.VISIBLE
            viewBind.layoutClock.rkViewAnimationBase.setOnClickable(true)
            viewBind.tvRangeTip.text = "已进入打卡范围：$villageName"
            viewBind.layoutClock.setBackgroundResource(R.mipmap.bg_clock_normal)
            viewBind.tvClockName.setTextColor(ContextCompat.getColor(activity, R.color.white))
            viewBind.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            // Integer division truncates values above 1000: 1500 shows "1公里", 1000 shows "1000米",
            // and null gives an empty range.
            val range = if (allowClockInDistance == null) {
                ""
            } else if (allowClockInDistance > 1000) {
                "${allowClockInDistance/1000}公里"
            } else {
                "${allowClockInDistance}米"
            }
            viewBind.imgRangeOk.visibility = View.GONE
            viewBind.tvRangeTip.text = "不在打卡范围内，须在业主小区${range}范围内"
            viewBind.layoutClock.rkViewAnimationBase.setOnClickable(false)
            viewBind.layoutClock.setBackgroundResource(R.mipmap.bg_clock_disable)
            viewBind.tvClockName.setTextColor(ContextCompat.getColor(activity, R.color.c_black_989898))
            viewBind.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_b0b0b0))
        }
    }

    private var locationHelper:Location? = null

    private fun startLocation(){
        locationHelper?.stop()
        // Built with 5 * 1000. Each onLocation fix is checked against the current clockInfo, so
        // data reloaded later is picked up without restarting.
        locationHelper = object : Location(this, 5 * 1000) {
                override fun onLocation(loc: MapLocationBean) {
                    clockInfo?.also {
                        // The distance is compared directly with allowClockInDistance, so both
                        // must be in the same unit. A fix exactly at the limit counts as in range.
                        val macLocation = GeoDistance.calculateDistance(loc.latitude,loc.longitude,it.houseLocation.lat,it.houseLocation.lng)
                        if(macLocation <= it.allowClockInDistance){
                            setRangeTip(true,it.villageName,it.allowClockInDistance)
                        }else{
                            setRangeTip(false,"",it.allowClockInDistance)
                        }
                    }
                }
            }
    }

    override fun onClick(v: View?) {
        // Clicks refused by Throttle.tryAcquire are dropped before any handling.
        if(!Throttle.tryAcquire()){
            return
        }
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }
            viewBind.layoutClock -> {
                // 打卡
                clockInfo?.also {
                    // States 1, 2 and 4 open the submit screen with the state and photo configs.
                    // States 0, 3 and 5 show a toast, and any other value does nothing.
                    when(it.clockInState.state){
                        typePatrol,  //巡查打卡
                        typeEntrance, //入场打卡
                        typeDeparture ->{//离场打卡
                            ArtisanClockInSubmitActivity.start(activity,garreVioId,it.clockInState.state,it.clockInState.punchPicConfs)
                        }
                        0, 3, 5 ->{
                            ToastUtil.show(activity, "当前不可打卡")
                        }
                    }
                }

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates and removes pending ticks. Without this, the handler would keep
        // rescheduling itself after the screen is gone.
        locationHelper?.stop()
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object{
        /**
         * Puts garreVioId under the same key that initView reads.
         */
        fun start(act: Activity,garreVioId:String){
            Intent(act,ArtisanClockInNoticeActivity::class.java).also {
                it.putExtra("garreVioId",garreVioId)
                act.startActivity(it)
            }
        }
    }
}
