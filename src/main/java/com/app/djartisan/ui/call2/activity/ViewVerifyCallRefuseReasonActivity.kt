/*
 * Shows a remark and an optional grid of images returned for one callSendId. The start method puts
 * the id into the intent extra "callSendId". initView reads it back, styles the title and state
 * views, and wires the image adapter into a 4-column grid. It then requests the result through
 * CallApi.getApproveResult. On success with data, the loading state is hidden, the remark is set,
 * and the image grid is shown only when approveImages is non-empty. Null data is routed to onFail,
 * and errors go to showErrorState.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter138 as CommonGM138ImgAdapter
import com.app.djartisan.databinding.ActivityViewVerifyCallRefuseReasonBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setVisible as show
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.call.CallApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.call2.CallVerifyResult
import com.soltatro.framework.network.bean.common.ResultBean
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 查看审核未通过的原因
 */
class ViewVerifyCallRefuseReasonActivity : BaseViewBindTitleActivity<ActivityViewVerifyCallRefuseReasonBinding>() {

    /**
     * Null when the extra is absent; it is passed to the request unchanged.
     */
    private var callSendId: String? = null
    private lateinit var imgAdapter: CommonGM138ImgAdapter

    override fun initView() {
        callSendId = intent.getStringExtra("callSendId")

        initBaseUI()
        // Must be created before getNoPassReason runs, because onSuccess writes imgAdapter.items
        // and an uninitialized lateinit would throw.
        imgAdapter = CommonGM138ImgAdapter(activity)
        RecyclerViewUtils.setGridLayout(viewBind.imgList, imgAdapter, 4)

        getNoPassReason()
    }

    private fun getNoPassReason() {
        CallApi.getApproveResult(callSendId, object : ResultCallback<CallVerifyResult>() {
            override fun onError(status: String?, message: String?, result: Any?) {
                showErrorState(status, message)
            }

            override fun onSuccess(bean: ResultBean<CallVerifyResult>?) {
                val data = bean?.data
                // A successful response without data is treated as a failure with a fixed status
                // code and a "no data" message.
                if (data == null) {
                    onFail("00009999", "暂无数据")
                    return
                }
                hideLoadingState()
                viewBind.itemReason.text = data.approveRemark
                if (!CollectionUtils.isEmpty(data.approveImages)) {
                    viewBind.imgList.show()
                    imgAdapter.items = data.approveImages
                } else {
                    viewBind.imgList.gone()
                }
            }
        })
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("查看原因")

        // The title, loading and failure views share one gray so switching between states keeps
        // the same background.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns the same gray as the title bar so the status bar blends with it.
     */
    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    companion object {
        fun start(activity: Activity, callSendId: String?) {
            val intent = Intent(activity, ViewVerifyCallRefuseReasonActivity::class.java)
            intent.putExtra("callSendId", callSendId)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false
}
