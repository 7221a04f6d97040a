/*
 * Shows the purchase details of one bill for one house in a single list. `start` puts `billType`,
 * `billingId` and `houseId` into the intent, and `initView` reads them back, styles the title and
 * state views, builds the adapter and calls `super.initView` last. `initData` asks
 * `BillApi.queryOrderDetailByIds` for the items. It then either fills the adapter or switches to
 * the error state. The back button is the only click handled, and it is throttled.
 */
package com.app.djartisan.ui.billing431.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.api.renlavel2.BillApi
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupList
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBuySituationBinding
import com.app.djartisan.billing.adapter.BuySituationAdapter
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.soltatro.framework.network.bean.bill431.BuySituationBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean

class BuySituationActivity : BaseVBRefresh2Activity<ActivityBuySituationBinding,BuySituationBean>(), View.OnClickListener {

    companion object {
        fun start(activity: Activity, billType: Int?,billingId: String?,houseId: String?){
            val intent = Intent(activity, BuySituationActivity::class.java)
            intent.putExtra("billType", billType)
            intent.putExtra("billingId", billingId)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }

    private var billType: Int? = null
    private var billingId: String? = null
    private var houseId: String? = null
    /**
     * Assigned in `initView`, and the success callback in `initData` uses it, so `initView` must
     * have run before a result arrives.
     */
    private lateinit var adapter: BuySituationAdapter
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
            return Color.parseColor("#f2f2f2")
    }

    private fun setBaseUI(){
        setTitle("购买情况")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBind.back)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    /**
     * Sends one request with no page argument, so the whole result replaces the adapter's items
     * each time this runs.
     */
    override fun initData(type: Int) {
        super.initData(type)
        BillApi.queryOrderDetailByIds(billingId,houseId, object :ResultCallback<PageResultBean<BuySituationBean>>(){
            override fun onError(code: String?, msg: String?, rawData: Any?) {
                showErrorState(code,msg)
            }

            override fun onSuccess(data: ResultBean<PageResultBean<BuySituationBean>>?) {
                val result = data?.data
                // A null body and an empty list are handled the same way: both go to `onFailCode`
                // with a fixed code, so an empty result shows the fail state and never hides the
                // loading state.
                if (result==null || CollectionUtils.isEmpty(result.list)){
                    onFailCode("00009999")
                    return
                }
                // The loading view is hidden only on this non-empty path, before the items reach
                // the adapter.
                hideLoadingState()
                adapter.setItems(result.list)
            }
        })
    }

    override fun initView() {
        // A missing extra gives 0, so `billType` holds a number from here on and the adapter
        // always gets one.
        billType = intent.getIntExtra("billType", 0)
        billingId = intent.getStringExtra("billingId")
        houseId = intent.getStringExtra("houseId")
        setBaseUI()
        adapter = BuySituationAdapter(activity)
        adapter.billType = billType
        viewBind.dataList.setupList(adapter,true)
        // Called after the ids, the title setup and the adapter are in place, so anything the base
        // class starts from here can use them.
        super.initView()
    }

    override fun onClick(v: View?) {
        // Clicks that arrive inside the throttle window are dropped before the view is checked.
        if (!Throttle.tryAcquire()) return
        if (v == titleBind.back){
            onBackPressed()
        }
    }

}
