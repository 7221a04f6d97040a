/*
 * Holds one string constant naming the big stop-work update event.
 */
package com.app.djartisan.ui.task.activity

/**
 * 大停工更新事件
 */
object BigStopWorkUpdateKey {
    const val UPDATE_BIG_STOP_WORK = "update_big_stop_work"

}
