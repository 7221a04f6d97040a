/*
 * Shows one acceptance item's name and pass/fail badge, the effect drawing's cover image and its
 * link text. A tap opens the link in a web page or shows the cover full size. initView reads the
 * item ID that start put into the intent and calls loadRendering, and reloadData calls it again. A
 * successful response copies the link and the cover into fields that onClick reads later, so taps
 * made before loading see null values.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityViewRenderingBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.web.ui.activity.UDeskWebActivity
import com.photolibrary.activity.ImagesActivity
import com.ruking.frame.library.base.RKTransitionMode
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.util2.ImageLoadUtil
import app.util2.Throttle

/**
 * 类的功能描述:查看渲染图
 */
class ViewRenderingActivity : BaseViewBindTitleActivity<ActivityViewRenderingBinding>(), View.OnClickListener {

    /**验收项ID*/
    private var workAcceptItemId: String? = null
    /**
     * Null until loaded; while it is null or empty, the look button shows a toast instead of
     * opening a page.
     */
    private var effectImageUrl: String? = null
    /**封面图*/
    private var coverImage: FileBean? = null

    /**获取验收项详细信息*/
    private fun loadRendering() {
        loadingHelper.showLoading()
        GarreVioApi.instance.getWorkAcceptItemInfo(workAcceptItemId, object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                val result = bean?.data ?: return onFailCode("00009999")
                hideLoadingState()
                //验收项
                binding.acceptName.text = result.acceptItem?.nodeName
                //效果图
                result.workJob?.effectDrawing?.apply {
                    ImageLoadUtil.loadFileImage(binding.itemImg, coverImage)
                    binding.etRemark.text = effectImageUrl
                    // Copying into the fields is what lets onClick open the link later.
                    this@ViewRenderingActivity.effectImageUrl = effectImageUrl
                    this@ViewRenderingActivity.coverImage = coverImage
                }
                //验收状态
                val isPass = result.acceptItem?.approveState == 2
                if (isPass) binding.imgPassState.setImageResource(R.mipmap.img_accept_pass) else binding.imgPassState.setImageResource(R.mipmap.img_accept_fail)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    companion object {
        fun start(activity: Activity, workAcceptItemId: String?) {
            val intent = Intent(activity, ViewRenderingActivity::class.java).apply {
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
        // The cover image is registered too, so a tap on it opens the full-size view.
        setClickListeners(this, titleBinding.back, binding.btnLook, binding.itemImg)
        loadRendering()
    }

    override fun reloadData() {
        loadRendering()
    }

    override fun onClick(v: View?) {
        // A click refused by Throttle.tryAcquire is dropped before any branch runs.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> {
                onBackPressed()
            }
            binding.btnLook -> {
                // TextUtils.isEmpty is true for both null and "", so either case shows the toast;
                // returning showToast works because onClick returns Unit.
                if (TextUtils.isEmpty(effectImageUrl)) {
                    return showToast("未添加效果图链接")
                }
                UDeskWebActivity.start(activity, effectImageUrl)
            }
            binding.itemImg -> {//查看大图
                // Shows the full-size image only when a cover with a non-null objectUrl has been
                // loaded.
                coverImage?.let { coverImage ->
                    coverImage.objectUrl?.let {
                        ImagesActivity.start(activity, it)
                    }
                }
            }
        }
    }
}
