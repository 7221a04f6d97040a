/*
 * Drives a phone-number login screen with an SMS-code mode and a password mode, plus WeChat
 * authorization and a one-key login entry point. Click listeners validate input, check consent
 * through SettingsCache, show a LoadingDialog and call LoginViewModel. Four coroutines collect the
 * view model's uiState and send each result to the code-entry screen,
 * LoginManager.handleAuthorized, the binding screen or a toast, dismissing the dialog on the way.
 * A single button, btGetCode, serves both modes, so its label, enabled state and click action all
 * follow uiState.viewState. The companion launch starts the one-key flow and opens this activity
 * when that flow asks to switch account or fails.
 */
package com.soltatro.library.ui.login.activity.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.soltatro.framework.cache.DebugCache
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.component.AgreementComponent
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.AccessTokenBean
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityLoginAppBinding
import com.soltatro.library.login.LoginType
import com.soltatro.library.login.LoginViewModel
import com.soltatro.library.login.ReplaceUserType
import com.soltatro.library.login.auth.ThirdAuthListener
import com.soltatro.library.login.dialog.WechatLoginDialog
import com.soltatro.library.login.session.LoginManager
import com.soltatro.library.ui.login.utils.ApiChangeEvent as LoginRefreshEvent
import com.soltatro.library.ui.login.activity.ForgetActivity
import com.soltatro.library.ui.login.activity.LoginActivity
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.RKProjectUtil
import com.ruking.frame.library.view.ToastUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.accountmobile.AccountApi
import app.base.page.SmartRefreshActivity
import app.dialog.LoadingDialog
import app.image.adapter.applyElevationShadow
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import app.login.callback.LoginCallback
import app.login.onekey.OneKeyLoginManager
import app.network.callback.ResultCallback
import app.ui.debug.DebugEntryClickListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppLoginActivity : SmartRefreshActivity<ActivityLoginAppBinding>() {

    /**
     * The viewModels delegate scopes the view model to this activity, so uiState and its binding
     * flag outlive configuration changes.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    private fun observeData() {
        // Each uiState field gets its own coroutine, and distinctUntilChanged makes a collector
        // run only when its own field changes. launchWhenStarted suspends collection while the
        // activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            // The button is refreshed on every mode change because isInputValid reads viewState to
            // decide whether password length counts.
            loginViewModel.uiState.map { it.viewState }.distinctUntilChanged().collect {
                refreshGetCodeButton()
                switchLoginMode(it)
            }
        }
        lifecycleScope.launchWhenStarted {
            loginViewModel.uiState.map { it.codeBean }.distinctUntilChanged().collect {
                // A null codeBean is skipped, so the initial state triggers nothing.
                it?.let {
                    LoadingDialog.dismiss()
                    // The typed mobile number and the returned sendId go to LoginCodeActivity2,
                    // with null as its last argument.
                    if (it.sendId != null) {
                        showActivityToast(this@AppLoginActivity, "已获取短信验证码")
                        LoginCodeActivity2.start(activity, binding.etMobile.text.toString(), it.sendId!!, null)
                    }
                    if (it.error != null) {
                        // Error code 10103003 shows no toast. Any other error shows its errorMsg,
                        // or the fallback text when errorMsg is null.
                        if ("10103003" != it.error!!.code) {
                            showActivityToast(this@AppLoginActivity, it.error!!.errorMsg ?: "获取验证码失败")
                        }
                    }

                }
            }
        }
        lifecycleScope.launchWhenStarted {
            loginViewModel.uiState.map { it.loginBean }.distinctUntilChanged().collect {
                it?.let {
                    LoadingDialog.dismiss()
                    // A token hands control to LoginManager.handleAuthorized. The error branch is
                    // checked separately, so a bean carrying both would run both.
                    if (it.accessToken != null) {
                        LoadingDialog.dismiss()
                        LoginManager.handleAuthorized(activity, it.accessToken!!)
                    }
                    if (it.error != null) {
                        showActivityToast(this@AppLoginActivity, it.error!!.errorMsg ?: "登录失败")
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Receives the result of bindThirdAuth, which the WeChat button triggers, and treats a
            // token the same way password login does.
            loginViewModel.uiState.map { it.authLogin }.distinctUntilChanged().collect {
                it?.let {
                    LoadingDialog.dismiss()
                    if (it.accessToken != null) {
                        LoadingDialog.dismiss()
                        LoginManager.handleAuthorized(activity, it.accessToken!!)
                    }
                    if (it.error != null) {
                        // This error code opens AuthBindingActivity2 instead of a toast. If
                        // authPo is null, an empty ThirdAuthPo is passed.
                        if ("10302002" == it.error!!.code) {
                            AuthBindingActivity2.start(activity, it.authPo ?: ThirdAuthPo())
                        } else {
                            showActivityToast(this@AppLoginActivity, it.error!!.errorMsg ?: "获取验证码失败")
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // 设置协议文字
        AgreementComponent.setAgreementTextWithColor(binding.agreement, "已阅读并同意", "#3388ff")

        // SMS is set before observeData, so the viewState collector, which starts once the
        // activity is started, lays out SMS mode on its first emission.
        loginViewModel.switchType(LoginType.SMS)
        observeData()
        bindListeners()
        refreshAgreeIcon()
        initBackButton()
        // bindListeners has already attached the mobile TextWatcher, so prefilling the cached
        // userName here also refreshes the button state. The cursor is then placed at the end.
        binding.etMobile.apply {
            setText(LoginCache.getInstance().userName)
            setSelection(length())
            setClearIconVisible(false)
        }

    }

    // ==================== 初始化方法 ====================

    /**
     * 绑定所有事件监听器
     */
    private fun bindListeners() {
        binding.loginTitle.setOnClickListener(DebugEntryClickListener())
        binding.eyePwd.setOnClickListener { togglePasswordVisibility(it) }
        binding.tvForgotPassword.setOnIntervalClickListener {
            // ensureAgreed returns true when consent is missing, so a true result ends the click
            // after its toast.
            if (ensureAgreed()) return@setOnIntervalClickListener
            ForgetActivity.start(activity, binding.etMobile.text.toString().trim())
        }

        // Only the view model state changes here; the layout follows through the viewState
        // collector.
        binding.tvPasswordLogin.setOnIntervalClickListener {
            loginViewModel.switchType(LoginType.PASSWORD)
        }

        binding.tvSmsLogin.setOnIntervalClickListener {
            loginViewModel.switchType(LoginType.SMS)
        }

        // Checks run in a fixed order: phone format, then consent, then the current viewState
        // chooses between password login and sending an SMS code.
        binding.btGetCode.setOnIntervalClickListener {
            val mobile = binding.etMobile.text.toString().trim()

            if (!RKProjectUtil().checkPhoneNumber(mobile)) {
                // The field's hint doubles as the error text.
                showActivityToast(this, binding.etMobile.hint.toString())
                return@setOnIntervalClickListener
            }

            if (ensureAgreed()) return@setOnIntervalClickListener

            when (loginViewModel.uiState.value.viewState) {
                LoginType.PASSWORD -> {
                    val password = binding.etPassword.text.toString().trim()
                    if (password.isBlank()) {
                        showActivityToast(this, binding.etPassword.hint.toString())
                        return@setOnIntervalClickListener
                    }

                    // The minimum of 6 matches isInputValid, so a 5-character password such as
                    // "abc12" is rejected here as well.
                    if (password.length < 6) {
                        showActivityToast(this, "密码不能小于6位")
                        return@setOnIntervalClickListener
                    }

                    // The loginBean collector in observeData dismisses this dialog when a result
                    // arrives.
                    LoadingDialog.show(activity, R.string.register_log)
                    loginViewModel.loginWithPassword(mobile, password)
                }

                LoginType.SMS -> {
                    // The codeBean collector dismisses this dialog once the send result arrives.
                    LoadingDialog.show(activity, R.string.acquire)
                    loginViewModel.sendSmsCode(mobile)
                }
                else -> {}
            }
        }

        binding.weChat.setOnIntervalClickListener {
            if (ensureAgreed()) return@setOnIntervalClickListener
            // Only onAuthSuccess is overridden. Its ThirdAuthPo goes to bindThirdAuth, and the
            // outcome comes back through the authLogin collector.
            UMShareAPI.get(activity).getPlatformInfo(
                activity, SHARE_MEDIA.WEIXIN, object : ThirdAuthListener() {
                override fun onAuthSuccess(authPo: ThirdAuthPo) {
                    LoadingDialog.show(activity, R.string.register_log)
                    loginViewModel.bindThirdAuth(authPo)
                }
            })
        }

        // Both text fields re-evaluate the button on every edit because isInputValid reads both of
        // them.
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshGetCodeButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshGetCodeButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Flips the stored consent flag, then redraws the checkbox from the stored value so icon
        // and cache stay in step.
        binding.agreeLayout.setOnIntervalClickListener {
            SettingsCache.getInstance().toggleAgreement()
            refreshAgreeIcon()
        }

        binding.btReplaceMobile.setOnIntervalClickListener {
            ReplaceMobileActivity.launch(activity, ReplaceUserType.OLD)
        }
    }

    private fun initBackButton() {
        // The back view is looked up with findViewById rather than through binding. It is made
        // visible with a close icon that calls onBackPressed.
        findViewById<ImageView>(R.id.back).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.guanbi)
            setOnIntervalClickListener {
                onBackPressed()
            }
        }
    }

    // ==================== 事件处理方法 ====================

    /**
     * 切换密码可见性
     */
    private fun togglePasswordVisibility(view: View?) {
        // The view model's binding flag holds password visibility, so it survives recreation. True
        // shows plain text with the eye icon.
        loginViewModel.binding = !loginViewModel.binding
        if (loginViewModel.binding) {
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.eyePwd.setImageResource(R.mipmap.my_icon_eye)
        } else {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eyePwd.setImageResource(R.mipmap.artisan_05)
        }
        // Puts the cursor back at the end of the text after the transformation change.
        binding.etPassword.text?.let { binding.etPassword.setSelection(it.length) }
    }

    /**
     * 切换登录模式（验证码/密码）
     */
    private fun switchLoginMode(loginType: LoginType) {
        when (loginType) {
            LoginType.PASSWORD -> {
                // Password controls appear only when DebugCache.systemAmbient is 2 or 3. With any
                // other value, llPassword and the mode link stay hidden in both modes, leaving SMS
                // as the only login path offered.
                if (DebugCache.getInstance().systemAmbient == 2
                    || DebugCache.getInstance().systemAmbient == 3
                ) {
                    binding.llPassword.visibility = View.VISIBLE
                    binding.tvPasswordLogin.visibility = View.GONE
                } else {
                    binding.llPassword.visibility = View.GONE
                    binding.tvPasswordLogin.visibility = View.GONE
                }
                // In password mode llSmsLogin is shown and btGetCode acts as the login button.
                binding.llSmsLogin.visibility = View.VISIBLE
                binding.btGetCode.text = "登录"
                binding.tvMessage.visibility = View.GONE
            }

            LoginType.SMS -> {
                if (DebugCache.getInstance().systemAmbient == 2
                    || DebugCache.getInstance().systemAmbient == 3
                ) {
                    binding.llPassword.visibility = View.GONE
                    binding.tvPasswordLogin.visibility = View.VISIBLE
                } else {
                    binding.llPassword.visibility = View.GONE
                    binding.tvPasswordLogin.visibility = View.GONE
                }
                binding.llSmsLogin.visibility = View.GONE
                // In SMS mode the same button sends the code, and tvMessage is shown instead of
                // llSmsLogin.
                binding.btGetCode.text = "获取短信验证码"
                binding.tvMessage.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * 验证是否同意用户协议
     * @return true表示未同意（需要阻止操作）
     */
    private fun ensureAgreed(): Boolean {
        if (!SettingsCache.getInstance().isAgreed) {
            showActivityToast(this@AppLoginActivity, "请先阅读并同意协议")
            return true
        }
        return false
    }

    // ==================== UI更新方法 ====================

    /**
     * 刷新获取验证码按钮状态
     */
    private fun refreshGetCodeButton() {
        // The enabled state mirrors isInputValid. The shadow call differs only in its first
        // argument, 40 when enabled and 0 when disabled.
        if (isInputValid()) {
            binding.btGetCode.setBackgroundResource(R.drawable.bg_gradation_app)
            binding.btGetCode.isEnabled = true
            binding.btGetCode.applyElevationShadow(40, Color.parseColor("#ff572b"), Color.parseColor("#ff572b"), 45)
        } else {
            binding.btGetCode.setBackgroundColor(Color.parseColor("#dddddd"))
            binding.btGetCode.isEnabled = false
            binding.btGetCode.applyElevationShadow(0, Color.parseColor("#ff572b"), Color.parseColor("#ff572b"), 45)
        }
    }


    /**
     * 刷新用户协议同意状态图标
     */
    private fun refreshAgreeIcon() {
        binding.agree.setImageResource(
            if (SettingsCache.getInstance().isAgreed) R.mipmap.xuanzhong
            else R.mipmap.icon_weixuan
        )
    }

    // ==================== 业务逻辑方法 ====================

    /**
     * 检查输入是否有效
     */
    private fun isInputValid(): Boolean {
        val phone = binding.etMobile.text.toString()
        // Any length other than 11 fails before checkPhoneNumber runs, so a 10-digit entry keeps
        // the button disabled.
        if (phone.length != 11) return false
        if (!RKProjectUtil().checkPhoneNumber(phone)) return false

        val password = binding.etPassword.text.toString().trim()
        // Password length counts only in PASSWORD mode. In SMS mode a valid phone alone returns
        // true; in password mode "abc12" (5 characters) returns false.
        return loginViewModel.uiState.value.viewState != LoginType.PASSWORD || password.length >= 6
    }


    override fun isBindEventBusHere(): Boolean = true

    override fun getOverridePendingTransitionMode(): RKTransitionMode = RKTransitionMode.BOTTOM

    override fun isShowStatusBarPlaceColor() = true

    override fun createBinding(): ActivityLoginAppBinding {
        return ActivityLoginAppBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilds the layout from the current viewState on the main thread, so switchLoginMode
     * re-reads systemAmbient even though distinctUntilChanged would not re-emit an unchanged
     * viewState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: LoginRefreshEvent) {
        switchLoginMode(loginViewModel.uiState.value.viewState)
    }


    companion object {

        /**
         * One-key login runs first, and this activity is opened only from onSwitchAccount or
         * onLoginFailed.
         */
        fun launch(activity: Activity) {
            OneKeyLoginManager.instance.startLogin(
                activity,
                object : LoginCallback {
                    override fun onSwitchAccount() {
                        activity.startActivity(Intent(activity, AppLoginActivity::class.java))
                    }

                    override fun onWechatLogin(context: Context) {
                        // context is cast to Activity, so the caller must supply an Activity.
                        // WeChat auth here goes to LoginActivity.loginWithThird rather than to
                        // this activity's view model.
                        WechatLoginDialog.show(context as Activity, {
                            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : ThirdAuthListener() {
                                override fun onAuthSuccess(authPo: ThirdAuthPo) {
                                    LoginActivity.loginWithThird(activity, authPo)
                                }
                            })
                        })
                    }

                    override fun onLoginFailed() {
                        activity.startActivity(Intent(activity, AppLoginActivity::class.java))
                    }

                    override fun onTokenReceived(token: String?) {
                        // The one-key token is exchanged through AccountApi.oneClickLogin. A
                        // success without data is routed to onFail with code 00009999 and the
                        // no-login-info message.
                        AccountApi.oneClickLogin(token, object : ResultCallback<AccessTokenBean>() {
                            override fun onSuccess(bean: ResultBean<AccessTokenBean>?) {
                                bean?.data.let {
                                    if (it == null) {
                                        onFail("00009999", "无登录信息")
                                        return
                                    }
                                    // The one-key helper is reset before the access token is
                                    // handed to LoginManager.
                                    OneKeyLoginManager.instance.resetAuthHelper()
                                    LoginManager.handleAuthorized(activity, it)
                                }
                            }

                            override fun onError(code: String?, msg: String?, data: Any?) {
                                // On error the one-key loading indicator is hidden and msg
                                // is shown.
                                OneKeyLoginManager.instance.hideLoading()
                                ToastUtil.show(activity, msg)
                            }
                        })
                    }
                }
            )
        }
    }
}
