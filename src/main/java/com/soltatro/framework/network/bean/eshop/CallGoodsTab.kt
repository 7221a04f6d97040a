/*
 * A goods tab with name, type, selection flag and its goods detail.
 */
package com.soltatro.framework.network.bean.eshop

class CallGoodsTab(
    var tabName: String? = null,
    var tabType: Int? = null,
    var hasSelect: Int? = null,
    var good: GoodDetailBean? = null
)
