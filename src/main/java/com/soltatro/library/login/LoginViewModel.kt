/*
 * Drives the login screen's state: public methods either post an intent directly or start a
 * flavor-selected network request whose callback posts one, and handleIntent folds each intent
 * into a copy of the current LoginState. Flavors 1 and 5 go through the app.accountmobile APIs and
 * flavor 2 through app.api.misc; any other flavor sends no request and leaves state unchanged.
 * Each callback reports success and failure through the same intent type, carrying either the
 * payload or a UIErrorBean, so one state field holds each operation's outcome. Successful password
 * and old-user logins also record the mobile number in LoginCache, while third-party login sets it
 * empty.
 */
package com.soltatro.library.login

import app.api.misc.AccountApi
import app.api.misc.AccountMobileApi
import app.api.misc.AuthApi
import app.network.callback.ResultCallback
import app.startup.AppFlavor
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.user.AccessTokenBean
import com.soltatro.framework.network.bean.user.po.BindOldUserPo
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo

class LoginViewModel : BaseViewModel<LoginIntent, LoginState>() {

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * textual order; placed below, the init call would read an unassigned value.
     */
    private val initialState: LoginState =
        LoginState(viewState = LoginType.SMS)

    init {
        // Publishes the SMS starting state directly, without passing through handleIntent.
        sendUiState(initialState)
    }

    /**
     * Goes through the intent path, so handleIntent copies the current state with only viewState
     * replaced.
     */
    fun switchType(viewState: LoginType) {
        sendIntent(LoginIntent.ChangeView(viewState))
    }

    fun reset(){
    }

