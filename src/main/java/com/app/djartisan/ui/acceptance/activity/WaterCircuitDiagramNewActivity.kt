/*
 * Screen where a worker attaches at least 30 images and a remark for a work order's pipeline
 * diagram, then submits them. Tapping commit checks the image count, then shows the upload dialog
 * and starts getUploadImage. That method uploads the images needing upload and merges the results
 * with attachments already in the list. commit then sends the merged list with the remark to
 * WaterDiagramApi. A WaterDiagramQuery passed at launch pre-fills the remark and image list.
 */
package com.app.djartisan.ui.acceptance.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityWaterCircuitDiagramNewBinding
import com.app.djartisan.dialog.UploadLoadingDialog as FileUploadLoadingDialog
import com.app.djartisan.ui.grabSheet.activity.ButtonAllActivity
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.WaterDiagramQuery
import com.drake.brv.utils.bindingAdapter
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import app.image.adapter.orDefault as intOrZero
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setupSelectImages as setupSelectImagesDefaults
import app.image.adapter.showActivityToast
import app.api.waterdiagram.WaterDiagramApi
import app.network.callback.FileUploadCallback
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.EventFactory
import app.util2.ImageAttrUtils
import org.greenrobot.eventbus.EventBus

/**
 * 水电管路图
 */
class WaterCircuitDiagramNewActivity : BaseDataBindingActivity<ActivityWaterCircuitDiagramNewBinding>() {

    /**
     * The dialog is given submitClockInfo as its lambda, so anything it triggers restarts the
     * whole upload and submit flow from the current image list.
     */
    private val imgUploadDialog: FileUploadLoadingDialog by lazy { FileUploadLoadingDialog(activity) { submitClockInfo() } }
    private val garreVioId by lazy { intent.getStringExtra("garreVioId") } //工单id
    /**
     * Null when the extra is absent or not a WaterDiagramQuery, in which case the remark and
     * images start empty.
     */
    private val waterDiagramQuery by lazy { intent.getSerializableExtra("waterDiagramQuery") as? WaterDiagramQuery }
    /**
     * minCount is enforced only by the commit click handler, while maxCount is passed to the image
     * picker as its selection limit.
     */
    private val minCount = 30
    private val maxCount = 99

    companion object {

        /**
         * billid is stored under the "garreVioId" key that the garreVioId property reads back.
         */
        fun start(activity: Activity, billid: String?, waterDiagramQuery: WaterDiagramQuery? = null) {
            val intent = Intent(activity, WaterCircuitDiagramNewActivity::class.java)
            intent.putExtra("garreVioId", billid)
            intent.putExtra("waterDiagramQuery", waterDiagramQuery)
            activity.startActivity(intent)
        }
    }

    /**
     * Both callbacks dismiss the upload dialog; the remark is read from the text field at the
     * moment of submission.
     */
    private fun commit(data: List<FileBean?>?) {
        WaterDiagramApi.addWaterDiagram(garreVioId, data,viewBind.remarkTv.text.toString(), object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    imgUploadDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(data: ResultBean<Any?>?) {
                    imgUploadDialog.dismiss()
                    showActivityToast(this@WaterCircuitDiagramNewActivity, "已提交")
                    // On success the code closes any open ButtonAllActivity, posts event 8245,
                    // opens the detail screen for the same order and then finishes itself.
                    RKAppManager.getAppManager().finishActivity(ButtonAllActivity::class.java)
                    EventBus.getDefault().post(EventFactory.create(8245))
                    WaterCircuitDiagramDetailActivity.start(activity, garreVioId)
                    finish()
                }
            })
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode = RKTransitionMode.FADE

    override fun initView() {
        setTitleText("水电管路图")
        applyAltBackground()
        viewBind.root.setBackgroundColorRes( R.color.white)
        viewBind.tvMax.text = "上传图片 (至少${minCount}张)"
        viewBind.btCommit.setOnIntervalClickListener {
            // A null model list counts as 0 through intOrZero, so 0 images gives "not uploaded
            // yet" and, for example, 12 images gives the "fewer than 30" toast.
            if (viewBind.imageList.bindingAdapter.models?.size.intOrZero() == 0) {
                showActivityToast(this, "还未上传图片")
                return@setOnIntervalClickListener
            }
            if (viewBind.imageList.bindingAdapter.models?.size.intOrZero() < minCount) {
                showActivityToast(this, "上传图片还未满足${minCount}张")
                return@setOnIntervalClickListener
            }
            submitClockInfo()
        }
        // Stays null without a query, so the picker then has no initial images.
        val listImages = waterDiagramQuery?.let { ImageAttrUtils.toImageAttrsByName(it.imageList) }
        waterDiagramQuery?.apply {
            viewBind.remarkTv.setText(remark)
        }
        viewBind.imageList.setupSelectImagesDefaults(
            8,
            20,
            maxCount,
            selectMode = 1,
            photo = WorkOrderDetailsActivity.constructionSitePhoto,
            list = listImages,
        )
    }

    private fun submitClockInfo() {
        // The dialog is shown first so the progress and state updates from the upload callbacks
        // have a visible target.
        imgUploadDialog.show()
        getUploadImage()
    }

    //上传图片
    private fun getUploadImage() {
        // The same models feed two lists: listAttach goes into the submission unchanged, and only
        // images is handed to the uploader.
        val imageList = viewBind.imageList.bindingAdapter.models
        val listAttach = ImageAttrUtils.toFileBeanList(imageList)
        val images = ImageAttrUtils.toImageAttrList(imageList)
        val uploadMax = images?.size.intOrZero()
        if (!images.isNullOrEmpty()) {
            // The callback object captures uploadIndex, and the count grows with each progress
            // batch during one upload run.
            var uploadIndex = 0
            SyncImageUploader().uploadImages(images, object : FileUploadCallback<List<FileBean>>() {

                //所有文件上传回调
                override fun onSuccess(resultData: ResultBean<List<FileBean>>?) {
                    // A null or empty upload result is treated as failure through onFailCode, and
                    // commit is not called.
                    if (resultData != null && !(resultData.data as Collection<*>?).isNullOrEmpty()) {
                        imgUploadDialog.showState(3)
                        val listAllAttach: MutableList<FileBean?> = mutableListOf()
                        listAllAttach.addAll(listAttach.orEmpty())
                        // The merged list keeps listAttach entries first, followed by the newly
                        // uploaded files.
                        listAllAttach.addAll(resultData.data as Collection<FileBean?>)
                        //提交打卡信息，及图片集合
                        commit(listAllAttach)
                    } else {
                        onFailCode("00009999")
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    // On upload error the dialog switches state and stays open; commit is not
                    // called.
                    imgUploadDialog.showState(2)
                }

                //上传中，进度回调
                override fun onFilesUploaded(successfulCount: Int, files: List<FileBean?>?) {
                    if (!files.isNullOrEmpty()) {
                        // Example: batches of 3 and then 2 files out of 10 show "5 of 10".
                        uploadIndex += files.size
                    }
                    // The subtitle reads "Uploaded (uploadIndex) images so far, uploadMax in
                    // total".
                    val string = "目前已上传($uploadIndex)张图片, 共${uploadMax}张"
                    imgUploadDialog.showState(1, subTitle = string)
                }
            })
        } else {
            //只上传打卡信息
            commit(listAttach)
        }
    }

}
