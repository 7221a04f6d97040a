/*
 * Shows a bottom-sheet screen saying an order still has collection work to finish. It uses three
 * string extras that the companion start method packs and initView reads back under the same keys.
 * Every click first passes the Throttle check. The close icon shuts this sheet together with
 * WorkOrderDetailsActivity, the contact button opens CallDialog for the owner, and the done button
 * opens AdjustServiceProcessActivity for the order and finishes the sheet.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.util2.LongUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ActivityNeedCollectNotDoneBinding
import com.app.djartisan.ui.call2.activity.AdjustServiceProcessActivity
import com.soltatro.library.widget.CallDialog
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

class NeedCollectNotDoneActivity : BaseViewBindActivity<ActivityNeedCollectNotDoneBinding>() , View.OnClickListener{

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    var phoneNum: String? = null
    var phoneOwner: String? = null
    var grabOrderItemId:String? = null


    override fun initView() {
        
        phoneNum = intent.getStringExtra("phoneNum")
        phoneOwner = intent.getStringExtra("phoneOwner")
        grabOrderItemId = intent.getStringExtra("grabOrderItemId")
        // All three views share this activity as their listener, so onClick tells them apart by
        // identity.
        setClickListeners(this, binding.iconClose, binding.contactOwner,binding.toDone)

    }

    companion object {
        /**
         * The keys here must match the ones initView reads. A null argument comes back as null
         * there.
         */
        fun start(activity: Activity, phone: String?, phoneOwner: String?, grabOrderItemId: String?) {
            val intent = Intent(activity, NeedCollectNotDoneActivity::class.java)
            intent.putExtra("phoneNum", phone)
            intent.putExtra("phoneOwner", phoneOwner)
            intent.putExtra("grabOrderItemId", grabOrderItemId)
            activity.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        RKAppManager.getAppManager().finishActivity(WorkOrderDetailsActivity::class.java)
    }

    override fun onClick(v: View?) {
        // When the throttle refuses, the click is ignored and no branch below runs.
        if (!Throttle.tryAcquire()){
            return
        }
        if(v==binding.iconClose){
            onBackPressed()
        }else if(v==binding.contactOwner){
            // A null or empty number stops here with a toast. phoneOwner is not checked and can
            // reach CallDialog as null.
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.show(activity, "未获取到业主联系方式")
                return
            }
            CallDialog(activity, phoneOwner, phoneNum).show()
        }else if(v==binding.toDone){
            // grabOrderItemId is converted with LongUtils.parseLongSafe instead of String.toLong,
            // which throws on non-numeric text.
            AdjustServiceProcessActivity.startByOrder(activity, LongUtils.parseLongSafe(grabOrderItemId))
            finish()
        }
    }


    override fun providerViewBinding(): ActivityNeedCollectNotDoneBinding {
        return ActivityNeedCollectNotDoneBinding.inflate(layoutInflater)
    }

}
