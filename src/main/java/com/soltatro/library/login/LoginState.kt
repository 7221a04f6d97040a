/*
 * Holds the login screen's UiState in one data class; with all defaults, LoginState() starts on
 * the SMS view with every bean null.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvi.UiState

data class LoginState(
    var viewState: LoginType = LoginType.SMS,
    var codeBean: CodeBean? = null,
    var loginBean: LoginBean? = null,
    var authLogin: LoginBean? = null,
    var replaceViewState: ReplaceUserType? = null,
    var userId: UserIdBean? = null,
    var sendNew: NewMobileBean? = null,
    var bindNew: BindNewMobileBean? = null
) : UiState
