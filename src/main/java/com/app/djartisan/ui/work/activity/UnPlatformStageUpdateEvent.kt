package com.app.djartisan.ui.work.activity

/**
 * @EventName： 非平台验收事件
 **/
object UnPlatformStageUpdateEvent {

    /**
     * event名称
     **/
    const val EVENT_NAME = "un_platform_stage_update"
}
