/*
 * Loads a work acceptance item, shows its existing drawing images and remark for editing, and
 * submits them back as either a plane drawing or a design drawing, chosen by jobType 6 or 7.
 * initView picks the image limit and registers initData as the refresh action of the state view;
 * initData fills the list and remark and calls checkCommit. checkCommit enables the commit button
 * only when the list is non-empty and every image has a name. commit opens the upload dialog, and
 * getUploadImage clears uploadedFiles before syncUpload walks the list one index at a time, so
 * uploadedFiles keeps the list order. After the last index, submitClockInfo sends the request,
 * posts an event and closes the screen.
 */
package com.app.djartisan.ui.designer.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityUploadDrawNewBinding
import com.app.djartisan.dialog.UploadLoadingDialog
import com.app.djartisan.workbill.error.WorkErrorManager
import com.soltatro.framework.network.bean.accept.po.SDesignBean
import com.soltatro.framework.network.bean.accept.po.SPlanBean
import com.soltatro.framework.network.bean.accept.po.SSubmitImageBean
import com.soltatro.framework.network.bean.accept.po.SSubmitImageDesignBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import app.image.adapter.enableDragSort
import app.image.adapter.orDefault as intOrZero
import app.image.adapter.setButtonEnabledStyle
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setupSelectImages as setupSelectImagesDefaults
import app.image.adapter.showActivityToast
import app.artisan.garrevio.SubmitApi
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import app.upload.facade.SyncImageUploader
import app.util2.EventFactory
import app.util2.ImageAttrUtils
import org.greenrobot.eventbus.EventBus

/**
 * 上传图纸
 */
class UploadDrawNewActivity : BaseDataBindingActivity<ActivityUploadDrawNewBinding>() {
    companion object {
        /**
         * Writes the two extras under the same keys that the lazy workAcceptItemId and jobType
         * properties read back.
         */
        fun start(activity: Activity, workAcceptItemId: String?, jobType: Int?) {
            val intent = Intent(activity, UploadDrawNewActivity::class.java)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            intent.putExtra("jobType", jobType)
            activity.startActivity(intent)
        }
    }

    /**
     * Holds 9 only until initView replaces it according to jobType.
     */
    private var maxNum = 9
    /**
     * Null until initData succeeds; it is copied into the submitted drawing bean, so submitting
     * before the item loads sends null.
     */
    private var garreVioItemId: String? = null
    private val workAcceptItemId: String? by lazy { intent.getStringExtra("workAcceptItemId") }
    /**
     * An absent extra yields 0, which gives maxNum 0 in initView and the "未知操作" branch in
     * submitClockInfo.
     */
    private val jobType: Int by lazy { intent.getIntExtra("jobType", 0) }

    /**
     * Shared by every step of the upload chain and appended to in list order; getUploadImage
     * clears it so that a repeated commit does not carry over files from an earlier attempt.
     */
    private val uploadedFiles = ArrayList<FileBean>()

    /**
     * The dialog's lambda calls commit(), which restarts the whole upload from the first image.
     */
    private val imgUploadDialog: UploadLoadingDialog by lazy {
        UploadLoadingDialog(activity) { commit() }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        applyWhiteBackground()
        titleBind.back.setImageResource(R.mipmap.icon_nav_close)
        // For example, jobType 7 allows 99 images; any value other than 6 or 7 allows none.
        maxNum = when (jobType) {
            6 -> 9
            7 -> 99
            else -> 0
        }
        // initData is registered as the refresh action of the state view, and nothing else in this
        // class calls it.
        viewBind.state.onRefresh { initData() }.showLoading()
        viewBind.btCommit.setOnIntervalClickListener { commit() }
    }

