/*
 * Collects a written reason and up to nine photos and files them as a refund complaint. submit
 * checks the reason, shows a progress dialog and uploads any selected photos. Only after that does
 * it call send, which posts the complaint and, on success, broadcasts event 30583 and closes the
 * page. AlbumController drives the photo grid and needs both the activity results and the EventBus
 * messages forwarded to it.
 */
package com.soltatro.library.ui.goods.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.databinding.ActivityRefundReasonBinding
import com.soltatro.framework.network.bean.eshop.po.RefundAppealBean
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean
import app.renlavel.goodsbill.EshopRequests
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.EventFactory
import app.util2.Throttle

/**
 * 退款申诉: a complaint to the platform about a goods refund (type 1 first complaint, 2 and 4 follow-ups), with what happened and evidence photos. The refund pages reload on 30583.
 */
class RefundAppealActivity : BaseViewBindTitleActivity<ActivityRefundReasonBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, refund: RefundDetailInfoBean?, refundId: String?, type: Int) {
            activity.startActivity(Intent(activity, RefundAppealActivity::class.java).apply {
                putExtra("refundId", refundId ?: refund?.id)
                putExtra("type", type)
            })
        }
    }

    private var refundId: String? = null
    /**
     * Built in initView; onActivityResult and onMessage both use it, so they rely on initView
     * having run.
     */
    private lateinit var album: AlbumController

    override fun initView() {
        refundId = intent.getStringExtra("refundId")
        setupTitleBar("申诉")
        hideLoadingState()
        // Allows up to 9 photos, shown 4 per row.
        album = AlbumController().setActivity(activity).setMaxCount(9).setSpanCount(4)
            .setPrefix(refundId).setAlbumRequestCode(3401).bindWithPadding(viewBind.imgList, 1)
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) submit()
        }
    }

    /**
     * Registers this activity on EventBus so onMessage can receive the Messages handed to the
     * album.
     */
    override fun isBindEventBusHere(): Boolean = true

    private fun submit() {
        val reason = viewBind.etReason.text.toString()
        // A reason made only of spaces counts as blank and is refused before any dialog or upload.
        if (reason.isBlank()) {
            ToastUtil.show(activity, "请输入原因")
            return
        }
        // The dialog stays up through the upload and the submission; every ending, whether success
        // or failure, dismisses it.
        RefreshDialog.show(activity)
        val images = album.getSelectedImages() ?: emptyList<ImageAttr>()
        // With no photos the upload is skipped and the complaint goes out with null images.
        if (images.isEmpty()) {
            send(reason, null)
            return
        }
        SyncImageUploader().uploadImages(images, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(resultBean: ResultBean<List<FileBean>>) {
                // After a successful upload the flow goes straight to send, with the dialog still
                // showing.
                send(reason, resultBean.data)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // A failed upload stops here and sends nothing, so the complaint can be submitted
                // again.
                ToastUtil.show(activity, "上传超时，请重新上传")
            }
        })
    }

    private fun send(reason: String, files: List<FileBean>?) {
        val callback = object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "提交成功")
                // 30583 tells the refund pages to reload; ReturnRefundDetailsActivity, for one,
                // loads its data again when it receives it.
                EventBus.getDefault().post(EventFactory.create(30583))
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        }
        EshopRequests.refundComplain(RefundAppealBean().apply {
            orderRefundId = refundId
            // A missing type is sent as 1, the first complaint.
            complainType = intent.getIntExtra("type", 1)
            content = reason
            images = files
        }, callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        album.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Messages from the bus reach the album only through this subscriber.
        album.handleMessage(message)
    }
}
