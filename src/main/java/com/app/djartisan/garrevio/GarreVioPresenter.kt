/*
 * Turns view intents about one work order into network calls and pushes each result to the view as
 * a new WorkOrderDetailsViewState. handleIntent routes each intent to one private loader. Each
 * loader calls one API with the id and, in its callback, emits a state with loading false and
 * either an error bean or its single data field. The public methods work on an Activity directly
 * rather than through state: they show a reward dialog, a clock-in prompt, and a give-up
 * confirmation that leads to giving up the service and closing the screen. The class declares no
 * fields; all view state goes out through sendUiState.
 */
package com.app.djartisan.garrevio

import android.app.Activity
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.garrevio.dialog.RewardGiftDialog
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.address.GarreVioCheckBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnIdBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.reward.RewardGift
import com.soltatro.framework.network.bean.support.WorkOrderDetailSupport
import com.soltatro.framework.network.bean.garrevio.CheckGiveUpWorkOrder
import com.soltatro.framework.network.bean.garrevio.StewardOnsiteService
import com.soltatro.framework.network.bean.garrevio.ToolPositionApp
import com.soltatro.framework.network.bean.garrevio.GarreVioInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkTaskBean
import com.ruking.frame.library.view.ToastUtil
import app.garrevio.SuperviseApi
import app.garrevio.GarreVioApi as WorkBillCheckApi
import workhours.WorkHoursApi
import reward.RewardApi
import app.artisan.garrevio.GarreVioApi as WorkBillApi
import app.artisan.garrevio.GarreVioSettleApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.FormatUtil
import app.util2.SafeUnbox
import app.dialog.RefreshDialog
import org.greenrobot.eventbus.EventBus

/**
 * Every emission below copies the empty state, so each one carries only the fields its own loader
 * sets. Results from different loaders are not merged here.
 */
class GarreVioPresenter : BaseViewModel<WorkItemOneDetailsIntent, WorkOrderDetailsViewState>() {
    /**
     * Each branch calls exactly one loader with the intent's garreVioId. Nothing here waits for or
     * orders the calls, so several loads can be in flight at once and their states arrive in
     * whatever order the callbacks fire.
     */
    override fun handleIntent(intent: WorkItemOneDetailsIntent) {
        when (intent) {
            is WorkItemOneDetailsIntent.LoadGarreVioInfo -> loadGarreVioInfo(intent.garreVioId)
            is WorkItemOneDetailsIntent.LoadWorkTaskInfo -> loadWorkTasks(intent.garreVioId)
            is WorkItemOneDetailsIntent.LoadWorkToolInfo -> loadToolPositions(intent.garreVioId)
            is WorkItemOneDetailsIntent.LoadClockInfo -> loadClockInInfo(intent.garreVioId)
            is WorkItemOneDetailsIntent.GarreVioCheck -> checkGarreVio(intent.garreVioId)
            is WorkItemOneDetailsIntent.LoadStopWork -> loadReturnId(intent.garreVioId)
            is WorkItemOneDetailsIntent.LoadSupportWork -> loadWorkOrderDetailSupport(intent.garreVioId)
            is WorkItemOneDetailsIntent.LoadOnsiteService -> loadStewardOnsite(intent.garreVioId)
        }
    }

    /**
     * This is the base for every emitted state. The loaders use either this method or
     * WorkOrderDetailsViewState.empty directly, and here both give the same value.
     */
    override fun createInitialState(): WorkOrderDetailsViewState {
        return WorkOrderDetailsViewState.empty
    }

    /**
     * Loads the main order info into dataBillInfo. On failure, the code, message and extra object
     * from the API are passed unchanged into loadingError.
     */
    private fun loadGarreVioInfo(garreVioId: String) {
        WorkBillApi.getGarreVioInfo(
            garreVioId,
            object : ResultCallback<GarreVioInfoBean>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    sendUiState(
                        WorkOrderDetailsViewState.empty.copy(
                            loading = false,
                            loadingError = UIErrorBean(code, errorMsg, errorExtMsg)
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<GarreVioInfoBean>?) {
                    // A reply whose data is null is not emitted as a state here. It goes to the
                    // callback's onFailCode with "00009999", and every loader below except
                    // checkGarreVio handles empty data the same way.
                    if (bean?.data == null) {
                        onFailCode("00009999")
                        return
                    }
                    sendUiState(
                        WorkOrderDetailsViewState.empty.copy(
                            loading = false,
                            loadingError = null,
                            dataBillInfo = bean.data
                        )
                    )
                }
            })
    }

    /**
     * Only the list inside the ReturnList goes into dataTasks. A non-null ReturnList whose list is
     * null or empty still counts as success here.
     */
    private fun loadWorkTasks(garreVioId: String) {
        WorkBillApi.queryWorkFlow(garreVioId,
            object : ResultCallback<ReturnList<WorkTaskBean>>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    sendUiState(
                        WorkOrderDetailsViewState.empty.copy(
                            loading = false,
                            loadingError = UIErrorBean(code, errorMsg, errorExtMsg)
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<ReturnList<WorkTaskBean>>?) {
                    if (bean?.data == null) {
                        onFailCode("00009999")
                        return
                    }
                    sendUiState(
                        WorkOrderDetailsViewState.empty.copy(
                            loading = false,
                            loadingError = null,
                            dataTasks = bean.data.list
                        )
                    )
                }
            })
    }

