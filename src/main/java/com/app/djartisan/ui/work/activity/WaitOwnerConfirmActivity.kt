/*
 * Shows a screen, entered with a bottom transition, that waits for the owner's confirmation and
 * offers close, call-owner and view-items actions. start packs three nullable strings into intent
 * extras, and initView reads them back under the same keys. Every click first passes
 * Throttle.tryAcquire and is then dispatched by comparing the view with the binding's views.
 * Closing through the icon or the back key also finishes WorkOrderDetailsActivity.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ActivityWaitOwnerConfirmBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.util2.Throttle
import com.soltatro.library.widget.CallDialog
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

class WaitOwnerConfirmActivity : BaseViewBindActivity<ActivityWaitOwnerConfirmBinding>(), View.OnClickListener {
    companion object {
        /**
         * The extra keys written here must stay identical to the ones initView reads, or the
         * fields come back null.
         */
        fun start(
            activity: Activity,
            phoneNum: String?,
            phoneOwner: String?,
            garreVioId: String?
        ) {
            val intent = Intent(activity, WaitOwnerConfirmActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("phoneOwner", phoneOwner)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }
    var phoneNum: String? = null
    var phoneOwner: String? = null
    var garreVioId: String? = null
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }
    override fun providerViewBinding(): ActivityWaitOwnerConfirmBinding {
        return ActivityWaitOwnerConfirmBinding.inflate(layoutInflater)
    }
    override fun initView() {
        phoneNum = intent.getStringExtra("phoneNum")
        phoneOwner = intent.getStringExtra("phoneOwner")
        garreVioId = intent.getStringExtra("garreVioId")
        // This activity is the listener for all three views, and onClick tells them apart by
        // comparing against the binding's views.
        setClickListeners(this, binding.iconClose, binding.contactOwner, binding.seeItem)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // 同时关闭工单详情页
        RKAppManager.getAppManager()
            .finishActivity(WorkOrderDetailsActivity::class.java)
    }
    override fun onClick(v: View?) {
        // A click that Throttle refuses is dropped outright, so rapid repeated taps open at most
        // one dialog or screen.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == binding.iconClose) {
            // Going through onBackPressed rather than finish makes the close icon also close
            // WorkOrderDetailsActivity.
            onBackPressed()
        } else if (v == binding.contactOwner) {
            // TextUtils.isEmpty is true for both null and "", so either case shows the toast and
            // no call dialog opens.
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.show(activity, "未获取到业主联系方式")
                return
            }
            CallDialog(activity, phoneOwner, phoneNum).show()
        } else if (v == binding.seeItem) {
            // A null or empty id is replaced by "", so the items screen always receives a non-null
            // string.
            val garreVioId = if (TextUtils.isEmpty(this.garreVioId)) "" else this.garreVioId!!
            WorkLookAllItemActivity.start(
                activity,
                garreVioId
            )
        }
    }
}
