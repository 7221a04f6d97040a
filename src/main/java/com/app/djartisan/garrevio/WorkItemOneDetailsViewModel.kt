/*
 * Loads the acceptance details of one work item and publishes them as view states. handleIntent
 * routes a load action to loadItem, which may first publish a loading state and then calls the
 * remote API. The callback then publishes either the data or an error. Each published state is a
 * copy of the default state, so fields set by an earlier update are not carried over.
 */
package com.app.djartisan.garrevio

import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean

class WorkItemOneDetailsViewModel
    : BaseViewModel<WorkAcceptAction, WorkItemOneDetailsViewState>() {

    private fun loadItem(loading: Boolean, garreVioId: String) {
        // When loading is false, no state is sent before the request, so the screen shows no
        // loading step.
        if (loading) {
            sendUiState(
                createInitialState().copy(loading = loading)
            )
        }
        GarreVioApi.getWorkAcceptItemInfo(garreVioId, object :
                ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onError(code: String?, msg: String?, obj: Any?) {
                sendUiState(
                    createInitialState().copy(loading = false, loadingError = UIErrorBean(code, msg, obj))
                )
            }

            override fun onSuccess(result: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                // A null result or null data is not published as empty content. It is passed to
                // onFailCode with a fixed code instead.
                if (result == null || result.data == null) {
                    onFailCode("00009999")
                    return
                }
                result.data?.let {
                   sendUiState(
                        createInitialState().copy(
                            loading = false,
                            data = it
                        )
                    )
                }
            }
        })
    }

    // Only the load action is handled. It maps workAcceptItemId onto the id that loadItem passes
    // to the API.
    override fun handleIntent(intent: WorkAcceptAction) {
        when (intent) {
            is WorkAcceptAction.LoadWorkAcceptAction -> loadItem(intent.loading, intent.workAcceptItemId)
        }
    }

    override fun createInitialState(): WorkItemOneDetailsViewState {
        return WorkItemOneDetailsViewState.getDefault()
    }

}
