/*
 * Collects photos and a remark for an inspection item that needs rectification, then submits them
 * as a failed acceptance. On start it reads four intent extras, builds the album picker, and
 * preloads any existing check images for the item into the album. The album's count listener
 * drives the submit button's look and clickability, so the button is marked clickable only while
 * at least one photo is selected. Submitting splits the selected images into remote URLs and local
 * files, uploads the local ones, merges both lists and sends them. Album results arrive through
 * onActivityResult and EventBus messages, and both are forwarded to the controller.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformAskRectifyBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.CheckRecordItem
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

/**
 * @Description 平台(质检)待验收 需整改
 */
class PlatformAskRectifyActivity : BaseViewBindActivity<ActivityPlatformAskRectifyBinding>() {

    companion object {
        /**
         * Each argument goes into the intent under a key matching its parameter name; initView
         * reads them back with the same keys, so renaming only one side leaves that field null.
         */
        fun start(
            activity: Activity,
            acceptDeliverId: String?,
            houseId: String?,
            houseName: String?,
            acceptItemId: String?
        ) {
            val intent = Intent(activity, PlatformAskRectifyActivity::class.java)
            intent.putExtra("acceptDeliverId", acceptDeliverId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            intent.putExtra("acceptItemId", acceptItemId)
            activity.startActivity(intent)
        }
    }

    private var acceptDeliverId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    private var acceptItemId: String? = null

    private lateinit var albumController: AlbumController
    /**
     * Tracks whether the album holds at least one image; it starts false, so the button begins in
     * its disabled style until the count listener fires.
     */
    private var btnCanClick: Boolean = false

    override fun providerViewBinding(): ActivityPlatformAskRectifyBinding {
        return ActivityPlatformAskRectifyBinding.inflate(layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        acceptItemId = intent.getStringExtra("acceptItemId")
        // initAlbum must run before queryOneWorkAcceptItem, because the query callback writes into
        // albumController, a lateinit field that throws if it is read before assignment.
        initAlbum()
        setBtnUI()
        queryOneWorkAcceptItem()
        viewBind.iconClose.setOnClickListener { onBackPressed() }
        viewBind.btnSubmit.setOnClickListener {
            // When tryAcquire returns false, the tap is dropped, so rapid repeat presses are
            // ignored rather than starting another upload.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    private fun queryOneWorkAcceptItem() {
        RefreshDialog.show(activity)
        StewardAcceptApi.queryOneWorkAcceptItem(
            2,
            acceptItemId,
            object : ResultCallback<CheckRecordItem>() {
                override fun onSuccess(bean: ResultBean<CheckRecordItem>?) {
                    RefreshDialog.dismiss()
                    val checkRecordItem = bean?.data
                    // Only a non-null item with a non-empty checkImage list replaces the album's
                    // selection. Each entry maps objectUrl to url and objectKey to name, so these
                    // preloaded images carry remote URLs and are later sent without being uploaded
                    // again.
                    if (checkRecordItem != null && !CollectionUtils.isEmpty(checkRecordItem.checkImage)) {
                        val photoList = mutableListOf<ImageAttr>()
                        checkRecordItem.checkImage!!.forEach {
                            val image = ImageAttr()
                            image.url = it.objectUrl
                            image.name = it.objectKey
                            photoList.add(image)
                        }
                        albumController.setSelectedImages(photoList)
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                }
            })
    }


    private fun initAlbum() {
        // Allows up to nine images in a four-column grid; houseId is passed as the prefix and
        // houseName as the watermark text.
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setPrefix(houseId)
            .setWatermarkText(houseName)
            .setCountListener { count ->
                btnCanClick = count > 0
                setBtnUI()
            }
            .bindWithPadding(viewBind.imgList, 1)
    }

    private fun uploadImg() {
        RefreshDialog.show(activity)
        val photoList = albumController.getSelectedImages()
        if (CollectionUtils.isEmpty(photoList)) {
            return
        }
        val netList = photoList.filter {
            !TextUtils.isEmpty(it.url) && it.url.startsWith("http")
        }
        val localList = photoList.filter {
            !TextUtils.isEmpty(it.url) && !it.url.startsWith("http")
        }

        //放在网络地址列表里返回
        val fileList = mutableListOf<FileBean>()
        // Remote images are converted to FileBean(name, url) first, so in the merged list they
        // come before the newly uploaded files.
        if (!CollectionUtils.isEmpty(netList)) {
            netList.forEach {
                fileList.add(FileBean(it.name, it.url))
            }
        }
        if (!CollectionUtils.isEmpty(localList)) {
            val syncImageUploader = SyncImageUploader()
            syncImageUploader.uploadImages(
                localList,
                object : ResultCallback<List<FileBean>>() {
                    override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                        val list = bean?.data
                        // If the upload succeeds but returns null or empty data, submission still
                        // goes ahead with only the remote images.
                        if (list != null && !CollectionUtils.isEmpty(list)) {
                            fileList.addAll(list)
                        }
                        submitAskRectify(fileList)
                    }

                    // An upload failure dismisses the dialog and stops here; passiveAcceptNoPass
                    // is never called.
                    override fun onError(code: String?, msg: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, "上传超时，请重新上传")
                    }
                })
        } else {
            submitAskRectify(fileList)
        }
    }

    private fun submitAskRectify(imageList: List<FileBean>?) {
        // Sends acceptDeliverId, the remark exactly as typed (possibly empty) and the merged image
        // list.
        StewardAcceptApi.passiveAcceptNoPass(
            acceptDeliverId,
            viewBind.etRemark.text.toString(),
            imageList,
            object : ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    // Also closes PlatformAcceptDetailActivity through the app manager, then posts
                    // UPDATE_ACCEPT_BY_CHECK_NUM with no payload before this screen finishes.
                    RKAppManager.getAppManager()
                        .finishActivity(PlatformAcceptDetailActivity::class.java)
                    FlowBus.getOrCreateEventBus("UPDATE_ACCEPT_BY_CHECK_NUM")
                        .post(this@PlatformAskRectifyActivity.lifecycleScope, null)
                    finish()
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    this@PlatformAskRectifyActivity.showActivityToast(msg)
                }
            })
    }

    /**
     * Clickability and colors change together: orange with white text when enabled, grey with
     * light grey text otherwise.
     */
    private fun setBtnUI() {
        if (btnCanClick) {
            viewBind.btnSubmit.rkViewAnimationBase.onClickable = true
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.onClickable = false
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the album controller can handle results returned to this activity.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Receives events because isBindEventBusHere returns true; every Message posted on the bus is
     * handed to the album controller on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }
}