    private fun loadToolPositions(garreVioId: String) {
        WorkBillApi.queryToolPosition(
            garreVioId,
            object : ResultCallback<ToolPositionApp>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    sendUiState(
                        WorkOrderDetailsViewState.empty.copy(
                            loading = false,
                            loadingError = UIErrorBean(code, errorMsg, errorExtMsg)
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<ToolPositionApp>?) {
                    // This check is stricter than the other loaders. A reply that has data but a
                    // null or empty tools list also goes to onFailCode: tools = [] is treated like
                    // data = null. So dataTools is set only when at least one tool is present.
                    if (bean?.data == null || bean.data?.tools.isNullOrEmpty()) {
                        onFailCode("00009999")
                        return
                    }
                    sendUiState(
                        WorkOrderDetailsViewState.empty.copy(
                            loading = false,
                            loadingError = null,
                            dataTools = bean.data
                        )
                    )
                }
            })
    }

    private fun loadClockInInfo(garreVioId: String) {
        // This call goes through SuperviseApi.instance rather than WorkBillApi. Both paths set
        // dataClock explicitly, to null on error and to the bean on success.
        SuperviseApi.instance.getClockInInfo(garreVioId, object : ResultCallback<ClockInfoBean>() {
            override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                sendUiState(
                    createInitialState().copy(
                        loading = false,
                        loadingError = UIErrorBean(code, errorMsg, errorExtMsg),
                        dataClock = null
                    )
                )
            }

            override fun onSuccess(bean: ResultBean<ClockInfoBean>?) {
                if (bean?.data == null) {
                    onFailCode("00009999")
                    return
                }
                sendUiState(
                    createInitialState().copy(
                        loading = false,
                        loadingError = null,
                        dataClock = bean.data
                    )
                )
            }

        })
    }

    private fun checkGarreVio(garreVioId: String) {
        // Emits loading = true before the request starts. Of all the loaders, only this one does
        // so.
        sendUiState(createInitialState().copy(loading = true))
        WorkBillCheckApi.checkPreGarreVio(
            garreVioId,
            object : ResultCallback<GarreVioCheckBean>() {
                // Failures here go to checkError, not loadingError, so the view can handle a
                // failed pre-check apart from a failed page load.
                override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            checkError = UIErrorBean(code, errorMsg, errorExtMsg)
                        )
                    )
                }

                override fun onSuccess(resultData: ResultBean<GarreVioCheckBean>) {
                    // Unlike the other loaders, empty data becomes a checkError state right here,
                    // with code "00009999", instead of going through onFailCode.
                    val bean = resultData.data ?: run {
                        sendUiState(
                            createInitialState().copy(
                                loading = false,
                                checkError = UIErrorBean("00009999", "空数据")
                            )
                        )
                        return
                    }
                    sendUiState(
                        createInitialState().copy(
                            loading = true,
                            checkData = bean
                        )
                    )
                }
            })
    }

    /**
     * Calls houseIsExistWeekPlanStop and puts the result in stopWork. garreVioId may be null and
     * is forwarded as is.
     */
    private fun loadReturnId(garreVioId: String?) {
        WorkBillApi.houseIsExistWeekPlanStop(
            garreVioId,
            object : ResultCallback<ReturnIdBean>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    // isStopWorkOk is true on both the error and the success path, so the view
                    // can tell the request finished even when stopWork is null.
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = UIErrorBean(code, errorMsg, errorExtMsg),
                            stopWork = null,
                            isStopWorkOk = true
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<ReturnIdBean>?) {
                    if (bean?.data == null) {
                        onFailCode("00009999")
                        return
                    }
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = null,
                            stopWork = bean.data,
                            isStopWorkOk = true
                        )
                    )
                }

            })
    }

    /**
     * Support data comes from WorkHoursApi.instance.initArtisanAssist and goes into supportWork. A
     * null id is forwarded unchanged.
     */
    private fun loadWorkOrderDetailSupport(garreVioId: String?) {
        WorkHoursApi.instance.initArtisanAssist(
            garreVioId,
            object : ResultCallback<WorkOrderDetailSupport>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    // isSupportWorkOk marks that the call came back, whatever the outcome.
                    // supportWork alone cannot tell "no reply yet" from "failed".
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = UIErrorBean(code, errorMsg, errorExtMsg),
                            supportWork = null,
                            isSupportWorkOk = true
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<WorkOrderDetailSupport>?) {
                    if (bean?.data == null) {
                        onFailCode("00009999")
                        return
                    }
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = null,
                            supportWork = bean.data,
                            isSupportWorkOk = true
                        )
                    )
                }

            })
    }

    /**
     * Calls WorkBillApi.initSupervise and puts the result in onsiteService. Null handling is the
     * same as in the two loaders above.
     */
    private fun loadStewardOnsite(garreVioId: String?) {
        WorkBillApi.initSupervise(
            garreVioId,
            object : ResultCallback<StewardOnsiteService>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    // isOnsiteServiceOk is set on failure too, for the same reason as
                    // isStopWorkOk.
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = UIErrorBean(code, errorMsg, errorExtMsg),
                            isOnsiteServiceOk = true,
                            onsiteService = null
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<StewardOnsiteService>?) {
                    if (bean?.data == null) {
                        onFailCode("00009999")
                        return
                    }
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = null,
                            onsiteService = bean.data,
                            isOnsiteServiceOk = true
                        )
                    )
                }
            })

    }

    /**
     * Emits no state; it builds RewardGiftDialog straight from the callback. The activity passed
     * in must therefore still be usable when the reply arrives.
     */
    fun loadRewardGifts(activity: Activity, houseId: String?) {
        RewardApi.instance.queryNotReadByHouseId(houseId, object : ResultCallback<PageResultBean<RewardGift>>() {
            override fun onSuccess(bean: ResultBean<PageResultBean<RewardGift>>?) {
                val data = bean?.data ?: run {
                    onFailCode("00009999")
                    return
                }
                val list = data.list
                // A null page and a list that CollectionUtils.isEmpty reports as empty both go to
                // onFailCode. So the dialog is only built when there is a list with entries.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                val dialog = RewardGiftDialog(activity, list, 0);
                dialog.show()
            }

            override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {

            }

        })
    }

    /**
     * 签到
     */
    fun showClockInDialog(activity: Activity, garreVioId: String) {
        // The left button has no action. Only the right button leads on, opening
        // ArtisanClockInNoticeActivity with the same garreVioId.
        TwoButtonDialog(activity, object : TwoButtonDialog.TwoButtonListener {
            override fun onLeftClick() {
            }

            override fun onRightClick() {
                ArtisanClockInNoticeActivity.start(activity, garreVioId)
            }

        }, "你已经到达房屋施工区域范围\n内，是否进行打卡？", "暂不打卡", "去打卡")
    }

    /**
     * 检查是否扣分
     */
    fun checkGiveUp(activity: Activity, houseId: String?) {
        // The progress dialog shown here is dismissed first thing in both onSuccess and onError,
        // before any other dialog or toast is shown.
        RefreshDialog.show(activity)
        GarreVioSettleApi.instance.hasDeductPoints(houseId, object : ResultCallback<CheckGiveUpWorkOrder>() {
            override fun onSuccess(bean: ResultBean<CheckGiveUpWorkOrder>?) {
                RefreshDialog.dismiss()
                // data may be null when the reply has no body. The message check below treats that
                // like a reply without deduction.
                val data: CheckGiveUpWorkOrder? = bean?.data
                val buttonListener = object : TitledTwoButtonDialog.TitledButtonListener {
                    override fun onLeftClick() {
                    }

                    override fun onRightClick() {
                        giveUpWorkOrder(activity, houseId)
                    }

                }
                // hasDeductPoints must equal exactly 1 to choose the deduction text. For example,
                // hasDeductPoints = 1 and score = 5 gives the text with FormatUtil.formatNumber(5)
                // inserted. A null data object, a null flag or 0 all give the plain confirmation.
                val message = if (data?.hasDeductPoints != null
                        && data.hasDeductPoints == 1) {
                    "放弃服务将会扣除" + FormatUtil.formatNumber(data.score) + "分的服务分且无法再接该房子的订单"
                } else "放弃服务将无法再接该房子的订单, 是否确认放弃？"
                // An empty string is passed as the fourth argument. The right button ("确定放弃") is
                // the only path from here to giveUpWorkOrder.
                TitledTwoButtonDialog(activity, buttonListener, message, "", "取消放弃", "确定放弃");
            }

            // On error the server message is shown as a toast and no confirmation dialog is built,
            // so the give-up cannot be started from this call.
            override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, errorMsg)
            }

        });
    }

    /**
     * Reached only from the confirm button of checkGiveUp. It shows its own progress dialog
     * because the one from checkGiveUp was already dismissed.
     */
    private fun giveUpWorkOrder(activity: Activity, houseId: String?) {
        RefreshDialog.show(activity);
        // houseId goes through SafeUnbox.nullToEmpty before the call, because checkGiveUp passes
        // its nullable houseId straight through.
        WorkBillApi.giveUpService(SafeUnbox.nullToEmpty(houseId),
                object : ResultCallback<Any>() {
                    // On failure the activity stays open and the server message is shown, so the
                    // user can confirm again through checkGiveUp.
                    override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, errorMsg)
                    }

                    override fun onSuccess(bean: ResultBean<Any>?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, "成功放弃")
                        // The event is posted before activity.finish(), so any EventBus subscriber
                        // hears of the give-up in the same callback that closes this screen.
                        EventBus.getDefault()
                                .post(EventFactory.create(8241))
                        activity.finish()
                    }
                })
    }
}
