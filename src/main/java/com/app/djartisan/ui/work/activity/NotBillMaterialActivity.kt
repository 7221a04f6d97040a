/*
 * Shows a bottom sheet for an order whose materials are not yet billed. It carries sptId and
 * garreVioId from the companion start method into initView. Clicks are throttled. Closing also
 * finishes WorkOrderDetailsActivity, viewing items opens WorkLookAllItemActivity with garreVioId,
 * and billing opens Bill431Activity with sptId and then finishes this sheet.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.app.djartisan.databinding.ActivityNotBillMaterialBinding
import com.app.djartisan.ui.billing431.activity.Bill431Activity
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import app.util2.Throttle

class NotBillMaterialActivity : BaseViewBindActivity<ActivityNotBillMaterialBinding>() , View.OnClickListener{

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    private var sptId: String? = null
    private var garreVioId: String? = null
    override fun initView() {
        sptId = intent.getStringExtra("sptId")
        garreVioId = intent.getStringExtra("garreVioId")

        // All three views route to onClick, which matches them by identity.
        setClickListeners(this, binding.iconClose, binding.billMaterial, binding.seeWorkItem)
    }

    companion object {
        fun start(activity: Activity, sptId: String?, garreVioId: String?) {
            val intent = Intent(activity, NotBillMaterialActivity::class.java)
            intent.putExtra("sptId", sptId)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }

    override fun providerViewBinding(): ActivityNotBillMaterialBinding {
        return ActivityNotBillMaterialBinding.inflate(layoutInflater)
    }

    /**
     * Back and the close icon both end here, so WorkOrderDetailsActivity is finished too. The
     * billing branch calls finish() instead and keeps that screen.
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
        }else if(v==binding.seeWorkItem){
            // WorkLookAllItemActivity gets a non-null String, so a null or empty id is passed as
            // "". For example, garreVioId null gives "".
            var garreVio = if (TextUtils.isEmpty(garreVioId)) "" else garreVioId!!
            WorkLookAllItemActivity.start(activity, garreVio)
        }else if(v==binding.billMaterial){//去报材料
            Bill431Activity.start(
                activity, 2, 5,
                sptId
            )
            // Only the billing branch finishes this sheet. Viewing items leaves the sheet on the
            // back stack under the new screen.
            finish()
        }
    }
}
