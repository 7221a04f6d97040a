package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.page.SmartRefreshActivity
import app.util2.LongUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ActivityCallNotDoneBinding
import com.app.djartisan.ui.call2.activity.CallDetailsActivity
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode

class CallNotDoneActivity : SmartRefreshActivity<ActivityCallNotDoneBinding>(), View.OnClickListener {
    var orderItemId: String? = null
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        // Reads the same key that start writes; the value is null when start was given null.
        orderItemId = intent.getStringExtra("grabOrderItemId")

        setClickListeners(this, binding.iconClose, binding.toDone)
    }

    override fun createBinding(): ActivityCallNotDoneBinding {
        return ActivityCallNotDoneBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the normal back handling, RKAppManager is also asked to finish
        // WorkOrderDetailsActivity, so leaving this page leaves that screen too.
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        // A click that Throttle.tryAcquire refuses is dropped before any view is compared.
        if (!Throttle.tryAcquire()) return
        if (v == binding.iconClose) {
            // 关闭页面
            onBackPressed()
        } else if (v == binding.toDone) {
            // 去待办
            CallDetailsActivity.launch(activity, LongUtils.parseLongSafe(orderItemId))
        }
    }

    companion object {
        fun start(activity: Activity, orderItemId: String?) {
            val intent = Intent(activity, CallNotDoneActivity::class.java)
            intent.putExtra("grabOrderItemId", orderItemId)
            activity.startActivity(intent)
        }
    }
}
