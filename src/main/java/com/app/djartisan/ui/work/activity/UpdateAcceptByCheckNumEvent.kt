package com.app.djartisan.ui.work.activity

/**
 * @EventName： 按检查次数刷新验收项
 **/
object UpdateAcceptByCheckNumEvent {

    /**
     * FlowBus的 event名称
     **/
    const val EVENT_NAME = "UPDATE_ACCEPT_BY_CHECK_NUM"
}
