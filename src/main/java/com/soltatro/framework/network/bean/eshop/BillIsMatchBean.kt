/*
 * Both properties are vals, so a match result is fixed once constructed.
 */
package com.soltatro.framework.network.bean.eshop

import com.soltatro.framework.mvvi.bean.UIErrorBean

class BillIsMatchBean(
    val isAllMatch: Int? = null,
    //匹配状态请求失败时的错误信息
    val error: UIErrorBean? = null
)
