/*
 * Publishes a case through CaseApi, with entry points that all converge on uploadImagesAndPublish
 * and then publishWithFiles. publishWithExpandView first asks isConfirmAgreement and either
 * reveals expandView or continues; publishWithImages first calls requestConsentAuthorization and
 * continues on success. Any images are uploaded with SyncImageUploader, and the returned FileBean
 * list goes to addCase. RefreshDialog is shown at each entry and dismissed by whichever callback
 * ends the chain; a successful publish finishes the activity and posts SessionState(3) on
 * EventBus.
 */
package com.app.djartisan.h.z.viewmodel

import android.app.Activity
import android.view.View
import app.api.cases.CaseApi
import app.dialog.RefreshDialog
import app.image.adapter.setVisible
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import com.app.djartisan.module.personal.bean.SessionState
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

class ArtisanPublisher : BaseViewModel() {

    /**
     * On error the activity stays open so the user can retry; only success finishes it.
     */
    class PublishDoneCallback(private val activity: Activity) : ResultCallback<Any>() {
        override fun onError(code: String?, message: String?, data: Any?) {
            RefreshDialog.dismiss()
            ToastUtil.show(activity, message)
        }

        override fun onSuccess(bean: ResultBean<Any>?) {
            RefreshDialog.dismiss()
            ToastUtil.show(activity, "已发布，待平台审核")
            activity.finish()
            EventBus.getDefault().post(SessionState(3))
        }
    }

    /**
     * Does not show RefreshDialog itself; the callers in this class have already shown it, and
     * PublishDoneCallback dismisses it.
     */
    fun publishWithFiles(activity: Activity, title: String, content: String, files: List<FileBean>?, extras: List<String?>?, remark: String?) {
        CaseApi.instance.addCase(title, content, files, extras, remark, PublishDoneCallback(activity))
    }

    /**
     * Null or empty images skip the upload and publish with an empty file list. An upload failure
     * dismisses the dialog and stops without calling addCase.
     */
    fun uploadImagesAndPublish(activity: Activity, title: String, content: String, images: List<ImageAttr>?, extras: List<String?>?, remark: String?) {
        RefreshDialog.show(activity)
        if (CollectionUtils.isEmpty(images)) {
            publishWithFiles(activity, title, content, emptyList(), extras, remark)
            return
        }

        val uploader = SyncImageUploader()
        uploader.uploadImages(images, object : ResultCallback<List<FileBean>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "图片上传失败")
            }

            override fun onSuccess(resultData: ResultBean<List<FileBean>>) {
                // The uploaded file list is passed on unchanged. RefreshDialog stays visible until
                // PublishDoneCallback handles the addCase result.
                publishWithFiles(activity, title, content, resultData.data as List<FileBean>?, extras, remark)
            }
        })
    }

    /**
     * Carries every publish argument so that, if the agreement check does not stop it, the same
     * request continues into uploadImagesAndPublish.
     */
    class ExpandCheckCallback(
        private val expandView: View,
        private val publisher: ArtisanPublisher,
        private val activity: Activity,
        private val title: String,
        private val content: String,
        private val images: List<ImageAttr>?,
        private val extras: List<String?>?,
        private val remark: String?
    ) : ResultCallback<ReturnInt>() {
        override fun onError(code: String?, message: String?, data: Any?) {
            RefreshDialog.dismiss()
            ToastUtil.show(activity, message)
        }

        override fun onSuccess(bean: ResultBean<ReturnInt>?) {
            val retVal = bean?.data
            // A value of 1 shows the expand view instead of publishing
            if (retVal != null && retVal.value == 1) {
                RefreshDialog.dismiss()
                setVisible(expandView)
            } else {
                publisher.uploadImagesAndPublish(activity, title, content, images, extras, remark)
            }
        }
    }

    fun publishWithExpandView(activity: Activity, title: String, content: String, images: List<ImageAttr>?, extras: List<String?>?, remark: String?, expandView: View) {
        RefreshDialog.show(activity)
        CaseApi.instance.isConfirmAgreement(ExpandCheckCallback(expandView, this, activity, title, content, images, extras, remark))
    }

    fun publishWithImages(activity: Activity, title: String, content: String, images: List<ImageAttr>?, extras: List<String?>?, remark: String?) {
        RefreshDialog.show(activity)
        CaseApi.instance.requestConsentAuthorization(object : ResultCallback<Any>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, message)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                uploadImagesAndPublish(activity, title, content, images, extras, remark)
            }
        })
    }

    override fun loadData() {}
    override fun clearData() {}
}
