/*
 * Shows a bottom-entering prompt saying the user must buy insurance. The prompt offers two
 * actions. Close goes through onBackPressed, which also finishes any open
 * WorkOrderDetailsActivity. Buy opens RenewalInsuranceActivity and finishes only this screen.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityNeedBuySureBinding
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import app.base.page.SmartRefreshActivity
import app.util2.Throttle

/**
 * 需购买保险
 */
class NeedBuyInsureActivity : SmartRefreshActivity<ActivityNeedBuySureBinding>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NeedBuyInsureActivity::class.java))
        }
    }

    /**
     * The layout is inflated here for the base class.
     */
    override fun createBinding(): ActivityNeedBuySureBinding {
        return ActivityNeedBuySureBinding.inflate(layoutInflater)
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        setClickListeners(this, binding.iconClose, binding.toBuyInsure)

    }

    /**
     * Finishing WorkOrderDetailsActivity through the app manager means that closing this prompt
     * also drops that details screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }

        when (v) {
            binding.iconClose -> onBackPressed()
            binding.toBuyInsure -> {
                // This path calls finish directly, not onBackPressed, so WorkOrderDetailsActivity
                // stays open behind the renewal screen.
                RenewalInsuranceActivity.start(activity)
                finish()
            }
        }

    }


}
