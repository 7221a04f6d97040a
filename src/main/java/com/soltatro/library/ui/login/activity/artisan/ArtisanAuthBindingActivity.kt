/*
 * Lets a user attach a third-party authorization to an account, either by requesting an SMS code
 * or by logging in with mobile number and password. The caller stores a ThirdAuthPo as JSON in the
 * "data" extra. The password path reads that JSON back as BindOldUserPo, and the SMS path reads it
 * as ThirdAuthPo to hand to ArtisanLoginCodeActivity. Text watchers and the view-state collector
 * both re-run checkLoginButton to enable or disable the single action button. Three collectors on
 * uiState handle mode changes, code results and login results, and the last two close the loading
 * dialog that the button opened.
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
import com.soltatro.framework.cache.LoginCache
import app.dialog.LoadingDialog
import app.image.adapter.applyElevationShadow
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.user.po.BindOldUserPo
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityAuthBindingArtisanBinding
import com.soltatro.library.login.session.LoginManager
import com.soltatro.library.login.LoginType
import com.soltatro.library.login.LoginViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ruking.frame.library.utils.RKProjectUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ArtisanAuthBindingActivity : BaseViewBindActivity<ActivityAuthBindingArtisanBinding>() {

    /**
     * Shared state for the screen: uiState carries viewState, codeBean and loginBean, and the
     * binding flag is used here only to track whether the password is shown as plain text.
     */
    private val viewModel: LoginViewModel by viewModels()


    companion object {
        // Gson-serializes the auth data into the "data" extra, which both the SMS and the password
        // paths read back later.
        fun start(activity: Activity, data: ThirdAuthPo) {
            val intent = Intent(activity, ArtisanAuthBindingActivity::class.java)
            intent.putExtra("data", Gson().toJson(data))
            activity.startActivity(intent)
        }
    }

    override fun providerViewBinding(): ActivityAuthBindingArtisanBinding {
        return ActivityAuthBindingArtisanBinding.inflate(layoutInflater)
    }

    /**
     * Collectors and listeners are registered before the mobile field is prefilled, so the
     * prefilled text goes through the watcher and sets the initial button state.
     */
    override fun initView() {
        observeData()
        bindListener()
        showBack()
        viewBind.etMobile.apply {
            setText(LoginCache.getInstance().getUserName())
            // Places the cursor after the cached user name.
            setSelection(length())
            setClearIconVisible(false)
        }
    }

    private fun bindListener() {
        // Each keystroke in the mobile field re-evaluates whether the action button is enabled.
        viewBind.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonState()
            }
        })
        // The password length also affects the button, but only in PASSWORD mode.
        viewBind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonState()
            }
        })
        viewBind.eyePwd.setOnClickListener {
            // Flips the flag first, so true means the password is now shown as plain text with the
            // open-eye icon.
            viewModel.binding = !viewModel.binding
            if (viewModel.binding) {
                viewBind.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                viewBind.eyePwd.setImageResource(R.mipmap.my_icon_eye)
            } else {
                viewBind.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                viewBind.eyePwd.setImageResource(R.mipmap.artisan_05)
            }
            // Moves the cursor back to the end after the transformation is swapped.
            viewBind.etPassword.text?.let {
                viewBind.etPassword.setSelection(it.length)
            }
        }

        // Toggles between PASSWORD and SMS, and any other view state switches to PASSWORD.
        viewBind.tvPasswordLogin.setOnIntervalClickListener {
            val type = viewModel.uiState.value.viewState
            viewModel.switchType(if ( type== LoginType.PASSWORD)LoginType.SMS else LoginType.PASSWORD)
        }
        // One button does both jobs: in SMS mode it requests a code, and in PASSWORD mode it logs
        // in. Either way the phone number is checked first, and the field's hint is shown as the
        // error.
        viewBind.btGetCode.setOnIntervalClickListener {
            val mobile = viewBind.etMobile.text.toString().trim()
            if (!RKProjectUtil().checkPhoneNumber(mobile)) {
                showActivityToast(this, viewBind.etMobile.hint.toString())
                return@setOnIntervalClickListener
            }
            when ( viewModel.uiState.value.viewState) {
                LoginType.SMS -> {
                    // The dialog stays open until the codeBean collector dismisses it.
                    LoadingDialog.show(activity,R.string.acquire)
                    viewModel.sendSmsCode(mobile)
                }

                LoginType.PASSWORD -> {
                    val password = viewBind.etPassword.text.toString().trim()
                    if (password.isBlank()) {
                        showActivityToast(this, viewBind.etPassword.hint.toString())
                        return@setOnIntervalClickListener
                    }
                    // For example, a trimmed password of "abc12" has length 5 and is rejected with
                    // a toast.
                    if (password.length < 6) {
                        showActivityToast(this, "密码不能小于6位")
                        return@setOnIntervalClickListener
                    }

                    // The ThirdAuthPo JSON is parsed as BindOldUserPo, so fields with matching
                    // names carry over. The user name and password from the inputs then overwrite
                    // theirs.
                    val type = object : TypeToken<BindOldUserPo>() {}.type
                    val po: BindOldUserPo =  Gson().fromJson(intent.getStringExtra("data"), type)
                    po.userName = viewBind.etMobile.text.toString().trim()
                    po.password = viewBind.etPassword.text.toString().trim()

                    // Closed by the loginBean collector once a login result arrives.
                    LoadingDialog.show(activity,R.string.register_log)
                    viewModel.bindOldUser(mobile,po)
                }

                else -> {}
            }
        }
    }
    /**
     * Returns true only for an untrimmed mobile of exactly 11 characters that passes
     * checkPhoneNumber and, in PASSWORD mode, a trimmed password of at least 6 characters. For
     * example, a valid number with password "abc12" gives false in PASSWORD mode and true in SMS
     * mode.
     */
    private fun checkLoginButton() :Boolean{
        val mobile = viewBind.etMobile.text.toString()
        if (mobile.length != 11) {
            return false
        }
        val checkPhone = RKProjectUtil().checkPhoneNumber(mobile)
        if (!checkPhone) {
            return false
        }
        val password = viewBind.etPassword.text.toString().trim()
        if (viewModel.uiState.value.viewState== LoginType.PASSWORD
            &&password.length < 6) {
            return false
        }
        return true

    }

    private fun observeData(){
        // launchWhenStarted pauses collection while the screen is stopped, and
        // distinctUntilChanged keeps the UI from being redrawn for unchanged modes.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState
                .map{ it.viewState }
                .distinctUntilChanged()
                .collect{
                    // Re-checked on every mode change because the password rule applies only in
                    // PASSWORD mode.
                    setLoginButtonState()
                    when(it){
                        LoginType.SMS -> {
                            viewBind.llPassword.visibility =  View.GONE
                            viewBind.tvPasswordLogin.text = "密码登录"
                            viewBind.btGetCode.text = "获取短信验证码"
                            viewBind.tvMessage.visibility = View.VISIBLE
                        }

                        LoginType.PASSWORD -> {
                            viewBind.llPassword.visibility =  View.VISIBLE
                            viewBind.tvPasswordLogin.text = "短信登录"
                            viewBind.btGetCode.text = "登录"
                            viewBind.tvMessage.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.uiState
                .map{ it.codeBean }
                .distinctUntilChanged()
                .collect{
                    // A null codeBean means no result yet. Any non-null result closes the dialog
                    // opened by the SMS request.
                    it?.let {
                        LoadingDialog.dismiss()
                        it.sendId?.let { sendId ->
                            var po : ThirdAuthPo?= null
                            // If parsing fails, po stays null and is passed on as null.
                            try {
                                val type = object : TypeToken<ThirdAuthPo>() {}.type
                                po =  Gson().fromJson(intent.getStringExtra("data"), type)

                            }catch (e:Exception){

                            }
                            showActivityToast(this@ArtisanAuthBindingActivity,"已获取短信验证码")

                            // The number sent on is the field's text at this moment, untrimmed.
                            ArtisanLoginCodeActivity.start(activity,viewBind.etMobile.text.toString(),sendId, po)
                        }
                        it.error?.let {
                            showActivityToast(this@ArtisanAuthBindingActivity,it.errorMsg ?: "获取验证码失败")
                        }
                    }
                }
        }
        lifecycleScope.launchWhenStarted {
            // A token hands off to LoginManager.handleAuthorized. An error shows its message, or a
            // fallback text when errorMsg is null.
            viewModel.uiState
                .map{ it.loginBean }
                .distinctUntilChanged()
                .collect{
                    it?.let {
                        LoadingDialog.dismiss()
                        it.accessToken?.let {
                            LoginManager.handleAuthorized(activity, it)
                        }
                        it.error?.let {
                            showActivityToast(this@ArtisanAuthBindingActivity,it.errorMsg ?: "登录失败")
                        }
                    }
                }
        }

    }

    /**
     * Both branches apply the same shadow settings, and only the background and the enabled state
     * differ.
     */
    private fun setLoginButtonState() {
        if (checkLoginButton()) {
            viewBind.btGetCode.setBackgroundResource(R.drawable.bg_gradation_artisan)
            viewBind.btGetCode.isEnabled = true
            viewBind.btGetCode.applyElevationShadow(
                40,
                Color.parseColor("#ff7b3d"),
                Color.parseColor("#ff7b3d"),
                45
            )
        } else {
            viewBind.btGetCode.setBackgroundResource(R.drawable.bg_gradation_artisan_transparent)
            viewBind.btGetCode.isEnabled = false
            viewBind.btGetCode.applyElevationShadow(
                40,
                Color.parseColor("#ff7b3d"),
                Color.parseColor("#ff7b3d"),
                45
            )
        }
    }

    private fun showBack(){
        // Finds the back ImageView by id in the current content view, shows it with the black icon
        // and routes taps to onBackPressed.
        findViewById<ImageView>(R.id.back).let {
            it.visibility = View.VISIBLE
            it.setImageResource(R.mipmap.icon_back_black)
            it.setOnIntervalClickListener {
                onBackPressed()
            }
        }
    }
}
