/*
 * Shows a static waiting-for-review page that makes no data request. initView() sets the title and
 * shows the content state right away. Its back button rebuilds the certification flow instead of
 * simply returning.
 */
package com.app.djartisan.ui.innet.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.page.BaseSmartActivity
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWaitVerifyBinding
import com.ruking.frame.library.base.RKAppManager

/**
 * 类描述:      等待审核
 */
class WaitVerifyActivity : BaseSmartActivity<ActivityWaitVerifyBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WaitVerifyActivity::class.java))
        }
    }

    override fun initView() {
        setupTitleBar()
        setClickListeners(this, titleBinding.back)
        loadingHelper.showContent()
    }

    private fun setupTitleBar() {
        setTitle("等待审核")
        setBackIcon(R.mipmap.icon_back_black)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }

        when (v) {
            // Back closes any open RealNameCertificationActivity and CertificationStateActivity
            // and then opens a new CertificationStateActivity. That new page fetches the latest
            // state in its initView, and this page then finishes.
            titleBinding.back -> {
                RKAppManager.getAppManager().finishActivity(RealNameCertificationActivity::class.java)
                RKAppManager.getAppManager().finishActivity(CertificationStateActivity::class.java)
                CertificationStateActivity.start(activity)
                finish()
            }
        }
    }

}
