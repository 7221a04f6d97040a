/*
 * Shows the fee list for one grab order and lets the artisan send it to the user. initView reads
 * the order id and builds the list adapter, then getCallBillFeeProcessPage loads the data. That
 * load fills the shared data field, sets the send button and share icon, and passes the processes
 * to the adapter. The send and share actions later read data, so a tap before the first load
 * succeeds passes null values. An EventBus message with code 8262 reloads the list without the
 * full loading screen.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySecondServiceProcessBinding
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter as CallServiceProcessAdapter
import app.dialog.LoadingDialog
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.im.kit.support.ChatHelper
import com.soltatro.framework.message.bean.IMTaskBean
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.call.CallApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.call2.CallServiceBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.net.artisan.ArtisanRequest
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKAppManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondServiceProcessActivity : BaseViewBindTitleActivity<ActivitySecondServiceProcessBinding>(), View.OnClickListener {

    companion object {
        /**
         * The id is stored under the same key that initView reads back.
         */
        fun start(activity: Activity, grabOrderItemId: Long?) {
            val intent = Intent(activity, SecondServiceProcessActivity::class.java).apply {
                putExtra("grabOrderItemId", grabOrderItemId)
            }
            activity.startActivity(intent)
        }
    }

    // 抢单ID
    private var grabOrderItemId: Long? = null
    private lateinit var adapter: CallServiceProcessAdapter
    private var data: CallServiceBean? = null

    override fun isBindEventBusHere(): Boolean = true
    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        // If the extra is missing, getLongExtra returns 0, so grabOrderItemId is 0 rather than
        // null.
        grabOrderItemId = intent.getLongExtra("grabOrderItemId", 0)

        initBaseUI()

        setClickListeners(this, titleBind.back, viewBind.sendToUser, titleBind.menu01)

        // The adapter is created before the first load because onSuccess calls setOrderId and
        // setProcesses on it.
        adapter = CallServiceProcessAdapter(activity).apply {
            setDemandId(grabOrderItemId)
        }
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter)

        // Type 1 shows the full loading state, which fits a first open or a retry.
        getCallBillFeeProcessPage(1)
    }

    private fun initBaseUI() {
        setTitle("费用清单")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.menu01.setImageResource(R.mipmap.icon_share)

        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun setStateBarColor(): Int = getActivityColor(this, R.color.c_gray_f2f2f2)

    override fun onClick(view: View?) {
        // Throttle.tryAcquire drops rapid repeat taps, so one press sends only one submit or
        // share.
        if (!Throttle.tryAcquire()) {
            return
        }

        when (view) {
            titleBind.back -> onBackPressed()
            viewBind.sendToUser -> finishService()
            titleBind.menu01 -> {
                // This reads whatever data holds at tap time, which is still null until a load has
                // succeeded.
                ArtisanRequest.submitCallRecord(
                    data?.artisanUser.getDisplayName(),
                    data?.sptInfo?.sptName,
                    data?.callOrderId
                )
            }
        }
    }

    private fun finishService() {
        LoadingDialog.show(activity, R.string.submit)
        // The loading dialog is dismissed in both callbacks, so it closes on error as well as on
        // success.
        CallApi.finishCallService(grabOrderItemId, object : ResultCallback<IMTaskBean>() {
            override fun onError(code: String?, msg: String?, result: Any?) {
                LoadingDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(result: ResultBean<IMTaskBean>?) {
                LoadingDialog.dismiss()
                showToast("已发送成功")
                result?.data?.run {
                    // The returned task is forwarded to chat only when it names a receiving IM
                    // account.
                    if (!acceptImAccount.isNullOrEmpty()) {
                        ChatHelper.sendMessage(acceptImAccount, this)
                    }
                }

                // Any open CallServiceProcessActivity is closed through the app manager, and event
                // 4457 is then posted to subscribers.
                RKAppManager.getAppManager().finishActivity(CallServiceProcessActivity::class.java)
                EventBus.getDefault().post(EventFactory.create(4457))

                // For sptType 3 the call record is also submitted after a successful send, as the
                // share menu does.
                if (data?.sptInfo?.sptType == 3) {
                    ArtisanRequest.submitCallRecord(
                        data?.artisanUser.getDisplayName(),
                        data?.sptInfo?.sptName,
                        data?.callOrderId
                    )
                }
            }
        })
    }

    /**
     * Type 1 shows the loading view first. Any other type, such as 2 from onMessage, refreshes in
     * place.
     */
    private fun getCallBillFeeProcessPage(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }

        CallApi.getCallBillFeeProcessPage(grabOrderItemId, 1, object : ResultCallback<CallServiceBean>() {
            override fun onError(code: String?, msg: String?, result: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(result: ResultBean<CallServiceBean>?) {
                data = result?.data
                // A null body or an empty processList both go to the failure state through
                // onFailCode, and the list stays unchanged.
                if (data == null || CollectionUtils.isEmpty(data?.processList)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()

                // A sendButtonStatus of 0 hides the button. A status of 2 shows it in orange with
                // white text. Any other value, for example 1, shows it in gray.
                if (data?.sendButtonStatus == 0) {
                    viewBind.sendToUser.setGone()
                } else {
                    viewBind.sendToUser.setVisible()
                    if (data?.sendButtonStatus == 2) {
                        viewBind.sendToUser.setBackgroundColorRes(R.color.c_yellow_ff7031)
                        viewBind.sendToUser.setButtonTextColorRes(R.color.white)
                    } else {
                        viewBind.sendToUser.setBackgroundColorRes(R.color.c_gray_ebebeb)
                        viewBind.sendToUser.setButtonTextColorRes(R.color.c_gray_cfcfcf)
                    }
                }

                adapter.setOrderId(data?.callSendId)
                // The non-null assertion cannot fail here because the guard above already returned
                // when data was null.
                adapter.setProcesses(data?.processList!!)

                // The share icon is only ever made visible here, so it stays hidden unless sptType
                // is 3.
                if (data?.sptInfo?.sptType == 3) {
                    titleBind.menu01.setVisible()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        when (message.what) {
            // Type 2 reloads without showing the full loading view, so the list on screen stays in
            // place.
            8262 -> getCallBillFeeProcessPage(2)
        }
    }

    /**
     * A retry from the failure state uses type 1, so the loading view shows again.
     */
    override fun reloadData() {
        getCallBillFeeProcessPage(1)
    }
}
