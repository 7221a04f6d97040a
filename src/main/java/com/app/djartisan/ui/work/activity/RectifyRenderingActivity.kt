/*
 * Lets the user pick one image and type text into etRemark, which is kept as the effect image
 * link, then submits both for the ids passed in. Submitting is enabled only when an image is
 * selected and the text is non-empty. The image count listener and the text watcher both recompute
 * this through setBtnUI. A submit click runs uploadImg, then uploadRendering, which calls
 * submitEffectDrawing. On success it closes the detail screen, posts the update event that
 * RectifyMattersActivity observes to reload its list, and finishes. Picker results arrive through
 * onActivityResult and EventBus messages, and both are forwarded to the ImageSelector.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyRenderingBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.EffectDrawing
import com.soltatro.framework.network.bean.garrevio.submit.SubmitEffectDrawing
import com.soltatro.framework.web.ui.activity.UDeskWebActivity
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import app.album.ImageSelector
import app.dialog.RefreshDialog
import app.artisan.garrevio.WorkProcessApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.base.page.BaseSmartActivity
import app.util2.CollectionUtils
import app.util2.Throttle
import app.image.adapter.setButtonTextColorRes
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 整改效果图
 */
class RectifyRenderingActivity : BaseSmartActivity<ActivityRectifyRenderingBinding>(), View.OnClickListener {

    /**
     * Assigned in initAlbum during initView. onActivityResult and onMessage use it, so they rely
     * on initView having run.
     */
    private lateinit var albumController: ImageSelector
    private var acceptItemId: String? = null
    private var acceptApproveId: String? = null
    private var garreVioItemId: String? = null
    /**
     * Changed only by the selector's count listener. Together with effectImageUrl it decides
     * whether submit is enabled.
     */
    private var hasImage = false
    /**
     * Holds the first uploaded file. It keeps its earlier value, null at first, if the upload
     * returns no files, and uploadRendering still runs.
     */
    private var coverImage: FileBean? = null
    /**
     * Copied from etRemark after every edit. It serves as both the submitted link and the page
     * opened by btnLook.
     */
    private var effectImageUrl: String? = null

    /**
     * onMessage is an EventBus subscriber, and this flag is the base-class switch it relies on.
     */
    override fun isBindEventBusHere() = true
    override fun getOverridePendingTransitionMode() = RKTransitionMode.BOTTOM

    override fun initView() {
        acceptItemId = intent.getStringExtra("acceptItemId")
        acceptApproveId = intent.getStringExtra("acceptApproveId")
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)
        // Assigning flags replaces the paint's existing flags, so anti-aliasing is set again
        // together with the underline.
        binding.btnLook.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val views = arrayOf<View>(titleBinding.back, binding.btnLook, binding.btnSubmit)
        setClickListeners(this, *views)
        initAlbum()
        textWatcher()
        // Nothing loads here, so content is shown at once. With hasImage false, setBtnUI starts
        // the submit button disabled.
        loadingHelper.showContent()
        setBtnUI()
    }

    private fun initAlbum() {
        // Limited to one image, so the upload yields at most one file, and only the first file is
        // used.
        albumController = ImageSelector().setActivity(activity).setMaxCount(1).setSpanCount(4)
            .setCountListener { count ->
                hasImage = count > 0
                // For example, a count of 1 with empty text still leaves submit disabled until
                // some text is typed.
                setBtnUI()
            }
            .bindWithPadding(binding.imgList, 1)
    }

    private fun setBtnUI() {
        if (hasImage && !TextUtils.isEmpty(effectImageUrl)) {
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            binding.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            binding.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            binding.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            binding.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun textWatcher() {
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                effectImageUrl = binding.etRemark.text.toString()
                setBtnUI()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat clicks for all three buttons, including back.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBinding.back) {
            onBackPressed()
        } else if (v == binding.btnLook) {
            // Empty text shows a toast and the web page is not opened.
            if (TextUtils.isEmpty(effectImageUrl)) {
                showToast("")
                return
            }
            UDeskWebActivity.start(activity, effectImageUrl)
        } else if (v == binding.btnSubmit) {
            uploadImg()
        }
    }

    private fun uploadImg() {
        val selectedImages = albumController.selectedImages
        // Checks the same conditions again as the button state, but returns quietly without
        // feedback.
        if (CollectionUtils.isEmpty(selectedImages)) {
            return
        }
        if (TextUtils.isEmpty(binding.etRemark.text.toString())) {
            return
        }
        // The dialog is dismissed in upload onError, and in both callbacks of uploadRendering,
        // which onSuccess always calls.
        RefreshDialog.show(activity)
        SyncImageUploader().uploadImages(selectedImages, object : ResultCallback<List<FileBean>>() {
            override fun onError(errCode: String?, errMsg: String?, model: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(data: ResultBean<List<FileBean>>?) {
                val files = data?.data
                if (!CollectionUtils.isEmpty(files)) {
                    // The isEmpty check above rules out null here, so the non-null assertion
                    // holds.
                    coverImage = files!!.first()
                }
                uploadRendering()
            }
        })
    }

    private fun uploadRendering() {
        // Only coverImage, effectImageUrl and garreVioItemId are filled in. All other fields are
        // null.
        val effectDrawing = EffectDrawing(coverImage, effectImageUrl, null, null, null, garreVioItemId, null, null)
        val rectifyMatters = SubmitEffectDrawing(10, acceptItemId, effectDrawing, acceptApproveId)
        WorkProcessApi.instance.submitEffectDrawing(rectifyMatters, object : ResultCallback<Any>() {
            override fun onError(errCode: String?, errMsg: String?, model: Any?) {
                RefreshDialog.dismiss()
                showToast(errMsg)
            }

            override fun onSuccess(data: ResultBean<Any>?) {
                // Removes the detail screen before finishing this one. The posted event makes
                // RectifyMattersActivity run onLoadStateChanged again.
                RefreshDialog.dismiss()

                // 关闭整改事项详情
                RKAppManager.getAppManager().finishActivity(RectifyMattersDetailActivity::class.java)

                // 刷新整改事项列表
                FlowBus.getOrCreateEventBus("rectify_matters_update")
                    .post(this@RectifyRenderingActivity.lifecycleScope, null)
                finish()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Image picker messages arrive on the main thread and are handed to the selector.
        albumController.handleMessage(message)
    }

    // 整改效果图
    companion object {
        /**
         * Any of the three ids may be null. They are read back in initView under the same keys.
         */
        fun start(activity: Activity, acceptItemId: String?, acceptApproveId: String?, garreVioItemId: String?) {
            val intent = Intent(activity, RectifyRenderingActivity::class.java)
            intent.putExtra("acceptItemId", acceptItemId)
            intent.putExtra("acceptApproveId", acceptApproveId)
            intent.putExtra("garreVioItemId", garreVioItemId)
            activity.startActivity(intent)
        }
    }
}
