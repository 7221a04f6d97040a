/*
 * Holds the result of a userId lookup by mobile: the id or an error.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvvi.bean.UIErrorBean

data class UserIdBean(
    var userId: String? = null,
    var error: UIErrorBean? = null
)
