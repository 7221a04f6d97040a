/*
 * Verification-code step of the artisan login. It loads the launching Intent's phone, send id and
 * optional third-party auth or mobile-update data into LoginCodeViewModel, starts the resend
 * countdown and focuses the code field. Tapping the code button requests a new code. Completing
 * the code field calls login with whatever image map arrived over EventBus. Three coroutines each
 * collect one slice of the view model's uiState (send-code, login and rebind results). Each
 * dismisses the loading dialog and then either acts on success or shows an error toast.
 */
package com.soltatro.library.ui.login.activity.artisan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.soltatro.framework.component.LoginCountDownComponent
import app.dialog.LoadingDialog
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityTip
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import com.soltatro.framework.network.bean.user.po.ThirdAuthPo
import app.util2.KeyboardUtils
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityLoginCodeArtisanBinding
import com.soltatro.library.login.session.LoginManager
import com.soltatro.library.login.LoginCodeViewModel
import com.google.gson.Gson
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：匠人端登录
 *
 */
class ArtisanLoginCodeActivity : BaseViewBindActivity<ActivityLoginCodeArtisanBinding>() {

    private val viewModel by viewModels<LoginCodeViewModel>()
    /**
     * Stays null until a sticky EventBus map arrives; it is passed to login unchanged, null
     * included.
     */
    private var imageMap: Map<Int, List<ImageAttr>>? = null

    /**
     * Lazy so that viewBind is ready at first use. It is started once in initView and again after
     * each successful resend.
     */
    private val mCount by lazy {
        LoginCountDownComponent(
            viewBind.codeBut,
            basicsColor = "#989898", secondColor = "#ff7031", checkColor = "#ff7031"
        )
    }

    companion object {
        /**
         * The extra keys here must match those read in initView. The third-party po travels as a
         * Gson JSON string under "data", while mobileUpdatePo is stored directly and read back
         * with getSerializableExtra.
         */
        fun start(
            activity: Activity,
            phone: String, sendId: String,
            po: ThirdAuthPo? = null,
            mobileUpdatePo: AccUserUpdateMobileInsertPo? = null
        ) {
            activity.startActivity(Intent(activity, ArtisanLoginCodeActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("sendId", sendId)
                if (po != null) {
                    putExtra("data", Gson().toJson(po))
                }
                putExtra("po", mobileUpdatePo)
            })
        }
    }

    private fun bindListener() {
        viewBind.codeBut.setOnIntervalClickListener {
            LoadingDialog.show5(activity, R.string.acquire)
            viewModel.sendVerifyCode()
        }
        // The loading label is chosen by mode: with no mobileUpdatePo it shows register_log,
        // otherwise register_binding.
        viewBind.code.setOnTextFinishListener { text, position ->
            LoadingDialog.show5(
                activity, if (viewModel.mobileUpdatePo == null) {
                    R.string.register_log
                } else {
                    R.string.register_binding
                }
            )
            viewModel.login(text.toString(), imageMap)
        }
    }

    private fun initBack() {
        val backBtn = findViewById<ImageView>(R.id.back)
        backBtn.visibility = View.VISIBLE
        backBtn.setImageResource(R.mipmap.icon_back_black)
        //返回键
        backBtn.setOnIntervalClickListener {
            onBackPressed()
        }

    }

    private fun observeData() {
        lifecycleScope.launch {
            // distinctUntilChanged keeps a repeated codeBean, re-emitted when other uiState fields
            // change, from toasting again or restarting the countdown. A non-null sendId means a
            // code was sent, and errors with code 10103003 get no toast.
            viewModel.uiState.map { it.codeBean }.distinctUntilChanged().collect { result ->
                result?.let {
                    LoadingDialog.dismiss()
                    it.sendId?.let {
                        showActivityToast("已获取短信验证码")
                        mCount.start()
                    }
                    it.error?.let { error ->
                        if (error.code!="10103003")
                            showActivityToast(error.errorMsg?:"获取验证码失败")
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.loginBean }.distinctUntilChanged().collect { result ->
                result?.let {
                    LoadingDialog.dismiss()
                    // Only a non-null token is handed to LoginManager, which handles the
                    // authorized login.
                    it.accessToken?.let { token ->
                        LoginManager.handleAuthorized(activity, token)
                    }
                    it.error?.let {
                        showActivityToast(it.errorMsg?:"登录失败")
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.bindNew }.distinctUntilChanged().collect { result ->
                result?.let {
                    LoadingDialog.dismiss()
                    // On success this screen and the two replace-information and replace-mobile
                    // screens are all closed through RKAppManager, so the user leaves the rebind
                    // flow.
                    it.success?.let { success ->
                        showActivityTip("换绑信息提交成功，请耐心等待审核通过")
                        RKAppManager.getAppManager().finishActivity(ArtisanLoginCodeActivity::class.java)
                        RKAppManager.getAppManager()
                            .finishActivity(ArtisanReplaceInformationActivity::class.java)
                        RKAppManager.getAppManager()
                            .finishActivity(ArtisanReplaceMobileActivity::class.java)
                    }
                    it.error?.let { error ->
                        showActivityToast(error.errorMsg?:"换绑失败")
                    }
                }
            }
        }
    }

    override fun initView() {
        // This must run before viewModel.mobile is read below. The keys match the ones start
        // writes.
        viewModel.setArguments(
            intent.getStringExtra("phone"),
            intent.getStringExtra("sendId"),
            intent.getStringExtra("data"),
            intent.getSerializableExtra("po")
        )
        initBack()
        viewBind.phone.text = viewModel.mobile
        mCount.start()
        // Runs on lifecycleScope, so the delayed keyboard and focus request are cancelled if the
        // activity is destroyed within the 300 ms.
        lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showKeyboard(viewBind.code)
            viewBind.code.requestFocus()
        }
        bindListener()
        observeData()
    }

    /**
     * Because the subscription is sticky, a map posted before this activity registered is still
     * delivered, and each newer map replaces the stored one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessage(map: Map<Int, List<ImageAttr>>) {
        imageMap = map
    }


    override fun providerViewBinding(): ActivityLoginCodeArtisanBinding {
        return ActivityLoginCodeArtisanBinding.inflate(layoutInflater)
    }

    /**
     * Returning true opts this activity into EventBus binding, which onMessage needs in order to
     * receive maps.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

}
