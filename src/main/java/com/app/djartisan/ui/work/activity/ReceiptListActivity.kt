/*
 * Shows the receipts recorded for one delivery id. initView reads the id from the intent, attaches
 * a ReceiptAdapter to the list, sets up the title bar and issues queryReceiveList. A non-empty
 * response fills the header with the receipt count and the received amount and hands the list to
 * the adapter. reloadData repeats the same request.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityReceiptListBinding
import com.app.djartisan.ui.work.adapter.ReceiptAdapter
import app.image.adapter.setBackgroundColorHex
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.GarreVioSettleApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.WorkReceipt
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import com.soltatro.framework.utils.bindAdapter as setupList

class ReceiptListActivity : BaseViewBindTitleActivity<ActivityReceiptListBinding>() {

    companion object{
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, ReceiptListActivity::class.java).apply {
                putExtra("garreVioDeliveryId",id)
            })
        }
    }

    /**
     * Read once in initView and sent to the API even when null.
     */
    private var garreVioDeliveryId:String?=null

    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }

    private lateinit var adapter: ReceiptAdapter

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun initView() {
        garreVioDeliveryId = intent.getStringExtra("garreVioDeliveryId")
        // Created before the request is issued, because the success callback calls
        // adapter.setItems.
        adapter = ReceiptAdapter(activity)
        viewBind.dataList.setupList(adapter)


        initBaseUI()
        getReceiptData()
    }

    /**
     * A retry uses the same delivery id, so it fetches the same list again.
     */
    override fun reloadData() {
        getReceiptData()
    }

    private fun getReceiptData() {
        GarreVioSettleApi.queryReceiveList(garreVioDeliveryId,object :ResultCallback<WorkReceipt?>(){
            @SuppressLint("")
            override fun onSuccess(data: ResultBean<WorkReceipt?>?) {
                val bean:WorkReceipt? = data?.data
                // A null body and an empty list are both routed to onFailCode. The header and
                // adapter are left untouched, and the loading state is not hidden on this path.
                if (bean == null || CollectionUtils.isEmpty(bean.list)) {
                    onFailCode("")
                    return
                }
                // The loading state is hidden only once there is data to show.
                hideLoadingState()
                viewBind.receiptNum.text = ("" + bean.count + "")
                // haveMoney is formatted through MoneyUtils.formatYuan before display.
                viewBind.receiptMoney.text = ("" + MoneyUtils.formatYuan(bean.haveMoney))
                adapter.setItems(bean.list)

            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // Network or server errors go to the framework's error state with the returned
                // code and message.
                showErrorState(code, msg)
            }
        })
    }

    private fun initBaseUI() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorHex("")
        loadBind.root.setBackgroundColorHex("")
        loadFailBind.root.setBackgroundColorHex("")

        // The title bar's back button runs onBackPressed, the same as the system back key.
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }
}
