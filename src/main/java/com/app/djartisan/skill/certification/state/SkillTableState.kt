package com.app.djartisan.skill.certification.state

import app.viewstate.ViewState
import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto

/**
 * 认证分类
 */
data class SkillTableState(
    var initSkillState: ViewState<SkillCertificationFrontPageDto>,
    var skillCertificationInfoState: GetSkillInfoState
) : UiState {

}
