/*
 * Shows the user's bound phone number, masked, and opens IdeAuthenticationActivity to change it.
 * The number comes from UserCache and is written in initView. It is written again whenever an
 * EventBus Message with what 664115 reaches onMessage on the main thread. Content is shown at once
 * because this screen sends no request.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.base.page.BaseSmartActivity
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityChangePhoneNumBinding
import com.soltatro.framework.cache.UserCache
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 更 换 绑 定 手 机 号 码
 */
class ChangePhoneNumActivity : BaseSmartActivity<ActivityChangePhoneNumBinding>() {

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, ChangePhoneNumActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        titleBinding.back.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackPressed() }
        titleBinding.title.visibility = View.VISIBLE
        titleBinding.title.text = "绑定手机号"

        val bean = UserCache.getInstance().userInfo
        // With no cached user the text is left as it is. An empty mobile clears it.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.mobile)) {
                // Replaces indices 3 through 6 inclusive with four asterisks, for example
                // 12345678901 becomes 123****8901.
                binding.tvPhone.text =
                    bean.mobile.replaceRange(3..6, "****")
            } else {
                binding.tvPhone.text = ""
            }
        }
        loadingHelper.showContent()


        //更新
        binding.butChange.setOnClickListener {
            // Throttle.tryAcquire drops rapid repeat taps, so one tap opens one authentication
            // screen.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            IdeAuthenticationActivity.start(activity)
        }
    }

    /**
     * Overridden to true; onMessage is the EventBus subscriber here.
     */
    override fun isBindEventBusHere() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(mes: Message) {
        // Other what values are ignored. The matching case redoes the same masking as initView,
        // using the latest cached mobile.
        when (mes.what) {
            664115 -> {
                val bean = UserCache.getInstance().userInfo
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.mobile)) {
                        binding.tvPhone.text =
                            bean.mobile.replaceRange(3..6, "****")
                    } else {
                        binding.tvPhone.text = ""
                    }
                }
            }
        }
    }
}
