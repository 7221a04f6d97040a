/*
 * Lists every construction item of one work bill. initView reads the bill id from the intent and
 * sets the title. It paints the title, loading and failure views the same light gray, creates the
 * adapter and then calls getNetWorkData. That method queries GarreVioApi; a non-empty list
 * switches to content and fills the adapter. A null body or empty list goes to onFailCode with a
 * fixed code. The status-bar overrides use the same gray.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityLookWorkAllItemBinding
import com.app.djartisan.ui.work.adapter.LookWorkAdapter as WorkLookAllItemAdapter
import app.image.adapter.getStringExtraOrEmpty
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.GarreVioApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.WorkLookBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils

/**
 *@描述： 查看全部施工项
 */

class WorkLookAllItemActivity :BaseViewBindTitleActivity<ActivityLookWorkAllItemBinding>(){
    companion object {
        /**
         * Uses the same "garreVioId" extra that initView reads back.
         */
        fun start(act: Activity,garreVioId: String) {
            val intent = Intent(act, WorkLookAllItemActivity::class.java)
            intent.putExtra("garreVioId",garreVioId)
            act.startActivity(intent)
        }
    }
    private var lookAdapter:WorkLookAllItemAdapter?=null
    /**
     * Filled in initView before the request and sent as-is to queryHouseWorkItems.
     */
    private var garreVioId = ""

    private fun getNetWorkData(){
        GarreVioApi.instance.queryHouseWorkItems(garreVioId,object :ResultCallback<ReturnList<WorkLookBean>>(){
            override fun onSuccess(data: ResultBean<ReturnList<WorkLookBean>>?) {
                // Content is shown only after this check, so a null or empty reply never shows the
                // list view.
                if(data?.data==null|| CollectionUtils.isEmpty(data.data.list)){
                    onFailCode("00009999")

                    return
                }
                loadingHelper.showContent()
                // The non-null assertion depends on initView creating lookAdapter before it starts
                // the request.
                lookAdapter!!.setItems(data.data.list)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // The failure view always appears; a missing code or message is shown as empty.
                loadingHelper.showFailedWithMessage(code ?: "", msg ?: "")
            }

        })
    }

    override fun initView() {
        super.initView()
        garreVioId= intent.getStringExtraOrEmpty("garreVioId")
        titleBind.title.visibility=View.VISIBLE
        titleBind.title.text="施工项"
        // The title, loading and failure views get one gray, so switching between states keeps the
        // same background.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.visibility=View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_back_black)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        lookAdapter= WorkLookAllItemAdapter(activity)
        viewBind.rvAllItem.layoutManager= LinearLayoutManager(activity)
        viewBind.rvAllItem.adapter=lookAdapter
        getNetWorkData()
    }

    /**
     * Returns the same gray as the title bar, resolved against this activity's context.
     */
    override fun getStatusBarPlaceColor(): Int {
        return  ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    /**
     * Paired with getStatusBarPlaceColor above, so the status-bar area matches the gray title bar.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return true
    }

}
