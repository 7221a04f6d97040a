/*
 * Holds one string constant naming the artisan matter refresh event.
 */
package com.app.djartisan.ui.task.activity

/**
 * 刷新事件
 */
object ArtisanMatterUpdateKey {
    const val UPDATE_ARTISAN_MATTER = "update_artisan_matter"
}
