/*
 * Loads a craftsman replacement record from DecorateCraftsmanApi using the replacementId extra. It
 * shows the record's remarks in the page, one per line, and keeps the record for the reason
 * dialog. The loading state covers the page until the request returns. A null result or a request
 * error shows the failure state, and reloadData repeats the request.
 */
package com.soltatro.library.ui.house.activity

import android.app.Activity
import android.content.Intent
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean
import com.soltatro.library.databinding.ActivityChangeCraftsmanDetailBinding
import com.soltatro.library.dialog.SeeReasonDialog
import app.api.decorate.DecorateCraftsmanApi
import app.network.callback.ResultCallback
import app.util2.Throttle

/**
 * 更换工匠详情 on the owner's side (command C4004): the reasons given for replacing the craftsman; the photos open with
 * them in the reason dialog.
 */
class AppChangeCraftsmanDetailActivity : BaseViewBindTitleActivity<ActivityChangeCraftsmanDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, replacementId: String?) {
            activity.startActivity(Intent(activity, AppChangeCraftsmanDetailActivity::class.java).apply {
                putExtra("replacementId", replacementId)
            })
        }
    }

    /**
     * This stays null until a load succeeds, and the reason button checks it, so taps before that
     * are ignored.
     */
    private var detail: ChangeWorkerDetailBean? = null

    override fun initView() {
        setupTitleBar("更换工匠")
        viewBind.seeReason.setOnClickListener {
            val data = detail
            // A tap is also dropped when Throttle.tryAcquire returns false.
            if (data != null && Throttle.tryAcquire()) SeeReasonDialog.show(activity, data)
        }
        loadDetail()
    }

    override fun reloadData() {
        loadDetail()
    }

    private fun loadDetail() {
        loadingHelper.showLoading()
        DecorateCraftsmanApi.getCraftsmanReplacement(intent.getStringExtra("replacementId"), object : ResultCallback<ChangeWorkerDetailBean>() {
            override fun onSuccess(resultBean: ResultBean<ChangeWorkerDetailBean>) {
                val data = resultBean.data
                if (data == null) {
                    // A success response with no data is treated as a failure with the code
                    // "00009999".
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                detail = data
                // Null remarks clear the text; otherwise each remark gets its own line.
                viewBind.reasonText.text = data.remarks?.joinToString("\n") ?: ""
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
