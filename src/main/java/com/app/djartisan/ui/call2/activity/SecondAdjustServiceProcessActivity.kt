/*
 * Shows the fee process list for a call order's second service adjustment and lets the worker send
 * it. The order item id and comeWay arrive as Intent extras, and initView uses them to set up a
 * list adapter and an image grid before the first load. loadCostList fetches the data through
 * CallApi and keeps the result in apiData, which submitCallProcess and the share menu read later.
 * How the submit button looks depends on sendButtonStatus, and comeWay 1 always hides it. EventBus
 * message 8257 reloads the page, and a successful submit posts 4457 and closes
 * AdjustServiceProcessActivity.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter138
import com.app.djartisan.databinding.ActivitySecondAdjustServiceProcessBinding
import com.app.djartisan.ui.call2.adapter.ServiceProcessAdapter2
import com.soltatro.framework.network.bean.call2.CallServiceBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import app.base.page.BaseSmartActivity
import app.dialog.LoadingDialog
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.net.artisan.ArtisanRequest
import app.network.call.CallApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 呼单 二次服务修改服务历程
 */
class SecondAdjustServiceProcessActivity : BaseSmartActivity<ActivitySecondAdjustServiceProcessBinding>(),
    View.OnClickListener {

    private lateinit var adapter: ServiceProcessAdapter2
    private lateinit var imgAdapter: ImageAdapter138
    /**
     * Both API calls receive this id; initView reads it from the extras and falls back to 0 when
     * none was passed.
     */
    private var grabOrderItemId: Long? = null
    /**
     * A value of 1 hides the submit button whatever the server returns; when no extra is given the
     * value is 2.
     */
    private var comeWay = 2

    /**
     * Stays null until the first successful load, so sharing before then sends only nulls through
     * the safe calls.
     */
    private var apiData: CallServiceBean? = null


    companion object {
        /**
         * The extra keys here must match the ones initView reads; a null argument is read back
         * there as that key's default.
         */
        fun start(
            activity: Activity,
            grabOrderItemId: Long?,
            comeWay: Int?
        ) {
            val intent = Intent(activity, SecondAdjustServiceProcessActivity::class.java)
            intent.putExtra("grabOrderItemId", grabOrderItemId)
            intent.putExtra("comeWay", comeWay)
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        comeWay = intent.getIntExtra("comeWay", 2)
        grabOrderItemId = intent.getLongExtra("grabOrderItemId", 0)
        initTitleBar()

        setClickListeners(this, titleBinding.back, binding.btnSubmit, titleBinding.menu01)

        adapter = ServiceProcessAdapter2(activity)
        // The adapter gets the order id and mode before any data arrives; setProcessList fills it
        // later in the success callback.
        adapter.setOrderId(grabOrderItemId)
        adapter.setMode(comeWay)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)

        imgAdapter = ImageAdapter138(activity)
        // The rejection images appear in a four-column grid.
        RecyclerViewUtils.setGridLayout(binding.verifyImgList, imgAdapter, 4)


        // Type 1 shows the full loading page; only retry and this first load use it.
        loadCostList(1)
    }

    /**
     * Type 1 shows the loading state first; type 2, sent by the 8257 event, refreshes in the
     * background without it.
     */
    private fun loadCostList(type: Int) {
        if (type == 1) {
            loadingHelper.showLoading()
        }
        CallApi.getCallBillFeeProcessPage(
            grabOrderItemId,
            comeWay,
            object : ResultCallback<CallServiceBean>() {
                override fun onError(code: String?, msg: String?, errObj: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(bean: ResultBean<CallServiceBean>?) {
                    var callService = bean?.data
                    // Null data or an empty process list goes to the failure path, so the page
                    // never shows a list with no steps.
                    if (callService == null || CollectionUtils.isEmpty(callService.processList)) {
                        onFailCode("00009999")
                        return
                    }
                    hideLoadingState()
                    apiData = callService

                    // This overrides the server value before the check below, so comeWay 1 always
                    // ends with the button hidden.
                    if (comeWay == 1) {
                        callService.sendButtonStatus = 0
                    }

                    // Status 0 hides the button, 2 shows it in orange with white text, and any
                    // other value shows it in grey; for example, status 1 gives a visible grey
                    // button.
                    if (callService.sendButtonStatus == 0) {
                        setGone(binding.btnSubmit)
                    } else {
                        setVisible(binding.btnSubmit)

                        if (callService.sendButtonStatus == 2) {
                            binding.btnSubmit.setBackgroundColorRes(R.color.c_yellow_ff7031)
                            binding.btnSubmit.setButtonTextColorRes(R.color.white)
                        } else {
                            binding.btnSubmit.setBackgroundColorRes(R.color.c_gray_ebebeb)
                            binding.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
                        }
                    }
                    // Approval result, description and callSendId go to the adapter before the
                    // list, so its rows are drawn with them.
                    adapter.setVerifyStatus(callService.stewardApproveResult)
                    adapter.setVerifyText(callService.stewardApproveResultDesc)
                    adapter.setDemandId(callService.callSendId)
                    adapter.setProcessList(callService.processList)

                    val sptInfo = callService.sptInfo
                    // The share menu appears only when sptType is 3, and the same check controls
                    // the record sent after a submit.
                    if (sptInfo != null && sptInfo.sptType == 3) {
                        setVisible(titleBinding.menu01)
                    }
                    renderVerifyState(callService)


                }
            })
    }

    /***初始化title栏 */
    private fun initTitleBar() {
        setTitle("费用清单")

        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.menu01.setImageResource(R.mipmap.icon_share)

        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // Loading and failed pages use the same gray as the title bar, so switching between page
        // states keeps one background.
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }


    /**
     * 未通过原因展示
     */
    private fun renderVerifyState(bean: CallServiceBean) {
        // Both views are hidden first so a reload cannot leave a stale state. Result 1 then shows
        // a tinted label, 2 shows the rejection layout, 3 shows a plain label, and any other value
        // leaves both hidden.
        setGone(binding.verifyState)
        setGone(binding.noPassVerifyLayout)

        binding.verifyState.text = bean.stewardApproveResultDesc
        binding.verifyState02.text = bean.stewardApproveResultDesc
        when (bean.stewardApproveResult) {
            1 -> {
                setVisible(binding.verifyState)
                binding.verifyState.setBackgroundColorRes(R.color.c_low_ffefe8)
                binding.verifyState.setTextColorRes(R.color.c_yellow_ff7031)
            }
            2 -> {
                setVisible(binding.noPassVerifyLayout) //审核未通过
                binding.verifyRemark.text = bean.approveInfo?.approveRemark
                // An empty or null image list hides the grid instead of showing an empty area.
                if (!CollectionUtils.isEmpty(bean.approveInfo?.approveImages)) {
                    setVisible(binding.verifyImgList)
                    imgAdapter.setItems(bean.approveInfo?.approveImages)
                } else {
                    setGone(binding.verifyImgList)
                }
            }

            3 -> {
                setVisible(binding.verifyState)
                binding.verifyState.setBackgroundColorRes(R.color.white)
                binding.verifyState.setTextColorRes(R.color.c_black_232323)
            }

        }

    }

    /**
     * The modal dialog is dismissed in both callbacks. On success this closes
     * AdjustServiceProcessActivity through the app manager, posts message 4457, and sends a call
     * record when sptType is 3.
     */
    private fun submitCallProcess() {
        LoadingDialog.show5(activity, R.string.submit)
        CallApi.submitCallProcess(grabOrderItemId, object : ResultCallback<Any>() {
            override fun onError(code: String?, msg: String?, errObj: Any?) {
                LoadingDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, "已发送成功")

                RKAppManager.getAppManager().finishActivity(AdjustServiceProcessActivity::class.java)

                EventBus.getDefault().post(EventFactory.createMessage(4457))

                if (apiData?.sptInfo?.sptType == 3) {
                    ArtisanRequest.submitCallRecord(
                        apiData?.artisanUser.getDisplayName(),
                        apiData?.sptInfo?.sptName,
                        apiData?.callOrderId
                    )
                }

            }
        })
    }


    override fun onClick(v: View?) {
        // Clicks that come too soon after the last one are dropped, which stops a quick double tap
        // from submitting twice.
        if (!Throttle.tryAcquire()) {
            return
        }

        if (v == titleBinding.back) {
            onBackPressed()
        } else if (v == binding.btnSubmit) {
            submitCallProcess()
        } else if (v == titleBinding.menu01) {//分享
            // The share action sends the same record call that a successful submit sends for
            // sptType 3.
            ArtisanRequest.submitCallRecord(
                apiData?.artisanUser.getDisplayName(),
                apiData?.sptInfo?.sptName,
                apiData?.callOrderId
            )
        }
    }

    /**
     * Returning true registers this screen on EventBus so onMessage receives posted messages.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Only 8257 is handled, and it reloads without the loading page; any other code is
        // ignored.
        when (message.what) {
            8257 -> {
                loadCostList(2)
            }
        }
    }


    /***重试 */
    override fun onRetry() {
        // A retry from the failed page reloads with the full loading state.
        loadCostList(1)
    }


}
