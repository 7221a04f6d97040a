package com.app.djartisan.hievent

/**
 * 分项内容修改后刷新Tab
 */
data class HIEventSpaceBean(
    var type: Int
)
