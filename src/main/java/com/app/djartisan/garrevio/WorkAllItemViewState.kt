/*
 * Holds the state of a list screen: a loading flag, an optional error and the loaded goods list.
 * getDefault returns one shared instance, so changing its var fields in place would change the
 * default for every later caller.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean

/**
 * 我的工单
 */
data class WorkAllItemViewState(
    var loading:Boolean = false,
    var loadingError: UIErrorBean? = null,

    var data:List<WorkGoodsBean>? = null
) : UiState {
    companion object {
        private val DEFAULT = WorkAllItemViewState(loading = false)
        fun getDefault(): WorkAllItemViewState {
            return DEFAULT
        }
    }
}
