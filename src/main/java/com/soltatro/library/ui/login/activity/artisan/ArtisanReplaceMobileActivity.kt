/*
 * Runs the phone-rebinding screen in one of two modes, OLD (enter the previously bound number) or
 * NEW (enter the new number), with the mode handed to the view model from the intent. One button
 * does different work per mode: in OLD it looks up the user id for the entered number, and in NEW
 * it validates the number and requests an SMS code. Three coroutines collect uiState: one relabels
 * the screen for the mode, one opens the information screen from the user-id result, and one
 * forwards to code entry from the SMS result. The click shows the loading dialog, and these result
 * collectors dismiss it.
 */
package com.soltatro.library.ui.login.activity.artisan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.LoadingDialog
import app.image.adapter.applyElevationShadow
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityReplaceMobileArtisanBinding
import com.soltatro.library.login.LoginViewModel
import com.soltatro.library.login.ReplaceUserType as ReplaceViewState
import com.soltatro.library.login.NewMobileBean as SendNewBean
import com.soltatro.library.login.UserIdBean
import com.ruking.frame.library.utils.RKProjectUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * 功能描述: 手机号换绑界面（输入原手机号或新手机号）
 */
class ArtisanReplaceMobileActivity : BaseViewBindActivity<ActivityReplaceMobileArtisanBinding>() {
    /**
     * Scoped to this activity; its uiState carries the three fields observed below:
     * replaceViewState, userId and sendNew.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * The mode travels as the enum name string, and po is read back with getSerializableExtra only
     * after an SMS code has been sent in NEW mode.
     */
    companion object {
        // 静态跳转方法：调用者可根据需求设置用户信息
        fun start(
            activity: Activity,
            replaceViewState: ReplaceViewState,
            po: AccUserUpdateMobileInsertPo? = null
        ) {
            val intent = Intent(activity, ArtisanReplaceMobileActivity::class.java).apply {
                putExtra("view_state", replaceViewState.name)
                putExtra("po", po)  // 传递换绑参数
            }
            activity.startActivity(intent)
        }
    }
    override fun providerViewBinding() = ActivityReplaceMobileArtisanBinding.inflate(layoutInflater)
    override fun initView() {
        try {  // 确保在视图初始化时从 Intent 读取状态
            // A missing extra falls back to OLD. An unknown name makes valueOf throw; the empty
            // catch then swallows it, so replaceInformation is never called and the view model's
            // state is left as it was.
            val stateName = intent.getStringExtra("view_state") ?: ReplaceViewState.OLD.name // 默认值
            val replaceViewState = ReplaceViewState.valueOf(stateName)
             // This must run before observeData, so the first emission of replaceViewState already
             // reflects the intent.
             viewModel.replaceInformation(replaceViewState)
        } catch (_: Exception) {

        }

        showBack()
        bindListener() // 绑定事件监听
        // Runs once before any typing, so an empty field starts with the button disabled.
        setLoginButtonState() // 更新登录按钮状态
        observeData() // 监听 ViewModel 数据变化
    }

