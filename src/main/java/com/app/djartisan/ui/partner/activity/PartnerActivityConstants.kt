package com.app.djartisan.ui.partner.activity

/**
 * 合伙人活动更新的事件标识
 */
const val updateAction = "update_partner_activity"
