/*
 * Shows the inspection report items of one module as a vertical list. start puts the title and two
 * ids into the extras. initView reads them, sets up the title bar and the list, and then calls
 * getData, which reloadData also calls. getData queries the API with the two ids and sends
 * failures to the loading helper. A non-empty result is filtered through dealData before it
 * reaches the adapter, and a null or empty result goes to onFailCode.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAppHispaceDetailsBinding
import com.app.djartisan.adapter3.InspectionReportAdapter as AppHISpaceDetailsAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.houseinspectionapp.AppInspectionReportItem
import app.artisan.api.ArtisanApi
import app.util2.CollectionUtils

// 空间列表详情
class AppHISpaceDetailsActivity : BaseViewBindTitleActivity<ActivityAppHispaceDetailsBinding>() {


    // 验收结果
    private val detailsAdapter by lazy { AppHISpaceDetailsAdapter(activity) }

    companion object {
        /**
         * Both ids may be null here, and putString stores a null, which initView then skips.
         */
        fun start(activity: Activity, title:String,inspectionModuleDataId:String?,inspectionModuleId:String?) {
            val intent = Intent(activity, AppHISpaceDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("inspectionModuleDataId", inspectionModuleDataId)
            bundle.putString("inspectionModuleId", inspectionModuleId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * These defaults stay when an extra is missing, so getData then sends empty strings for the
     * ids.
     */
    private var title:String = ""
    private var inspectionModuleDataId:String = ""
    private var inspectionModuleId:String = ""

    override fun initView() {
        super.initView()

        // Only a non-null extra overwrites the default.
        intent.extras?.getString("inspectionModuleDataId")?.let { inspectionModuleDataId = it }
        intent.extras?.getString("inspectionModuleId")?.let { inspectionModuleId = it }


        val titleText = intent.extras?.getString("title") as String
        title = titleText
        setTitle(titleText)
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackClicked(it) }

        val manager = LinearLayoutManager(activity)
        binding.reModuleList.layoutManager = manager
        binding.reModuleList.adapter = detailsAdapter

        // The ids must already be read at this point, because getData passes them straight to the
        // request.
        getData()
    }

    override fun reloadData() {
        getData()
    }


    /// 请求项目详情
    private fun getData(){
        ArtisanApi.queryInspectionReportModule(inspectionModuleDataId, inspectionModuleId,object :
            ResultCallback<ReturnList<AppInspectionReportItem>>(){
            override fun onError(errorCode: String?, errorMessage: String?,extra: Any?) {
                // The failure view is shown only when both the code and the message are present;
                // otherwise the loading state is left unchanged.
                if( null != errorCode && null != errorMessage){
                    loadingHelper.showFailedWithMessage( errorCode, errorMessage )
                }
            }

            override fun onSuccess(bean: ResultBean<ReturnList<AppInspectionReportItem>>?) {
                // Content is shown before the list is checked, and a null bean or an empty list
                // then calls onFailCode with a fixed code.
                loadingHelper.showContent()
                if(null != bean && !CollectionUtils.isEmpty(bean.data.list) ){
                    val list = bean.data.list
                    detailsAdapter.setItems(dealData(list))

                } else {
                    onFailCode( "00009999" )
                }
            }

        },)
    }

    /// 过滤无效的item
    fun dealData(listData: List<AppInspectionReportItem>): MutableList<AppInspectionReportItem>{
        // This keeps the input order and drops only items of type 3 whose txtContent is null or
        // empty. For example, items of type 1, type 3 with "" and type 3 with "ok" yield the first
        // and the third.
        val tempItem = mutableListOf<AppInspectionReportItem>()
        for (item in listData) {
            if(item.itemType == 3){
                if(TextUtils.isEmpty(item.txtContent)){
                    continue
                }
            }
            tempItem.add(item)
        }
        return tempItem
    }

    private fun onBackClicked(it: View) {
        onBackPressed()
    }
}