    /**
     * 绑定事件监听
     */
    private fun bindListener() {
        viewBind.btGetCode.setOnIntervalClickListener {
            // A null state here is the case where initView could not set a mode; it produces the
            // "未知状态" toast and no request.
            val type: ReplaceViewState? = viewModel.uiState.value.replaceViewState
            // 检查状态不为空
            if (type == null) {
                showActivityToast(this, "未知状态")
            } else if (type == ReplaceViewState.OLD) {  // 旧手机号逻辑
                val mobile = viewBind.etMobile.text.toString()
                LoadingDialog.show(activity, R.string.acquire)
                // The OLD branch sends the text without its own format check. The button can only
                // be clicked when checkLoginButton passed on the last edit.
                viewModel.fetchUserId(mobile)
            } else if (type == ReplaceViewState.NEW) {  // 新手机号逻辑
                val mobile = viewBind.etMobile.text.toString()
                // A ten-digit entry such as "1381234567" fails the length test and gets the toast
                // without any request or loading dialog.
                if (mobile.isBlank() || mobile.length != 11 || !RKProjectUtil().checkPhoneNumber(mobile)) {
                    showActivityToast(this, "请输入正确的手机号")
                    return@setOnIntervalClickListener
                }
                LoadingDialog.show(activity, R.string.acquire)
                viewModel.sendSmsCode(mobile)
            }
        }

        viewBind.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit re-evaluates the button, so it enables the moment the eleventh valid
                // digit is typed.
                setLoginButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * 检查是否满足登录条件
     */
    private fun checkLoginButton(): Boolean {
        val mobile = viewBind.etMobile.text.toString()
        // For "13812345678", the length is 11 and checkPhoneNumber gives the final decision. A
        // 12-character entry is rejected before that call.
        return mobile.length == 11 && RKProjectUtil().checkPhoneNumber(mobile)
    }

    /**
     * 观察 ViewModel 的数据变化
     */
    private fun observeData() {
        // 观察 回调类型
        lifecycleScope.launch {
            // mapNotNull skips the states before a mode is set, and distinctUntilChanged keeps
            // unrelated uiState updates from rewriting the labels.
            viewModel.uiState.mapNotNull { it.replaceViewState }.distinctUntilChanged()
                .collect { replaceViewState: ReplaceViewState ->
                    when (replaceViewState) {
                        ReplaceViewState.OLD -> {
                            viewBind.tvTitle.text = "手机换绑申诉"
                            viewBind.tvMessage.text = "输入你原来绑定的11位手机号"
                            viewBind.btGetCode.text = "下一步"
                        }

                        ReplaceViewState.NEW -> {
                            viewBind.tvTitle.text = "新手机号预填"
                            viewBind.tvMessage.text = "填写未注册的新11位手机号码"
                            viewBind.btGetCode.text = "获取短信验证码"
                        }
                    }
                }
        }

        // 观察 UserId变化
        lifecycleScope.launch {
            // Equal UserIdBean values are dropped, so other uiState updates do not reopen the
            // information screen.
            viewModel.uiState.map { it.userId }.distinctUntilChanged()
                .collect { userIdBean: UserIdBean? ->
                    LoadingDialog.dismiss()
                    // 检查实体不为空
                    if (userIdBean == null) return@collect
                    // 检查UserId不为空
                    val userId = userIdBean.userId
                    // userId and error are checked independently, so a bean carrying both opens
                    // the next screen and also shows the toast.
                    if (userId != null) {
                        ArtisanReplaceInformationActivity.start(activity, userId)
                    }
                    // 检查错误不为空
                    val error = userIdBean.error
                    if (error != null) {
                        // Falls back to a fixed message when the error has no text.
                        val errorMessage = error.errorMsg ?: "获取账户信息失败"
                        showActivityToast(this@ArtisanReplaceMobileActivity, errorMessage)
                    }
                }
        }

        // 观察 短信验证码发送结果变化
        lifecycleScope.launch {
            // The first emission is usually null, so the dialog is dismissed and nothing else
            // happens. A later bean that is equal to the previous one is dropped and does not
            // start code entry twice.
            viewModel.uiState.map { it.sendNew }.distinctUntilChanged()
                .collect { sendNewBean: SendNewBean? ->
                    LoadingDialog.dismiss()
                    // 检查实体不为空
                    if (sendNewBean == null) return@collect
                    // 检查短信验证码 ID 不为空
                    val sendId = sendNewBean.sendId
                    // The new number written into po and passed on is whatever the field contains
                    // when this result arrives.
                    if (sendId != null) {
                        // 换绑参数
                        val po = try {  // 从 Intent 获取换绑参数
                            // as? gives null for a missing extra or an extra of another type, and
                            // the catch turns a read failure into null. Both cases end in the
                            // "未获取到个人信息" toast.
                            intent.getSerializableExtra("po") as? AccUserUpdateMobileInsertPo
                        } catch (_: Exception) { null }
                        
                        // 检查换绑参数是否存在
                        if (po == null) {
                            showActivityToast(this@ArtisanReplaceMobileActivity, "未获取到个人信息")
                        } else {
                            // 设置新手机号码
                            po.newMobile = viewBind.etMobile.text.toString()
                            
                            // 显示验证码发送成功提示
                            showActivityToast(this@ArtisanReplaceMobileActivity, "已获取短信验证码")
                            
                            // 跳转到验证码输入页面
                            ArtisanLoginCodeActivity.start(
                                activity,                // 当前Activity上下文
                                viewBind.etMobile.text.toString(), // 输入的手机号
                                sendId,                  // 短信验证码ID
                                mobileUpdatePo = po      // 包含新手机号的换绑参数
                            )
                        }
                    }
                    // 检查错误不为空
                    val error = sendNewBean.error
                    // As with the user-id result, an error is reported even when a sendId was also
                    // present.
                    if (error != null) {
                        val errorMessage = error.errorMsg ?: "验证码发送失败"
                        showActivityToast(this@ArtisanReplaceMobileActivity, errorMessage)
                    }
                }
        }

    }

    /**
     * 更新登录按钮状态
     */
    private fun setLoginButtonState() {
        // Both branches apply the same shadow arguments, so only the background drawable and
        // isEnabled differ between the two states.
        if (checkLoginButton()) {
            viewBind.btGetCode.setBackgroundResource(R.drawable.bg_gradation_artisan) // 启用状态的背景
            viewBind.btGetCode.isEnabled = true
            viewBind.btGetCode.applyElevationShadow(40, Color.parseColor("#ff7b3d"),Color.parseColor("#ff7b3d"),45) // 启用状态下的阴影

        } else {
            // 禁用状态的背景
            viewBind.btGetCode.setBackgroundResource(R.drawable.bg_gradation_artisan_transparent)
            viewBind.btGetCode.isEnabled = false
            viewBind.btGetCode.applyElevationShadow(40, Color.parseColor("#ff7b3d"),Color.parseColor("#ff7b3d"),45) // 禁用状态下的阴影

        }
    }
    /**
     * 显示返回按钮并设置点击事件
     */
    private fun showBack() {
        // This looks the view up by id instead of through viewBind, so the layout must contain a
        // view with id back.
        val back = findViewById<ImageView>(R.id.back)
        back.setImageResource(R.mipmap.icon_back_black)
        back.visibility = View.VISIBLE
        back.setOnIntervalClickListener { onBackPressed() }
    }
}
