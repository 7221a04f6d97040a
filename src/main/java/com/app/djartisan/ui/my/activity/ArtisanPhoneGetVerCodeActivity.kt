/*
 * Collects a phone number before the verification-code step. The formType extra, defaulting to 1,
 * selects the mode. Mode 1 confirms the logged-in account's current mobile, and mode 2 takes a new
 * mobile and hides the call-service row. Each text change enables the button only when the trimmed
 * input is 11 characters long. A click is throttled, rechecks the length and, in mode 1, compares
 * the input with the cached mobile. It then calls requestGetVerCode, which shows a loading dialog
 * and calls the API for the current mode. When the returned value is non-empty, it opens
 * ArtisanVerCodeActivity with the phone, that value and the same mode number.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanphonegetvercodeBinding
import com.app.djartisan.dialog5.CallPhoneDialog
import com.soltatro.framework.cache.UserCache
import app.dialog.LoadingDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.account.AccountApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import app.util2.Throttle
import com.ruking.frame.library.view.ToastUtil

class ArtisanPhoneGetVerCodeActivity : BaseViewBindTitleActivity<ActivityArtisanphonegetvercodeBinding>() {

    /**
     * Set from the intent in initView, and read again by requestGetVerCode and the click handler.
     */
    private var formType = 1 // 1当前手机号获取验证码 2新手机号获取验证码

    /**
     * Only the length after trim is checked, and the characters are not required to be digits.
     * Eleven characters with spaces around them pass this check.
     */
    private fun checkPhone(phone: String): Boolean { // 验证手机号是否是11为
        return phone.trim().length == 11
    }

    private fun requestGetVerCode() { // 获取验证码
        LoadingDialog.show(activity, "加载中...")
        // Mode 1 sends no phone number. The request is tied to the session token, and the next
        // screen receives the cached mobile rather than the typed text.
        if (formType == 1) {
            AccountApi.sendCheckCodeByToken(object : ResultCallback<ReturnString>() {

                override fun onError(code: String?, message: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, message)
                }

                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()
                    // A response counts only when it exists and its value is non-empty. Anything
                    // else shows an error toast instead of moving on.
                    if (bean != null && !TextUtils.isEmpty(bean.data.value)) {
                        ArtisanVerCodeActivity.start(
                            activity,
                            UserCache.getInstance().getUserInfo().mobile,
                            bean.data.value,
                            1
                        )
                    } else {
                        ToastUtil.show(activity, "验证码获取错误，无法登录")
                    }
                }
            })
        }
        if (formType == 2) {
            // The raw text is read without trim and passed unchanged to both the API and the next
            // screen.
            val phone = viewBind.edPhone.text.toString()
            AccountApi.sendUpdateMobileCodeByMobile(
                phone,
                object : ResultCallback<ReturnString>() {

                    override fun onError(code: String?, message: String?, data: Any?) {
                        LoadingDialog.dismiss()
                        ToastUtil.show(activity, message)
                    }

                    override fun onSuccess(bean: ResultBean<ReturnString>?) {
                        LoadingDialog.dismiss()
                        if (bean != null && !TextUtils.isEmpty(bean.data.value)) {
                            ArtisanVerCodeActivity.start(activity, phone, bean.data.value, 2)
                        } else {
                            ToastUtil.show(activity, "验证码获取错误，无法登录")
                        }

                    }
                })
        }
    }

    /**
     * The flag sets isEnabled and switches between the two gradient backgrounds, so the look
     * follows the state.
     */
    private fun setButGetVerCode(flag: Boolean) {
        viewBind.butGetVerCode.isEnabled = flag
        if (flag) {
            viewBind.butGetVerCode.setBackgroundResource(R.drawable.bg_linear_lr_gradient_right_deep)
        } else {
            viewBind.butGetVerCode.setBackgroundResource(R.drawable.bg_linear_lr_gradient_right_deep_h)
        }
    }

    override fun initView() {
        super.initView()
        formType=intent.getIntExtra("formType",1)
        titleBind.back.visibility=View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        // Mode 2 replaces the title and description text and hides the call-service layout.
        if (formType == 2) {
            viewBind.tvPhoneTitle.text = "请输入新手机号"
            viewBind.tvPhoneDesc.text = "更换后下次可用新手机号登录"
            viewBind.layoutCallService.visibility = View.GONE
        }
        viewBind.tvCallService.setOnClickListener {
            // Throttle.tryAcquire drops repeated taps, so a quick double tap opens only one
            // dialog.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            CallPhoneDialog(activity)
        }
        viewBind.butGetVerCode.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // The enabled state is first set on a text change, so the length is checked again
            // here. Before any typing, the button's state comes only from the layout.
            if (!checkPhone(viewBind.edPhone.text.toString())) {
                ToastUtil.show(activity, "手机号不正确")
                return@setOnClickListener
            }
            if (formType == 1) {
                // This compares the untrimmed text, so input with surrounding spaces passes
                // checkPhone but fails this match.
                if (viewBind.edPhone.text.toString() != UserCache.getInstance().getUserInfo().mobile) {
                    ToastUtil.show(activity, "原手机号错误")
                    return@setOnClickListener
                }
            }
            requestGetVerCode()
        }

        viewBind.edPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                sequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Every edit re-evaluates the whole field, so deleting characters turns the button
                // off again.
                if (checkPhone(viewBind.edPhone.text.toString().trim())) {
                    setButGetVerCode(true)
                } else {
                    setButGetVerCode(false)
                }
            }
        })
        // No request is made when the screen opens, so the content is shown directly.
        loadingHelper.showContent()
    }

    companion object {
        /**
         * Mode 1 confirms the current mobile and mode 2 enters a new one; the value is read back
         * under the "formType" key.
         */
        fun start(act: Activity, formType: Int) {
            val intent = Intent(act, ArtisanPhoneGetVerCodeActivity::class.java)
            intent.putExtra("formType", formType)
            act.startActivity(intent)
        }
    }
}
