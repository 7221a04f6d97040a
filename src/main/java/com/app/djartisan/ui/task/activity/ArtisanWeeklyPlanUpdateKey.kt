/*
 * Holds the event key that WeeklyPlanActivity observes to reload its list.
 */
package com.app.djartisan.ui.task.activity

/**
 * 更新事件
 */
object ArtisanWeeklyPlanUpdateKey {
    const val UPDATE_ARTISAN_WEEKLY_PLAN = "update_artisan_weekly_plan"
}
