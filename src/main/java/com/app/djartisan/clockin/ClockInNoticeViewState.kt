/*
 * Holds what the clock-in notice screen renders: the load progress, the load error and the fetched
 * info, plus the progress, success flag and error of the latest submit.
 */
package com.app.djartisan.clockin

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean

data class ClockInNoticeViewState(

        var loading: Boolean = false,
        var loadingError: UIErrorBean? = null,
        var data: ClockInfoBean? = null,

        var submitLoading: Boolean = false,
        var submitState: Boolean = false,
        var submitError: UIErrorBean? = null

) : UiState {
    companion object {
        val EMPTY = ClockInNoticeViewState(false)
    }
}
