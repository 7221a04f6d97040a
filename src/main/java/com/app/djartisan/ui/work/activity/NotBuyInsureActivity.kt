/*
 * Shows a bottom sheet about the worker's insurance, with its wording and button target chosen
 * from the insureState extra. initView treats 1 as "not bought yet, buy before giveUpTime". Any
 * other value, including a missing extra read as 0, gets the expired-and-renew wording. onClick
 * repeats the same test to open BuyInsuranceActivity or RenewalInsuranceActivity, so the two
 * checks must stay in step.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.util2.Throttle
import com.app.djartisan.databinding.ActivityNotBuyInsureBinding
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode

class NotBuyInsureActivity : BaseViewBindActivity<ActivityNotBuyInsureBinding>() , View.OnClickListener{

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    var insureState: Int? = null
    var giveUpTime: String?=null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        insureState = intent.getIntExtra("insureState", 0)
        giveUpTime = intent.getStringExtra("giveUpTime")
        // For example, insureState 0 or 2 takes this renewal branch, while 1 takes the purchase
        // branch with the deadline in the notice.
        if(insureState!=1){
            binding.state.text="保险已过期"
            binding.insureBut.text="去续费"
            binding.notice.text="你的保险已过期，为了确保你在施工中的人身安全保障，请续费保险后再继续施工"
        }else{
            binding.state.text="未购买保险"
            binding.insureBut.text="去购买"
            // giveUpTime is inserted as it is. A null value prints as "null" through the string
            // template.
            binding.notice.text="为了确保你在施工中的人身安全保障，请于${giveUpTime}前购买保险，否则将视为放弃"
        }
        setClickListeners(this, binding.iconClose,binding.insureBut)

    }



    companion object {
        fun start(activity: Activity, insureState: Int?) {
            // This passes an empty giveUpTime, so with state 1 the purchase notice shows no
            // deadline.
            startWithGiveUpTime(activity, insureState, "")
        }

        fun startWithGiveUpTime(activity: Activity, insureState: Int?, giveUpTime: String?) {
            val intent = Intent(activity, NotBuyInsureActivity::class.java)
            intent.putExtra("insureState", insureState)
            intent.putExtra("giveUpTime", giveUpTime)
            activity.startActivity(intent)
        }
    }

    /**
     * Back and the close icon both also finish WorkOrderDetailsActivity through RKAppManager.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()){
            return
        }

        if(v==binding.iconClose){
            onBackPressed()
        }else if(v==binding.insureBut){
            // Both targets finish this sheet after starting, so it does not reappear when the user
            // returns from them.
            if (insureState != 1) {
                RenewalInsuranceActivity.start(activity)
                finish()
            } else {
                BuyInsuranceActivity.launch(activity)
                finish()
            }
        }
    }

    override fun providerViewBinding(): ActivityNotBuyInsureBinding {
        return ActivityNotBuyInsureBinding.inflate(layoutInflater)
    }

}
