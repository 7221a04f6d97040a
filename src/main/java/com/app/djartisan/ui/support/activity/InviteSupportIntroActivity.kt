/*
 * Shows the page for inviting others to help. On init and on reload it first asks DictApi whether
 * the current token is blacklisted. If isEnable is 1, it shows the blacklist overlay; otherwise it
 * fetches a dictionary image and loads it with Glide. The bitmap is compressed against the screen
 * width, and the ImageView is resized to keep its aspect ratio. Clicks pass through a shared
 * throttle, the invite button calls ArtisanRequest.loadSummary, and a failure of either request
 * shows the error state.
 */
package com.app.djartisan.ui.support.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityInviteSupportIntroBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.net.artisan.ArtisanRequest
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.dict.DictApi
import com.soltatro.framework.network.bean.common.BlackListDto
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.network.callback.ResultCallback
import app.util2.BlackListOverlay
import app.util2.ImageUtils
import app.util2.Throttle
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * 分享邀请
 */
class InviteSupportIntroActivity : BaseViewBindTitleActivity<ActivityInviteSupportIntroBinding>(),
    View.OnClickListener {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    InviteSupportIntroActivity::class.java
                )
            )
        }
    }

    /**
     * Reloading repeats the whole chain, starting again from the blacklist check.
     */
    override fun reloadData() {
        checkBlackList()
    }

    override fun initView() {
        initBaseUI()
        setClickListeners(this, titleBinding.back, binding.btnInvite)
        checkBlackList()
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
    }

    override fun onClick(v: View?) {
        // When the throttle refuses, the click is dropped for both the back and the invite
        // buttons.
        if (!Throttle.tryAcquire()
        ) {
            return
        }
        if (v == titleBinding.back) {
            onBackPressed()
        } else if (v == binding.btnInvite) {
            ArtisanRequest.loadSummary()
        }
    }

    private fun checkBlackList() {
        DictApi.getBlacklistByToken(object : ResultCallback<BlackListDto?>() {
            override fun onError(code: String?, message: String?, response: Any?) {
                showErrorState(code, message)
            }

            override fun onSuccess(response: ResultBean<BlackListDto?>?) {
                val data = response?.data
                // A null response, null data, null isEnable or any value other than 1 counts as
                // not blacklisted and goes on to load the image.
                val show = response != null && data != null
                        && data.isEnable != null && data.isEnable == 1
                if (show) {
                    BlackListOverlay.showBlackListView()
                } else {
                    getInviteSupportImg()
                }
            }
        })
    }

    private fun getInviteSupportImg() {
        DictApi
            .getImage("icon_artisan_help_artisan", object :
                ResultCallback<FileBean>() {
                override fun onError(code: String?, message: String?, response: Any?) {
                    showErrorState(code, message)
                }

                override fun onSuccess(response: ResultBean<FileBean>?) {
                    val data: FileBean =
                        response?.data ?: onFailCode("00009999").let { return }
                    hideLoadingState()
                    setImg(data.objectUrl)
                }
            })
    }

    private fun setImg(objectUrl: String?) {
        Glide.with(activity)
            .asBitmap()
            .load(objectUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val screenWidth = RKWindowUtil.getScreenWidth(activity)
                    ImageUtils.compressToJpeg(resource, screenWidth) { bitmap: Bitmap ->
                        val h = screenWidth * bitmap.height / bitmap.width
                        binding.swImg.layoutParams =
                            AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                        binding.swImg.setImageBitmap(bitmap)
                    }
                }
            })
    }
}
