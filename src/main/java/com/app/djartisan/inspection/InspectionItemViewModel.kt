/*
 * Loads and saves the report items of one inspection module through InspectionReportApi. Each
 * callback sends a new copy of SpaceViewState.DEFAULT. As a result, a save result replaces the
 * loaded item list with an empty one, and a load result clears any earlier save error or toast.
 * Loading sends a loading state before its request, while saving sends nothing until the server
 * answers.
 */
package com.app.djartisan.inspection

import inspection.InspectionReportApi
import app.network.callback.ResultCallback
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.SubmitModuleBean

class InspectionItemViewModel : BaseViewModel<InspectionItemIntent, SpaceViewState>() {

    override fun createInitialState(): SpaceViewState {
        return SpaceViewState.DEFAULT
    }

    private fun loadInspectionReportItems(inspectionModuleId: String?) {
        // This shows the progress state at once and drops any previously loaded items.
        sendUiState(SpaceViewState.DEFAULT.copy(loading = true))
        InspectionReportApi.queryReportItems(inspectionModuleId,
            object : ResultCallback<ReturnList<DecInspectionReportItemBean>>() {
                override fun onError(code: String?, message: String?, extra: Any?) {
                    sendUiState(
                        SpaceViewState.DEFAULT.copy(
                            loading = false,
                            loadingError = UIErrorBean(code, message, extra)
                        )
                    )
                }

                override fun onSuccess(bean: ResultBean<ReturnList<DecInspectionReportItemBean>>?) {
                    // A null result and an empty item list both go to onFailCode with an empty
                    // code, so an empty module is not shown as an empty list.
                    if (bean == null || bean.data.list.isEmpty()) {
                        onFailCode("")
                    } else {
                        sendUiState(
                            SpaceViewState.DEFAULT.copy(
                                loading = false,
                                data = bean.data.list
                            )
                        )
                    }
                }
            })
    }

    private fun saveInspectionModule(
        inspectionModuleId: String?,
        submitItems: List<SubmitModuleBean>
    ) {
        // The submitted items are passed through unchanged, and the module id may be null as
        // received from the intent.
        InspectionReportApi.saveReportItems(inspectionModuleId, submitItems, object : ResultCallback<Any>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                sendUiState(
                    SpaceViewState.DEFAULT.copy(
                        loading = false,
                        saveError = UIErrorBean(code, message, extra)
                    )
                )
            }

            // The response body is not read; any reply that reaches onSuccess counts as saved.
            override fun onSuccess(bean: ResultBean<Any>?) {
                sendUiState(SpaceViewState.DEFAULT.copy(loading = false, showSuccessToast = ""))
            }
        })
    }

    /**
     * Each intent maps straight to one loader or saver, and both subtypes of the sealed class are
     * covered.
     */
    override fun handleIntent(intent: InspectionItemIntent) {
        when (intent) {
            is InspectionItemIntent.LoadData ->
                loadInspectionReportItems(
                    inspectionModuleId = intent.inspectionModuleId
                )
            is InspectionItemIntent.SaveData ->
                saveInspectionModule(
                    inspectionModuleId = intent.inspectionModuleId,
                    submitItems = intent.data
                )
        }
    }
}
