/*
 * Lets the user attach photos and an optional remark, then submit a pass voucher for one
 * acceptance delivery. initView reads the four intent extras, builds the album, preloads any check
 * images already stored for the accept item, and wires the close and submit buttons. The album's
 * image count decides whether submit is enabled. On submit, selected images whose url starts with
 * "http" are reused as they are, and the rest are uploaded first; both sets are then sent with the
 * remark to passiveAcceptPass. On success the detail screen and this one close and a refresh event
 * is posted.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformPassVoucherBinding
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.artisan.garrevio.StewardAcceptApi
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.CheckRecordItem
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlatformPassVoucherActivity : BaseViewBindActivity<ActivityPlatformPassVoucherBinding>() {
    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    /**
     * Assigned only in initAlbum, which initView calls. onActivityResult, onMessage and the query
     * callback all use it, so they rely on initView having run first.
     */
    private lateinit var albumController: AlbumController

    private var acceptDeliverId:String? = null
    private var houseId:String ?= null
    private var houseName:String ?= null
    private var acceptItemId:String ?= null

    companion object{
        /**
         * Each value goes in as a string extra under the same key that initView reads back. Null
         * values are passed through unchanged.
         */
        fun start(activity: Activity, acceptDeliverId:String?, houseId:String ?,houseName:String ?,acceptItemId:String ?){
            activity.startActivity(Intent(activity,PlatformPassVoucherActivity::class.java).apply {
                putExtra("acceptDeliverId",acceptDeliverId)
                putExtra("houseId",houseId)
                putExtra("houseName",houseName)
                putExtra("acceptItemId",acceptItemId)
            })
        }
    }

    override fun providerViewBinding(): ActivityPlatformPassVoucherBinding = ActivityPlatformPassVoucherBinding.inflate(layoutInflater)

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        houseId = intent.getStringExtra("houseId")
        houseName = intent.getStringExtra("houseName")
        acceptItemId = intent.getStringExtra("acceptItemId")

        // The album must exist before the query, because the query callback writes images into it.
        // setBtnUI then paints the disabled state, since btnCanClick starts false.
        initAlbum()
        setBtnUI()
        queryOneWorkAcceptItem()
        
        viewBind.iconClose.setOnClickListener {
            onBackPressed()
        }
        viewBind.btnSubmit.setOnClickListener {
            //连续快速点击限制
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            uploadImg()
        }
    }

    private fun queryOneWorkAcceptItem() {
        RefreshDialog.show(activity)
        // Preloads the album with check images already saved on the server. Each image gets url =
        // objectUrl and name = objectKey. If objectUrl starts with "http", uploadImg later treats
        // that image as already uploaded and does not upload it again.
        StewardAcceptApi.queryOneWorkAcceptItem(1,acceptItemId,object :ResultCallback<CheckRecordItem>() {
            override fun onSuccess(bean: ResultBean<CheckRecordItem>?) {
                RefreshDialog.dismiss()
                // With a null body or null data, only the dialog is dismissed and the album stays
                // as it was.
                val data = bean?.data ?: return
                if (!CollectionUtils.isEmpty(data.checkImage)){
                    val imageList: MutableList<ImageAttr> = ArrayList()
                    for (checkImageDTO in data.checkImage!!) {
                        val imageAttr = ImageAttr()
                        imageAttr.url = checkImageDTO.objectUrl
                        imageAttr.name = checkImageDTO.objectKey
                        imageList.add(imageAttr)
                    }
                    this@PlatformPassVoucherActivity.albumController.setSelectedImages(imageList)
                }
            }

            // A failed query is silent: the dialog closes and the user starts with an empty album.
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
            }
        })
    }

    private fun setBtnUI() {
        if (btnCanClick){
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        }else{
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    /**
     * Kept in step with the album by the count listener: true when at least one image is selected.
     */
    private var btnCanClick = false

    /**
     * At most 9 images in 4 columns. houseId is passed as the prefix and houseName as the
     * watermark text.
     */
    private fun initAlbum() {
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setPrefix(houseId)
            .setWatermarkText(houseName)
            .setCountListener { count ->
                btnCanClick = count > 0
                setBtnUI()
            }.bindWithPadding(viewBind.imgList ,1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that picker or camera results reach the album.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Receives messages because isBindEventBusHere returns true. They are handled on the main
     * thread and passed to the album.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }


    /**
     * 上传图片
     */
    private fun uploadImg() {
        RefreshDialog.show(activity)
        //获取多图底座选择的图片集合
        val imageAttrList: List<ImageAttr> = albumController.getSelectedImages()
        if (CollectionUtils.isEmpty(imageAttrList)) {
            return
        }
        val webSelImageList: MutableList<ImageAttr> = ArrayList<ImageAttr>()
        for (imageAttr in imageAttrList) {
            //图片地址不为空且true：该图已经上传，不需要上传false：这张图需要上传服务
            if (!TextUtils.isEmpty(imageAttr.url) && imageAttr.url.startsWith("http")) {
                webSelImageList.add(imageAttr)
            }
        }

        val localSelImageList: MutableList<ImageAttr> = ArrayList<ImageAttr>()
        for (imageAttr in imageAttrList) {
            if (!TextUtils.isEmpty(imageAttr.url) && !imageAttr.url.startsWith("http")) {
                localSelImageList.add(imageAttr)
            }
        }

        //已上传的图片直接转为文件信息
        val imageUrlList: MutableList<FileBean?> = ArrayList<FileBean?>()
        if (!CollectionUtils.isEmpty(webSelImageList)) {
            for (imageAttr in webSelImageList) {
                imageUrlList.add(FileBean(imageAttr.name, imageAttr.url))
            }
        }

        //有需要上传的图片
        if (!CollectionUtils.isEmpty(localSelImageList)) {
            val syncImageUploader = SyncImageUploader()
            syncImageUploader.uploadImages(
                localSelImageList,
                object : ResultCallback<List<FileBean>>() {
                    override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                        // Newly uploaded files are appended after the reused ones. If the uploader
                        // returns no data, only the reused images are submitted.
                        if (!CollectionUtils.isEmpty(bean?.data as List<FileBean?>?)) {
                            imageUrlList.addAll((bean!!.data as MutableList<FileBean?>?)!!)
                        }
                        //提交通过凭证
                        submitPassVoucher(imageUrlList)
                    }

                    // Any upload failure stops the whole submission, and nothing is sent to
                    // passiveAcceptPass.
                    override fun onError(code: String?, msg: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, "上传超时，请重新上传")
                    }
                }
            )
        }else {
            //提交通过凭证
            submitPassVoucher(imageUrlList)
        }
    }

    private fun submitPassVoucher(imageList: MutableList<FileBean?>?) {
        // The remark is sent exactly as typed and may be empty.
        StewardAcceptApi.passiveAcceptPass(acceptDeliverId,viewBind.etRemark.text.toString(),imageList,object :ResultCallback<Any?>(){
            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // Closes the accept detail screen and posts a null-payload event on
                // UPDATE_ACCEPT_BY_CHECK_NUM so subscribers can refresh their counts, then
                // finishes this screen.
                RKAppManager.getAppManager().finishActivity(PlatformAcceptDetailActivity::class.java)
                FlowBus.getOrCreateEventBus("UPDATE_ACCEPT_BY_CHECK_NUM").post(lifecycleScope,null)
                this@PlatformPassVoucherActivity.finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // The server message is shown and the screen stays open, so the user can tap
                // submit again.
                showActivityToast(this@PlatformPassVoucherActivity, msg)
            }
        })
    }
}
