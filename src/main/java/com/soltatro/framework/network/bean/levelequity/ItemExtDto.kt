package com.soltatro.framework.network.bean.levelequity

/**
 * An extra line of a material score record; isCanCopy 1 lets the value be copied.
 */
class ItemExtDto(
    var name: String? = null,
    var value: String? = null,
    var isCanCopy: Int? = null
)
