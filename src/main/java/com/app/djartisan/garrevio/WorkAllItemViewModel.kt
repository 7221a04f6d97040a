/*
 * Loads the work goods list for one id and publishes the result as view state. handleIntent sends
 * a load intent to loadWorkGoods, which calls GarreVioApi.queryWorkList. Each callback builds a
 * new state from the shared default with copy, so fields such as an earlier list or error are not
 * carried into the next state.
 */
package com.app.djartisan.garrevio

import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean

class WorkAllItemViewModel : BaseViewModel<GarreVioAction, WorkAllItemViewState>() {

    fun loadWorkGoods(garreVioId:String){
        GarreVioApi.queryWorkList(
            garreVioId, object : ResultCallback<ReturnList<WorkGoodsBean>>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    sendUiState(createInitialState().copy(loading = false, loadingError = UIErrorBean(code, message, data)))
                }

                override fun onSuccess(bean: ResultBean<ReturnList<WorkGoodsBean>>?) {
                    // A non-null payload replaces data with its list and clears loading. A null
                    // bean or null data is passed to onFailCode with an empty code instead.
                    if (bean != null && bean.data!=null) {
                        sendUiState(createInitialState().copy(loading = false, data = bean.data.list))
                    } else {
                        onFailCode("")
                    }
                }
            })
    }

    override fun handleIntent(intent: GarreVioAction) {
        when (intent) {
            is GarreVioAction.LoadGarreVioAction -> loadWorkGoods(intent.garreVioId)
        }
    }

    override fun createInitialState(): WorkAllItemViewState {
        return WorkAllItemViewState.getDefault()
    }


}
