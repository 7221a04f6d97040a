/*
 * Adds images to a select grid from the camera or an album screen and keeps the add-button footer
 * in step. Both entry points stop with a toast once maxNum models exist. The camera path lazily
 * creates one PhotoCaptureHelper in the shared reference and appends each captured file as an
 * ImageAttr, watermarking it first when watermark text is set. The album path opens a watermark
 * screen or the plain album with the current models, then replaces them with the returned list.
 */
package app.image.adapter

import android.content.Intent
import com.soltatro.framework.component.PhotoCaptureHelper
import com.soltatro.library.ui.thread.activity.AlbumActivity
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity
import com.drake.brv.BindingAdapter
import com.google.gson.Gson
import com.photolibrary.PhotoLibrary
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.tencent.connect.common.BaseApi
import app.event.keys.MemoryStore
import app.util2.WatermarkUtil
import app.util2.startForIntentResult as launchForResult
import app.util2.startForResult as startActivityForResult
import java.io.File
import java.util.Random
import kotlin.jvm.internal.Ref

internal object SelectSetupConfig {

    fun showImagePicker(
        setup: BindingAdapter,
        maxNum: Int,
        act: BaseAnalyticsActivity,
        photoCaptureHelper: Ref.ObjectRef<PhotoCaptureHelper?>,
        photo: ConstructionSitePhoto?,
        onChanged: ((List<ImageAttr>) -> Unit)?
    ) {
        if (setup.modelCount >= maxNum) {
            ToastUtil.show(act, "" + maxNum + "")
            return
        }
        // The helper is created once per reference, so its callbacks keep the setup, maxNum, photo
        // and onChanged of the first call; later calls only run takePhoto.
        if (photoCaptureHelper.element == null) {
            // The request code falls in 0..9999 and is used both for the helper and for the
            // launched activity.
            val uniqueId = Random().nextInt(10000)
            // The file name gets the photoId and a hyphen as a prefix only when watermark text is
            // set.
            photoCaptureHelper.element = object : PhotoCaptureHelper(
                act,
            ) {
                override fun onCaptureStarted(intent: Intent, requestCode: Int) {
                    // ActivityResultHandler passes the result back to this same helper through the
                    // shared reference.
                    act.startActivityForResult(intent, uniqueId, ActivityResultHandler(photoCaptureHelper))
                }

                override fun onPhotoCaptured(photoFile: File) {
                    // 需要打水印时先加水印再添加
                    if (setup.models != null && (setup.models?.size ?: 0) < maxNum && !photo?.watermarkText.isNullOrBlank()) {
                        // Taken only when models exist, there is room and watermark text is set.
                        // The model is added in the watermark callback, and the footer is not
                        // adjusted on this path.
                        WatermarkUtil.addWatermarkAndSave(
                            PhotoLibrary.getCurrentActivity(),
                            photoFile.absolutePath,
                            photo?.watermarkText,
                        ) {
                            setup.addModels(
                                listOf(ImageAttr().apply {
                                    url = photoFile.absolutePath
                                }),
                            )
                            onChanged?.invoke(setup.mutable as MutableList<ImageAttr>)
                        }
                        return
                    }
                    // Example: with maxNum 9 and eight images, the footer is cleared and the ninth
                    // image is added; size 9 is not below 9, so the button does not return.
                    setup.clearFooter()
                    setup.addModels(
                        listOf(ImageAttr().apply {
                            url = photoFile.absolutePath
                        }),
                    )
                    if ((setup.models?.size ?: 0) < maxNum) {
                        setup.addFooter("")
                    }
                    onChanged?.invoke(setup.mutable as MutableList<ImageAttr>)
                }
            }.setRequestCode(uniqueId)
                .setFileNamePrefix(if (photo?.watermarkText.isNullOrBlank()) "" else "${photo?.photoId}-")
        }
        photoCaptureHelper.element?.takePhoto()
    }


    fun pickFromAlbum(
        setup: BindingAdapter,
        maxNum: Int,
        act: BaseAnalyticsActivity,
        photo: ConstructionSitePhoto?,
        onChanged: ((List<ImageAttr>) -> Unit)?
    ) {
        if (setup.modelCount >= maxNum) {
            ToastUtil.show(act, "" + maxNum + "")
            return
        }
        val uniqueId = Random().nextInt(10000)
        // The watermark screen is used only when photo, its watermark text and photoId are all
        // present; otherwise the plain album opens.
        if (photo != null && !photo.watermarkText.isNullOrBlank() && !photo.photoId.isNullOrBlank()) {
            // Mode 11 also stores BaseApi.businessId in MemoryStore under a fixed key before
            // launching.
            if (photo.photoMode == 11) {
                MemoryStore.instance.put("check_clock_work_bill_id", BaseApi.businessId)
            }
            // Sets the library-wide PhotoLibrary.maxCount to this grid's limit.
            PhotoLibrary.maxCount = maxNum
            val initIntent = WatermarkImagesActivity.createIntent(
                act,
                photo.photoId,
                photo.watermarkText,
                photo.photoMode,
                (setup.models as? List<ImageAttr>) ?: emptyList(),
                uniqueId
            )
            act.launchForResult(initIntent) { data ->
                val files = data?.getSerializableExtra(WatermarkImagesActivity.resultKey) as? List<ImageAttr>
                // A missing result leaves the grid unchanged; a returned list replaces all models,
                // and the footer is added back while below maxNum.
                if (files != null) {
                    setup.clearFooter()
                    if (files.size < maxNum) {
                        setup.addFooter("")
                    }
                    setup.models = files
                    onChanged?.invoke(setup.mutable as MutableList<ImageAttr>)
                }
            }
            return
        }
        // The album receives the current models and maxNum, and its result comes back as JSON
        // under imageData.
        val initIntent = AlbumActivity.createIntent(act, setup.models as? List<ImageAttr>, maxNum)
        act.launchForResult(initIntent) { data ->
            val json = data?.getStringExtra("imageData")
            if (json != null) {
                // Parsed with ImageListTypeToken; a list of nine with maxNum 9 leaves the grid
                // without the add button.
                val files: List<ImageAttr>? = Gson().fromJson(json, ImageListTypeToken().type)
                if (files != null) {
                    setup.clearFooter()
                    if (files.size < maxNum) {
                        setup.addFooter("")
                    }
                    setup.models = files
                    onChanged?.invoke(setup.mutable as MutableList<ImageAttr>)
                }
            }
        }
    }

}
