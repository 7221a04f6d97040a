package com.soltatro.library.login

import com.soltatro.framework.mvvi.bean.UIErrorBean

/**
 * 绑定新手机号
 */
data class BindNewMobileBean(
    var success: String? = null,
    var error: UIErrorBean? = null
)
