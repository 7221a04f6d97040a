/*
 * Holds the house inspection screen state: a loading flag, an optional load error, the report to
 * show and its work accept item id.
 */
package com.app.djartisan.inspection

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.houseinspection.HouseInspectionBean

data class HouseInspectionState(
    var loading: Boolean = false,
    var loadingError: UIErrorBean? = null,
    var data: HouseInspectionBean? = null,
    var workAcceptItemId: String? = ""
) : UiState {
    companion object {
        /**
         * Every update in the view model copies this default, so fields left unset reset.
         */
        val DEFAULT = HouseInspectionState(false, null, null, "")
    }
}
