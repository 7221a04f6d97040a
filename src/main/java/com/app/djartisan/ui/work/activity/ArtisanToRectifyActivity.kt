/*
 * Lets the user attach up to nine photos, tick a checkbox and type a remark, then sends them as a
 * rectification result for the item ids passed in the intent extras. The album controller reports
 * its image count, so the submit button can be clicked only while at least one image is picked.
 * Tapping submit uploads the images first; when the upload succeeds, the uploaded file list goes
 * to submitAskRectify with the remark and the checkbox state. The album controller also receives
 * activity results and EventBus messages, so it must be created in initView before either arrives.
 * When the submit succeeds, the detail screen is finished, a "rectify_matters_update" event is
 * posted and this screen closes.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanToRectifyBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

import com.soltatro.framework.album.AlbumController
import app.artisan.garrevio.WorkProcessApi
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

class ArtisanToRectifyActivity: BaseViewBindActivity<ActivityArtisanToRectifyBinding>() {

    private lateinit var albumController: AlbumController
    private var acceptItemId: String? = null
    private var acceptApproveId: String? = null
    private var garreVioItemId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    /**
     * Checkbox state: null or 0 shows unchecked and 1 shows checked. It is passed to the submit
     * call as it stands, so it stays null until the user first taps the box.
     */
    private var hasAcceptItem: Int? = null
    /**
     * Mirrors whether the album holds any image; setBtnUI reads it to enable or grey out the
     * submit button.
     */
    private var btnCanClick = false

    companion object {

        /**
         * Puts the five values into extras under the same keys that initView reads back; any of
         * them may be null.
         */
        fun start(activity: Activity,
                  acceptItemId: String?,
                  acceptApproveId: String?,
                  garreVioItemId: String?,
                  houseId: String?,
                  houseName: String?
        ) {
            val intent = Intent(activity, ArtisanToRectifyActivity::class.java)
            intent.putExtra("acceptItemId", acceptItemId)
            intent.putExtra("acceptApproveId", acceptApproveId)
            intent.putExtra("garreVioItemId", garreVioItemId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            activity.startActivity(intent)
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun providerViewBinding() = ActivityArtisanToRectifyBinding.inflate(layoutInflater)

    override fun initView() {
        // The extras must be read before initAlbum, which uses houseId as the file prefix and
        // houseName as the watermark.
        acceptItemId = intent.getStringExtra("acceptItemId")
        acceptApproveId = intent.getStringExtra("acceptApproveId")
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        initAlbum()
        setBtnUI()
        setCheckNoUI()
        viewBind.apply {
            checkNoLayout.setOnClickListener {
                // Toggles the state: null or 0 becomes 1, and 1 becomes 0. For example, the first
                // tap turns null into 1.
                hasAcceptItem = if (hasAcceptItem == 1) 0 else 1
                setCheckNoUI()
            }
            iconClose.setOnClickListener {  onBackPressed() }
            btnSubmit.setOnClickListener {
                // Throttle drops rapid repeat taps, so one press starts a single upload.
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


    /**
     * Forwards picker results to the album controller so the chosen photos appear in its grid.
     */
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

    private fun setCheckNoUI() {
        if (hasAcceptItem != 1) {
            viewBind.imgCheckNo.setImageResource(R.mipmap.icon_checkbox_default)
        } else {
            viewBind.imgCheckNo.setImageResource(R.mipmap.icon_checkbox_selected)
        }
    }

    /**
     * Shows the loading dialog, then uploads the selected images. An upload success hands off to
     * submitAskRectify, which dismisses the dialog on either outcome.
     */
    private fun uploadImg() {
        RefreshDialog.show(activity)
        val files: List<ImageAttr> = albumController.selectedImages
        // Returns before uploading when no image is selected.
        if (CollectionUtils.isEmpty(files)) return
        SyncImageUploader().uploadImages(files, object : ResultCallback<List<FileBean>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                // An upload error ends the flow here, and the user has to tap submit again.
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // The upload data, the uploaded FileBean list, is passed on, possibly
                // null.
                submitAskRectify(bean?.data)
            }
        })
    }

    /**
     * Sends both item ids, the checkbox state, the uploaded files, the remark text and
     * garreVioItemId in one call.
     */
    private fun submitAskRectify(uploadedFiles: List<FileBean>?) {
        WorkProcessApi.submitJobResultForRectify(
            acceptItemId, acceptApproveId, 1, hasAcceptItem, uploadedFiles, viewBind.etRemark.text.toString(),
            garreVioItemId,
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // Shows the server's message and keeps this screen open so the user can try
                    // again.
                    showActivityToast(this@ArtisanToRectifyActivity, message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // 关闭详情页
                    RKAppManager.getAppManager().finishActivity(
                        RectifyMattersDetailActivity::class.java
                    )
                    // Posts with a null payload, so subscribers learn only that rectify matters
                    // changed.
                    FlowBus.getOrCreateEventBus("rectify_matters_update").post(lifecycleScope, null)
                    finish()
                }
            })
    }

    /**
     * When btnCanClick is true the button is clickable with an orange background and white text;
     * otherwise it is unclickable and grey. This runs at start and on every album count change.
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
