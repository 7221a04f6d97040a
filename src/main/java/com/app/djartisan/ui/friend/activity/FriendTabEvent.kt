package com.app.djartisan.ui.friend.activity

/**
 * 刷新好友标签页的事件
 */
const val ACTION_UPDATE_FRIEND_TAB = "update_friend_tab"
