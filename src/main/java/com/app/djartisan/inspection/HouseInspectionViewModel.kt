/*
 * Loads a stage acceptance inspection report in two steps. First it fetches the work accept item.
 * If that item is already accepted, it shows the stored report; otherwise it asks the server to
 * initialise a job delivery and shows the report of the returned job. Every result, success or
 * error, is sent from a network callback as a fresh copy of the default state, so fields a copy
 * does not set fall back to their defaults. handleIntent is the only public entry point into both
 * private loaders.
 */
package com.app.djartisan.inspection

import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkJob
import com.soltatro.framework.network.bean.garrevio.submit.InspectionReportBeanParam
import com.soltatro.framework.network.bean.garrevio.submit.InspectionReportParam

class HouseInspectionViewModel : BaseViewModel<EditIntent, HouseInspectionState>() {

    override fun createInitialState(): HouseInspectionState {
        return HouseInspectionState.DEFAULT
    }

    private fun loadWorkAcceptItem(loading: Boolean, garreVioItemId: String, workAcceptItemId: String) {
        //第一步:获取工序验收状态
        if (loading) {
            // The positional true is the loading flag, and every other field resets, so earlier
            // data or errors are cleared while the request runs; with loading false nothing is
            // sent until a callback answers.
            sendUiState(createInitialState().copy(true))
        }
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId,
            object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
                override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                    val houseWorkAcceptItemInfoBean = bean?.data
                    // A response without data is handed to the callback's failure path with an
                    // empty code instead of being shown as an empty report.
                    if (houseWorkAcceptItemInfoBean == null) {
                        onFailCode("")
                        return
                    }
                    // A non-null acceptDeliver marks the item as accepted, so its saved report is
                    // shown and the initialise call is skipped; the id shown comes from the
                    // response, not from the argument.
                    if (houseWorkAcceptItemInfoBean.acceptDeliver != null) {
                        val job = houseWorkAcceptItemInfoBean.workJob
                        // 已验收 直接展示
                        sendUiState(
                            createInitialState().copy(
                                loading = false,
                                loadingError = null,
                                data = job?.inspectionReport,
                                workAcceptItemId = houseWorkAcceptItemInfoBean.workAcceptItemId
                            )
                        )
                        return
                    }

                    // 未验收 请求初始化接口
                    loadInspectionReport(garreVioItemId, houseWorkAcceptItemInfoBean.workAcceptItemId)
                }

                // Data is cleared on error, and workAcceptItemId falls back to the default empty
                // string because this copy does not set it.
                override fun onError(code: String?, message: String?, extra: Any?) {
                    sendUiState(
                        createInitialState().copy(
                            loading = false,
                            loadingError = UIErrorBean(
                                code,
                                message,
                                extra
                            ),
                            data = null,
                        )
                    )
                }
            })
    }

    //阶段验收 第2步:初始化验收表
    private fun loadInspectionReport(
        garreVioItemId: String,
        workAcceptItemId: String
    ) {
        // The fixed first argument 9 is passed as given, together with the work accept item id and
        // a nested bean that carries the garreVio item id after a null first field.
        val param = InspectionReportParam(
            9,
            workAcceptItemId,
            InspectionReportBeanParam(
                null,
                garreVioItemId
            )
        )
        // The created work job's inspection report becomes the screen data, and it is keyed by the
        // workAcceptItemId passed in here.
        GarreVioApi.instance.initJobDeliver(param, object : ResultCallback<WorkJob>() {
            override fun onSuccess(bean: ResultBean<WorkJob>?) {
                val workJob = bean?.data
                // A missing job is treated like a failed call rather than an empty report.
                if (workJob == null) {
                    onFailCode("")
                    return
                }
                sendUiState(
                    createInitialState().copy(
                        loading = false,
                        loadingError = null,
                        data = workJob.inspectionReport,
                        workAcceptItemId = workAcceptItemId
                    )
                )
            }

            // Same error state as the first step: no data, and the id reset to its default.
            override fun onError(code: String?, message: String?, extra: Any?) {
                sendUiState(
                    createInitialState().copy(
                        loading = false,
                        loadingError = UIErrorBean(
                            code, message, extra
                        ),
                        data = null
                    )
                )
            }
        })
    }

    /**
     * LoadData is the only subtype of the sealed intent, so this when covers every case.
     */
    override fun handleIntent(intent: EditIntent) {
        when (intent) {
            is EditIntent.LoadData ->
                loadWorkAcceptItem(
                    loading = intent.loading,
                    garreVioItemId = intent.garreVioItemId,
                    workAcceptItemId = intent.workAcceptItemId
                )
        }
    }
}
