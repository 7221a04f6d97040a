/*
 * Shows the details of one acceptance item: the node name, the first standard's image and text,
 * the worker's photos in a four-column grid, a remark and an approval badge. initView reads the
 * item id from the extras bundle and calls getNetData. getNetData shows the loading view and
 * queries GarreVioApi. On success it hides loading and passes the bean to setNetData; a null body
 * goes to onFailCode, and errors go to showErrorState. reloadData runs the same request again.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkItemOneDetailsShowBinding
import com.app.djartisan.ui.work.adapter.WorkAcceptImageAdapter
import com.app.djartisan.garrevio.dialog.AcceptedStandardDialog
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.GarreVioApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import com.zhy.autolayout.utils.AutoUtils

/**
 *@描述： 验收项详情
 */
class WorkItemOneDetailsShowActivity :BaseViewBindTitleActivity<ActivityWorkItemOneDetailsShowBinding>(){
    companion object {
        /**
         * A null id is still stored in the bundle; initView then falls back to an empty string.
         */
        fun start(act: Activity,s: String?) {
            val intent = Intent(act, WorkItemOneDetailsShowActivity::class.java)
            val bundle=Bundle()
            bundle.putString("workAcceptItemId",s)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }
    }
    private var workAcceptItemId = ""

    private fun getNetData(){
        loadingHelper.showLoading()
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId,object :ResultCallback<HouseWorkAcceptItemInfoBean>(){
            override fun onSuccess(data: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                // With a null body the loading state is not hidden here; onFailCode receives a
                // fixed code instead.
                if (data?.data==null){
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                setNetData(data.data)
            }
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code,msg)
            }
        })
    }
    private fun setNetData(bean: HouseWorkAcceptItemInfoBean?){
        if(bean!=null){
            viewBind.tvNodeName.text=bean.acceptItem?.nodeName
            // Only the first standard is shown inline, and the non-empty check makes index 0 safe.
            // The full list opens from tvLookMore.
            if(CollectionUtils.isNotEmpty(bean.standardList)){
                bean.standardList?.let {
                    val standard=it[0]
                    ImageLoadUtil.loadImageDefault(viewBind.imageStandard,standard?.standardImage?.objectUrl)
                    viewBind.tvStandardContent.visibility=View.VISIBLE
                    viewBind.tvStandardContent.text=standard?.content
                }
            }
            viewBind.tvLookMore.setOnClickListener {
                // The dialog gets the whole standard list, which may be null or empty when there
                // is no standard to show inline.
                AcceptedStandardDialog(activity,bean.acceptItem?.nodeName,bean.standardList).show()
            }
            // Only the value 1 sets the checked icon and the tip. Any other value, or a null
            // anywhere in the chain, leaves the layout's default views.
            if(bean.workJob?.workDrawing?.hasAcceptItem==1){
                viewBind.imgCheckNo.setImageResource(R.mipmap.icon_checkbox_selected)
                viewBind.tvTipNotCartItem.visibility=View.VISIBLE
            }
            val adapter=WorkAcceptImageAdapter(activity)
            RecyclerViewUtils.setGridLayout(viewBind.rvPhotos,adapter,4,false)
            // Spacing for the four-column grid. The values 24 and 20 go through AutoUtils's height
            // and width percent helpers before they reach the decoration.
            viewBind.rvPhotos.addItemDecoration(GridSpaceItemDecoration(4,AutoUtils.getPercentHeightSize(24),
                    AutoUtils.getPercentWidthSize(20)))
            adapter.setItems(bean.workJob?.workDrawing?.images)
            viewBind.tvRemake.text=bean.workJob?.workDrawing?.text
            // A value of 2 shows the pass badge and 3 the no-pass badge. Null or any other value
            // leaves the image as the layout sets it.
            val approveState=bean.acceptDeliver?.approveState
            if(approveState==2){
                viewBind.imgApproveState.setImageResource(R.mipmap.icon_work_pass)
            }
            if(approveState==3){
                viewBind.imgApproveState.setImageResource(R.mipmap.icon_work_no_pass)
            }
        }
    }

    override fun reloadData() {
        getNetData()
    }

    override fun initView() {
        super.initView()
        // Reads the key that start writes into the bundle and uses an empty string when the extras
        // or the value are missing.
        workAcceptItemId= intent.extras?.getString("workAcceptItemId",)?:""
        titleBind.back.visibility=View.VISIBLE
        titleBind.back.setImageResource(R.mipmap.icon_popup_left_close_48)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
        getNetData()
    }
}
