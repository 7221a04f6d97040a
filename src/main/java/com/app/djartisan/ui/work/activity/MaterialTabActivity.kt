/*
 * Shows a material-list screen with the acceptance item's name and instructions that include the
 * web platform address. initView reads the item id from the extra set by start and turns the back
 * icon into a close icon. It then fires two independent requests, and onRetry repeats both.
 * Nothing orders the two callbacks. Only the acceptance-item request drives the loading and error
 * states. A failed address lookup is ignored and leaves the layout's text in place. The copy
 * button puts a fixed address string on the clipboard, not the looked-up value.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMaterilTabBinding
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.ruking.frame.library.base.RKTransitionMode
import app.artisan.garrevio.GarreVioApi
import app.base.page.BaseSmartActivity
import app.network.callback.ResultCallback
import app.network.dict.DictApi
import app.util2.ClipboardUtils
import app.util2.Throttle

/**
 * 材料单
 */
class MaterialTabActivity : BaseSmartActivity<ActivityMaterilTabBinding>(), View.OnClickListener {
    private var workAcceptItemId: String? = null

    companion object {
        fun start(activity: Activity, workAcceptItemId: String?) {
            val intent = Intent(activity, MaterialTabActivity::class.java)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            activity.startActivity(intent)
        }
    }

    /**
     * The screen enters from the bottom, like a sheet.
     */
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        // The back view keeps its click handling but shows a close icon.
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)
        setClickListeners(this, titleBinding.back, binding.btnCopy)
        getMaterialTab()
        getStringByDictKey()
    }

    /**
     * Both requests are reissued because either one may be the one that failed.
     */
    override fun onRetry() {
        getMaterialTab()
        getStringByDictKey()
    }

    override fun onClick(v: View?) {
        // Taps inside the Throttle window are dropped, so a double tap cannot close the screen
        // twice or copy twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back -> onBackPressed()
            binding.btnCopy -> {
                // The copied text is a literal, separate from the address shown in webSiteTv.
                ClipboardUtils.copyToClipboard(activity, "http://portal.example")
                showToast("已复制")
            }
        }
    }

    private fun getMaterialTab() {
        loadingHelper.showLoading()
        GarreVioApi.getWorkAcceptItemInfo(workAcceptItemId, object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onSuccess(data: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                val bean = data?.data
                // A success response without a payload is routed to the failure handling.
                if (bean == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // If acceptItem is null, null is set, which a TextView shows as empty text.
                binding.acceptName.text = bean.acceptItem?.nodeName
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun getStringByDictKey() {
        // No loading state is shown for this lookup, so it cannot block the screen.
        DictApi.getString("common_global_pc_website", object : ResultCallback<ReturnString>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: ResultBean<ReturnString>?) {
                // If the value is missing, onFailCode is called and the instruction text is left
                // unset.
                if (data?.data?.value == null) {
                    onFailCode("00009999")
                    return
                }
                binding.webSiteTv.text = "请登录网页版设计师平台, 上传物料表的PDF文件, 平台网址如下: " + data.data.value
            }

            // Errors are ignored on purpose here, so the page stays usable without the address.
            override fun onError(code: String?, msg: String?, data: Any?) {

            }
        })
    }


}
