/*
 * Shows one screen of the change-bound-mobile flow in one of two modes, OLD or NEW, taken from the
 * "view_state" extra that launch writes. initView hands the mode to LoginViewModel, wires up the
 * button and the text watcher, then starts three collectors on the view model's uiState. A button
 * click validates the typed number and asks the view model for a user id (OLD) or a send id (NEW).
 * The matching collector then dismisses the loading dialog and either opens the next screen or
 * shows the error. The mode collector relabels the title, message and button each time the mode
 * changes.
 */
package com.soltatro.library.ui.login.activity.bind

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.base.page.SmartRefreshActivity
import app.dialog.LoadingDialog
import app.image.adapter.applyElevationShadow
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import com.soltatro.framework.cache.LoginCache
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityReplaceMobileAppBinding
import com.soltatro.library.login.LoginViewModel
import com.soltatro.library.login.ReplaceUserType
import com.ruking.frame.library.utils.RKProjectUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * 类名：ReplaceMobileActivity
 * 传入参数：
 * 1.[ReplaceUserType]视图，标识是输入原手机号的提示视图or新手机号填写的视图
 * 功能描述：新换绑 输入手机号 或用于跳转到换绑申诉的页面
 */
class ReplaceMobileActivity : SmartRefreshActivity<ActivityReplaceMobileAppBinding>() {

    companion object {

        /**
         * 启动页面
         */
        fun launch(
            activity: Activity,
            replaceViewState: ReplaceUserType,
            po: AccUserUpdateMobileInsertPo? = null
        ) {
            // Both extras are always written, and po may be null, which the NEW path later reports
            // as missing personal information. The mode is passed as the enum name so that
            // initView can rebuild it with valueOf.
            activity
                .startActivity(
                    Intent(activity, ReplaceMobileActivity::class.java).apply {
                        putExtra("view_state", replaceViewState.name)
                        putExtra("po", po)
                    }
                )
        }

    }

    /**
     * 登录逻辑实现类
     */
    private val viewModelLazy = ViewModelLazy(LoginViewModel::class,
        { viewModelStore }, { defaultViewModelProviderFactory })
    /**
     * Resolved on first access against this activity's store, so every use in the class shares one
     * LoginViewModel instance.
     */
    private val viewModel: LoginViewModel get() = viewModelLazy.value

