/*
 * Collects a written handling result for an after-sales apply, with up to nine optional proof
 * images and one optional video, and submits it. Only the remark text decides whether the submit
 * button is enabled, through updateSubmitButton. A video comes either from PictureActivity through
 * onPictureMessage or from CameraActivity through onActivityResult, and both paths are keyed by
 * requestCode. The video is uploaded at once, kept in videoFiles and previewed with its first
 * frame. Submitting uploads the selected images first, then sends the remark, images and
 * videoFiles together; on success it posts an update event and closes.
 */
package com.app.djartisan.aftersales.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.album.ImageSelector
import app.aftersales2.AfterSalesApi
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle
import app.util2.VideoFrameExtractor
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogHandleResultBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.app.djartisan.ui.skill.widget.RecordChoiceDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.ui.thread.activity.CameraActivity
import com.soltatro.library.ui.thread.activity.PictureActivity
import com.soltatro.library.ui.video.VideoPlayerLookActivity
import com.soltatro.library.widget.BaseBindingDialog
import com.photolibrary.PhotoLibrary
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import java.io.File

class HandleResultDialog(
    activity: Activity?,
    private val applyId: String?,
) : BaseBindingDialog<DialogHandleResultBinding>(activity) {

    /**
     * Set in createBottomView and null until then, so every use goes through safe calls.
     */
    private var sheetBinding: SheetButtonBinding? = null
    /**
     * Created in initView; holds the picked proof images that uploadThenSubmit reads.
     */
    private var imagePicker:ImageSelector?=null
    /**
     * Server-side file records of the uploaded video. It stays null until a video upload succeeds
     * and is sent as-is, even when null, with the result.
     */
    private var videoFiles: List<FileBean>? = null

    /**
     * Enables the bottom button only when the remark has at least one character. An empty remark
     * greys the button out and makes it unclickable, so images or a video alone cannot be
     * submitted.
     */
    private fun updateSubmitButton() {
        val inputText = binding.remarkEt.text.toString()
        if (TextUtils.isEmpty(inputText)) {
            sheetBinding?.sheetBottomBtn?.rkViewAnimationBase?.setOnClickable(false)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_gray_ebebeb)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        } else {
            sheetBinding?.sheetBottomBtn?.rkViewAnimationBase?.setOnClickable(true)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_yellow_ff7031)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.white)
        }
    }

    /**
     * A null or empty upload result is ignored, which leaves any earlier videoFiles and preview
     * unchanged. Only the first file's objectUrl is used for the thumbnail frame.
     */
    private fun applyVideoFiles(files: List<FileBean>?) {
        if (CollectionUtils.isEmpty(files)) {
            return
        }
        videoFiles = files
        VideoFrameExtractor.extractFrame(
            files!!.first().objectUrl
        ) { bitmap -> showVideoThumbnail(bitmap) }
    }

    /**
     * Swaps the record button for the preview tile and marks the single video slot as filled.
     */
    private fun showVideoThumbnail(bitmap: Bitmap?) {
        binding.recordVideoImg.setGone()
        binding.imgVideoLayout.setVisible()
        binding.imgVideo.setImageBitmap(bitmap)
        binding.videoSize.setText("上传视频 (选填) (1/1)")
    }

    /**
     * Takes file records that are already uploaded, not local paths.
     */
    private fun submitHandleResult(images: List<FileBean>?, videos: List<FileBean>?) {
        RefreshDialog.show(activity)
        AfterSalesApi.instance.insertQaResult(
            applyId,
            binding.remarkEt.text.toString(),
            images,
            videos,
            object : ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "已提交")
                    val eventBus = FlowBus.getOrCreateEventBus(
                        "update_artisan_after_sales_detail"
                    )
                    // The cast requires the host to be an AppCompatActivity; any other Activity
                    // throws ClassCastException here.
                    eventBus.post((activity as AppCompatActivity).lifecycleScope, null)
                    dismiss()
                }

                // The dialog stays open on failure so the user can retry with the same input.
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, message)
                }
            })
    }

    /**
     * With no picked images it skips the upload and submits straight away. Otherwise it uploads
     * the images and submits only after that upload succeeds, so a failed upload sends nothing.
     */
    private fun uploadThenSubmit() {
        RefreshDialog.show(activity)
        val images = imagePicker?.selectedImages
        if (CollectionUtils.isEmpty(images)) {
            submitHandleResult(null, videoFiles)
        } else {
            SyncImageUploader().uploadImages(
                images,
                object : ResultCallback<MutableList<FileBean>?>() {
                    override fun onSuccess(bean: ResultBean<MutableList<FileBean>?>?) {
                        submitHandleResult(bean?.data, videoFiles)
                    }

                    override fun onError(code: String?, message: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, "上传超时，请重新上传")
                    }
                })
        }
    }

    /**
     * Shared by the picture and camera launches, and matched against both the activity result and
     * message.what.
     */
    private val requestCode: Int = 20240229
    /**
     * onActivityResult ignores any result code other than this one.
     */
    private val resultCode: Int = 100



    // Longest video recording allowed, in milliseconds
    private val maxRecordMillis = 5 * 60 * 1000
    /**
     * Uploads the local video entries in videoAttrs; on success the returned records become
     * videoFiles and the preview.
     */
    private fun uploadSelectedVideos() {
        if (CollectionUtils.isEmpty(videoAttrs)) {
            return
        }
        RefreshDialog.show(activity)
        val uploader = SyncImageUploader()
        uploader.uploadImages(
            videoAttrs,
            object : ResultCallback<MutableList<FileBean>?>() {
                override fun onSuccess(bean: ResultBean<MutableList<FileBean>?>?) {
                    RefreshDialog.dismiss()
                    applyVideoFiles(bean?.data)
                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "上传超时，请重新上传")
                }
            })
    }

    /**
     * Local entries for the current video pick. The list is cleared before each new pick, so it
     * holds only the latest selection, and the preview click plays its first url.
     */
    private val videoAttrs: MutableList<ImageAttr> = ArrayList()
    /**
     * The image selector receives every result first and filters its own. The video branch needs
     * non-null data and both codes matching.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imagePicker?.onActivityResult(requestCode, resultCode, data)
        if (data == null || this.requestCode != requestCode || this.resultCode != resultCode) {
            return
        }
        try {
            videoAttrs.clear()
            // A missing video extra leaves videoAttrs empty and uploads nothing.
            val videoPath = data.getStringExtra("video")
            if (videoPath != null) {
                val videoFile = File(videoPath)
                val attr = ImageAttr()
                attr.url = videoFile.absolutePath
                videoAttrs.add(attr)
                uploadSelectedVideos()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the PhotoLibrary camera and crop flags that onPictureChosen changed, then uploads
     * the picked entries. message.obj must be a list of ImageAttr or the cast throws.
     */
    fun onPictureMessage(message: Message) {
        if (message.what == requestCode) {
            PhotoLibrary.showCamera = false
            PhotoLibrary.cropEnabled = true
            videoAttrs.clear()
            videoAttrs.addAll(message.obj as MutableList<ImageAttr>)
            uploadSelectedVideos()
        }
    }

    override fun createBottomView(): View? {
        sheetBinding = SheetButtonBinding.inflate(
            activity.layoutInflater
        )
        sheetBinding?.sheetBottomBtn?.text = "提交"
        return sheetBinding?.getRoot()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Allows up to nine images in four columns. The count listener keeps the label at size/9,
        // so three picked images show 3/9.
        imagePicker = ImageSelector()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCountListener { size -> showImageCount(size) }
            .bindWithPadding(binding.uploadImgList, 3)
        binding.close.setOnClickListener { v -> dismiss() }
        binding.remarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        binding.recordVideoImg.setOnClickListener { v ->
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            object : RecordChoiceDialog(
                activity,
                "现场录制",
                "视频可录制5分钟，请提前准备好工具和材料"
            ) {
                override fun onPictureChosen() {
                    // These flags are global to PhotoLibrary and are reset in onPictureMessage
                    // once the pick comes back.
                    PhotoLibrary.mode = 1
                    PhotoLibrary.showCamera = true
                    PhotoLibrary.cropEnabled = false
                    PictureActivity.start(activity, ArrayList(), requestCode)
                }

                override fun onVideoChosen() {
                    // Recording is capped at maxRecordMillis, which is 300000 ms.
                    CameraActivity.startWithOptions(activity, requestCode, 258, maxRecordMillis)
                }
            }
        }
        binding.imgVideoLayout.setOnClickListener { v ->
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            if (CollectionUtils.isEmpty(videoAttrs)) {
                return@setOnClickListener
            }
            // Plays the local file of the latest pick, not the uploaded URL.
            VideoPlayerLookActivity.start(activity, videoAttrs.first().url)
        }
        // Works only if createBottomView has already set sheetBinding; otherwise the safe call
        // attaches no listener.
        sheetBinding?.sheetBottomBtn?.setOnClickListener { v ->
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            uploadThenSubmit()
        }
        // Sets the initial disabled state, since the remark starts empty.
        updateSubmitButton()
    }

    private fun showImageCount(size: Int) {
        binding.imgSize.text = "上传凭证 (选填) ($size/9)"
    }

    override fun createBinding(): DialogHandleResultBinding {
        return DialogHandleResultBinding.inflate(LayoutInflater.from(activity))
    }

    override fun getDialogHeight(): Int {
        return 128
    }
}
