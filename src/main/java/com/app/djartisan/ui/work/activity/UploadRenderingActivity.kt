/*
 * Lets the user attach one effect image and type an effect-link URL for an acceptance item, then
 * submit both. initView reads the two IDs from the intent, sets up the album picker and URL
 * watcher, and loads any saved data through getRendering, which pre-fills the image and URL. Two
 * pieces of shared state, buttonClick from the album count and effectImageUrl from the text field,
 * decide through setBtnUI whether submit is enabled. Submitting runs uploadImg, which validates
 * the input and uploads a local image if needed, then calls uploadRendering, which sends the data,
 * notifies listeners and closes the screen.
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
import com.app.djartisan.databinding.ActivityUploadRenderingBinding
import com.app.djartisan.workbill.error.WorkErrorManager
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.SubmitApi
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.EffectDrawing
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.submit.SubmitEffectDrawing
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.Throttle
import com.soltatro.framework.web.ui.activity.UDeskWebActivity
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadRenderingActivity : BaseViewBindTitleActivity<ActivityUploadRenderingBinding>(), View.OnClickListener {
    /**
     * Both IDs come from intent extras and stay null if the extras are missing; they are passed on
     * to the API calls unchanged.
     */
    private var workAcceptItemId: String? = null
    private var garreVioItemId: String? = null
    private lateinit var albumController: AlbumController
    /**
     * True while the album holds at least one image; only the album count listener sets it.
     */
    private var buttonClick = false
    /**
     * File metadata sent as the cover in the submit request; it is set either from the server
     * pre-fill or from the upload result.
     */
    private var coverImage: FileBean? = null
    /**
     * Mirrors the URL field through the text watcher; the pre-fill also sets it.
     */
    private var effectImageUrl: String? = null

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    companion object {

        /**
         * 上传效果图
         * @param workAcceptItemId 验收ID
         * @param garreVioItemId 工单ID
         */
        fun start(activity: Activity, workAcceptItemId: String?, garreVioItemId: String?) {
            // These extra keys must match the ones initView reads back.
            val intent = Intent(activity, UploadRenderingActivity::class.java)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            intent.putExtra("garreVioItemId", garreVioItemId)
            activity.startActivity(intent)
        }
    }

    override fun reloadData(){
        getRendering()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)
        // Setting the flags replaces any existing paint flags, so anti-aliasing is added back next
        // to the underline.
        viewBind.btnLook.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        setClickListeners(this, titleBinding.back, viewBind.btnLook, viewBind.btnSubmit)
        initAlbum()
        textWatcher()
        getRendering()
    }

    ///获取作业图片
    private fun getRendering() {
        // The loading state ends through hideLoadingState on success or showErrorState on error;
        // reloadData runs this method again.
        loadingHelper.showLoading()
        GarreVioApi.getWorkAcceptItemInfo(workAcceptItemId, object :
            ResultCallback<HouseWorkAcceptItemInfoBean>() {
            override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                val data = bean?.data
                // Null data is sent down the failure path with a fixed code instead of filling the
                // views.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.acceptName.text = data.acceptItem?.nodeName
                val workJob = data.workJob
                if (workJob != null) {
                    val effectDrawing = workJob.effectDrawing
                    if (effectDrawing != null) {
                        val coverImage = effectDrawing.coverImage
                        // The saved cover is wrapped as a single ImageAttr, with the URL as
                        // objectUrl and the name as objectKey, and kept in coverImage. A later
                        // submit can then reuse it without uploading again when its URL begins
                        // with "http".
                        if (coverImage != null) {
                            this@UploadRenderingActivity.coverImage = coverImage
                            val list = ArrayList<ImageAttr>()
                            val imageAttr = ImageAttr()
                            imageAttr.url = coverImage.objectUrl
                            imageAttr.name = coverImage.objectKey
                            list.add(imageAttr)
                            albumController.setSelectedImages(list)
                        }
                        if (!TextUtils.isEmpty(effectDrawing.effectImageUrl)) {
                            this@UploadRenderingActivity.effectImageUrl = effectDrawing.effectImageUrl
                            // setText also fires the text watcher, which writes the field text
                            // back into effectImageUrl and calls setBtnUI.
                            viewBind.etRemark.setText(effectDrawing.effectImageUrl)
                            setBtnUI()
                        }
                    }
                }
                setBtnUI()
            }

            override fun onError(
                code: String?,
                message: String?,
                bean: Any?
            ) {
                showErrorState(code, message)
            }
        })
    }

    override fun onClick(v: View?) {
        // Throttle drops clicks that come too quickly, so repeated taps cannot start two submits.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            //关闭
            titleBinding.back -> onBackPressed()

            //预览
            viewBind.btnLook -> {
                // Preview only checks that the URL is not empty; the "http" prefix is checked on
                // submit.
                if (TextUtils.isEmpty(effectImageUrl)) {
                    showToast("未添加效果图链接")
                    return
                }
                UDeskWebActivity.start(activity, effectImageUrl)
            }

            //提交
            viewBind.btnSubmit -> uploadImg()
        }
    }

    private fun initAlbum() {
        // With a maximum count of 1, the selection holds at most one image, and the count listener
        // keeps buttonClick in step with it.
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(1)
            .setSpanCount(4)
            .setCountListener { count: Int ->
                buttonClick = count > 0
                setBtnUI()
            }
            .bindWithPadding(viewBind.imgList,1)
    }

    /**
     * 按钮颜色变化
     */
    private fun setBtnUI() {
        // Both an image and a non-empty URL are needed. For example, with an image chosen and an
        // empty field, the button stays gray and cannot be clicked.
        if (buttonClick && !TextUtils.isEmpty(effectImageUrl)) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    //监听URL
    private fun textWatcher() {
        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    effectImageUrl = viewBind.etRemark.text.toString()
                    setBtnUI()
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
    }

    /**
     * 上传效果图
     */
    private fun uploadImg() {
        // The input is checked again here because the button's clickable state is only a visual
        // gate.
        val selectedImages = albumController.getSelectedImages()
        if (CollectionUtils.isEmpty(selectedImages)) {
            return
        }
        if (TextUtils.isEmpty(effectImageUrl)) {
            return
        }
        if (!effectImageUrl!!.startsWith("http")) {
            showToast("请输入有效的效果图链接地址")
            return
        }
        // Every later path closes this dialog: an upload error, or a submit success or error
        // reached through uploadRendering.
        RefreshDialog.show(activity)
        //如果是http的图片不需要上传

        val list = ArrayList<ImageAttr?>()
        // Images whose URL starts with "http" are treated as already on the server. If any exist,
        // the upload is skipped and the current coverImage is submitted.
        for (imageAttr in selectedImages) {
            if (!TextUtils.isEmpty(imageAttr.url)) {
                if (imageAttr.url.startsWith("http")){
                    list.add(imageAttr)
                }
            }
        }
        if(!CollectionUtils.isEmpty(list)){
            uploadRendering()
            return
        }

        // Otherwise the selected images are uploaded, at most one given the album limit.
        val wrapper = SyncImageUploader()
        wrapper.uploadImages(selectedImages, object : ResultCallback<List<FileBean>>() {
            override fun onError(code: String?, message: String?, result: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // Null data becomes an empty list. The first file becomes coverImage; if the list
                // is empty, the earlier coverImage is kept and the submit still goes ahead.
                val data = bean?.data as? List<*> ?: emptyList<Any>()
                if (!CollectionUtils.isEmpty(data)) {
                    coverImage = data.first() as FileBean?
                }
                uploadRendering()
            }
        })
    }

    ///上传效果图
    private fun uploadRendering() {
        // The argument order follows the EffectDrawing constructor: cover, URL, three nulls, then
        // the work order ID.
        val url = EffectDrawing(coverImage, effectImageUrl,null,null,
            null, garreVioItemId)
        val effectDrawing = SubmitEffectDrawing(10,workAcceptItemId,url)
            SubmitApi.submitEffectDrawing(effectDrawing, object : ResultCallback<Any?>() {
            override fun onSuccess(result: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // On success, listeners are notified through both EventBus and the
                // "update_work_accept_item" FlowBus channel before the screen closes.
                EventBus.getDefault().post(EventFactory.create(8242))
                FlowBus.getOrCreateEventBus("update_work_accept_item")
                    .post(lifecycleScope, null)
                //关闭上传页面
                finish()
            }

            override fun onError(code: String?, message: String?, result: Any?) {
                RefreshDialog.dismiss()
                // Errors go to WorkErrorManager, and the screen stays open so the user can try
                // again.
                WorkErrorManager.handleResult(activity,code, message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are forwarded so the album controller can update its selection.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivery works because isBindEventBusHere returns true; messages arrive on the main thread
     * and are passed to the album controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }
}
