/*
 * Collects up to nine photos and a remark for an acceptance item, uploads the photos, then submits
 * them as a pass. initView reads the launch extras and builds the album controller, whose count
 * listener enables the submit button only while photos are selected. A throttled submit tap runs
 * uploadImg, its success hands the uploaded files to submitPassVoucher, and that call's success
 * closes related acceptance screens, posts a stage update and finishes. Album results arrive both
 * through onActivityResult and EventBus messages, and both are forwarded to albumController, which
 * exists only after initView has run.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPassVoucherBinding
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.artisan.garrevio.StewardAcceptApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通过凭证
 */
class PassVoucherActivity : BaseViewBindActivity<ActivityPassVoucherBinding>() {

    /**
     * Filled from intent extras in initView; the item id goes to activeAcceptPass, while houseId
     * and houseName become the album prefix and watermark.
     */
    private var activeAcceptItemId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    override fun providerViewBinding(): ActivityPassVoucherBinding {
        return ActivityPassVoucherBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initAlbum, so onActivityResult and onMessage depend on initView having run
     * first.
     */
    private lateinit var albumController: AlbumController
    /**
     * True only while the album holds at least one image; read by setBtnUI.
     */
    private var btnCanClick = false

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    private fun initAlbum() {
        // Limits selection to 9 images in a 4-column grid; the count listener gets the current
        // count, so removing the last photo gives 0, clears btnCanClick and greys the button.
        albumController = AlbumController().setActivity(activity).setMaxCount(9).setSpanCount(4)
            .setPrefix(houseId).setWatermarkText(houseName)
            .setCountListener {
                btnCanClick = it > 0
                setBtnUI()
            }
            .bindWithPadding(viewBind.imgList, 1)
    }

    /**
     * Switches the submit button between an orange, clickable state and a grey, non-clickable one.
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

    /**
     * Runs only after a successful upload; the remark is read at this moment, and imageList is
     * passed on as received, even if null.
     */
    private fun submitPassVoucher(imageList: List<FileBean>?) {
        StewardAcceptApi.activeAcceptPass(activeAcceptItemId, viewBind.etRemark.text.toString()
            , imageList, object :
                ResultCallback<Any>() {
                // Dismisses the loading dialog opened in uploadImg and shows the server message.
                override fun onError(errorCode: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    this@PassVoucherActivity.showActivityToast(message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // Closes the acceptance detail and spec screens as well, so the user leaves
                    // all three pages together.
                    RKAppManager.getAppManager().finishActivity(WorkAcceptDetailActivity::class.java)
                    RKAppManager.getAppManager()
                        .finishActivity(WorkAcceptSpecActivity::class.java)
                    // 通知阶段更新
                    FlowBus.getOrCreateEventBus("un_platform_stage_update").post(lifecycleScope, null)
                    finish()
                }

            })
    }

    private fun uploadImg() {
        // The dialog stays up across both the upload and the submit; each error or success
        // callback dismisses it.
        RefreshDialog.show(activity)
        val list = albumController.selectedImages
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        SyncImageUploader().uploadImages(list, object : ResultCallback<List<FileBean>>() {
            override fun onError(errorCode: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                // Shows the same upload-timeout message whatever errorCode was returned.
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // Chains the second request, passing the uploaded file list from the response
                // data.
                submitPassVoucher(bean?.data)
            }

        })
    }


    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        initAlbum()
        // First call runs with btnCanClick false, so the button starts grey until an image is
        // picked.
        setBtnUI()
        viewBind.iconClose.setOnClickListener { onBackPressed() }
        viewBind.btnSubmit.setOnClickListener {
            // Skips the tap when the throttle refuses it, so fast repeated taps do not each start
            // an upload.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands picker and camera results to the album controller.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered because isBindEventBusHere returns true; messages arrive on the main thread and go
     * to the album controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }


    companion object {
        /**
         * The extra keys here must match the ones initView reads.
         */
        fun openPassVoucher(
            activity: Activity,
            activeAcceptItemId: String?,
            houseId: String?,
            houseName: String?
        ) {
            val intent = Intent(activity, PassVoucherActivity::class.java)
            intent.putExtra("activeAcceptItemId", activeAcceptItemId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            activity.startActivity(intent)
        }
    }
}