    /**
     * 绑定视图
     */
    private fun bindViews() {
        // The mode is read at click time rather than captured, so a mode change in the view model
        // applies from the next click.
        binding.btGetCode.setOnIntervalClickListener {
            when(viewModel.uiState.value.replaceViewState){
                // Reached when the view model holds no mode.
                null ->{
                    showActivityToast("未知状态")
                }
                ReplaceUserType.OLD -> {
                    val phone = binding.etMobile.text.toString()
                    // The number must equal the cached user name only while an access token
                    // exists; with no token, any number passes this check. Length is not rechecked
                    // here because the button stays disabled until isPhoneValid passes.
                    if(LoginCache.getInstance().accessToken != null && phone != LoginCache.getInstance().userName){
                        showActivityToast("输入手机号与登录账号不一致")
                        return@setOnIntervalClickListener
                    }
                    // The dialog is dismissed by the userId collector in observeData once the view
                    // model publishes a result.
                    LoadingDialog.show5(activity, R.string.acquire)
                    viewModel.fetchUserId(phone)
                }
                ReplaceUserType.NEW -> {
                    val phone = binding.etMobile.text.toString()
                    // Repeats the check in isPhoneValid; the button is normally disabled while
                    // this fails, so the toast is a fallback.
                    if (phone.isBlank() || phone.length != 11 || !RKProjectUtil().checkPhoneNumber(
                            phone
                        )
                    ) {
                        showActivityToast("请输入正确的手机号")
                        return@setOnIntervalClickListener
                    }
                    LoadingDialog.show5(activity, R.string.acquire)
                    viewModel.fetchSendId(mobile = phone)
                }
            }
        }
        //更换手机号
        binding.etMobile.addTextChangedListener(object : TextWatcher {

            // Re-evaluates the button on every edit, so it becomes enabled exactly when the field
            // holds a number that passes isPhoneValid.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //更新获取验证码按钮状态
                refreshGetCodeButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
            }


        })
    }

    /**
     * 验证手机号是否正确
     */
    private fun isPhoneValid(): Boolean {
        val phone = binding.etMobile.text.toString()
        // The length test short-circuits, so a 10-digit entry fails without calling
        // checkPhoneNumber.
        return phone.length == 11 && RKProjectUtil().checkPhoneNumber(phone)
    }

    /**
     * 观察获得的手机号，获得验证码发送结果
     */
    private fun observeData() {
        lifecycleScope.launch {
            // Nulls are dropped by mapNotNull, and LoadingDialog.dismiss runs on each mode change,
            // including the first emitted mode.
            viewModel.uiState.mapNotNull { state ->
                state.replaceViewState
            }.distinctUntilChanged().collect{
                LoadingDialog.dismiss()
                when(it){
                    ReplaceUserType.OLD -> {
                        binding.tvTitle.text = "手机换绑申诉"
                        binding.tvMessage.text = "输入你原来绑定的11位手机号"
                        binding.btGetCode.text = "下一步"
                    }
                    ReplaceUserType.NEW -> {
                        binding.tvTitle.text = "新手机号预填"
                        binding.tvMessage.text = "填写未注册的新的11位手机号码"
                        binding.btGetCode.text = "获取短信验证码"
                    }
                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            // Because of distinctUntilChanged, an equal userId result is delivered once, so
            // republishing an equal bean does not open the next screen again.
            viewModel.uiState.map { it.userId }
                .distinctUntilChanged()
                .collect { userIdBean ->
                    LoadingDialog.dismiss()
                    // userId and error are handled independently, so one bean carrying both leads
                    // to navigation and a toast.
                    userIdBean?.apply {
                        userId?.let {
                            //获取到用户ID后跳转到换绑界面
                            ReplaceInformationActivity.start(activity, it)
                        }
                        // The error's own message is shown when present; the generic toast appears
                        // only when an error exists but has no errorMsg.
                        error?.errorMsg?.let {
                            showActivityToast("${it}")
                        } ?: error?.apply {
                            showActivityToast("获取账户信息失败")
                        }
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.sendNew }
                .distinctUntilChanged()
                .collect { newMobileBean ->
                    LoadingDialog.dismiss()
                    newMobileBean?.apply {
                        // The po extra is read only after a send id arrives, and the typed number
                        // is written into it before it is passed on.
                        sendId?.let {
                            //验证码发送成功
                            var po: AccUserUpdateMobileInsertPo? = null
                            try {
                                // A missing extra yields null, and casting null to the non-null
                                // type throws; the catch turns that case, or a wrong type, into po
                                // = null.
                                po =
                                    intent.getSerializableExtra("po") as AccUserUpdateMobileInsertPo
                            } catch (e: Exception) {
                                po = null
                            }
                            if(po == null){
                                showActivityToast("未获取到个人信息")
                            } else {
                                po.newMobile = binding.etMobile.text.toString()
                                showActivityToast("已获取短信验证码")
                                // Receives the typed number, the send id and the po, which now
                                // carries newMobile.
                                LoginCodeActivity2.start(
                                    activity,
                                    binding.etMobile.text.toString(),
                                    it,
                                    mobilePo = po
                                )
                            }
                        }
                        error?.errorMsg?.let {
                            showActivityToast(it)
                        } ?: error?.apply {
                            showActivityToast("验证码发送失败")
                        }
                    }
                }
        }
    }

    /**
     * 刷新获取验证码按钮状态
     */
    private fun refreshGetCodeButton() {
        // The enabled state and the gradient background go together; the disabled branch uses flat
        // grey and repeats the shadow call with 0 as its second argument.
        if (isPhoneValid()) {
            binding.btGetCode.setBackgroundResource(com.soltatro.library.R.drawable.bg_gradation_app)
            binding.btGetCode.isEnabled = true
            applyElevationShadow(
                binding.btGetCode,
                40,
                Color.parseColor("#ff572b"),
                Color.parseColor("#ff572b"),
                45
            )
        } else {
            binding.btGetCode.setBackgroundColor(Color.parseColor("#dddddd"))
            binding.btGetCode.isEnabled = false
            applyElevationShadow(
                binding.btGetCode,
                0,
                Color.parseColor("#ff572b"),
                Color.parseColor("#ff572b"),
                45
            )
        }
    }

    /**
     * 初始化返回键按钮
     */
    private fun initBackButton() {
        // The inflated layout must contain an ImageView with id back for these calls to work.
        val backButton = findViewById<ImageView>(R.id.back)
        backButton.setImageResource(R.mipmap.icon_back_black)
        backButton.visibility = View.VISIBLE
        backButton.setOnIntervalClickListener {
            onBackPressed()
        }
    }

    /**
     * refreshGetCodeButton runs once here because the text watcher fires only on later edits, so
     * an empty field starts with a disabled button.
     */
    override fun initView() {
        //获取到界面，并让viewModel将视图层赋值
        try {
            // A missing extra falls back to OLD. An unknown name makes valueOf throw, and the
            // catch then skips replaceInformation, leaving the view model's mode as it was.
            val replaceViewState = ReplaceUserType.valueOf(
                intent.getStringExtra("view_state") ?: ReplaceUserType.OLD.name
            )
            viewModel.replaceInformation(replaceViewState)
        } catch (e: Exception) {
            //不选择视图
        }
        //初始化返回键
        initBackButton()
        //绑定视图
        bindViews()
        //刷新按钮状态
        refreshGetCodeButton()
        //监听更改
        observeData()
    }

    override fun createBinding(): ActivityReplaceMobileAppBinding {
        return ActivityReplaceMobileAppBinding.inflate(layoutInflater)
    }

}
