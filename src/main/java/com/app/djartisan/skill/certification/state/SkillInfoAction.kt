package com.app.djartisan.skill.certification.state

import com.soltatro.framework.mvi.UiIntent
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto

/**
 * 技能信息
 */
sealed class SkillInfoAction : UiIntent {
    /**
     * 加载认证首页
     */
    object Init : SkillInfoAction()

    /**
     * 加载技能包信息
     */
    data class GetSkillInfo(val item: SkillTypeCertificationDto) : SkillInfoAction()

}
