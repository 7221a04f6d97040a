/*
 * Shows the construction items of one work bill as a vertical list. initView reads the bill id
 * from the intent, sets up the title bar and the adapter, and only then calls getNetData, so the
 * id and adapter are ready when the reply comes back. getNetData asks GarreVioApi for the items. A
 * non-empty list goes into the adapter; a null body or empty list is passed to onFail with a fixed
 * code and message.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkHouseAllBinding
import com.app.djartisan.ui.work.adapter.GarreVioListAdapter as WorkHouseAllAdapter
import app.image.adapter.getStringExtraOrEmpty
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.GarreVioApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.GarreVioListBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils

/**
 *@描述： 房屋施工项
 */
class WorkHouseAllActivity :BaseViewBindTitleActivity<ActivityWorkHouseAllBinding>(){
    companion object {
        /**
         * Opens the page for one work bill. The id travels under the "garreVioId" extra that
         * initView reads back.
         */
        fun start(act: Activity, garreVioId: String) {
            val intent = Intent(act, WorkHouseAllActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            act.startActivity(intent)
        }
    }
    /**
     * Stays empty until initView fills it from the intent, and getNetData sends whatever value it
     * holds.
     */
    private var garreVioId = ""
    /**
     * Built in initView. The success callback uses a safe call, so items are dropped if the
     * adapter were still null.
     */
    private var itemAdapter :WorkHouseAllAdapter?=null

    private fun getNetData() {
        GarreVioApi.instance.queryHouseWorkTool(garreVioId,object:ResultCallback<ReturnList<GarreVioListBean>>(){
            override fun onSuccess(data: ResultBean<ReturnList<GarreVioListBean>>?) {
                // The content view is shown before the empty check, so an empty reply first shows
                // content and then goes through onFail.
                loadingHelper.showContent()
                if (data?.data==null|| CollectionUtils.isEmpty(data.data.list)){
                    onFail("00009999","空数据")
                    return
                }
                itemAdapter?.setItems(data.data.list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // With no code, the content view is shown. With a code but no message, the failure
                // view shows an empty message.
                if(code!=null){
                    loadingHelper.showFailedWithMessage(code, msg ?: "")
                }else loadingHelper.showContent()
            }
        })
    }



    override fun initView() {
        super.initView()
        // Must come before getNetData at the end of initView, or the request would go out with the
        // empty default id.
        garreVioId= intent.getStringExtraOrEmpty("garreVioId")

        titleBind.back.visibility=View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        titleBind.title.visibility=View.VISIBLE
        titleBind.title.text="房屋施工项"
        // Assigned before the request starts, so the success callback finds a real adapter.
        itemAdapter= WorkHouseAllAdapter(activity)
        viewBind.rvHouseAll.layoutManager= LinearLayoutManager(activity)
        viewBind.rvHouseAll.adapter=itemAdapter
        getNetData()
    }
}
