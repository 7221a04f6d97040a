package com.app.djartisan.ui.work.activity

/**
 * @EventName： 整改事项更新事件
 **/
object RectifyMattersUpdateEvent {

    /**
     * event名称
     **/
    const val EVENT_NAME = "rectify_matters_update"
}