    private fun initData() {
        GarreVioApi.instance.getWorkAcceptItemInfo(
            workAcceptItemId,
            object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    viewBind.state.showError(EmptyStateInfo(code, errorMsg))
                }

                override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                    // A response without data is reported as a failure with a generic code, and
                    // the content is not shown.
                    val data = bean?.data ?: run {
                        onFailCode("00009999")
                        return
                    }
                    viewBind.state.showContent()
                    viewBind.tvTitle.text = data.acceptItem?.nodeName
                    garreVioItemId = data.acceptItem?.garreVioItemId
                    // For any other jobType the list is never set up, so checkCommit leaves the
                    // button disabled.
                    when (jobType) {
                        6 -> {
                            val drawing = data.workJob?.planeDrawing
                            viewBind.imageList.setupSelectImagesDefaults(
                                8,
                                20,
                                maxNum = maxNum,
                                showMessage = true,
                                noTitleMessage = "请输入图纸名称",
                                list = ImageAttrUtils.toImageAttrsByName(drawing?.images)
                            ) {
                                // The trailing lambda re-runs checkCommit so that the button
                                // follows edits to the list.
                                checkCommit()
                            }
                            viewBind.imageList.enableDragSort()
                            viewBind.remarkTv.setText(drawing?.remark)
                        }
                        7 -> {
                            val drawing = data.workJob?.designDrawing
                            viewBind.imageList.setupSelectImagesDefaults(
                                8,
                                20,
                                maxNum = maxNum,
                                showMessage = true,
                                noTitleMessage = "请输入图纸名称",
                                list = ImageAttrUtils.toImageAttrsByName(drawing?.images)
                            ) {
                                checkCommit()
                            }
                            viewBind.imageList.enableDragSort()
                            viewBind.remarkTv.setText(drawing?.remark)
                        }
                    }
                    // Sets the initial button state for the images that were prefilled from the
                    // server.
                    checkCommit()
                }
            })
    }

    private fun checkCommit() {
        // A null model list makes any() yield null, and null == true is false. With two images
        // where one has a blank name, this is true.
        val hasUnnamedImage = viewBind.imageList.models?.any { item ->
            val img = item as ImageAttr
            img.name.isNullOrBlank()
        } == true

        // An empty or null list also leaves the button disabled, even though no image lacks a
        // name.
        val allImagesNamed = !hasUnnamedImage && !(viewBind.imageList.models.isNullOrEmpty())

        viewBind.btCommit.setButtonEnabledStyle(allImagesNamed)
    }

    private fun commit() {
        imgUploadDialog.show()
        getUploadImage()
    }

    private fun getUploadImage() {
        // totalCount counts only the images without an http url. For [remote, local, local] it is
        // 2, and reused remote images add nothing to the progress text.
        val images = viewBind.imageList.bindingAdapter.models as? List<ImageAttr>
        val uploadList = ImageAttrUtils.filterNonHttp(images)
        val totalCount = uploadList?.size.intOrZero()

        // Checked after the filtering, but before anything is cleared or uploaded.
        if (images.isNullOrEmpty()) {
            showActivityToast("请选择图片")
            imgUploadDialog.dismiss()
            return
        }

        uploadedFiles.clear()

        // Starts at index 0 with the progress counter at 1, because currentCount is the number of
        // the upload in progress.
        syncUpload(images, 0, 1, totalCount)
    }

    // Uploads local images one after another; images that already have a remote url are reused as they are.
    private fun syncUpload(
        imageList: List<ImageAttr>?,
        currentIndex: Int,
        currentCount: Int,
        totalCount: Int
    ) {
        // Stops the chain with a toast when the list is empty or the index has run past its end.
        if (imageList.isNullOrEmpty() || currentIndex > imageList.size - 1) {
            showActivityToast("请选择图片")
            imgUploadDialog.dismiss()
            return
        }

        // Tracing [remote, local, local]: index 0 keeps the count at 1, index 1 shows "1 of 2" and
        // passes 2 on, and index 2 shows "2 of 2".
        if (!ImageAttrUtils.isHttpUrl(imageList[currentIndex])) {
            imgUploadDialog.showState(
                1,
                subTitle = "目前已上传(${currentCount})张图片, 共${totalCount}张"
            )
            SyncImageUploader().uploadImage(imageList[currentIndex], object : ResultCallback<List<FileBean>>() {
                override fun onError(code: String?, errorMsg: String?, errorExtMsg: Any?) {
                    // The chain stops here, and files already collected stay in uploadedFiles
                    // until the next commit clears them.
                    imgUploadDialog.showState(2)
                }

                override fun onSuccess(fileFileBean: ResultBean<List<FileBean>>?) {
                    if (fileFileBean == null || fileFileBean.data.isNullOrEmpty()) {
                        onFailCode("00009999")
                        return
                    }
                    // Only the first returned file is kept, and its objectName is replaced by the
                    // image's name so that the name entered by the user is submitted.
                    val fileBean = fileFileBean.data[0]
                    fileBean.objectName = imageList[currentIndex].name
                    uploadedFiles.add(fileBean)

                    // The next step starts only from this success callback, so uploads run
                    // strictly one after another.
                    if (currentIndex >= imageList.size - 1) {
                        imgUploadDialog.showState(3)
                        submitClockInfo(uploadedFiles)
                    } else {
                        syncUpload(imageList, currentIndex + 1, currentCount + 1, totalCount)
                    }
                }
            })
        } else {
            // A remote image is not uploaded again: it is wrapped in a FileBean with an empty
            // first argument, its url and its name.
            uploadedFiles.add(
                FileBean(
                    "",
                    imageList[currentIndex].url,
                    imageList[currentIndex].name
                )
            )
            if (currentIndex >= imageList.size - 1) {
                imgUploadDialog.showState(3)
                submitClockInfo(uploadedFiles)
            } else {
                // currentCount is not advanced because no upload took place.
                syncUpload(imageList, currentIndex + 1, currentCount, totalCount)
            }
        }
    }

    /**
     * Both branches build the same structure: a wrapper bean holding jobType and workAcceptItemId,
     * plus an image bean holding the remark, garreVioItemId and the collected files in list order.
     */
    private fun submitClockInfo(imageList: List<FileBean>) {
        when (jobType) {
            6 -> {
                val designBean = SPlanBean()
                designBean.jobType = jobType
                designBean.workAcceptItemId = workAcceptItemId
                val sDesignDrawingBean = SSubmitImageBean()
                sDesignDrawingBean.remark = viewBind.remarkTv.text.toString()
                sDesignDrawingBean.garreVioItemId = garreVioItemId
                sDesignDrawingBean.images = imageList
                designBean.planeDrawing = sDesignDrawingBean
                SubmitApi.instance.submitPlan(designBean, object : ResultCallback<Any>() {
                    override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                        imgUploadDialog.dismiss()
                        // The dialog is dismissed first, and the error code and message go to
                        // WorkErrorManager for display.
                        WorkErrorManager.instance.handleResult(
                            activity,
                            code,
                            errorMsg
                        )
                    }

                    override fun onSuccess(resultData: ResultBean<Any>) {
                        imgUploadDialog.dismiss()
                        showActivityToast("已提交")
                        // The event is posted before finish() so that other screens can react to
                        // the submission.
                        EventBus.getDefault().post(EventFactory.createEvent(8242))
                        activity.finish()
                    }
                })
            }
            7 -> {
                val designBean = SDesignBean()
                designBean.jobType = jobType
                designBean.workAcceptItemId = workAcceptItemId
                val sDesignDrawingBean = SSubmitImageDesignBean()
                sDesignDrawingBean.remark = viewBind.remarkTv.text.toString()
                sDesignDrawingBean.garreVioItemId = garreVioItemId
                sDesignDrawingBean.images = imageList
                designBean.designDrawing = sDesignDrawingBean
                SubmitApi.instance.submitDesign(designBean, object : ResultCallback<Any>() {
                    override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                        imgUploadDialog.dismiss()
                        WorkErrorManager.instance.handleResult(
                            activity,
                            code,
                            errorMsg
                        )
                    }

                    override fun onSuccess(resultData: ResultBean<Any>) {
                        imgUploadDialog.dismiss()
                        showActivityToast("已提交")
                        EventBus.getDefault().post(EventFactory.createEvent(8242))
                        activity.finish()
                    }
                })
            }
            else -> {
                // Reached when jobType is neither 6 nor 7; the collected files are not sent
                // anywhere.
                imgUploadDialog.dismiss()
                showActivityToast("未知操作")
            }
        }
    }
}
