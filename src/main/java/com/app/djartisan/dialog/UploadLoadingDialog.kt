/*
 * Shows a bottom-anchored dialog whose custom view reflects an upload's state. While uploading or
 * submitting it shows a spinner; after a failure it shows a fail icon with close and continue
 * buttons. Construction inflates the binding, builds the dialog, wires both buttons and starts in
 * the uploading state. Callers then call show() and switch states with showState() as the work
 * goes on. Continue only runs the supplied callback and neither dismisses the dialog nor changes
 * its state.
 */
package com.app.djartisan.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogFileUploadLoadingBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.image.adapter.setGone
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible

/**
 * 带“继续上传”按钮的加载弹窗
 */
class UploadLoadingDialog(
    activity: Activity,
    private val continueAction: () -> Unit,
) {
    private var binding = DialogFileUploadLoadingBinding.inflate(LayoutInflater.from(activity))
    /**
     * Built once at construction; show and dismiss reach it through safe calls.
     */
    private var dialog: Dialog? =
        RKDialog.Builder(activity).addProfile(
            RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setBackgroundColorRes(R.color.transparent)
        )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()                    // 初始化dialog

    init {
        binding.run {
            close.setOnClickListener { dialog?.dismiss() }
            btnContinue.setOnIntervalClickListener {
                continueAction()
            }
        }
        // Sets the uploading texts and spinner up front, so a show() with no prior showState still
        // displays a complete state.
        showState(UploadStatus.uploading)
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        // Sets the window background to white on every show, over the transparent background from
        // the profile.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    /**
     * 更新弹窗状态
     */
    fun showState(status: Int, mainTitle: String? = null, subTitle: String? = null) {
        // Every call first hides all four optional views, so each state shows only what its branch
        // re-enables. A status matching no constant leaves them hidden and the texts unchanged.
        binding.run {
            close.setGone()
            btnContinue.setGone()
            loadingIv.setGone()
            loadFailIv.setGone()
            when (status) {
                UploadStatus.uploading -> {
                    // TextUtils.isEmpty treats both null and "" as missing, so showState(failed,
                    // "", null) shows both default failure texts.
                    loadTitle.text = if (TextUtils.isEmpty(mainTitle)) "上传中" else mainTitle
                    loadSubtitleTitle.text = if (TextUtils.isEmpty(subTitle)) "图片上传中，请耐心等待" else subTitle
                    loadingIv.setVisible()
                }

                UploadStatus.failed -> {
                    loadTitle.text = if (TextUtils.isEmpty(mainTitle)) "上传失败" else mainTitle
                    loadSubtitleTitle.text = if (TextUtils.isEmpty(subTitle)) "当前图片已上传失败, 请点击下方按钮重新上传" else subTitle
                    close.setVisible()
                    btnContinue.setVisible()
                    loadFailIv.setVisible()
                }

                UploadStatus.submitting -> {
                    loadTitle.text = if (TextUtils.isEmpty(mainTitle)) "提交中" else mainTitle
                    loadSubtitleTitle.text = if (TextUtils.isEmpty(subTitle)) "数据正在提交中, 请耐心等待" else subTitle
                    loadingIv.setVisible()
                }
            }
        }
    }
}
