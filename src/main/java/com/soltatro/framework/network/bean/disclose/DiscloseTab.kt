/*
 * A tab of DiscloseContent items with type code, two labels and a nullable selection flag.
 */
package com.soltatro.framework.network.bean.disclose

class DiscloseTab(
    var discloseItemList: MutableList<DiscloseContent>? = null,
    var type: Int? = null,
    var typeDesc: String? = null,
    var typeName: String? = null,
    var hasSelect: Int? = null
)
