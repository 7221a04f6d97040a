/*
 * Shows a bottom sheet stating how many cases must be uploaded and approved, and how many have
 * been uploaded and approved so far, all read from an optional UploadCaseLimit. All text is set
 * once in init, so later changes to the limit object are not shown. Tapping the upload area opens
 * UploadCaseKTActivity and closes the sheet.
 */
package com.app.djartisan.ui.workdialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.databinding.DailogUploadCaseBinding
import com.app.djartisan.ui.my.activity.UploadCaseKTActivity
import com.soltatro.framework.network.bean.task.UploadCaseLimit
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * @Describe 上传案例
 */
@SuppressLint("SetTextI18n")
class UploadCaseDialog(
    private val activity : Activity,
    limit : UploadCaseLimit?,
) {

    private var binding : DailogUploadCaseBinding = DailogUploadCaseBinding.inflate(LayoutInflater.from(activity))
    private val dialog : RKDialog = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(0xADA677).setStrokeWidth(0).setRroundCorner(0).setRoundCornerTopRight(30).setRoundCornerTopLeft(30))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

    init {
        //需上传n个案例
        binding.maxCaseNum.setText("需上传 ${SafeUnbox.unboxInt(limit?.needUploadNum)} 个案例, 并审核通过")
        //当前已上传n个，已通过n个
        val spanText = "当前已上传 ${SafeUnbox.unboxInt(limit?.onUploadNum)}"
        // The colored ranges are fixed offsets into the joined label. "当前已上传 " is six characters,
        // so the first range runs from 6 to spanText.length and covers the uploaded count. " 个，已通过
        // " is seven characters, so the second range starts at spanText.length + 7 and stops two
        // characters before the end, ahead of the trailing " 个". With counts 3 and 12, the text is
        // 18 characters long, and the ranges are 6–7 for "3" and 14–16 for "12". Editing either
        // literal shifts these offsets.
        val approvedText = " 个，已通过 ${SafeUnbox.unboxInt(limit?.approvedNum)} 个"
        binding.uploadCaseNum.setText(
            TextSpanUtils.colorSpan(
                TextSpanUtils.colorText(spanText + approvedText,Color.parseColor("#767676"),6,spanText.length),
                Color.parseColor("#767676"),
                spanText.length + 7,
                (spanText + approvedText).length - 2
            )
        )

        //去掉 Dialog 默认的 background
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        //0：关闭弹窗
        binding.imgClose.setOnClickListener { closeDialog(it) }
        //1：上传案例
        binding.uploadCaseLayout.setOnClickListener { openUploadCase(it) }
    }

    /**
     * 0：关闭弹窗
     */
    private fun closeDialog(v : View) {
        dialog.dismiss()
    }

    /**
     * 1：前往上传案例
     */
    private fun openUploadCase(v : View) {
        // The activity is launched before the sheet is dismissed.
        if (!Throttle.tryAcquire()) return
        UploadCaseKTActivity.launch(activity)

        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}
