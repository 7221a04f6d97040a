package com.app.djartisan.ui.friend.activity

/**
 * 刷新全部工匠的事件
 */
const val ACTION_UPDATE_ALL_ARTISAN = "update_all_artisan"