    /**
     * Requests an SMS login code; the outcome ends up in the state's codeBean as either a sendId
     * or an error.
     */
    fun sendSmsCode(mobile: String) {
        val codeCallback = object : ResultCallback<ReturnString?>() {
            override fun onSuccess(data: ResultBean<ReturnString?>?) {
                val returnData = data?.data
                // A response without data posts nothing here and is passed to the inherited onFail
                // with empty arguments; unlike fetchSendId, a non-null but blank value still goes
                // through as the sendId.
                if (returnData == null) {
                    onFail("", "")
                    return
                }
                //返回的是sendId
                sendIntent(LoginIntent.GetCode(CodeBean(sendId = returnData.value)))
            }

            override fun onError(code: String?, status: String?, msg: Any?) {
                sendIntent(
                    LoginIntent.GetCode(
                        CodeBean(
                            error = UIErrorBean(code, status, msg)
                        )
                    )
                )
            }

        }
        // With a flavor other than 1, 2 or 5 no request is made, no callback fires and codeBean
        // keeps its previous value.
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.accountmobile.AccountApi.sendLoginCheckCode(mobile, codeCallback)
            2    -> AccountApi.sendLoginCheckCode(mobile, codeCallback)
        }

    }

    /**
     * 根据手机号获取sendId
     */
    fun fetchSendId(mobile: String) {
        val callback = object : ResultCallback<ReturnString>() {
            override fun onSuccess(data: ResultBean<ReturnString>?) {
                val value = data?.data?.value
                // Both null and blank values, for example "" or "  ", go to onFailCode instead of
                // posting a NewMobile intent.
                if (value.isNullOrBlank()) {
                    onFailCode("")
                    return
                }
                sendIntent(LoginIntent.NewMobile(NewMobileBean(sendId = value)))
            }

            override fun onError(code: String?, status: String?, msg: Any?) {
                sendIntent(LoginIntent.NewMobile(NewMobileBean(error = UIErrorBean(code, status, msg))))
            }

        }
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.accountmobile.AccountMobileApi
                .sendCodeByNewMobile(mobile, callback)
            2    -> AccountMobileApi
                .sendCodeByNewMobile(mobile, callback)
        }
    }

    /**
     * 根据手机号获取userId
     */
    fun fetchUserId(mobile: String) {
        val callback = object : ResultCallback<ReturnString?>() {
            override fun onSuccess(data: ResultBean<ReturnString?>?) {
                val value = data?.data?.value
                if (value.isNullOrBlank()) {
                    onFailCode("")
                    return
                }
                // Posts the found userId, then a second UserId intent built with its default
                // argument; handleIntent replaces the userId field for each one it receives.
                sendIntent(LoginIntent.UserId(UserIdBean(userId = value)))
                sendIntent(LoginIntent.UserId())
            }

            override fun onError(code: String?, status: String?, msg: Any?) {
                sendIntent(LoginIntent.UserId(UserIdBean(error = UIErrorBean(code, status, msg))))
            }

        }
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.accountmobile.AccountMobileApi
                .getUidByOldMobile(mobile, callback)
            2    -> AccountMobileApi
                .getUidByOldMobile(mobile, callback)
        }
    }

    var binding = false
    /**
     * 第三方授权登录
     */
    fun bindThirdAuth(authPo: ThirdAuthPo) {
        // Both outcomes carry authPo in the LoginBean and land in the authLogin state field,
        // separate from the loginBean field used by password and old-user logins.
        val callback = object : ResultCallback<AccessTokenBean?>() {
            override fun onSuccess(data: ResultBean<AccessTokenBean?>?) {
                val accessToken = data?.data
                if (accessToken == null) {
                    onFail("", "")
                    return
                }
                // The cached user name is emptied before the intent is posted.
                LoginCache.getInstance().userName = ""
                sendIntent(LoginIntent.AuthLogin(LoginBean(authPo = authPo, accessToken = accessToken)))
            }

            override fun onError(code: String?, status: String?, msg: Any?) {
                sendIntent(LoginIntent.AuthLogin(LoginBean(
                    authPo = authPo,
                    error = UIErrorBean(code, status, msg)
                )))
            }

        }
        // Flavors 1 and 5 call authLogin, flavor 2 calls thirdPartyLogin; both pass the unionId
        // and thirdType taken from authPo.
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.accountmobile.AuthApi.authLogin(
                authPo.unionId,
                authPo.thirdType,
                callback
            )
            2 -> AuthApi.thirdPartyLogin(authPo.unionId, authPo.thirdType, callback)
        }
    }

    /**
     * 绑定老用户
     */
    fun bindOldUser(mobile: String, authPo: BindOldUserPo) {
        // The callback keeps the mobile so a successful bind can store it as the cached user name.
        val callback = BindOldUserCallback(mobile)
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.accountmobile.AuthApi.bindOldUser(authPo, callback)
            2 -> AuthApi.bindOldUser(authPo, callback)
        }
    }

    /**
     * Inner so its methods can call the view model's sendIntent; success and error both fill
     * loginBean, the same field password login uses.
     */
    inner class BindOldUserCallback(private val mobile: String) :
        ResultCallback<AccessTokenBean?>() {
        override fun onSuccess(data: ResultBean<AccessTokenBean?>?) {
            val accessToken = data?.data
            // A missing token posts nothing here and goes to the inherited onFail with empty
            // arguments, so the cached user name is not touched.
            if (accessToken == null) {
                onFail("", "")
                return
            }
            LoginCache.getInstance().userName = mobile
            sendIntent(LoginIntent.Login(LoginBean(accessToken = accessToken)))
        }

        override fun onError(code: String?, status: String?, msg: Any?) {
            sendIntent(LoginIntent.Login(LoginBean(error = UIErrorBean(code, status, msg))))
        }
    }

    fun loginWithPassword(mobile: String, password: String) {
        val passwordLoginCallback = PasswordLoginCallback(mobile)
        when (AppFlavor.getFlavor()) {
            1, 5 -> app.accountmobile.AccountApi.login(
                mobile, password, passwordLoginCallback
            )
            2    -> AccountApi.login(mobile, password, passwordLoginCallback)
        }
    }

    /**
     * Same flow as BindOldUserCallback: a null token goes to onFail, otherwise the mobile becomes
     * the cached user name and a Login intent fills loginBean.
     */
    inner class PasswordLoginCallback(private val mobile: String) :
        ResultCallback<AccessTokenBean?>() {
        override fun onSuccess(data: ResultBean<AccessTokenBean?>?) {
            val accessToken = data?.data
            if (accessToken == null) {
                onFail("", "")
                return
            }
            LoginCache.getInstance().userName = mobile
            sendIntent(LoginIntent.Login(LoginBean(accessToken = accessToken)))
        }

        override fun onError(code: String?, status: String?, msg: Any?) {
            sendIntent(LoginIntent.Login(LoginBean(error = UIErrorBean(code, status, msg))))
        }
    }

    /**
     * Returns the same SMS-view instance that the init block already published.
     */
    override fun createInitialState(): LoginState {
        return initialState
    }

    /**
     * Each handled intent replaces exactly one field of a copy of the current state and keeps the
     * rest; any intent outside these seven branches falls to the empty branch and changes nothing.
     */
    override fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.ChangeView        -> sendUiState(uiState.value.copy(viewState = intent.viewState))
            is LoginIntent.GetCode           -> sendUiState(uiState.value.copy(codeBean = intent.codeBean))
            is LoginIntent.Login             -> sendUiState(uiState.value.copy(loginBean = intent.loginBean))
            is LoginIntent.AuthLogin         -> sendUiState(uiState.value.copy(authLogin = intent.authLoginBean))
            is LoginIntent.ReplaceChangeView -> sendUiState(uiState.value.copy(replaceViewState = intent.replaceChangeView))
            is LoginIntent.UserId            -> sendUiState(uiState.value.copy(userId = intent.userId))
            is LoginIntent.NewMobile         -> sendUiState(uiState.value.copy(sendNew = intent.newMobile))
            else                             -> {}
        }
    }

    /**
     * Switches between the OLD and NEW replace-user views through the intent path, setting
     * replaceViewState.
     */
    fun replaceInformation(replaceViewState: ReplaceUserType) {
        sendIntent(LoginIntent.ReplaceChangeView(replaceViewState))
    }

}
