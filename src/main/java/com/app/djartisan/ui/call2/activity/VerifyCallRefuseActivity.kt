/*
 * Collects a remark and up to 9 optional images to reject the call entry named by callSendId. A
 * TextWatcher re-runs setBtnUI on each edit, so the submit button looks enabled only while the
 * remark is non-empty. On submit, uploadImg shows a loading dialog and uploads any selected images
 * through SyncImageUploader. noPass then sends the rejection with CallApi.stewardApproveNoPass. On
 * success it posts two FlowBus events so the list and detail screens reload, then finishes. Album
 * results reach the AlbumController through onActivityResult and through EventBus messages.
 */
package com.app.djartisan.ui.call2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityVerifyCallRefuseBinding
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.call.CallApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerifyCallRefuseActivity : BaseViewBindActivity<ActivityVerifyCallRefuseBinding>() {

    private lateinit var albumController: AlbumController

    private var callSendId: String? = null

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun initView() {
        // callSendId may be null when the extra is absent, and it is sent to the rejection request
        // unchanged.
        callSendId = intent.getStringExtra("callSendId")
        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setBtnUI()
            }

        })
        viewBind.iconClose.setOnClickListener {
            onBackPressed()
        }
        // A tap that Throttle.tryAcquire refuses is dropped before the dialog or any request
        // starts.
        viewBind.btnSubmit.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            uploadImg()
        }
        initAlbum()
        // Runs once at start so the button shows the state for the initial text before the first
        // edit.
        setBtnUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded so the album controller can take in images picked in another
        // screen.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

    private fun uploadImg() {
        // The dialog opens before the branch, and every path closes it: upload error, rejection
        // success and rejection error.
        RefreshDialog.show(activity)
        val filePaths = albumController.selectedImages
        // With no images selected, the upload is skipped and the rejection is sent with null
        // images.
        if (CollectionUtils.isEmpty(filePaths)) {
            noPass(null)
        } else {
            SyncImageUploader().uploadImages(filePaths, object : ResultCallback<List<FileBean>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // After an upload failure no rejection is sent, and the screen stays open for
                    // another try.
                    ToastUtil.show(activity, "上传超时，请重新上传")
                }

                override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                    // The upload result is passed on as the list of FileBean. Null data sends
                    // null images, the same as sending none.
                    noPass(bean?.data)
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAlbum() {
        // The album allows at most 9 images in 4 columns. The listener writes the count into the
        // title, so 3 selected images show (3/9).
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCountListener { count -> viewBind.imgTitle.text = "上传凭证 (选填) (" + count + "/" + 9 + ")" }
            .bindWithPadding(viewBind.imgList, AlbumController.VIEW_03_STYLE)
    }

    private fun noPass(imgData: List<FileBean>?) {
        // The remark is read at send time, so it reflects the text as it was when the upload
        // finished.
        CallApi.stewardApproveNoPass(callSendId, viewBind.etRemark.text.toString(),
                imgData, object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                // The list bus makes VerifyCallActivity reload with load type 2, and the detail
                // bus notifies its listener. Both are posted before finish.
                FlowBus.getOrCreateEventBus("update_verify_call").post(lifecycleScope, null)
                FlowBus.getOrCreateEventBus("update_verify_call_detail").post(lifecycleScope, null)
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // On failure the screen stays open with its remark and images, so the user can
                // submit again.
                showActivityToast(msg)
            }
        })
    }

    private fun setBtnUI() {
        // TextUtils.isEmpty is true only for null or zero length, so a remark of only spaces still
        // enables the button.
        if (!TextUtils.isEmpty(viewBind.etRemark.text.toString())) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    override fun providerViewBinding(): ActivityVerifyCallRefuseBinding {
        return ActivityVerifyCallRefuseBinding.inflate(layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    companion object {
        /**
         * A null callSendId is stored as a null extra, which initView reads back as null.
         */
        fun start(activity: Activity, callSendId: String?) {
            activity.startActivity(Intent(activity, VerifyCallRefuseActivity::class.java).apply {
                putExtra("callSendId", callSendId)
            })
        }
    }
}
