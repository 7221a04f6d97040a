/*
 * Collects a real name and an 18-character ID number, checks them with the server, and on success
 * moves on to the SMS verification-code step. Two text watchers re-run checkData after every edit.
 * checkData enables the confirm button, and sets its colour, only when both fields pass their
 * length checks. A tap on the enabled button goes through the throttle to verInfo. verInfo shows a
 * loading dialog, and both callback branches dismiss it.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.artisan.account.AccountApi
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.dialog.LoadingDialog
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityIdeInformationBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.ruking.frame.library.view.ToastUtil

class IdeInformationActivity : BaseViewBindTitleActivity<ActivityIdeInformationBinding>() {

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, IdeInformationActivity::class.java))
        }
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * 确认信息
     */
    private fun onSureClicked(view: View) {
        if (!Throttle.tryAcquire()) return

        verInfo()
    }

    /**
     * 检查是否可以点击
     */
    private fun checkData() {
        // Lengths are measured after trimming. A name needs at least two characters, so " A "
        // fails and "AB" passes. The ID number must be exactly 18 characters, so 17 or 19 keep the
        // button disabled.
        val isNameOk = viewBind.etName.text.trim().length > 1
        val isIdcardOk = viewBind.etIdcard.text.trim().length == 18
        setButEnable(isNameOk && isIdcardOk)
    }

    /**
     * 是否可以点击提交
     */
    private fun setButEnable(flag: Boolean) {
        // The enabled state and the background colour always change together, so the grey look
        // stays tied to the disabled button.
        viewBind.butSure.isEnabled = flag
        if (flag) {
            viewBind.butSure.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent2))
        } else {
            viewBind.butSure.setBackgroundColor(Color.parseColor("#ffcacbcc"))
        }
    }

    /**
     * 下一步
     */
    private fun verInfo() {
        LoadingDialog.show4(activity, "请求中...")

        // The ID number is the first argument and the name the second. Both are sent trimmed,
        // matching what checkData measured.
        AccountApi.instance.verifyCardNumberByToken(viewBind.etIdcard.text.trim().toString(),
            viewBind.etName.text.trim().toString(),
            object : ResultCallback<ReturnString>() {

                // On failure the user stays on this form with the server message shown, and can
                // edit the fields and submit again.
                override fun onError(code: String?, msg: String?, o: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    LoadingDialog.dismiss()

                    // This screen is not finished, so going back from the code screen returns to
                    // the filled-in form.
                    ArtisanPhoneGetVerCodeActivity.start(activity, 2)
                }

            }
        )
    }

    override fun initView() {
        super.initView()

        //标题栏
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackClicked(it) }

        titleBinding.title.visibility = View.VISIBLE
        titleBinding.title.text = "资料辅佐验证"

        viewBind.apply {
            etName.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkData()
                }
            })
            etIdcard.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkData()
                }
            })
            butSure.setOnClickListener { onSureClicked(it) }
        }

        loadingHelper.showContent()
    }

}
