/*
 * Lists the work types that can be called for a house and links to the call-order record screen.
 * initView reads houseId, gives the title bar and loading area the same gray, and binds the
 * adapter. It runs getNetData only when houseId is non-null. A non-empty result fills the adapter,
 * while a missing or empty list is routed to onFail. Errors that carry both a code and a message
 * show the failure view; any other error shows the content view.
 */
package com.app.djartisan.ui.stewardcall.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActCallSelectSptBinding
import com.app.djartisan.ui.stewardcall.adapter.CallSelectSptAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.stewardcall.CallArtisanListBean
import app.api.steward.call.StewardCallApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as initRecyclerView

/**
  * 叫单选择工种
  */
class CallSelectSptActivity : BaseViewBindTitleActivity<ActCallSelectSptBinding>() {

    /**
     * Passed through to CallOrderRecordActivity when the record button is tapped, even when it is
     * null.
     */
    private var houseId: String? = null
    private var adapter: CallSelectSptAdapter? = null

    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        houseId = intent.getStringExtra("houseId")
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        loadingHelper.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        titleBind.back.setOnClickListener { view -> onBackClick(view) }
        viewBind.butRecord.setOnClickListener { view -> onRecordClick(view) }

        adapter = CallSelectSptAdapter(this)
        initRecyclerView(viewBind.arvList,adapter!!)
        // With a null houseId no request is made, so the list is never filled.
        houseId?.let { getNetData(it) }
    }

    private fun onBackClick(view: View){
        onBackPressed()
    }

    private fun onRecordClick(view: View){
        CallOrderRecordActivity.start(activity,houseId)
    }

    private fun getNetData(houseId: String){
        StewardCallApi.queryCallArtisanList(houseId,object : ResultCallback<ReturnList<CallArtisanListBean>?>(){
            override fun onSuccess(data: ResultBean<ReturnList<CallArtisanListBean>?>?) {
                // The content view is shown before the emptiness check, so the empty path also
                // passes through showContent before onFail runs.
                loadingHelper.showContent()
                val returnList = data?.data
                // Both a null body and an empty list take the failure path, and the adapter then
                // keeps whatever items it already had.
                if(returnList == null || CollectionUtils.isEmpty(returnList.list)){
                    onFail("", "")
                    return
                }
                adapter?.setItems(returnList.list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // The failure view needs both values; if either is null, the content view is shown
                // with the adapter's current items.
                if(code == null || msg == null){
                    loadingHelper.showContent()
                }else{
                    loadingHelper.showFailedWithMessage(code, msg)
                }
            }
        })
    }

    companion object {

        fun start(activity: Activity, houseId: String?) {
            val intent = Intent(activity, CallSelectSptActivity::class.java)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }
}
