/*
 * Shows a paged list of delivery orders for one house, loaded by houseId. initView sets up the
 * title, the background colours and the adapter, then requests the first page with initData(1).
 * Each request asks loadingHelper for the page number that matches the load type. A type 3 result
 * is appended to the list; any other type replaces it. The screen also subscribes to the event
 * bus, and a message whose what is 4401 reloads the list with type 2.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import com.soltatro.framework.mvvi.activity.BaseVBRefreshActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.artisan.garrevio.DeliveryOrderApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMaterialSignBinding
import com.app.djartisan.ui.work.adapter.MaterialSignAdapter
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.materialsign.WorkerQuickSendOrderBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 材料签收
 */
class MaterialSignActivity : BaseVBRefreshActivity<ActivityMaterialSignBinding>() {

    /**
     * Set from the "houseId" extra written by start(); stays null if the extra is missing, and is
     * passed to every request as it is.
     */
    var houseId: String? = null

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        setTitle("材料签收")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        signAdapter = MaterialSignAdapter(activity)
        // Safe to force-unwrap, because signAdapter was assigned on the line before.
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, signAdapter!!, false)
        initData(1)

    }

    override fun getStatusBarColor(): Int {
        return getActivityColor(this,R.color.c_gray_f2f2f2)
    }

    /**
     * Nullable, and set only in initView; the callbacks use ?. so a null adapter would only skip
     * the update.
     */
    var signAdapter : MaterialSignAdapter? = null

    override fun initData(type: Int) {
        super.initData(type)
        // loadingHelper.updatePageIndex(type) chooses the page to request from the load type.
        DeliveryOrderApi.searchDeliveryOrderInfoList(houseId, loadingHelper.updatePageIndex(type), object : ResultCallback<PageResultBean<WorkerQuickSendOrderBean>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    onLoadFailed(type, code, msg)
                }

                override fun onSuccess(data: ResultBean<PageResultBean<WorkerQuickSendOrderBean>>?) {
                    val page = data?.data
                    // A null or empty page goes to the failure code path even when type is 3, so
                    // reaching the end of the list shows the same failure handling as an empty
                    // first load.
                    if (page == null||CollectionUtils.isEmpty(page.list)) {
                        onFailCode("00009999")
                        return
                    }
                    onLoadSuccess(type)
                    // Type 3 adds the new page after the rows already shown; types 1 and 2 replace
                    // the list with this page.
                    if (type==3){
                        signAdapter?.addItems(page.list)
                    }else{
                        signAdapter?.setItems(page.list)
                    }
                }
            })
    }

    companion object {
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, MaterialSignActivity::class.java)
            intent.putExtra("houseId", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Runs on the main thread because initData updates views. Only what == 4401 is handled; every
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        when (message.what) {
            4401 -> initData(2)
            else -> {}
        }
    }

    /**
     * Returning true opts this activity into event-bus binding, which onMessage needs in order to
     * receive messages.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
