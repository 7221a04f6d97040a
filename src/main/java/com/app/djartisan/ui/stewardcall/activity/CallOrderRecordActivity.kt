/*
 * Shows a paged list of call-order records for one house, loaded through StewardCallApi. The
 * houseId arrives as an Intent extra set by start and is read in initView. Each load in initData
 * sends that houseId with a page index from loadingHelper. A successful page goes through
 * handleFirstPage, which hands the list back to the listener to either append to or replace the
 * adapter contents. Errors go to onLoadFailed with the same load type.
 */
package com.app.djartisan.ui.stewardcall.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActCallOrderRecordBinding
import com.app.djartisan.ui.stewardcall.adapter.CallOrderRecordAdapter
import app.image.adapter.setBackgroundColorHex
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity.OnPageLoadListener
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.stewardcall.CallOrderBean
import app.api.steward.call.StewardCallApi
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupRecyclerView

class CallOrderRecordActivity : BaseVBRefresh2Activity<ActCallOrderRecordBinding,CallOrderBean>(),View.OnClickListener{
    /**
     * Read from the Intent in initView and sent to the query unchanged, so a null passed to start
     * reaches the API as null.
     */
    private var houseId: String? = null
    /* ----------------------------------- activity ----------------------------------- */
    override fun setStateBarColor(): Int {
        return Color.parseColor("")
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // Throttle drops rapid repeated taps before any click is dispatched.
        if (!Throttle.tryAcquire()) return
        when(v){
            titleBind.back->onBackPressed()
        }
    }

    /* ----------------------------------- view ----------------------------------- */
    private var recordAdapter: CallOrderRecordAdapter? = null

    override fun initView() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this,titleBind.back)
        houseId = intent.getStringExtra("houseId")
        setBackgroundColorHex(titleBind.root, "")
        setBackgroundColorHex(loadBind.root, "")
        setBackgroundColorHex(loadFailBind.root, "")
        setBackgroundColorHex(refreshBind.root, "")
        recordAdapter = CallOrderRecordAdapter(this)
        setupRecyclerView(viewBind.rvEvaluateData, recordAdapter!!, false)
        // houseId and recordAdapter are assigned before super.initView(), so both are ready if the
        // base class starts initData from there.
        super.initView()
    }
    companion object{
        fun start(activity: Activity, houseId: String?) {
            val intent=Intent(activity,CallOrderRecordActivity::class.java)
            // Stored under the same "houseId" key that initView reads back.
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }
    override fun initData(type: Int) {
        super.initData(type)
        // updatePageIndex(type) gives the page number for this kind of load, and the same type is
        // passed to handleFirstPage or onLoadFailed so the result is matched to the request.
        StewardCallApi.queryCallOrderList(houseId,loadingHelper.updatePageIndex(type),object : ResultCallback<PageResultBean<CallOrderBean>?>(){
            override fun onSuccess(data: ResultBean<PageResultBean<CallOrderBean>?>?) {
                handleFirstPage(type,data,OnPageLoadListener{loadType,list->
                    // 3 表示加载更多，追加数据；其余情况替换数据
                    if(loadType==3){
                        recordAdapter?.addItems(list)
                    }else{
                        recordAdapter?.setItems(list)
                    }
                })
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                onLoadFailed(type,code, msg)
            }

        })
    }
}
