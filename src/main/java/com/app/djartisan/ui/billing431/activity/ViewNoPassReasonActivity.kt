/*
 * Screen that fetches and shows why a back-office review was rejected, identified by sendId. The
 * launcher passes sendId in the intent. initView styles the title bar, sets up the image grid and
 * requests the reason through BillApi. A successful reply fills the reason text and shows the grid
 * only when images came back. A reply without a payload is handed to onFail, and a request error
 * shows the error state.
 */
package com.app.djartisan.ui.billing431.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter138
import com.app.djartisan.databinding.ActivityViewNoPassReasonBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.base.page.BaseSmartActivity
import app.api.renlavel2.BillApi
import com.soltatro.framework.network.bean.call2.NoPassReason
import com.soltatro.framework.network.bean.common.ResultBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils

/**
 * 查看后台审核不通过的原因
 */
class ViewNoPassReasonActivity : BaseSmartActivity<ActivityViewNoPassReasonBinding>() {

    private var sendId: String? = null
    private lateinit var imgAdapter: ImageAdapter138

    companion object Launcher {
        fun start(activity: Activity, sendId: String?) {
            val intent = Intent(activity, ViewNoPassReasonActivity::class.java)
            intent.putExtra("sendId", sendId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        sendId = intent.getStringExtra("sendId")
        initTitleBar()
        imgAdapter = ImageAdapter138(activity)
        // Images are laid out four per row.
        RecyclerViewUtils.setGridLayout(binding.imgList, imgAdapter, 4)
        loadNoPassReason()
    }

    private fun loadNoPassReason() {
        BillApi.getAuditReason(sendId, object : ResultCallback<NoPassReason>() {
            override fun onSuccess(data: ResultBean<NoPassReason>?) {
                val reasonDetail = data?.data
                // A reply without a payload goes to onFail with code 00009999 and the message 暂无数据
                // rather than being shown as empty content.
                if (reasonDetail == null) {
                    onFail("00009999", "暂无数据")
                    return
                }
                // The loading view is hidden only after the payload check has passed.
                hideLoadingState()
                binding.itemReason.text = reasonDetail.reason
                // The grid is hidden instead of left empty when the reply carries no images.
                if (!CollectionUtils.isEmpty(reasonDetail.images)) {
                    binding.imgList.setVisible()
                    imgAdapter.setItems(reasonDetail.images)
                } else {
                    binding.imgList.setGone()
                }
            }

            override fun onError(code: String?, message: String?, t: Any?) {
                showErrorState(code, message)
            }
        })
    }

    private fun initTitleBar() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("查看原因")
        titleBinding.root setBackgroundColorRes R.color.c_gray_f2f2f2
        loadingBinding.root setBackgroundColorRes R.color.c_gray_f2f2f2
        loadFailedBinding.root setBackgroundColorRes R.color.c_gray_f2f2f2
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    override fun getStatusBarViewColor(): Int {
        // Uses the same gray as the title bar so the status bar area matches it.
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
