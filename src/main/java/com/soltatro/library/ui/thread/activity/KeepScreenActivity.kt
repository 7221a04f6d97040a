/*
 * Keeps the display awake while this page is open by setting FLAG_KEEP_SCREEN_ON on its window
 * during setup and clearing it when the page is destroyed. Leaving by the quit entry or by back
 * both pass through onDestroy, which drops the flag before the base class tears down.
 */
package com.soltatro.library.ui.thread.activity

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.library.databinding.ActivityKeepScreenBinding
import app.util2.Throttle

/**
 * 屏幕常驻: keeps the screen on (so order voice prompts are heard) until the craftsman leaves the
 * page through its quit entry or back.
 */
class KeepScreenActivity : BaseViewBindActivity<ActivityKeepScreenBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, KeepScreenActivity::class.java))
        }
    }

    override fun providerViewBinding(): ActivityKeepScreenBinding = ActivityKeepScreenBinding.inflate(layoutInflater)

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBind.itemTip.text = "屏幕常驻中，点击退出"
        viewBind.itemQuick.setOnClickListener {
            // The throttle drops a second tap that comes right after the first, so finish is not
            // called twice.
            if (Throttle.tryAcquire()) finish()
        }
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }
}
