/*
 * Collects photos and a remark for a rectification design drawing and submits them. Arguments
 * arrive as intent extras written by start, and initView reads them and fills the image grid,
 * whose changes switch the submit button on or off. Submitting shows the upload dialog, then
 * getUploadImage resets commitImage and syncUpload walks the grid one image at a time, chaining
 * each success to the next index. After the last image, commit sends the collected FileBeans,
 * closes RectifyMattersDetailActivity, posts a refresh event and finishes.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyDesignBinding
import com.app.djartisan.dialog.UploadLoadingDialog as FileUploadLoadingDialog
import app.dialog.RefreshDialog
import app.image.adapter.orDefault as intOrZero
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setupSelectImages as setupSelectImagesDefaults
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.WorkProcessApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.submit.DesignDrawingPo
import com.soltatro.framework.network.bean.garrevio.submit.SubmitDesignDrawing
import app.upload.facade.SyncImageUploader
import app.util2.ImageAttrUtils
import app.util2.Throttle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode

class RectifyDesignActivity : BaseViewBindTitleActivity<ActivityRectifyDesignBinding>(), View.OnClickListener {

    private var acceptItemId: String? = null

    private var acceptApproveId: String? = null

    private var garreVioItemId: String? = null

    /**
     * Read with getIntExtra defaulting to 0; values 6 and 7 pick which SubmitDesignDrawing slot
     * gets the drawing, and 6 also limits the grid to 9 images.
     */
    private var jobType: Int? = null

    /**
     * Null when the extra is missing or is not an ArrayList; start copies the list into an
     * ArrayList so it can be passed as a Serializable extra.
     */
    private val images: ArrayList<FileBean>? by lazy {
        intent?.getSerializableExtra("images") as? ArrayList<FileBean>
    }

    /**
     * Set only by the grid's onChanged callback, true while at least one image is selected.
     */
    private var buttonClick: Boolean = false
    /**
     * Holds FileBeans in grid order for one submission; it is cleared before each run so a rerun
     * does not append duplicates.
     */
    private val commitImage = mutableListOf<FileBean>()

    override fun getOverridePendingTransitionMode(): RKTransitionMode =
        RKTransitionMode.BOTTOM

    override fun initView() {
        acceptItemId = intent.getStringExtra("acceptItemId")
        acceptApproveId = intent.getStringExtra("acceptApproveId")
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        jobType = intent.getIntExtra("jobType", 0)
        titleBinding.back.setImageResource(R.mipmap.icon_nav_close)
        setClickListeners(this, titleBinding.back, viewBind.btnSubmit)
        initAlbum()
        loadingHelper.showContent()
        setBtnUI()
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps so one submission is not started twice.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> onBackPressed()
            viewBind.btnSubmit -> submitClockInfo()
        }
    }

    /**
     * Its callback reruns submitClockInfo, which restarts the uploads from index 0.
     */
    private val imgUploadDialog by lazy { FileUploadLoadingDialog(activity) { submitClockInfo() } }

    private fun commit(imageList: List<FileBean>?) {
        // Both DesignDrawingPo slots get the same images, item id and remark; jobType 7 fills the
        // first, 6 the second, and any other value leaves both null.
        val submitDesignDrawing = SubmitDesignDrawing(
            jobType,
            acceptItemId,
            if (jobType == 7) DesignDrawingPo(imageList, garreVioItemId, viewBind.etRemark.text.toString()) else null,
            if (jobType == 6) DesignDrawingPo(imageList, garreVioItemId, viewBind.etRemark.text.toString()) else null,
            acceptApproveId,
        )
        WorkProcessApi.instance.submitDesignDrawing(submitDesignDrawing, object : ResultCallback<Any>() {

            override fun onSuccess(data: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                RKAppManager.getAppManager().finishActivity(RectifyMattersDetailActivity::class.java)
                FlowBus.getOrCreateEventBus("rectify_matters_update").post(lifecycleScope, null)
                finish()
            }

            // The upload dialog is dismissed only on failure; on success RefreshDialog is
            // dismissed instead.
            override fun onError(code: String?, msg: String?, data: Any?) {
                imgUploadDialog.dismiss()
                showToast(msg)
            }
        })
    }

    private fun getUploadImage() {
        val list = viewBind.imgList.bindingAdapter.models as? List<ImageAttr>
        val files = ImageAttrUtils.filterNonHttp(list)
        // Counts only images not yet on a server and becomes the total shown in the progress
        // subtitle; a null result counts as 0.
        val localImages = files?.size.intOrZero()
        if (list.isNullOrEmpty()) {
            showToast("请选择图片")
            imgUploadDialog.dismiss()
            return
        }
        commitImage.clear()
        // currentSize starts at 1 because it is the ordinal of the local image being uploaded, not
        // a count of finished uploads.
        syncUpload(list, 0, 1, localImages)
    }

    private fun initAlbum() {
        val maxSize = if (jobType == 6) 9 else 99
        viewBind.imgList.setupSelectImagesDefaults(
            8,
            20,
            maxNum = maxSize,
            list = ImageAttrUtils.toImageAttrsByName(images),
            onChanged = {
                buttonClick = it?.size.intOrZero() > 0
                setBtnUI()
            }
        )
    }

    private fun setBtnUI() {
        var hasEmptyName = false
        // Submission needs at least one image and a non-blank name on every image, since each name
        // is sent with its file.
        viewBind.imgList.models?.forEach {
            if ((it as ImageAttr).name.isNullOrBlank()) {
                hasEmptyName = true
            }
        }
        if (buttonClick && !hasEmptyName) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    // Uploads the images one after another; images that already have a remote url are reused as they are.
    private fun syncUpload(list: List<ImageAttr>?, index: Int, currentSize: Int, totalSize: Int) {
        // An empty list or an index past the end stops the run with a prompt and closes the dialog
        // instead of committing.
        if (list.isNullOrEmpty() || index > list.size - 1) {
            showToast("请选择图片")
            imgUploadDialog.dismiss()
            return
        }

        // Remote images do not advance currentSize, so the subtitle counts only local uploads:
        // with [remote, local, local], totalSize is 2 and the subtitle reads 1 of 2, then 2 of 2.
        if (ImageAttrUtils.isHttpUrl(list[index])) {
            commitImage.add(FileBean("", list[index].url, list[index].name))
            if (index >= list.size - 1) {
                imgUploadDialog.showState(3)
                commit(commitImage)
            } else {
                syncUpload(list, index + 1, currentSize, totalSize)
            }
        } else {
            imgUploadDialog.showState(1, subTitle = "目前已上传(${currentSize})张图片, 共${totalSize}张")
            SyncImageUploader().uploadImage(list[index], object : ResultCallback<List<FileBean>>() {
                override fun onSuccess(data: ResultBean<List<FileBean>>?) {
                    // An empty result goes to onFailCode instead of reading response[0].
                    if ((data?.data as Collection<*>?).isNullOrEmpty()) {
                        onFailCode("00009999")
                        return
                    }
                    val response = data?.data as List<FileBean>
                    // Only the first returned FileBean is kept, and it is renamed with the grid
                    // image's name.
                    response[0].objectName = list[index].name
                    commitImage.add(response[0])
                    if (index >= list.size - 1) {
                        imgUploadDialog.showState(3)
                        commit(commitImage)
                    } else {
                        syncUpload(list, index + 1, currentSize + 1, totalSize)
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    // The chain stops here without dismissing the dialog; commitImage keeps the
                    // partial results until the next run clears them.
                    imgUploadDialog.showState(2)
                }
            })
        }
    }

    private fun submitClockInfo() {
        imgUploadDialog.show()
        getUploadImage()
    }

    companion object {
        fun start(
            activity: Activity,
            acceptItemId: String?,
            acceptApproveId: String?,
            garreVioItemId: String?,
            jobType: Int?,
            images: List<FileBean>?,
        ) {
            // These keys must match the ones read in initView and in the images property.
            activity.startActivity(Intent(activity, RectifyDesignActivity::class.java).apply {
                putExtra("acceptItemId", acceptItemId)
                putExtra("acceptApproveId", acceptApproveId)
                putExtra("garreVioItemId", garreVioItemId)
                putExtra("jobType", jobType)
                putExtra("images", images?.let { ArrayList(it) })
            })
        }
    }
}
