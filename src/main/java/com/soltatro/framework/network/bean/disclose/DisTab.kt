/*
 * A tab of disclose questions; hasSelect is a nullable Int, not a Boolean.
 */
package com.soltatro.framework.network.bean.disclose

class DisTab(
    var type: Int? = null,
    var name: String? = null,
    var dataList: MutableList<DisCloseRegular>? = null,
    var hasSelect: Int? = null,
    var remark: String? = null
)
