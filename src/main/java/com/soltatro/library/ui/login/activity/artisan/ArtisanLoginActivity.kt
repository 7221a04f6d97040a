/*
 * Signs a user in by SMS code, by password or through WeChat authorization, with a LoginViewModel
 * holding the current mode and each request's result. initView sets SMS mode and then starts four
 * collectors on uiState. Each collector maps uiState to one field and applies
 * distinctUntilChanged, so it reacts only when that field changes. Click handlers check the phone
 * number and the agreement flag, show a loading dialog and call the ViewModel; the matching
 * collector then dismisses the dialog and either passes the access token to LoginManager, opens a
 * follow-up screen or shows a toast. Text watchers on both inputs keep the main button enabled
 * only while checkLoginButton passes.
 */
package com.soltatro.library.ui.login.activity.artisan

import android.app.Activity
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
import app.dialog.LoadingDialog
import app.image.adapter.applyElevationShadow
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo
import app.ui.debug.DebugEntryClickListener
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityLoginArtisanBinding
import com.soltatro.library.ui.login.activity.ForgetActivity
import com.soltatro.library.login.auth.ThirdAuthListener
import com.soltatro.library.ui.login.utils.ApiChangeEvent
import com.soltatro.library.login.session.LoginManager
import com.soltatro.library.login.LoginViewModel
import com.soltatro.library.login.ReplaceUserType
import com.soltatro.library.login.LoginType as ViewState
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.RKProjectUtil
import com.ruking.frame.library.view.ToastUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 工匠登录页
 *
 */
class ArtisanLoginActivity : BaseViewBindActivity<ActivityLoginArtisanBinding>() {

