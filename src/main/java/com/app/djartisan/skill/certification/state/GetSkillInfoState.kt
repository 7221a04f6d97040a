package com.app.djartisan.skill.certification.state

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto

/**
 * 技能信息
 */
data class GetSkillInfoState(
    var loading: Boolean? = false,
    var data: List<AppSkillCertificationInfoDto>? = null,
    val name: String? = null,
    var error: UIErrorBean? = null
) : UiState
