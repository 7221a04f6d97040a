/*
 * Presents the identity-verification choices for the signed-in user and sends each choice to its
 * next screen. initView reads the cached user info once, offers the ID-card row only in one
 * authentication state, masks the mobile number into the SMS hint and wires each row to a handler.
 * Each handler returns without acting when Throttle.tryAcquire() refuses the tap.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityIdeAuthenticationBinding
import com.app.djartisan.dialog5.CallPhoneDialog
import com.soltatro.framework.cache.UserCache

class IdeAuthenticationActivity : BaseViewBindTitleActivity<ActivityIdeAuthenticationBinding>() {

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, IdeAuthenticationActivity::class.java))
        }
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * 身份证信息验证
     */
    private fun onIdcardClicked(view: View) {
        if (!Throttle.tryAcquire()) return

        IdeInformationActivity.start(activity)
    }

    /**
     * 手机号验证
     */
    private fun onPhoneClicked(view: View) {
        if (!Throttle.tryAcquire()) return

        // Passes 1 to the verification-code screen. IdeInformationActivity opens the same screen
        // with 2, so the two routes reach it with different values.
        ArtisanPhoneGetVerCodeActivity.start(activity, 1)
    }

    /**
     * 客服热线
     */
    private fun onServiceClicked(view: View) {
        if (!Throttle.tryAcquire()) return
        CallPhoneDialog(activity)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        //标题栏
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackClicked(it) }

        titleBinding.title.visibility = View.VISIBLE
        titleBinding.title.text = "身份验证"

        val phone = UserCache.getInstance().userInfo.mobile
        // The ID-card row is offered only when authenticationState equals 3. Any other state sets
        // it to GONE, so it takes no space in the layout.
        if (UserCache.getInstance().userInfo.authenticationState == 3) {
            viewBind.layoutIdcardIde.visibility = View.VISIBLE
        } else {
            viewBind.layoutIdcardIde.visibility = View.GONE
        }

        // Indices 3 through 6 are replaced by four asterisks, so 13812345678 becomes 138****5678.
        // The mobile value needs at least seven characters for this range.
        viewBind.tvPhoneDesc.text = "通过${phone.replaceRange(3..6, "****")}接收短信验证码"
        viewBind.layoutIdcardIde.setOnClickListener {
            onIdcardClicked(it)
        }

        viewBind.layoutPhoneIde.setOnClickListener {
            onPhoneClicked(it)
        }

        viewBind.tvService.setOnClickListener {
            onServiceClicked(it)
        }

        // Nothing is fetched here, so the content view is shown as soon as the views are wired.
        loadingHelper.showContent()
    }

}
