/*
 * Holds a new-mobile code request's outcome: a sendId or an error.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvvi.bean.UIErrorBean

data class NewMobileBean(
    var sendId: String? = null,
    var error: UIErrorBean? = null
)
