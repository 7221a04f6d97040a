/*
 * Collects a remark and up to nine optional images for an after-sales order, then submits them.
 * The submit button comes from a separate sheet binding built in createBottomView, and initView
 * wires it to the image picker and a remark watcher. A tap runs uploadImages, which either goes
 * straight to submitRemark or uploads the images first and passes the resulting files on. A
 * successful submit posts an update event on FlowBus and closes the dialog.
 */
package com.app.djartisan.aftersales.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogSurveyRecordBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.BaseBindingDialog
import com.ruking.frame.library.view.ToastUtil
import app.album.ImageSelector
import app.aftersales2.AfterSalesApi
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle

class SurveyRecordDialog(
    activity: Activity?,
    private val orderId: String?
) : BaseBindingDialog<DialogSurveyRecordBinding>(activity) {

    /**
     * This field is built in initView and stays null before then.
     */
    private var imagePicker: ImageSelector? = null
    /**
     * Only createBottomView assigns this field. If initView ran first, the safe calls would leave
     * the submit button with no listener.
     */
    private var sheetBinding: SheetButtonBinding? = null

    override fun getDialogHeight(): Int = 128

    override fun createBinding(): DialogSurveyRecordBinding {
        return DialogSurveyRecordBinding.inflate(LayoutInflater.from(activity))
    }

    override fun createBottomView(): View? {
        // The submit button lives in this separate binding, not in the dialog's own binding.
        sheetBinding = SheetButtonBinding.inflate(activity.layoutInflater)
        sheetBinding?.sheetBottomBtn?.text = "提交"
        return sheetBinding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        imagePicker = ImageSelector()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCountListener {
                // Example: with three images picked, the label ends in (3/9).
                binding.imgSize.text = "上传凭证 (选填) ($it/9)"
            }
            .bindWithPadding(binding.uploadImgList, 3)

        binding.close.setOnClickListener {
            dismiss()
        }
        // Taps the throttle refuses are dropped, which guards against a quick double tap starting
        // two submits.
        sheetBinding?.sheetBottomBtn?.setOnClickListener {
            if (Throttle.tryAcquire()) {
                uploadImages()
            }
        }
        binding.remarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

        })
        // Runs once here so the button starts in the state that matches the current remark, before
        // any text change fires the watcher.
        updateSubmitButton()

    }

    /**
     * The host Activity must forward its onActivityResult here, or picked images never reach the
     * picker.
     */
    fun handleImagePickResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imagePicker?.onActivityResult(requestCode, resultCode, data)
    }

    private fun uploadImages() {
        val imageAttrs = imagePicker?.getSelectedImages()
        RefreshDialog.show(activity)
        // With no images picked, the upload is skipped and the remark is sent with no files.
        if (CollectionUtils.isEmpty(imageAttrs)) {
            submitRemark(null)
            return
        }
        SyncImageUploader().uploadImages(imageAttrs, object : ResultCallback<List<FileBean>>() {
            // On upload failure the loading dialog closes and nothing is submitted, so the user
            // can tap again.
            override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(resultData: ResultBean<List<FileBean>>) {
                submitRemark(resultData.data as List<FileBean?>?)
            }

        })
    }

    private fun submitRemark(data: List<FileBean?>?) {
        RefreshDialog.show(activity)
        val content = binding.remarkEt.text.toString()
        AfterSalesApi.insertSurvey(
            content,
            orderId,
            data,
            object : ResultCallback<Any?>() {
                override fun onSuccess(data: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "已提交")
                    // The event is posted in the activity's lifecycleScope, so the activity must
                    // be an AppCompatActivity or the cast throws.
                    FlowBus.getOrCreateEventBus("update_artisan_after_sales_detail")
                        .post((activity as AppCompatActivity).lifecycleScope, null)
                    dismiss()
                }

                // On failure the dialog stays open with its remark and picked images kept, and the
                // server's message is shown.
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, message)
                }
            })

    }

    private fun updateSubmitButton() {
        val isEmpty = TextUtils.isEmpty(binding.remarkEt.text.toString())
        if (isEmpty) {
            // An empty remark turns off the button's clickable flag and sets the grey colours. Any
            // text turns the flag back on with the active colours.
            sheetBinding?.sheetBottomBtn?.getRKViewAnimationBase()?.setOnClickable(false)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_gray_ebebeb)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        } else {
            sheetBinding?.sheetBottomBtn?.getRKViewAnimationBase()?.setOnClickable(true)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_yellow_ff7031)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.white)
        }
    }
}
