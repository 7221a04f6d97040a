/*
 * Shows an SMS-code entry screen used both for logging in and for submitting a mobile-number
 * rebind. start() packs the phone, sendId, optional login data as JSON and optional rebind data
 * into the Intent, and initView hands these to LoginCodeViewModel before anything else reads it. A
 * finished code entry calls viewModel.login together with the image map delivered by a sticky
 * EventBus event. Three collectors on viewModel.uiState each handle one result field (code resend,
 * login, rebind), and each dismisses the loading dialog shown before the request.
 */
package com.soltatro.library.ui.login.activity.bind

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.page.SmartRefreshActivity
import app.dialog.LoadingDialog
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityTip
import app.image.adapter.showActivityToast
import app.util2.KeyboardUtils
import com.soltatro.framework.component.CodeCountDownTimer
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityLoginCodeAppBinding
import com.soltatro.library.login.session.LoginManager
import com.soltatro.library.login.LoginCodeViewModel
import com.google.gson.Gson
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginCodeActivity2 : SmartRefreshActivity<ActivityLoginCodeAppBinding>() {
    /**
     * Set only by onMessage and stays null until that event arrives; it is passed to login
     * unchanged, so a null map reaches the ViewModel.
     */
    private var imageAttrMap: Map<Int, List<ImageAttr>>? = null

    private val viewModel by viewModels<LoginCodeViewModel>()
    /**
     * Lazy, so the timer is built on the first start() in initView, where binding is already in
     * use.
     */
    private val countDown by lazy { CodeCountDownTimer(binding.codeBut, basicsColor = "#999999", secondColor = "#f57341", checkColor = "#f57341") }

    override fun createBinding(): ActivityLoginCodeAppBinding {
        return ActivityLoginCodeAppBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val phoneNumber = intent.getStringExtra("phone")
        val sendId = intent.getStringExtra("sendId")
        val jsonString = intent.getStringExtra("data")
        val po = intent.getSerializableExtra("po")
        // This must run before viewModel.mobile is read for the phone label below.
        viewModel.setArguments(phoneNumber, sendId, jsonString, po)// 给viewModel设置属性
        initBackButton()
        // 显示手机号
        binding.phone.text = viewModel.mobile

        // 自动启动倒计时
        countDown.start()

        // 延迟 300ms 后弹出键盘并聚焦验证码输入框
        lifecycleScope.launch {
            // Because this runs in lifecycleScope, the delayed keyboard call is cancelled if the
            // activity is destroyed within 300ms.
            delay(300)
            KeyboardUtils.showKeyboard(binding.code)
            binding.code.requestFocus()
        }
        bindListeners()
        observeData()
    }

    companion object {
        /**
         * 启动登录验证码页面
         * @param activity 上下文
         * @param phone 手机号
         * @param sendId 验证码ID
         * @param po 登录数据（可选）
         * @param mobilePo 换绑数据（可选）
         */
        fun start(
            activity: Activity,
            phone: String,
            sendId: String,
            po: ThirdAuthPo? = null,
            mobilePo: AccUserUpdateMobileInsertPo? = null
        ) {
            val intent = Intent(activity, LoginCodeActivity2::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("sendId", sendId)
            // The "data" extra is added only when po is non-null, so getStringExtra("data") in
            // initView returns null otherwise.
            po?.let {
                val json = Gson().toJson(it)
                intent.putExtra("data", json)
            }
            // Added even when null; initView reads it back with getSerializableExtra("po").
            intent.putExtra("po", mobilePo)
            activity.startActivity(intent)
        }
    }


    /** 绑定页面监听器 */
    private fun bindListeners() {
        // The dialog opened here is closed by the codeBean collector in observeData.
        binding.codeBut.setOnIntervalClickListener {
            LoadingDialog.show5(activity, R.string.acquire)
            viewModel.sendVerifyCode()
        }

        // Fires once the code view reports its input complete, passing the whole entered code.
        binding.code.setOnTextFinishListener { s, _ -> onCodeFinished(s) }
    }

    /** 验证码输入完成 */
    private fun onCodeFinished(code: CharSequence) {
        // The loading text depends on whether viewModel.mobileUpdatePo is set.
        LoadingDialog.show5(
            activity,
            if (viewModel.mobileUpdatePo == null) R.string.register_log else R.string.register_binding
        ) // 开始加载状态
        // 调用 ViewModel 提交验证码
        viewModel.login(code.toString(), imageAttrMap)
    }

    /** 初始化返回按钮 */
    private fun initBackButton() {
        // Expects the layout to contain an ImageView with id back.
        val btnBack = findViewById<ImageView>(R.id.back)
        btnBack.visibility = View.VISIBLE
        btnBack.setImageResource(R.mipmap.icon_back_black)
        btnBack.setOnIntervalClickListener { onBackPressed() }
    }

    /** 观察 ViewModel 数据流 */
    private fun observeData() {
        // 收集验证码相关的状态
        lifecycleScope.launch {
            // Mapping to codeBean and applying distinctUntilChanged makes this block run only when
            // that field changes, not on unrelated uiState updates.
            viewModel.uiState.map { it.codeBean }.distinctUntilChanged().collect { bean ->
                bean ?: return@collect
                LoadingDialog.dismiss() // 收到数据时先关闭加载状态
                // A non-null sendId is treated as a successful resend, so the countdown restarts.
                bean.sendId?.run {
                    showActivityToast(this@LoginCodeActivity2, "已获取短信验证码")
                    countDown.start()
                }
                bean.error?.let {
                    // Errors with this exact code get no toast, but the dialog has already been
                    // dismissed above.
                    if (it.code != "10103003") {
                        showActivityToast(this@LoginCodeActivity2, it.errorMsg ?: "获取验证码失败")
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.loginBean }.distinctUntilChanged().collect { bean ->
                bean ?: return@collect
                LoadingDialog.dismiss() // 收到数据时先关闭加载状态
                // The token goes to LoginManager, which is the only success handling here.
                bean.accessToken?.let { LoginManager.handleAuthorized(activity, it) }
                bean.error?.let {
                    showActivityToast(this@LoginCodeActivity2, it.errorMsg ?: "登录失败")
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.map { it.bindNew }.distinctUntilChanged().collect { bean ->
                bean ?: return@collect
                LoadingDialog.dismiss()
                bean.success?.let {
                    showActivityTip(this@LoginCodeActivity2, "换绑信息提交成功，请耐心等待审核通过")
                    // Success closes this screen and the two rebinding screens.
                    RKAppManager.getAppManager().finishActivity(LoginCodeActivity2::class.java)
                    RKAppManager.getAppManager().finishActivity(ReplaceInformationActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(ReplaceMobileActivity::class.java)
                }
                bean.error?.let {
                    showActivityToast(this@LoginCodeActivity2, it.errorMsg ?: "换绑失败")
                }
            }
        }
    }

    /**
     * Sticky delivery means a map posted before this activity subscribed is still received; MAIN
     * thread mode keeps the field write on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessage(map: Map<Int, List<ImageAttr>>) {
        imageAttrMap = map
    }

    /**
     * Returns true so this activity takes part in the EventBus binding that onMessage relies on.
     */
    override fun isBindEventBusHere() = true
}