    companion object {

        /**
         * Opens the screen with a plain Intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ArtisanLoginActivity::class.java))
        }
    }

    // 再按一次退出应用的时间
    private var mExitTime: Long = 0

    /**
     * Scoped to this Activity through viewModels(), so the mode and results in uiState outlive a
     * configuration change that recreates the Activity.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun providerViewBinding() = ActivityLoginArtisanBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor() = true

    override fun isBindEventBusHere() = true

    override fun isSliderEnabled() = false

    override fun getOverridePendingTransitionMode() = RKTransitionMode.FADE

    override fun initView() {
        AgreementComponent.setAgreementTextWithColor(
            viewBind.agreement, "我已阅读并同意", "#4663ff"
        )
        // SMS mode is requested before the collectors start, so the SMS form is the first layout
        // change applies.
        viewModel.switchType(ViewState.SMS)
        observeData()
        bindListener()
        showAgreeImage()
        showBack()
        // bindListener has already attached the phone watcher, so this setText fires onTextChanged
        // and sets the button state for the cached phone number at once.
        viewBind.etMobile.apply {
            setText(LoginCache.getInstance().userName)
            setSelection(length())
            setClearIconVisible(false)
        }
    }

    /** 监听 ViewModel 的数据变化 */
    private fun observeData() {
        // 页面切换
        lifecycleScope.launchWhenCreated {
            // Runs only when the mode really changes. The button state is recomputed first because
            // PASSWORD mode adds the six-character password rule.
            viewModel.uiState.map { it.viewState }.distinctUntilChanged().collect {
                setLoginButtonState()
                change(it)
            }
        }
        // 验证码
        lifecycleScope.launchWhenCreated {
            // A null codeBean means no result yet and is skipped. A sendId opens the code screen
            // with the phone number as it is now in the field. An error with code 10103003 shows
            // no toast, and any other error shows its own message or the fallback. If a bean
            // carries both fields, both branches run.
            viewModel.uiState.map { it.codeBean }.distinctUntilChanged().collect {
                if (it != null) {
                    LoadingDialog.dismiss()
                    it.sendId?.let { sendId ->
                        showActivityToast(this@ArtisanLoginActivity, "已获取短信验证码")
                        ArtisanLoginCodeActivity.start(
                            activity, viewBind.etMobile.text.toString(), sendId, null
                        )
                    }
                    it.error?.takeIf { it.code != "10103003" }?.let { bean ->
                        showActivityToast(this@ArtisanLoginActivity, bean.errorMsg ?: "获取验证码失败")
                    }
                }
            }
        }
        // 普通登录
        lifecycleScope.launchWhenCreated {
            // Any non-null result closes the dialog. A token goes to
            // LoginManager.handleAuthorized, and an error shows its message or the fallback.
            // Because of distinctUntilChanged, a result equal to the previous one is not handled
            // again.
            viewModel.uiState.map { it.loginBean }.distinctUntilChanged().collect {
                it?.apply {
                    LoadingDialog.dismiss()
                    accessToken?.let {
                        LoadingDialog.dismiss()
                        LoginManager.handleAuthorized(activity, it)
                    }
                    error?.let {
                        showActivityToast(this@ArtisanLoginActivity, it.errorMsg ?: "登录失败")
                    }
                }
            }
        }
        // 三方登录
        lifecycleScope.launchWhenCreated {
            // Handles the result of bindThirdAuth, which the WeChat click handler starts. The
            // dialog closes and the token path matches password login.
            viewModel.uiState.map { it.authLogin }.distinctUntilChanged().collect {
                it?.apply {
                    LoadingDialog.dismiss()
                    accessToken?.let {
                        LoadingDialog.dismiss()
                        LoginManager.handleAuthorized(activity, it)
                    }
                    error?.let {
                        // Code 10302002 opens the binding screen instead of showing a toast. When
                        // authPo is null, an empty ThirdAuthPo is passed on.
                        if (it.code == "10302002") {
                            ArtisanAuthBindingActivity.start(activity, authPo ?: ThirdAuthPo())
                        } else {
                            showActivityToast(this@ArtisanLoginActivity, it.errorMsg ?: "获取验证码失败")
                        }
                    }
                }
            }
        }
    }

    /** 设置登录按钮的状态 */
    private fun setLoginButtonState() {
        // Both branches apply the same shadow; only the background drawable and the enabled flag
        // depend on checkLoginButton.
        when {
            checkLoginButton() -> {
                viewBind.btGetCode.setBackgroundResource(R.drawable.bg_gradation_artisan)
                viewBind.btGetCode.isEnabled = true
                viewBind.btGetCode.applyElevationShadow(40, Color.parseColor("#ff7b3d"), Color.parseColor("#ff7b3d"), 45)
            }
            else -> {
                viewBind.btGetCode.setBackgroundResource(R.drawable.bg_gradation_artisan_transparent)
                viewBind.btGetCode.isEnabled = false
                viewBind.btGetCode.applyElevationShadow(40, Color.parseColor("#ff7b3d"), Color.parseColor("#ff7b3d"), 45)
            }
        }
    }

    /** 显示同意状态 */
    private fun showAgreeImage() {
        // Any isAgreed value other than true shows the unchecked icon.
        viewBind.agree.setImageResource(
            when (SettingsCache.getInstance().isAgreed) {
                true -> R.mipmap.xuanzhong
                else -> R.mipmap.icon_weixuan
            }
        )
    }

    /**
     * The shared back view stays GONE with an empty click handler, so leaving this screen goes
     * through onBackPressed.
     */
    private fun showBack() {
        findViewById<ImageView>(R.id.back).apply {
            visibility = View.GONE
            setImageResource(R.mipmap.guanbi)
            setOnIntervalClickListener { }
        }
    }

    private fun bindListener() {
        viewBind.loginTitle.setOnClickListener(DebugEntryClickListener())
        viewBind.eyePwd.setOnClickListener { togglePasswordVisibility(it) }
        // 忘记密码
        viewBind.tvForgotPassword.setOnIntervalClickListener {
            // checkAgree returns true when the user has not agreed, and it has already shown its
            // toast, so the handler simply returns.
            if (checkAgree()) return@setOnIntervalClickListener
            ForgetActivity.start(
                activity, viewBind.etMobile.text.toString().trim()
            )
        }
        // 切换密码登录
        viewBind.tvPasswordLogin.setOnIntervalClickListener {
            viewModel.switchType(ViewState.PASSWORD)
        }
        // 切换验证码登录
        viewBind.tvSmsLogin.setOnIntervalClickListener {
            viewModel.switchType(ViewState.SMS)
        }
        // 获取验证码和登录
        viewBind.btGetCode.setOnIntervalClickListener {
            // Phone validity is checked before agreement. An invalid number shows the field's hint
            // text as the toast.
            val phone = viewBind.etMobile.text.toString().trim()
            if (!RKProjectUtil().checkPhoneNumber(phone)) {
                showActivityToast(this@ArtisanLoginActivity, viewBind.etMobile.hint.toString())
                return@setOnIntervalClickListener
            }
            if (checkAgree()) return@setOnIntervalClickListener
            // The enabled state already reflects these rules, but they are checked again on click.
            // For example, a five-character password shows the length toast, while six characters
            // start the login.
            when (viewModel.uiState.value.viewState) {
                ViewState.SMS -> {
                    LoadingDialog.show(activity, R.string.acquire)
                    viewModel.sendSmsCode(phone)
                }
                ViewState.PASSWORD -> {
                    val pwd = viewBind.etPassword.text.toString().trim()
                    if (pwd.isBlank()) {
                        showActivityToast(this@ArtisanLoginActivity, viewBind.etPassword.hint.toString())
                    } else if (pwd.length < 6) {
                        showActivityToast(this@ArtisanLoginActivity, "密码不能小于6位")
                    } else {
                        LoadingDialog.show(activity, R.string.register_log)
                        viewModel.loginWithPassword(phone, pwd)
                    }
                }
            }
        }
        viewBind.weChat.setOnIntervalClickListener {
            if (checkAgree()) return@setOnIntervalClickListener
            // Only onAuthSuccess is overridden. Its ThirdAuthPo goes to bindThirdAuth, and the
            // result comes back through the authLogin collector.
            UMShareAPI.get(activity).getPlatformInfo(
                activity, SHARE_MEDIA.WEIXIN,
                object : ThirdAuthListener() {
                    override fun onAuthSuccess(authPo: ThirdAuthPo) {
                        LoadingDialog.show(activity, R.string.register_log)
                        viewModel.bindThirdAuth(authPo)
                    }
                })
        }
        // Recomputes the button state on every edit, including the programmatic setText in
        // initView.
        viewBind.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonState()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        viewBind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonState()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Flips the persisted agreement flag, then redraws the icon from the cache so the two stay
        // in step.
        viewBind.agreeLayout.setOnIntervalClickListener {
            SettingsCache.getInstance().toggleAgreement()
            showAgreeImage()
        }
        // Opens the replace-mobile flow with ReplaceUserType.OLD.
        viewBind.btReplaceMobile.setOnIntervalClickListener {
            ArtisanReplaceMobileActivity.start(
                activity, ReplaceUserType.OLD
            )
        }
    }

    /** 切换密码显示 */
    private fun togglePasswordVisibility(view: View) {
        // binding is flipped here and read as the show-password flag. When it is true, the text
        // is shown plain with the open-eye icon.
        viewModel.binding = !viewModel.binding
        if (viewModel.binding) {
            viewBind.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            viewBind.eyePwd.setImageResource(R.mipmap.my_icon_eye)
        } else {
            viewBind.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            viewBind.eyePwd.setImageResource(R.mipmap.artisan_05)
        }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text.
        viewBind.etPassword.text?.let { text ->
            viewBind.etPassword.setSelection(text.length)
        }
    }

    private fun change(viewState: ViewState) {
        // The password row and the password-mode link appear only when systemAmbient is 2 or 3.
        // Any other value hides both in either mode. Any LoginType other than SMS or PASSWORD
        // leaves the layout unchanged.
        when (viewState) {
            ViewState.SMS -> {
                when (DebugCache.getInstance().systemAmbient) {
                    2, 3 -> {
                        viewBind.llPassword.visibility = View.GONE
                        viewBind.tvPasswordLogin.visibility = View.VISIBLE
                    }
                    else -> {
                        viewBind.llPassword.visibility = View.GONE
                        viewBind.tvPasswordLogin.visibility = View.GONE
                    }
                }
                viewBind.llSmsLogin.visibility = View.GONE
                viewBind.btGetCode.setText("获取短信验证码")
                viewBind.tvMessage.visibility = View.VISIBLE
            }
            ViewState.PASSWORD -> {
                when (DebugCache.getInstance().systemAmbient) {
                    2, 3 -> {
                        viewBind.llPassword.visibility = View.VISIBLE
                        viewBind.tvPasswordLogin.visibility = View.GONE
                    }
                    else -> {
                        viewBind.llPassword.visibility = View.GONE
                        viewBind.tvPasswordLogin.visibility = View.GONE
                    }
                }
                viewBind.llSmsLogin.visibility = View.VISIBLE
                viewBind.btGetCode.setText("登录")
                viewBind.tvMessage.visibility = View.GONE
            }
            else -> {}
        }
    }

    // 判断是否同意协议，如果未同意则Toast提示用户
    private fun checkAgree(): Boolean {
        // Returns true to mean stop. Callers return early on true, after the toast has been shown
        // here.
        if (!SettingsCache.getInstance().isAgreed) {
            showActivityToast(this@ArtisanLoginActivity, "登录前请先阅读并同意协议")
            return true
        }
        return false
    }

    /** 检查登录按钮（获取验证码）是否可以点击 */
    private fun checkLoginButton(): Boolean {
        // The phone text is not trimmed here, so a leading space makes an 11-digit number 12
        // characters long and keeps the button disabled. An 11-digit number that checkPhoneNumber
        // accepts enables the button in SMS mode. In PASSWORD mode, a trimmed password under 6
        // characters, such as "abc12", still disables it.
        val phone = viewBind.etMobile.text.toString()
        return when {
            phone.length != 11 -> false
            !RKProjectUtil().checkPhoneNumber(phone) -> false
            else -> {
                val pwd = viewBind.etPassword.text.toString().trim()
            // 如果是密码登录，额外检查密码是否满足长度要求
                !(viewModel.uiState.value.viewState == ViewState.PASSWORD && pwd.length < 6)
            }
        }
    }

    override fun onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast and records the time. A
        // second press within 2000 ms, for example 1500 ms later, finishes every Activity through
        // RKAppManager. super is never called, so a single press never closes the screen.
        val mNowTime = System.currentTimeMillis()
        if ((mNowTime - mExitTime) > 2000) {//大于2秒
            ToastUtil.show(activity, R.string.exit_procedure)
            mExitTime = System.currentTimeMillis()
        } else {
            RKAppManager.getAppManager().finishAllActivity()
        }
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: ApiChangeEvent) {
        // Delivered on the main thread. It re-applies change for the current mode so the
        // systemAmbient-dependent visibility is laid out again.
        change(viewModel.uiState.value.viewState)
    }
}
