/*
 * Holds load and submit state separately for a work item details screen: a loading flag, its error
 * and the drawing list, plus a submitting flag, a success message string and a submit error.
 * getDefault returns one shared empty instance.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.garrevio.WorkDrawing

/**
 * 我的工单
 */
data class WorkItemDetailsViewState(
    var loading:Boolean = false,
    var loadingError: UIErrorBean? = null,
    var data:List<WorkDrawing>? = null,

    var submitLoading:Boolean = false,
    var submitSuccess:String? = null,
    var submitError: UIErrorBean? = null

) : UiState {
    companion object {
        private val DEFAULT = WorkItemDetailsViewState(loading = false)
        fun getDefault(): WorkItemDetailsViewState {
            return DEFAULT
        }
    }
}
