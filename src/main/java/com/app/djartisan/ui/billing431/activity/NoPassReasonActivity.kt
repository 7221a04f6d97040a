/*
 * Collects a rejection reason for a bill, made of a required remark and up to nine optional proof
 * images, and submits it. Submit shows a blocking dialog, uploads any selected images, then sends
 * the sendId, the remark and the uploaded files through BillApi.auditNoPass. The dialog closes
 * only through that call's callbacks or an upload error. On success a message goes out on the
 * default EventBus and the screen finishes. The album controller also receives activity results
 * and EventBus Message posts, which keep its image grid up to date.
 */
package com.app.djartisan.ui.billing431.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityNoPassReasonBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.api.renlavel2.BillApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.Throttle

/**
 * Description: 开单单拒绝原因
 */
class NoPassReasonActivity : BaseViewBindActivity<ActivityNoPassReasonBinding>() {

    /**
     * Assigned in initAlbum during initView; onActivityResult and onMessage use it, so both assume
     * initView has already run.
     */
    private lateinit var albumController: AlbumController

    /**
     * Read from the intent extra that startActivity writes, and passed unchanged to auditNoPass.
     */
    private var sendId: String? = null

    private fun uploadImg() {
        RefreshDialog.show(activity)
        val selectedImages = albumController.selectedImages
        // With no images the upload is skipped and the audit is sent with a null file list. The
        // dialog shown above stays up until auditNoPass answers.
        if (CollectionUtils.isEmpty(selectedImages)) {
            auditNoPass(null)
            return
        }
        SyncImageUploader().uploadImages(selectedImages, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // A missing result body still leads to an audit call, with a null file list.
                auditNoPass(bean?.data)
            }

            override fun onError(errCode: String?, errMsg:String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }
        })
    }

    private fun auditNoPass(fileList:  List<FileBean>?) {
        BillApi.auditNoPass(sendId, viewBind.etRemark.text.toString(), fileList, object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                // Broadcasts a message built from code 8273 on the default EventBus before
                // finishing.
                EventBus.getDefault().post(EventFactory.createMessage(8273))
                finish()
            }

            override fun onError(errCode: String?, errMsg:String?, data: Any?) {
                RefreshDialog.dismiss()
                showActivityToast(this@NoPassReasonActivity, errMsg)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initAlbum() {
        // At most nine images appear in a four-column grid. The count listener rewrites the title
        // on every selection change, so two images read (2/9).
        albumController = AlbumController()
                .setActivity(activity)
                .setMaxCount(9)
                .setSpanCount(4)
                .setCountListener { count ->
                    viewBind.imgTitle.text = "上传凭证 (选填) ($count/9)"
                }.bindWithPadding(viewBind.imgList, 3)
    }

    private fun setBtnUI() {
        // Submit is made clickable and highlighted only for a non-empty remark; an empty remark
        // greys it out and turns clicking off.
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

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }
    override fun providerViewBinding(): ActivityNoPassReasonBinding {
        return ActivityNoPassReasonBinding.inflate(layoutInflater)
    }

    /**
     * Kept true because onMessage subscribes to EventBus Message posts.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {

        sendId = intent.getStringExtra("sendId")

        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                setBtnUI()
            }

        })
        viewBind.iconClose.setOnClickListener { onBackPressed() }
        viewBind.btnSubmit.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            uploadImg()
        }

        initAlbum()
        // The watcher fires only on later edits, so this call gives the button its starting state
        // to match the current remark.
        setBtnUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results on to the album controller after the base class has seen them.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

    companion object {

        fun startActivity(activity: Activity, sendId: String?) {
            val intent = Intent(activity, NoPassReasonActivity::class.java)
            intent.putExtra("sendId", sendId)
            activity.startActivity(intent)
        }
    }
}
