/*
 * Turns clock-in intents into network calls and view states. handleIntent routes LoadData to a
 * fetch of ClockInfoBean and SubmitData to one of three submit endpoints chosen by type. Every
 * callback publishes a new state copied from EMPTY rather than from the current state, so each
 * emission sets loading, data and submit fields together.
 */
package com.app.djartisan.clockin

import app.network.callback.ResultCallback
import app.garrevio.SuperviseApi
import com.app.djartisan.clockin.ClockInNoticeViewState.Companion.EMPTY
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean

class ClockInNoticePresenter : BaseViewModel<ClockInNoticeAction, ClockInNoticeViewState>() {

    override fun createInitialState(): ClockInNoticeViewState {
        return EMPTY
    }

    override fun handleIntent(intent: ClockInNoticeAction) {
        when (intent) {
            is ClockInNoticeAction.LoadData -> loadClockInInfo(intent.loading, intent.garreVioId)
            is ClockInNoticeAction.SubmitData -> submitClockIn(intent.type, intent.clockInParaBean)
        }
    }

    /**
     * 加载 签到、签退、巡查数据
     */
    private fun loadClockInInfo(loading: Boolean, garreVioId: String) {
        // The loading state is sent only when asked, so LoadData(false, id) fetches without
        // emitting a loading state first.
        if (loading) {
            sendUiState(EMPTY.copy(loading = true, loadingError = null, data = null))
        }

        SuperviseApi.getClockInInfo(garreVioId, object : ResultCallback<ClockInfoBean>() {

            override fun onError(errorCode: String?, errorMessage: String?, error: Any?) {
                sendUiState(EMPTY.copy(loading = false, loadingError = UIErrorBean(errorCode, errorMessage, error), data = null))
            }

            override fun onSuccess(bean: ResultBean<ClockInfoBean>?) {
                // A response with no body or no data counts as a failure and goes to onFailCode
                // instead of publishing a state.
                if (bean == null || bean.data == null) {
                    onFailCode("")
                } else {
                    sendUiState(EMPTY.copy(loading = false, loadingError = null, data = bean.data))
                }
            }
        })
    }


    /**
     * 提交 签到、签退、巡查
     */
    private fun submitClockIn(type: Int, clockInParaBean: ClockInParaBean) {
        // One callback serves every submit type: success sets submitState to true, and failure
        // puts the error in submitError while loadingError stays null.
        val callback = object : ResultCallback<Any>() {
            override fun onError(errorCode: String?, errorMessage: String?, error: Any?) {
                sendUiState(EMPTY.copy(loading = false, loadingError = null, data = null, submitLoading = false,
                        submitState = false, submitError = UIErrorBean(errorCode, errorMessage, error)))
            }

            override fun onSuccess(result: ResultBean<Any>?) {
                sendUiState(EMPTY.copy(loading = false, loadingError = null, data = null, submitLoading = false,
                        submitState = true, submitError = null))
            }
        }


        // Type 1 clocks in, 2 clocks out and 4 patrols; any other value sends no request and so
        // emits no state.
        if (type == 1) {
            SuperviseApi.punchClockIn(clockInParaBean, callback)
        }

        if (type == 2) {
            SuperviseApi.clockOut(clockInParaBean, callback)
        }

        if (type == 4) {
            SuperviseApi.clockPatrol(clockInParaBean, callback)
        }
    }
}
