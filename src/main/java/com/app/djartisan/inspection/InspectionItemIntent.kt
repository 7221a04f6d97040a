/*
 * Defines the two intents of the inspection item screen: load the report items of one module, and
 * save the submitted module entries for it.
 */
package com.app.djartisan.inspection

import com.soltatro.framework.mvi.UiIntent
import com.soltatro.framework.network.bean.houseinspection.SubmitModuleBean

sealed class InspectionItemIntent : UiIntent {

    data class LoadData(
        val inspectionModuleId: String?,
    ) : InspectionItemIntent()

    data class SaveData(
        var inspectionModuleId: String?,
        var data: List<SubmitModuleBean>
    ) : InspectionItemIntent()
}
