/*
 * Offers a bottom sheet with a camera entry and a photo-album entry for one garreVioId, and shows
 * itself as soon as it is built. The album path opens WatermarkImagesActivity when both mainImage
 * and subImage are non-empty and AlbumActivity otherwise, then closes the sheet. The camera path
 * goes through ClockInGate first and launches CameraActivity with this instance's random request
 * code. The host must pass results to onActivityResult, which reacts only to that code.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogWorkCameraBinding
import com.app.djartisan.clockin2.ClockInGate
import com.soltatro.library.ui.thread.activity.AlbumActivity
import com.soltatro.library.ui.thread.activity.CameraActivity
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity
import com.photolibrary.PhotoLibrary
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.event.keys.MemoryStore
import java.util.Random

class WorkCameraDialog(val act: Activity,
                       val garreVioId: String?,
                       val mainImage: String?,
                       val subImage: String?) {
    private var dialog: RKDialog?= null
    private var selectCount = 1
    // Random request code used to match the camera result
    private var requestCode = Random().nextInt(10000)

    init {
        val binding = DialogWorkCameraBinding.inflate(act.layoutInflater)
        dialog = RKDialog.Builder(act)
            .addProfile(RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setRroundCorner(0)
                .setRoundCornerTopRight(30)
                .setRoundCornerTopLeft(30))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        binding.layoutCamera.setOnClickListener {
            openCamera()
        }
        binding.tvPhotos.setOnClickListener {
            openAlbum()
        }
        binding.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    private fun openAlbum(){
        if (!TextUtils.isEmpty(subImage) && !TextUtils.isEmpty(mainImage)) {
            // Sets the shared PhotoLibrary request code and stores garreVioId in MemoryStore
            // before the launch; the plain album path sets neither.
            PhotoLibrary.requestCode = 10000
            MemoryStore.instance.put("check_clock_work_bill_id",garreVioId)
            WatermarkImagesActivity.launch(act, mainImage, subImage,
                11,
                emptyList(), selectCount)
        } else {
            AlbumActivity.startWithSelection(act,emptyList(), 10000,
                selectCount)
        }
        dialog?.dismiss()
    }

    private fun openCamera() {
        // CameraActivity is started only inside the lambda given to checkClockIn, and unlike
        // openAlbum the sheet is not dismissed here.
        ClockInGate.checkClockIn(act, garreVioId){
            CameraActivity.startWithMark(act, requestCode, subImage, mainImage)
        }
    }

    fun onActivityResult(resultRequestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != resultRequestCode) {
            return
        }
        if (data == null) {
            return
        }
        // A result code of 101 from the camera leads on to the album path; any exception this
        // throws is printed and not rethrown.
        if (resultCode == 101) {
            try {
                openAlbum()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
