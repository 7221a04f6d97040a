/*
 * Drives a verify-code screen. sendVerifyCode asks the backend for a code and keeps the returned
 * sendId, and login submits the code along one of three paths. setArguments must run first,
 * because it fills the fields that choose the path: a mobile-number update (with an optional image
 * upload through getUploadImageFlow), binding a new user, or a plain code login. Each network
 * callback wraps its result in a LoginIntent, and handleIntent copies that bean into the matching
 * field of LoginState. The app type from AppFlavor decides whether each call goes to the primary
 * or the secondary API objects.
 */
package com.soltatro.library.login

import androidx.lifecycle.viewModelScope
import app.startup.AppFlavor
import app.accountmobile.AccountApi as PrimaryAccountApi
import app.accountmobile.AccountMobileApi as PrimaryAccountMobileApi
import app.accountmobile.AuthApi as PrimaryAuthApi
import app.api.misc.AccountApi as SecondaryAccountApi
import app.api.misc.AccountMobileApi as SecondaryAccountMobileApi
import app.api.misc.AuthApi as SecondaryAuthApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.mvi.BaseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.user.AccessTokenBean
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import com.soltatro.framework.network.bean.user.po.BindNewUserByCodePo
import com.soltatro.framework.network.bean.user.po.ShareBindAccCheckCodeLoginPo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import java.io.Serializable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginCodeViewModel : BaseViewModel<LoginIntent, LoginState>() {

    /**
     * Held in a field so that init and createInitialState use the same instance.
     */
    private val initialState = LoginState()

    init {
        sendUiState(initialState)
    }

    override fun createInitialState(): LoginState {
        return initialState
    }

    /**
     * Each intent replaces only its own field in a copy of the current state and leaves the others
     * as they were. For example, a GetCode that arrives after a failed Login keeps the old
     * loginBean. Intents of any other kind change nothing.
     */
    override fun handleIntent(intent: LoginIntent) {
        when (intent) {
            is LoginIntent.GetCode -> {
                sendUiState(uiState.value.copy(codeBean = intent.codeBean))
            }
            is LoginIntent.Login -> {
                sendUiState(uiState.value.copy(loginBean = intent.loginBean))
            }
            is LoginIntent.BindNewMobile -> {
                sendUiState(uiState.value.copy(bindNew = intent.bindNew))
            }
            else -> {}
        }
    }

    /**
     * The phone number the code is sent to and the login uses. It stays empty until setArguments
     * runs.
     */
    var mobile: String = ""
    /**
     * Set by setArguments, overwritten by each successful sendVerifyCode, and copied into every
     * login request.
     */
    var sendId: String = ""
    /**
     * When this is non-null, both sendVerifyCode and login take the mobile-update path.
     */
    var mobileUpdatePo: AccUserUpdateMobileInsertPo? = null
    /**
     * Used by login only when mobileUpdatePo is null; if set, login binds a new user instead of
     * doing a plain code login.
     */
    private var bindUserPo: BindNewUserByCodePo? = null


    /**
     * Null strings become empty. A null or unparsable JSON, or a value that is not an
     * AccUserUpdateMobileInsertPo, leaves the matching field null instead of throwing.
     */
    fun setArguments(mobile: String?,sendId:String?,bindUserJson:String?,mobileUpdatePo:Serializable?) {
        this.mobile = mobile ?: ""
        this.sendId = sendId ?: ""
        try{
            this.bindUserPo = Gson().fromJson<BindNewUserByCodePo>(bindUserJson,
                    object : TypeToken<BindNewUserByCodePo>() {}.type)
        }catch (e:Exception){
            this.bindUserPo = null
        }
        try {
            // A null argument fails this cast to a non-null type and is caught, so the field ends
            // up null.
            this.mobileUpdatePo = mobileUpdatePo as AccUserUpdateMobileInsertPo
        }catch (e:Exception){
            this.mobileUpdatePo = null
        }
    }

    /**
     * Uses the new-mobile endpoint when mobileUpdatePo is set and the login-code endpoint
     * otherwise.
     */
    fun sendVerifyCode() {
        var callBack: ResultCallback<ReturnString> = object : ResultCallback<ReturnString>() {
            override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                sendIntent(
                        LoginIntent.GetCode(
                                CodeBean(error = UIErrorBean(code, errorMsg, errorExtMsg))
                        )
                )
            }

            override fun onSuccess(bean: ResultBean<ReturnString>?) {
                // A response without data is passed to onFail with a fixed code and message, and
                // the method returns without touching sendId.
                var value = bean!!.data?:run {
                    onFail("00009999", "获取验证码失败")
                    return
                }
                // Stored before the intent is sent, so a later login submits this id.
                sendId = value.value
                sendIntent(
                        LoginIntent.GetCode(CodeBean(sendId = value.value))
                )
            }
        }
        // Types 1 and 5 call the primary API objects and type 2 calls the secondary ones. Any
        // other type makes no request, so no intent follows.
        when(AppFlavor.getAppType()){
            1 -> {
                if (mobileUpdatePo != null){
                    PrimaryAccountMobileApi.sendCodeByNewMobile(mobile,callBack)
                }else{
                    PrimaryAccountApi.sendLoginCheckCode(mobile,callBack)
                }
            }
            2 -> {
                if (mobileUpdatePo != null){
                    SecondaryAccountMobileApi.sendCodeByNewMobile(mobile,callBack)
                }else{
                    SecondaryAccountApi.sendLoginCheckCode(mobile,callBack)
                }
            }
            5 -> {
                if (mobileUpdatePo != null){
                    PrimaryAccountMobileApi.sendCodeByNewMobile(mobile,callBack)
                }else{
                    PrimaryAccountApi.sendLoginCheckCode(mobile,callBack)
                }
            }
        }
    }
    /**
     * The path is chosen in this order: mobileUpdatePo first, then bindUserPo, then a plain code
     * login.
     */
    fun login(code: String,urls: Map<Int, List<ImageAttr>>? = null) {
        if (mobileUpdatePo != null) {
            viewModelScope.launch {
                // For a mobile update the images are uploaded first. Each value the flow emits
                // fills the request, and that value is null when urls is null or empty, so then
                // every image field ends up null.
                getUploadImageFlow(urls).collect {
                    mobileUpdatePo?.let { po ->
                        po.checkCode = code
                        po.sendId = sendId
                        po.newMobile = mobile
                        // Entries 0 to 4 of the uploaded map are read by key. A missing key yields
                        // null through ?., and an empty list throws and is caught, which also
                        // yields null. For example, {0:[a], 3:[b,c]} sets the front image to a and
                        // payRecordsImgs to [b,c], and leaves the rest null.
                        po.idCardFrontImg = try { it?.get(0)?.get(0) } catch (e: Exception) { null }
                        po.idCardBackImg = try { it?.get(1)?.get(0) } catch (e: Exception) { null }
                        po.idCardHandImg = try { it?.get(2)?.get(0) } catch (e: Exception) { null }
                        po.payRecordsImgs = try { it?.get(3) } catch (e: Exception) { null }
                        po.orderRecordsImgs = try { it?.get(4) } catch (e: Exception) { null }

                        var callBack: ResultCallback<Any?> = object : ResultCallback<Any?>() {
                            override fun onError(errorCode: String?, errorMsg: String?, errorExt: Any?) {
                                sendIntent(
                                        LoginIntent.BindNewMobile(
                                                BindNewMobileBean(error = UIErrorBean(errorCode, errorMsg, errorExt))
                                        )
                                )
                            }
                            // The response body is not read; any success is reported as the string
                            // "success".
                            override fun onSuccess(bean: ResultBean<Any?>?) {
                                    sendIntent(
                                            LoginIntent.BindNewMobile(
                                                    BindNewMobileBean(success = "success")
                                            )
                                    )
                            }
                        }
                        // Uses the same type-to-API mapping as sendVerifyCode, and any other type
                        // sends nothing.
                        when(AppFlavor.getAppType()){
                            1 -> {
                                PrimaryAccountMobileApi.insertMobileUpdate(po, callBack)
                            }
                            2 -> {
                                SecondaryAccountMobileApi.insertMobileUpdate(po, callBack)
                            }
                            5 -> {
                                PrimaryAccountMobileApi.insertMobileUpdate(po, callBack)
                            }
                        }
                    }
                }
            }
        } else {
            val LoginBeanCallBack = object : ResultCallback<AccessTokenBean?>() {
                override fun onError(errorCode: String?, errorMsg: String?, errorExt: Any?) {
                    sendIntent(
                            LoginIntent.Login(
                                    LoginBean(error = UIErrorBean(errorCode, errorMsg, errorExt))
                            )
                    )
                }

                override fun onSuccess(bean: ResultBean<AccessTokenBean?>?) {
                    // Empty data goes to onFail with a fixed code, and the method returns before
                    // anything is cached or sent.
                    val accessToken = bean?.data ?: run {
                        onFail("00009999", "无登录信息")
                        return
                    }
                    // The number is cached as the user name only after a token has arrived.
                    LoginCache.getInstance().userName = mobile
                    sendIntent(
                            LoginIntent.Login(LoginBean(accessToken = accessToken))
                    )
                }
            }
            // Fills the parsed bind request in place with the code, the number, the sendId and the
            // operating city from SettingsCache.
            if (bindUserPo != null) {
                bindUserPo?.let { po ->
                    po.checkCode = code
                    po.mobile = mobile
                    po.sendId = sendId
                    po.cityCode = SettingsCache.getInstance().operateCityCode
                    po.cityName = SettingsCache.getInstance().operateCityName
                }
                when(AppFlavor.getAppType()){
                    1 -> {
                        PrimaryAuthApi.bindNewUserByCode(bindUserPo, LoginBeanCallBack)
                    }
                    2 -> {
                        SecondaryAuthApi.bindNewUserByCode(bindUserPo, LoginBeanCallBack)
                    }
                    5 -> {
                        PrimaryAuthApi.bindNewUserByCode(bindUserPo, LoginBeanCallBack)
                    }
                }
            } else {
                // A plain login builds a fresh request on every call from the same fields.
                var po = ShareBindAccCheckCodeLoginPo()
                po.checkCode = code
                po.mobile = mobile
                po.sendId = sendId
                po.cityCode = SettingsCache.getInstance().operateCityCode
                po.cityName = SettingsCache.getInstance().operateCityName
                when(AppFlavor.getAppType()){
                    1 -> {
                        PrimaryAccountApi.checkCodeLogin(po, LoginBeanCallBack)
                    }
                    2 -> {
                        SecondaryAccountApi.checkCodeLogin(po, LoginBeanCallBack)
                    }
                    5 -> {
                        PrimaryAccountApi.checkCodeLogin(po, LoginBeanCallBack)
                    }
                }
            }
        }
    }

    // Uploads the images and emits the uploaded files, or null when there is nothing to upload; a failed upload is reported and emits nothing
    private fun getUploadImageFlow(urls: Map<Int, List<ImageAttr>>?) = callbackFlow<Map<Int, List<FileBean>>?> {
        // Emitting null right away lets the collector in login still send its request, just
        // without images.
        if (urls.isNullOrEmpty()) {
            trySend(null)
        } else {
            SyncImageUploader().uploadImageMap(urls, object : ResultCallback<Map<Int, List<FileBean>>>() {
                override fun onSuccess(bean: ResultBean<Map<Int, List<FileBean>>>?) {
                   val data = bean?.data
                   if (data.isNullOrEmpty()){
                       // When the upload returns no data, nothing is emitted, so no update request
                       // is built from this result.
                       onFailCode("00009999")
                   }else{
                       trySend(data)
                   }
                }
                override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                    sendIntent(
                            LoginIntent.BindNewMobile(
                                    BindNewMobileBean(error = UIErrorBean(code, errorMsg, errorExtMsg))
                            )
                    )
                    // Closing the channel lets awaitClose return, and the collection in login then
                    // finishes.
                    this@callbackFlow.close()
                }
            })
        }
        // Suspends until the channel is closed or the collector is cancelled. Only the error path
        // above closes it.
        awaitClose()
    }
}
