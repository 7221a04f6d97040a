/*
 * Drives the skill certification screen as an MVI view model. handleIntent sends Init to the
 * front-page load and GetSkillInfo to a load of one skill type's packages. Each load first emits a
 * loading value for its own sub-state and replaces that sub-state again when its callback returns.
 * Every update copies the current uiState, so the other sub-state is left as it was. The front
 * page ends up in initSkillState, and the package list together with the type's name ends up in
 * skillCertificationInfoState.
 */
package com.app.djartisan.skill.certification.state

import app.api.exam.SkillCertificationApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.viewstate.ViewState
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto

/**
 * 认证类型
 */
class SkillTableViewModel : BaseViewModel<SkillInfoAction, SkillTableState>() {

    /**
     * Built once with empty sub-states, where loading defaults to false, and returned by
     * createInitialState.
     */
    private val state = SkillTableState(
        ViewState(), GetSkillInfoState()
    )

    private fun loadSkillPackages(item: SkillTypeCertificationDto) {
        // This replaces the whole sub-state, so any earlier data, name or error is cleared while
        // the new request runs.
        sendUiState(
            uiState.value.copy(
                skillCertificationInfoState = GetSkillInfoState(loading = true)
            )
        )
        SkillCertificationApi.getAppSkillCertificationInfo(item.id,
            object : ResultCallback<ReturnList<AppSkillCertificationInfoDto>>() {

                override fun onError(code: String?, msg: String?, data: Any?) {
                    // The copy reads uiState.value when the callback runs, so a front-page update
                    // that arrived meanwhile is kept.
                    sendUiState(
                        uiState.value.copy(
                            skillCertificationInfoState = GetSkillInfoState(error = UIErrorBean(code, msg, data))
                        )
                    )
                }

                override fun onSuccess(result: ResultBean<ReturnList<AppSkillCertificationInfoDto>>?) {
                    if (result?.data != null && !CollectionUtils.isEmpty(result.data.list)) {
                        sendUiState(
                            uiState.value.copy(
                                skillCertificationInfoState = GetSkillInfoState(data = result.data.list, name = item.name)
                            )
                        )
                    } else {
                        // A missing or empty list goes to onFail with a message, and this class
                        // does not write skillCertificationInfoState on that path itself.
                        onFail("", "未获取到技能包信息")
                    }
                }
            })
    }

    private fun loadCertificationFrontPage() {
        sendUiState(
            uiState.value.copy(
                initSkillState = ViewState(loading = true)
            )
        )
        SkillCertificationApi.getSkillPackageFrontPage(
            object : ResultCallback<SkillCertificationFrontPageDto>() {

                override fun onError(code: String?, msg: String?, data: Any?) {
                    sendUiState(
                        uiState.value.copy(
                            initSkillState = ViewState(error = UIErrorBean(code, msg, data)),
                        )
                    )
                }

                override fun onSuccess(result: ResultBean<SkillCertificationFrontPageDto>?) {
                    // The page counts as loaded only when groupedCertificationList has entries;
                    // anything else goes to onFailCode.
                    if (result?.data != null && !CollectionUtils.isEmpty(result.data.groupedCertificationList)) {
                        sendUiState(
                            uiState.value.copy(
                                initSkillState = ViewState(data = result.data)
                            )
                        )
                    } else {
                        onFailCode("")
                    }
                }
            })
    }

    override fun handleIntent(intent: SkillInfoAction) {
        when (intent) {
            is SkillInfoAction.Init -> {
                loadCertificationFrontPage()
            }

            is SkillInfoAction.GetSkillInfo -> {
                loadSkillPackages(intent.item)
            }

        }
    }

    /**
     * This returns the state object built at construction rather than a new copy.
     */
    override fun createInitialState() = state

}
