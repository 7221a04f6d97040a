/*
 * Drives a verification-code screen with two flows chosen by fromType. Flow 1 requests a code
 * without passing a phone number and checks it. Flow 2 requests a code for the given phone and
 * submits it to change the account's mobile. On open it shows the phone, focuses the code input
 * and starts a 60-second countdown that locks the resend button. A successful resend replaces
 * sendId, restarts the countdown and clears the input. Finishing the input verifies the typed code
 * against the current sendId.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog.LoadingDialog
import app.image.adapter.getStringExtraOrEmpty
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.account.AccountApi
import app.network.callback.ResultCallback
import app.util2.KeyboardUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanVerCodeBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.library.login.session.LoginManager
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil

class ArtisanVerCodeActivity : BaseViewBindTitleActivity<ActivityArtisanVerCodeBinding>() {

    /**
     * Created once in initView and started again after each successful resend.
     */
    private var timer: TimeCount? = null
    /**
     * Only 1 and 2 have effect: with any other value, neither requesting nor checking a code does
     * anything.
     */
    private var fromType = 1
    /**
     * Starts as the id passed by the caller and is replaced by each successful resend, so
     * verification always uses the latest one.
     */
    private var sendId = ""
    private var phone = ""

    companion object {
        /**
         * The extra keys here must match the ones initView reads back.
         */
        fun start(act: Activity, phone: String, sendId: String, fromType: Int) {
            val intent = Intent(act, ArtisanVerCodeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("sendId", sendId)
            intent.putExtra("fromType", fromType)
            act.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // A missing extra falls back to flow 1.
        fromType = intent.getIntExtra("fromType", 1)
        sendId = intent.getStringExtraOrEmpty("sendId")
        phone = intent.getStringExtraOrEmpty("phone")
        viewBind.phone.text = phone
        titleBind.back.visibility = View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            onBackPressed()
        }
        // Focus and keyboard are applied 300 ms later, posted on the input view, rather than
        // during initView.
        viewBind.code.postDelayed({
            KeyboardUtils.showKeyboard(viewBind.code)
            viewBind.code.requestFocus()
        }, 300)

        // Fires once the code input reports it is complete and sends the typed text for checking.
        viewBind.code.setOnTextFinishListener { _, _ ->
            checkVerCode()
        }

        loadingHelper.showContent()
        viewBind.codeBut.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            requestVerCode()
        }
        // 60 000 ms in total with a tick every 1 000 ms; the button stays disabled until onFinish.
        timer = TimeCount(1000 * 60, 1000)
        timer?.start()
    }

    /**
     * The two checks are independent ifs, so at most one branch runs for a given fromType.
     */
    private fun requestVerCode() {
        if (fromType == 1) {
            requestOldVerCode()
        }
        if (fromType == 2) {
            requestNewVerCode()
        }
    }

    private fun requestOldVerCode() {
        LoadingDialog.show4(activity, "请求中...")
        AccountApi.sendCheckCodeByToken(
            object : ResultCallback<ReturnString>() {

                override fun onError(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    // A reply counts as success only when its value is non-empty. That value
                    // becomes the sendId that the next verification sends.
                    if (bean != null && !TextUtils.isEmpty(bean.data.value)) {
                        timer?.start()
                        ToastUtil.show(activity, "获取验证码成功")
                        sendId = bean.data.value
                        viewBind.code.setText("")
                    } else {
                        ToastUtil.show(activity, "获取验证码失败")
                    }
                }

            })
    }

    private fun requestNewVerCode() {
        LoadingDialog.show4(activity, "请求中...")
        AccountApi.sendUpdateMobileCodeByMobile(phone,
            object : ResultCallback<ReturnString>() {

                // In this flow a failed request only closes the dialog; no message is shown.
                override fun onError(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                }

                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    if (bean != null && !TextUtils.isEmpty(bean.data.value)) {
                        timer?.start()
                        ToastUtil.show(activity, "获取验证码成功")
                        sendId = bean.data.value
                        viewBind.code.setText("")
                    } else {
                        ToastUtil.show(activity, "获取验证码失败")
                    }
                }

            })
    }

    private fun checkVerCode() {
        if (fromType == 1) {
            checkOldVerCode()
        }
        if (fromType == 2) {
            checkNewVerCode()
        }
    }

    private fun checkOldVerCode() {
        LoadingDialog.show4(activity, "加载中...")
        AccountApi.verifyCheckCodeByToken(sendId, viewBind.code.text.toString(),
            object : ResultCallback<ReturnString>() {

                override fun onError(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    // A passed check opens ArtisanPhoneGetVerCodeActivity with type 2 and leaves
                    // this screen open.
                    ArtisanPhoneGetVerCodeActivity.start(activity, 2)
                }

            })
    }

    private fun checkNewVerCode() {
        LoadingDialog.show4(activity, "加载中...")
        // Sends the phone, the latest sendId and the typed code together in one request.
        AccountApi.updateUserMobile(phone, sendId, viewBind.code.text.toString(),
            object : ResultCallback<ReturnString>() {

                override fun onError(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "更换成功")
                    // Reloads the logged-in user after the change succeeds.
                    LoginManager.loginUser()
                    // The screens are closed 500 ms later, posted on the resend button view.
                    viewBind.codeBut.postDelayed({
                        finishVerPages()
                    }, 500)
                }

                // Closes the related screens through the app manager, this activity included.
                private fun finishVerPages() {
                    RKAppManager.getAppManager().finishActivity(ArtisanPhoneGetVerCodeActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(IdeInformationActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(IdeAuthenticationActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(PersonalCenterActivity::class.java)
                    RKAppManager.getAppManager().finishActivity(ArtisanVerCodeActivity::class.java)
                }

            })
    }

    /**
     * millisLeft is only handed to CountDownTimer; nothing here reads it afterwards.
     */
    inner class TimeCount(var millisLeft: Long, countDownInterval: Long) : CountDownTimer(millisLeft, countDownInterval) {

        /**
         * Re-enables resend and restores its accent stroke and text colour.
         */
        override fun onFinish() {
            viewBind.codeBut.isEnabled = true
            viewBind.codeBut.text = "重新获取"
            val codeBut = viewBind.codeBut.rkViewAnimationBase
            codeBut.setOnClickable(true)
            codeBut.setStrokeColor(ContextCompat.getColor(activity, R.color.colorAccent2))
            viewBind.codeBut.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent2))
        }

        /**
         * Each tick keeps the button disabled and greyed and shows the whole seconds left, e.g. 42
         * 500 ms left gives "42s后重发".
         */
        override fun onTick(millisUntilFinished: Long) {
            viewBind.codeBut.isEnabled = false
            viewBind.codeBut.text = "" + millisUntilFinished / 1000 + "s后重发"
            viewBind.codeBut.setTextColor(Color.parseColor("#ffd8d9da"))
            val codeBut = viewBind.codeBut.rkViewAnimationBase
            codeBut.setOnClickable(false)
            codeBut.setStrokeColor(Color.parseColor("#ffd8d9da"))
        }

    }

    /**
     * Stops ticks when the screen is destroyed; the countdown keeps running while it is hidden.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

}
