/*
 * Collects a remark and at least one photo, then submits a delivery sign-off for recordId. A
 * submit tap runs uploadPhotos, then ObsUploader, then onUploadFinished, then submitSign and
 * finally WaterDiagramApi.submitDeliveryArrive. The loading dialog opened before the upload is
 * closed on upload failure, on API error and on API success. The photo picker lives inside this
 * dialog, so the host Activity must route its activity results through onActivityResult for picked
 * images to arrive. On success the code shows a toast, posts an EventBus event and dismisses the
 * dialog.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.databinding.DialogSignSubmitInfoBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.resources.FileUpLoadBean
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.album.ImageSelector
import app.api.waterdiagram.WaterDiagramApi
import app.dialog.LoadingDialog
import app.network.callback.ResultCallback
import app.upload.ObsUploader
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.Throttle
import org.greenrobot.eventbus.EventBus

// 提交签收
class SignSubmitDialog(act: Activity, val recordId: String?) {

    val activity: Activity
    private var dialog: RKDialog? = null
    private var photoPicker: ImageSelector? = null

    init {

        activity = act

        val binding = DialogSignSubmitInfoBinding.inflate(act.layoutInflater)

        dialog = RKDialog.Builder(activity)
                .addProfile(
                        RKDialogProfile(11380343)
                                .setStrokeWidth(0)
                                .setRroundCorner(0)
                                .setRoundCornerTopRight(30)
                                .setRoundCornerTopLeft(30)
                )
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.root).build()

        binding.imgClose.setOnClickListener { onCloseClick(it) }

        // Allows up to 9 photos in a 4-column grid. Each change in the selected count recolors the
        // submit button.
        photoPicker = ImageSelector()
                .setActivity(activity)
                .setMaxCount(9)
                .setSpanCount(4)
                .setCountListener{ onPhotoCountChanged(binding, it) }
                .bindWithPadding(binding.rvPhotos,3)

        binding.butSureSign.setOnClickListener{ onSubmitClick(binding, it) }



    }

    private fun onCloseClick(view: View) {
        dialog!!.dismiss()
    }

    /**
     * The recoloring is only visual: the button stays clickable with zero photos, and uploadPhotos
     * rejects that case later. A count of 0 shows the grey colors, and 1 or more shows the active
     * colors.
     */
    private fun onPhotoCountChanged(binding: DialogSignSubmitInfoBinding, count: Int) {
        val canSubmit = count >= 1
        updateSubmitButton(binding, canSubmit)
    }

    private fun onSubmitClick(binding: DialogSignSubmitInfoBinding, view: View) {

        // Dropping rapid repeat taps keeps one press from starting two uploads and two
        // submissions.
        if (!Throttle.tryAcquire()) {
            return
        }

        val remark = binding.etRemake.text.toString()
        uploadPhotos(remark)
    }

    private fun submitSign(remark: String?, list: List<FileUpLoadBean.ListBean>?) {

        // Only objectUrl and objectKey are copied from each uploaded file. A null or empty list
        // sends an empty file list.
        val beanList = ArrayList<FileBean>()
        if (!CollectionUtils.isEmpty(list) && list != null) {
            for (bean in list) {
                val fileBean = FileBean()
                fileBean.objectUrl = bean.objectUrl
                fileBean.objectKey = bean.objectKey
                beanList.add(fileBean)
            }
        }


        WaterDiagramApi.submitDeliveryArrive(
                remark,
                recordId, // 对象的ID
                beanList,
                object : ResultCallback<Any>() {
                    override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                        LoadingDialog.dismiss()
                        ToastUtil.show(activity, errorMsg)
                    }
                    override fun onSuccess(resultData: ResultBean<Any>) {
                        LoadingDialog.dismiss()
                        ToastUtil.show(activity, "已签收")
                        // Subscribers on the default EventBus are notified before the dialog
                        // closes.
                        EventBus.getDefault().post(EventFactory.create(4401))
                        dialog?.dismiss()
                    }
                }
        )
    }


    private fun updateSubmitButton(
            binding: DialogSignSubmitInfoBinding,
            enabled: Boolean
    ) {

        if (enabled) {
            binding.butSureSign.setBackgroundColor(Color.parseColor("#ff7031"))
            binding.butSureSign.setTextColor(Color.WHITE)
        } else {
            binding.butSureSign.setBackgroundColor(Color.parseColor("#ebebeb"))
            binding.butSureSign.setTextColor(Color.parseColor("#cfcfcf"))
        }
    }

    private fun uploadPhotos(remark: String) {

        // Photos are checked here rather than by disabling the button. With none selected, the
        // user gets a toast saying a photo is required and nothing is uploaded.
        val imageList = photoPicker!!.selectedImages
        if (CollectionUtils.isEmpty(imageList)) {
            ToastUtil.show(activity, "图片必填")
            return
        }

        LoadingDialog.show4(activity, "上传中...")

        // Uploads every selected image. The callback delivers the overall result code plus the
        // uploaded file beans.
        ObsUploader.create().uploadImagesWithOption(imageList, imageList.size, false) { resultCode, completedCount, failedCount, uploadedBeans ->
            onUploadFinished(remark, resultCode, completedCount, failedCount, uploadedBeans)
        }
    }

    private fun onUploadFinished(remark: String?, resultCode: Int, completedCount: Int, failedCount: Int, uploadedBeans: List<FileUpLoadBean.ListBean>?) {
        // 1000 表示上传成功
        if (resultCode == 1000) {
            // On success the loading dialog stays up and is closed by submitSign's callback. Any
            // other code ends the flow here with a failure toast.
            this.submitSign(remark, uploadedBeans)
        } else {
            LoadingDialog.dismiss()
            ToastUtil.show(activity, "图片上传失败")
        }
    }

    /**
     * The host Activity must forward its results here, or picked photos never reach the picker.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoPicker!!.onActivityResult(requestCode, resultCode, data)
    }

    fun show() {
        if (dialog != null) {
            // A white window background is applied on each show, before the dialog becomes
            // visible.
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.white)
            }
            dialog!!.show()
        }
    }
}
