/*
 * Holds the inspection item screen state: a load flag and load error, the loaded report items, a
 * dialog flag, a success toast message and a save error.
 */
package com.app.djartisan.inspection

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean

data class SpaceViewState(
    var loading: Boolean = false,
    var loadingError: UIErrorBean? = null,
    var data: List<DecInspectionReportItemBean> = arrayListOf(),
    var loadDialog: Boolean = false,
    var showSuccessToast: String = "",
    var saveError: UIErrorBean? = null
) : UiState {
    companion object {
        /**
         * InspectionItemViewModel builds every state it emits by copying this value, so unset
         * fields return to these defaults.
         */
        val DEFAULT = SpaceViewState(
            loading = false,
            loadingError = null,
            data = arrayListOf(),
            loadDialog = false,
            showSuccessToast = "",
            saveError = null,
        )
    }
}
