/*
 * Shows one acceptance item's name and pass/fail badge, a hint text that holds a website address,
 * and a link that opens the item's material table PDF. initView reads the item ID that start put
 * into the intent, then fires two independent requests: the acceptance item info and a dictionary
 * string. reloadData fires both again. The PDF from the first request is kept in a field that the
 * click handler reads, so a tap before that response arrives does nothing.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityViewMaterilTabBinding
import com.soltatro.framework.message.ui.activity.FilePDFActivity
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.network.dict.DictApi
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 类的功能描述:查看物料表
 */
class ViewMaterialTabActivity : BaseViewBindTitleActivity<ActivityViewMaterilTabBinding>(), View.OnClickListener {

    /**验收项ID*/
    private var workAcceptItemId: String? = null
    /**
     * Set from the item info response; it stays null until then, or when the response has no
     * material table, and the look button then does nothing.
     */
    private var pdf: FileBean? = null


    /**获取验收项详细信息*/
    private fun loadAcceptInfo() {
        loadingHelper.showLoading()
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId, object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                // A null data body goes to onFailCode with a fixed code and returns before
                // hideLoadingState is reached.
                val result = bean?.data ?: return onFailCode("00009999")
                hideLoadingState()
                binding.acceptName.text = result.acceptItem?.nodeName
                pdf = result.workJob?.materialTab?.pdf
                //验收状态
                val isPass = result.acceptItem?.approveState == 2
                if (isPass) binding.imgPassState.setImageResource(R.mipmap.img_accept_pass) else binding.imgPassState.setImageResource(R.mipmap.img_accept_fail)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }


    private fun loadWebsite() {
        // The hint text is built from the dictionary value stored under this key.
        DictApi.instance.getString("common_global_pc_website", object : ResultCallback<ReturnString>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(bean: ResultBean<ReturnString>?) {
                val url = bean?.data?.value ?: return onFailCode("00009999")
                binding.webSiteTv.text = "请登录网页版设计师平台, 上传物料表的PDF文件, 平台网址如下: ${bean.data?.value}"
            }

            // A failure leaves the hint text as it was, unlike loadAcceptInfo, which switches to
            // the error state.
            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }


    companion object {
        fun start(activity: Activity, workAcceptItemId: String?) {
            val intent = Intent(activity, ViewMaterialTabActivity::class.java).apply {
                // initView reads this same key, so the two strings must stay identical.
                putExtra("workAcceptItemId", workAcceptItemId)
            }
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }


    override fun initView() {
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)
        // Assigning flags replaces any existing paint flags, so anti-aliasing is set again next to
        // the underline.
        binding.btnLook.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        setClickListeners(this, titleBinding.back, binding.btnLook)
        loadAcceptInfo()
        loadWebsite()
    }

    /**
     * Repeats both requests from initView.
     */
    override fun reloadData() {
        loadAcceptInfo()
        loadWebsite()
    }

    override fun onClick(v: View?) {
        // A click refused by Throttle.tryAcquire is dropped before any branch runs.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }
            binding.btnLook -> {
                // Opens the viewer only after loadAcceptInfo has stored a pdf whose objectUrl is
                // non-null.
                pdf?.let { pdf ->
                    pdf.objectUrl?.let {
                        FilePDFActivity.start(activity, "", it, 1)
                    }
                }
            }
        }
    }
}
