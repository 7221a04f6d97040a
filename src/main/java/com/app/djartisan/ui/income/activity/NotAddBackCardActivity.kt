/*
 * Tells the user that no withdrawal method is bound and offers to add a bank card. The page opens
 * from the bottom, and its close icon and add button are both handled in onClick.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.databinding.ActivityNotAddBankCardBinding
import com.app.djartisan.ui.innet.activity.AddBankCardActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 描述：没有绑定提现方式
 */
class NotAddBackCardActivity : BaseViewBindActivity<ActivityNotAddBankCardBinding>(),View.OnClickListener {


    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, NotAddBackCardActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setClickListeners(this, viewBind.iconClose,  viewBind.btnAdd  )
    }

    override fun providerViewBinding(): ActivityNotAddBankCardBinding {
        return ActivityNotAddBankCardBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        // Taps the throttle rejects are ignored, so the add-card screen cannot be opened twice.
        if (!Throttle.tryAcquire()) return
        when (v) {
            viewBind.iconClose -> onBackPressed()

            viewBind.btnAdd -> {
                AddBankCardActivity.start(activity )
                // Finishing here removes this prompt, so backing out of the add-card screen does
                // not return to it.
                finish()
            }
        }
    }



}
