package com.soltatro.framework.network.bean.user

/**
 * Component order matters: callers destructure the third component as the style name.
 */
data class DesignStyle(
    var id: String? = null,
    var isChoose: Int? = null, // 1: chosen
    var name: String? = null
)
