/*
 * Holds the event key used to announce patrol clock check item updates.
 */
package com.app.djartisan.ui.craftsman.activity

object PatrolClockEvents {
    // 巡检打卡检查项更新通知
    const val patrolClockUpdateEvent = "update_patrol_clock_check_item"
}
