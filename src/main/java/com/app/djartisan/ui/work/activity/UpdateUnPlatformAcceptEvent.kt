package com.app.djartisan.ui.work.activity

/**
 * @Description： 非平台验收-刷新事件
 **/
object UpdateUnPlatformAcceptEvent {

    /**
     * event名称
     **/
    const val EVENT_NAME = "update_un_platform_accept"
}
