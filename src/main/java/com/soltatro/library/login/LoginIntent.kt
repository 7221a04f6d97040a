/*
 * Defines the closed set of login-screen actions as UiIntent subclasses, so a when over
 * LoginIntent can cover every case; each variant wraps exactly one value.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvi.UiIntent

sealed class LoginIntent : UiIntent {
    data class ChangeView(val viewState: LoginType) : LoginIntent()

    /**
     * The payload defaults to null, so GetCode() can be sent without a bean.
     */
    data class GetCode(val codeBean: CodeBean? = null) : LoginIntent()

    data class Login(val loginBean: LoginBean? = null) : LoginIntent()

    //快捷登陆
    data class AuthLogin(val authLoginBean: LoginBean? = null) : LoginIntent()

    data class ReplaceChangeView(val replaceChangeView: ReplaceUserType) : LoginIntent()

    data class UserId(val userId: UserIdBean? = null) : LoginIntent()

    data class NewMobile(val newMobile: NewMobileBean? = null) : LoginIntent()

    data class BindNewMobile(val bindNew: BindNewMobileBean? = null) : LoginIntent()
}
