/*
 * Shows a phone-number form that completes a third-party sign-in, given as a ThirdAuthPo, either
 * by requesting an SMS code or by submitting a password through bindOldUser. The Launcher puts the
 * serialized ThirdAuthPo into the "data" extra. initView starts three collectors on
 * LoginViewModel.uiState and wires up the inputs. Each click shows a loading dialog and calls the
 * ViewModel. The matching collector closes the dialog and then opens LoginCodeActivity2, hands the
 * token to LoginManager, or shows the error. The state of btGetCode is recomputed after every
 * keystroke and every mode switch.
 */
package com.soltatro.library.ui.login.activity.bind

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
import app.base.page.SmartRefreshActivity
import app.dialog.LoadingDialog
import app.image.adapter.applyElevationShadow
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.network.bean.user.po.BindOldUserPo
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityAuthBindingAppBinding
import com.soltatro.library.login.LoginType
import com.soltatro.library.login.LoginViewModel
import com.soltatro.library.login.session.LoginManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ruking.frame.library.utils.RKProjectUtil
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthBindingActivity2 : SmartRefreshActivity<ActivityAuthBindingAppBinding>() {

    companion object Launcher {
        fun start(
            activity: Activity,
            data: ThirdAuthPo,
        ) {
            val intent = Intent(activity, AuthBindingActivity2::class.java)
            // The same JSON string is later parsed both as ThirdAuthPo and as BindOldUserPo, so
            // Gson fills only the BindOldUserPo fields whose names match.
            intent.putExtra("data", Gson().toJson(data))
            activity.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate; holds the login mode, the request
     * results and the password-visibility flag.
     */
    private val viewModel by viewModels<LoginViewModel>()

    override fun initView() {
        //收集viewModel状态
        observeData()
        // Watchers are attached before the cached user name is written below, so that setText
        // already runs updateLoginButton and the button starts in the right state.
        bindInputListeners()
        initBackButton()

        //初始化登录表单
        binding.etMobile.apply {
            setText(LoginCache.getInstance().userName)
            setSelection(length())
            setClearIconVisible(false)
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Each collector maps one field of uiState; distinctUntilChanged skips a value equal
            // to the previous one.
            viewModel.uiState.map { it.viewState }.distinctUntilChanged().collect {
                // Runs before the views change, but isFormValid reads uiState.value, which already
                // holds the new mode, so switching to PASSWORD with a 5-character password
                // disables the button.
                updateLoginButton()
                when (it) {
                    LoginType.SMS -> {
                        binding.llPassword.visibility = View.GONE
                        binding.tvPasswordLogin.text = "密码登录"
                        binding.btGetCode.text = "获取短信验证码"
                        binding.tvMessage.visibility = View.VISIBLE
                    }

                    LoginType.PASSWORD -> {
                        binding.llPassword.visibility = View.VISIBLE
                        binding.tvPasswordLogin.text = "短信登录"
                        binding.btGetCode.text = "登录"
                        binding.tvMessage.visibility = View.GONE
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.codeBean }.distinctUntilChanged().collect {
                // A null codeBean is ignored; otherwise the loading dialog opened by the SMS click
                // is closed.
                if (it != null) {
                    LoadingDialog.dismiss()
                    if (it.sendId != null) {
                        var po: ThirdAuthPo? = null
                        // A parse failure is swallowed and po stays null, so the code screen still
                        // opens, just without the third-party data.
                        try {
                            po = Gson().fromJson<ThirdAuthPo>(
                                intent.getStringExtra("data"),
                                object : TypeToken<ThirdAuthPo>() {
                                }.type
                            )
                        } catch (_: Exception) {

                        }
                        showActivityToast("已获取短信验证码")
                        // Passes the untrimmed phone text, while sendSmsCode received the trimmed
                        // one.
                        LoginCodeActivity2.start(
                            activity,
                            binding.etMobile.text.toString(),
                            it.sendId!!,
                            po
                        )
                    }
                    // Checked separately from sendId, so a bean carrying both opens the code
                    // screen and also shows the error.
                    if (it.error != null) {
                        showActivityToast(it.error?.errorMsg ?: "获取验证码失败")
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.loginBean }.distinctUntilChanged().collect { it ->
                if (it != null) {
                    LoadingDialog.dismiss()
                    // A non-null token finishes sign-in through LoginManager; the error check is
                    // independent and falls back to a fixed message when errorMsg is null.
                    if (it.accessToken != null)
                        LoginManager.handleAuthorized(activity, it.accessToken!!)
                    if (it.error != null) {
                        showActivityToast(it.error?.errorMsg ?: "登录失败")
                    }
                }
            }
        }
    }

    //表单校验
    private fun isFormValid(): Boolean {
        // Example: 11 digits that pass checkPhoneNumber give true in SMS mode whatever the
        // password field holds.
        val phone = binding.etMobile.text.toString()
        if (phone.length != 11) return false
        if (!RKProjectUtil().checkPhoneNumber(phone)) return false

        // Trimmed, so leading or trailing spaces do not count toward the 6-character minimum.
        val password = binding.etPassword.text.toString().trim()
        return when (viewModel.uiState.value.viewState) {

            LoginType.PASSWORD -> {
                // 密码登录：密码不能少于6位
                password.length >= 6
            }

            else -> true
        }
    }

    //更新登录按钮
    private fun updateLoginButton() {
        // The valid state gets the gradient background and a shadow value of 40; the invalid state
        // gets flat grey and 0, with the other arguments unchanged.
        if (isFormValid()) {
            binding.btGetCode.setBackgroundResource(R.drawable.bg_gradation_app)
            binding.btGetCode.isEnabled = true
            binding.btGetCode.applyElevationShadow(
                40,
                Color.parseColor("#ff572b"),
                Color.parseColor("#ff572b"),
                45
            )
        } else {
            binding.btGetCode.setBackgroundColor(0xffdddddd.toInt())
            binding.btGetCode.isEnabled = false
            binding.btGetCode.applyElevationShadow(
                0,
                Color.parseColor("#ff572b"),
                Color.parseColor("#ff572b"),
                45
            )
        }
    }

    private fun bindInputListeners() {
        // 手机号输入监听
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any change in either field re-evaluates the whole form, including the other
                // field.
                updateLoginButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 密码输入监听
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateLoginButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 密码可见性切换
        binding.eyePwd.setOnClickListener {
            // The flag is kept in the ViewModel; true shows the password as plain text, false
            // masks it, each with its own icon.
            viewModel.binding = !viewModel.binding
            if (viewModel.binding) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.eyePwd.setImageResource(R.mipmap.my_icon_eye)
            } else {
                binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.eyePwd.setImageResource(R.mipmap.artisan_05)
            }
            // Swapping the transformation method can move the cursor, so it is put back at the
            // end.
            binding.etPassword.text?.let {
                binding.etPassword.setSelection(it.length)
            }
        }

        // Only asks the ViewModel to switch; the viewState collector then updates the views and
        // the button.
        binding.tvPasswordLogin.setOnIntervalClickListener {
            when (viewModel.uiState.value.viewState) {
                LoginType.SMS -> {
                    viewModel.switchType(LoginType.PASSWORD)
                }

                LoginType.PASSWORD -> {
                    viewModel.switchType(LoginType.SMS)
                }

            }
        }

        // 获取验证码/登录按钮点击事件
        binding.btGetCode.setOnIntervalClickListener {
            // Input is checked again on click, and the field hint is used as the toast text when
            // the phone check fails.
            val phone = binding.etMobile.text.toString().trim()

            if (!RKProjectUtil().checkPhoneNumber(phone)) {
                showActivityToast(binding.etMobile.hint.toString())
                return@setOnIntervalClickListener
            }

            when (viewModel.uiState.value.viewState) {
                LoginType.SMS -> {
                    // The dialog stays up until the codeBean collector receives a non-null result.
                    LoadingDialog.show5(activity, R.string.acquire)
                    viewModel.sendSmsCode(phone)
                }

                LoginType.PASSWORD -> {
                    val password = binding.etPassword.text.toString().trim()
                    if (password.isBlank()) {
                        showActivityToast(
                            binding.etPassword.hint.toString()
                        )
                        return@setOnIntervalClickListener
                    }
                    if (password.length < 6) {
                        showActivityToast("密码不能小于6位")
                        return@setOnIntervalClickListener
                    }
                    // Parses the launch extra again, this time as BindOldUserPo, then overwrites
                    // userName and password with the form values.
                    val authPo = Gson().fromJson<BindOldUserPo>(
                        intent.getStringExtra("data"),
                        object : TypeToken<BindOldUserPo>() {
                        }.type
                    )
                    authPo.userName = binding.etMobile.text.toString().trim()
                    authPo.password = binding.etPassword.text.toString().trim()
                    // Closed by the loginBean collector.
                    LoadingDialog.show5(activity, R.string.register_log)
                    viewModel.bindOldUser(phone, authPo)
                }
            }
        }
    }

    private fun initBackButton() {
        // The back view is looked up by id rather than through binding; it is made visible and
        // closes this screen when tapped.
        findViewById<ImageView>(R.id.back).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_back_black)
            setOnIntervalClickListener {
                // 返回上一页
                onBackPressed()
            }
        }
    }

    override fun createBinding(): ActivityAuthBindingAppBinding {
        // Inflates the layout whose views are read through binding in every method above.
        return ActivityAuthBindingAppBinding.inflate(layoutInflater)
    }
}
