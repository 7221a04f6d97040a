/*
 * Defines the single intent that asks the house inspection view model to load its report.
 */
package com.app.djartisan.inspection

import com.soltatro.framework.mvi.UiIntent

sealed class EditIntent : UiIntent {
    data class LoadData(
        val loading: Boolean,
        val garreVioItemId: String,
        val workAcceptItemId: String,
        val editType: Int,
    ) : EditIntent()
}
