/*
 * Shows one work item's drawings and their review result. The launch method writes the two extras
 * that the lazy fields read back, so their keys must change together. loadDetail, registered as
 * the state view's refresh action, fetches the item and then fills in the title, the images, the
 * remark and a pass or fail badge.
 */
package com.app.djartisan.ui.designer.activity

import android.app.Activity
import android.content.Intent
import app.image.adapter.setFileModels
import app.image.adapter.setupAdapter
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityUploadDrawDetailBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 上传图纸详情
 */
class UploadDrawDetailActivity : BaseDataBindingActivity<ActivityUploadDrawDetailBinding>() {

    companion object {
        fun launch(activity: Activity, workAcceptItemId: String?, jobType: Int?) {
            activity.startActivity(Intent(activity, UploadDrawDetailActivity::class.java).apply {
                putExtra("workAcceptItemId", workAcceptItemId)
                putExtra("jobType", jobType)
            })
        }
    }

    private val workAcceptItemId: String? by lazy {
        intent.getStringExtra("workAcceptItemId")
    }

    /**
     * Falls back to 0 when the extra is absent, and 0 matches neither branch in loadDetail, so no
     * images or remark are shown.
     */
    private val jobType: Int by lazy {
        intent.getIntExtra("jobType", 0)
    }

    override fun getOverridePendingTransitionMode() = RKTransitionMode.BOTTOM

    override fun initView() {
        applyWhiteBackground()
        titleBind.back.setImageResource(R.mipmap.icon_nav_close)
        // The list only displays drawings; a tap opens them in the preview.
        viewBind.imageList.setupAdapter(20, 24, false, clickable = true)
        // loadDetail is the only code that requests the item, and the state view starts out in
        // loading.
        viewBind.state.onRefresh { loadDetail() }.showLoading()
    }

    private fun loadDetail() {
        GarreVioApi.getWorkAcceptItemInfo(workAcceptItemId, object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onError(errCode: String?, errMsg: String?, any: Any?) {
                // The server's code and message go straight into the error state, from which a
                // refresh runs loadDetail again.
                viewBind.state.showError(EmptyStateInfo(errCode, errMsg))
            }

            override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                // A success without data goes down the failure path with a fixed code instead of
                // showing empty content.
                if (bean?.data == null) {
                    onFailCode("00009999")
                    return
                }
                viewBind.state.showContent()
                viewBind.tvTitle.text = bean.data?.acceptItem?.nodeName
                // Only 6 and 7 fill the list and the remark. Any other value leaves them empty,
                // while the title and the badge are still set.
                when (jobType) {
                    6 -> {//查看平面图纸
                        val wrokJob = bean.data?.workJob
                        val planeDrawing = wrokJob?.planeDrawing
                        viewBind.imageList.setFileModels(planeDrawing?.images)
                        viewBind.tvRemark.text = planeDrawing?.remark
                    }

                    7 -> {//查看设计图纸
                        val wrokJob = bean.data?.workJob
                        val designDrawing = wrokJob?.designDrawing
                        viewBind.imageList.setFileModels(designDrawing?.images)
                        viewBind.tvRemark.text = designDrawing?.remark
                    }
                }
                // Only approveState 2 shows the pass image. Any other value, including a missing
                // item or state, shows the fail image.
                viewBind.ivState.setImageResource(if (bean.data?.acceptItem?.approveState == 2) R.mipmap.img_accept_pass else R.mipmap.img_accept_fail)

            }
        })
    }
}
