/*
 * Holds what the work item details screen shows: load progress and error, the loaded item, and the
 * progress and outcome of a submit.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean

data class WorkItemOneDetailsViewState(
        var loading: Boolean = false,
        var loadingError: UIErrorBean? = null,
        var data: HouseWorkAcceptItemInfoBean? = null,

        /**
         * 提交
         */
        var submitLoading: Boolean = false,
        var submitSuccess: String? = null,
        var submitError: UIErrorBean? = null,
) : UiState {
    companion object {
        /**
         * getDefault returns this same instance on every call, and the view model builds each new
         * state by copying it.
         */
        private val INITIAL_STATE = WorkItemOneDetailsViewState(loading = false)
        fun getDefault(): WorkItemOneDetailsViewState {
            return INITIAL_STATE
        }
    }
}
