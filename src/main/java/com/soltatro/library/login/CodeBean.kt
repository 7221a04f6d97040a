/*
 * Carries a send ID or a UI error; both default to null.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvvi.bean.UIErrorBean

data class CodeBean(
    var sendId: String? = null,
    var error: UIErrorBean? = null
)
