/*
 * Collects up to nine photos and a remark and sends them through activeAcceptNoPass for the accept
 * item id passed in the intent. The album controller is built in initView from houseId and
 * houseName and reports its image count, so the submit button is enabled only while at least one
 * photo is picked. It also receives activity results and EventBus messages. Submitting uploads the
 * images first, then passes the uploaded file list and the remark to the API. On success,
 * WorkAcceptSpecActivity and WorkAcceptDetailActivity are finished, "un_platform_stage_update" is
 * posted and this screen closes.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAskRectifyBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

import com.soltatro.framework.album.AlbumController
import app.artisan.garrevio.StewardAcceptApi
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AskRectifyActivity : BaseViewBindActivity<ActivityAskRectifyBinding>() {

    private lateinit var albumController: AlbumController
    private var activeAcceptItemId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    /**
     * Set by the album count listener; true only while at least one image is selected.
     */
    private var btnCanClick = false

    companion object {

        /**
         * Stores the three values as extras under the keys that initView reads; null values are
         * allowed.
         */
        fun start(
            activity: Activity,
            activeAcceptItemId: String?,
            houseId: String?,
            houseName: String?) {
            val intent = Intent(activity, AskRectifyActivity::class.java)
            intent.putExtra("activeAcceptItemId", activeAcceptItemId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun providerViewBinding() = ActivityAskRectifyBinding.inflate(layoutInflater)

    override fun initView() {
        // Must run before initAlbum, because the album uses houseId as the file prefix and
        // houseName as the watermark.
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        initAlbum()
        setBtnUI()
        viewBind.apply {
            iconClose.setOnClickListener {  onBackPressed() }
            btnSubmit.setOnClickListener {
                // Throttle drops rapid repeat taps, so a double tap does not start two uploads.
                if (!Throttle.tryAcquire()) return@setOnClickListener
                uploadImg()
            }
        }
    }
    private fun initAlbum() {
        albumController =
            AlbumController()
                .setActivity(activity)
                .setMaxCount(9)
                .setSpanCount(4)
                .setPrefix(houseId)
                .setWatermarkText(houseName)
                .setCountListener { itemCount: Int ->
                    this.btnCanClick = itemCount > 0
                    setBtnUI()
                }
                .bindWithPadding(viewBind.imgList, AlbumController.VIEW_01_STYLE)
    }

    override fun isBindEventBusHere() = true // 激活 Subscribe 订阅


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        albumController.onActivityResult(requestCode, resultCode, data)
    }


    /** 接收 EventBus 消息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

    /**
     * Shows the loading dialog and uploads the selected images. An upload success hands off to
     * submitAskRectify; an upload error dismisses the dialog and shows a toast.
     */
    private fun uploadImg() {
        RefreshDialog.show(activity)
        val files: List<ImageAttr> = albumController.selectedImages
        // Stops before uploading if no image is selected.
        if (CollectionUtils.isEmpty(files)) return
        SyncImageUploader().uploadImages(files, object : ResultCallback<List<FileBean>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // The file list is null if the bean is null, and it is passed on unchanged.
                submitAskRectify(bean?.data)
            }
        })
    }

    private fun submitAskRectify(uploadedFiles: List<FileBean>?) {
        // Sends the item id, the remark text and the uploaded files; either outcome dismisses the
        // loading dialog.
        StewardAcceptApi.activeAcceptNoPass(activeAcceptItemId, viewBind.etRemark.text.toString(), uploadedFiles,
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // Shows the server's message and keeps this screen open for another try.
                    showActivityToast(this@AskRectifyActivity, message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // 关闭详情页
                    RKAppManager.getAppManager().finishActivity(
                        WorkAcceptSpecActivity::class.java
                    )
                    RKAppManager.getAppManager().finishActivity(
                        WorkAcceptDetailActivity::class.java
                    )
                    FlowBus.getOrCreateEventBus("un_platform_stage_update").post(lifecycleScope, null)
                    finish()
                }
            })
    }

    /**
     * The enabled state uses an orange background with white text, and the disabled state uses
     * grey colours. This runs at start and on each album count change.
     */
    private fun setBtnUI() {
        if (btnCanClick) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }
}
