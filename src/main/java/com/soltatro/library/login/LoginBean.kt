/*
 * Carries an access token, a UI error and a ThirdAuthPo; each field is nullable and defaults to
 * null.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.user.AccessTokenBean
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo

data class LoginBean(
    var accessToken: AccessTokenBean? = null,
    var error: UIErrorBean? = null,
    var authPo: ThirdAuthPo? = null
)
