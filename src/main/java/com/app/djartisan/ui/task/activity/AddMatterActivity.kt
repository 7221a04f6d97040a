/*
 * Collects an explanation, an effect description and up to 12 images for a process step, then
 * submits them as an owner-confirmation item. A caller launches it through start, which packs the
 * values into extras, with the images as JSON; initView reads them back and pre-fills the form.
 * The send button becomes clickable only when both texts are non-empty. Pressing it uploads any
 * local images through UploadCallback, merges the returned files with already-remote ones and
 * calls sendMatterToOwner. After a successful send the form is locked, the button turns into a
 * share action, and the returned MatterConfirm is kept for that share call.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.album.ImageSelector
import app.base.page.SmartRefreshActivity
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.net.artisan.ArtisanRequest as MatterShare
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.KeyboardUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAddMatterBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MatterConfirm
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发送业主确认
 */
class AddMatterActivity : SmartRefreshActivity<ActivityAddMatterBinding>(), View.OnClickListener {
    /**
     * The subclass keeps the generic List<FileBean> type at runtime, so Gson can rebuild the
     * matterImages extra as FileBean elements.
     */
    private class FileListTypeToken : TypeToken<List<FileBean>>()

    /**
     * garreVioId：String
     * matterContent：String
     * matterDesc：String
     * matterImages：List<FileBean> -> string json
     */
    companion object {
        /**
         * @param activity Activity
         * @param garreVioId：String： 工序
         * @param matterContent：String ： 内容
         * @param matterDesc：String ： 效果描述
         * @param matterImages：List<FileBean> ：  图片
         */
        fun start(
            activity: Activity, garreVioId: String?,
            matterContent: String? = null,
            matterDesc: String? = null,
            matterImages: List<FileBean>? = null
        ) {
            val intent = Intent(activity, AddMatterActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("matterContent", matterContent)
            intent.putExtra("matterDesc", matterDesc)
            // The images travel as a JSON string extra; initParams parses it back with
            // FileListTypeToken.
            intent.putExtra("matterImages", JsonUtils.toJson2(matterImages))
            activity.startActivity(intent)
        }
    }

    override fun isBindEventBusHere(): Boolean = true

    private var garreVioId: String? = null
    private var matterContent: String? = null
    private var matterDesc: String? = null
    private var matterImages: List<FileBean>? = null
    private lateinit var albumController: ImageSelector

    /**
     * Filled only by a successful send; its id, sptName and artisanName feed the share call once
     * alreadySendToOwner is true.
     */
    private var matterConfirm: MatterConfirm? = null
    /**
     * Set to true only in sendMatterToOwner's onSuccess, after which btnSend shares instead of
     * sending.
     */
    private var alreadySendToOwner: Boolean = false
    /**
     * initParams must run first, because initAlbum reads matterImages and updateSendButton checks
     * the restored texts.
     */
    override fun initView() {
        initParams()
        initAlbum()
        setClickListeners(this, binding.iconBack, binding.btnSend)

        addTextWatchers()
        updateSendButton()
    }

    private fun initParams() {
        garreVioId = intent.getStringExtra("garreVioId")
        matterContent = intent.getStringExtra("matterContent")
        matterDesc = intent.getStringExtra("matterDesc")
        // Gson returns null for a null JSON string, so a missing extra leaves matterImages null.
        matterImages = (GsonProvider.gson.fromJson(
            intent.getStringExtra("matterImages"),
            FileListTypeToken().type
        ) as List<FileBean>?)
        // The text watchers are added only after this call, so setText here fires no watcher; the
        // fields already hold these values.
        if (!TextUtils.isEmpty(matterContent)) binding.etExplain.setText(matterContent)
        if (!TextUtils.isEmpty(matterDesc)) binding.etEffect.setText(matterDesc)
    }

    private fun initAlbum() {
        // The grid allows at most 12 images, shown 4 per row.
        albumController = ImageSelector()
            .setActivity(activity)
            .setMaxCount(12)
            .setSpanCount(4)
            .bindWithPadding(binding.imgList, 1)
        if (!CollectionUtils.isEmpty(matterImages)) {
            val selectedImages = ArrayList<ImageAttr>()
            // Existing files map objectUrl to url and objectKey to name; uploadImg later treats
            // any url starting with "http" as already uploaded.
            matterImages!!.forEach {
                val attr = ImageAttr()
                attr.url = it.getObjectUrl()
                attr.name = it.getObjectKey()
                selectedImages.add(attr)
            }
            albumController.setSelectedImages(selectedImages)
        }
    }

    /**
     * 监听 et 改变
     */
    private fun addTextWatchers() {
        binding.etExplain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // sendMatterToOwner reads these fields rather than the views, so each edit is
                // copied back here before the button state is recomputed.
                matterContent = binding.etExplain.text.toString()
                updateSendButton()
            }
        })
        binding.etEffect.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                matterDesc = binding.etEffect.text.toString()
                updateSendButton()
            }
        })
    }

    /**
     * 更新 发送按钮 的状态和样式
     */
    private fun updateSendButton() {
        // For example, content "a" with an empty description leaves the button gray and not
        // clickable.
        if (TextUtils.isEmpty(matterContent) || TextUtils.isEmpty(matterDesc)) {
            binding.btnSend.rkViewAnimationBase.setOnClickable(false)
            binding.btnSend.setBackgroundResource(R.color.c_gray_ebebeb)
            binding.btnSend.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        } else {
            binding.btnSend.rkViewAnimationBase.setOnClickable(true)
            binding.btnSend.setBackgroundResource(R.color.c_yellow_ff7031)
            binding.btnSend.setButtonTextColorRes(R.color.white)
        }
    }

    override fun onClick(v: View?) {
        // The click is dropped whenever Throttle.tryAcquire() returns false.
        if (!Throttle.tryAcquire()) return
        if (v == binding.iconBack) {
            onBackPressed()
        } else if (v == binding.btnSend) {
            // After a successful send the same button shares the saved confirmation; a null
            // matterConfirm passes null for all three values.
            if (alreadySendToOwner) {
                MatterShare.cancelArtisanOrder(matterConfirm?.id, matterConfirm?.sptName, matterConfirm?.artisanName)
                return
            }

            KeyboardUtils.hideKeyboard(activity)

            // 已选图片
            if (CollectionUtils.isEmpty(albumController.selectedImages)) {
                // With no images selected, the send goes out with a null file list.
                RefreshDialog.show(activity)
                sendMatterToOwner(null)
            } else {
                uploadImg()
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg() {
        val selectedImages = albumController.selectedImages
        val localImages = ArrayList<ImageAttr>()
        val urlImages = ArrayList<ImageAttr>()
        selectedImages.forEach {
            if (it.url.startsWith("http")) {
                urlImages.add(it)
            } else {
                localImages.add(it)
            }
        }

        // 有编辑过的，上传图片，获取返回值再发送业主确认
        if (!CollectionUtils.isEmpty(localImages)) {
            RefreshDialog.show(activity)
            // urlImages goes along so the remote images can be merged after the upload; the dialog
            // stays open through the send, and only the send's callback dismisses it.
            SyncImageUploader().uploadImages(
                localImages, UploadCallback(urlImages, this@AddMatterActivity)
            )
        } else {
            // When every image is remote, their name and url pairs are sent directly and nothing
            // is uploaded.
            val fileBeans = ArrayList<FileBean>()
            if (!CollectionUtils.isEmpty(urlImages)) {
                urlImages.forEach {
                    fileBeans.add(FileBean(it.name, it.url))
                }
            }
            RefreshDialog.show(activity)
            sendMatterToOwner(fileBeans)
        }
    }

    /**
     * 发送业主确认
     */
    private fun sendMatterToOwner(fileList: List<FileBean>?) {
        ArtisanTaskApi
            .addMatterConfirm(garreVioId, matterContent, matterDesc, fileList,
                object : ResultCallback<MatterConfirm>() {
                    // On failure the form stays editable and alreadySendToOwner stays false, so
                    // the user can press send again.
                    override fun onError(code: String?, message: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        this@AddMatterActivity.showActivityToast(message)
                    }

                    @RequiresApi(Build.VERSION_CODES.O)
                    override fun onSuccess(bean: ResultBean<MatterConfirm>?) {
                        RefreshDialog.dismiss()
                        this@AddMatterActivity.showActivityToast("已发送")
                        // Posts a null payload on the "update_matter_confirm" key so that
                        // subscribers of that key are notified.
                        FlowBus
                            .getOrCreateEventBus<Any?>("update_matter_confirm")
                            .post(this@AddMatterActivity.lifecycleScope, null)

                        // Locks both inputs and refreshes the image grid so the sent content is
                        // shown read-only.
                        alreadySendToOwner = true
                        binding.etExplain.isEnabled = false
                        binding.etEffect.isEnabled = false
                        binding.etExplain.isCursorVisible = false
                        binding.etEffect.isCursorVisible = false
                        albumController.refresh()
                        binding.btnSend.text = "分享"
                        // Kept for the share branch in onClick.
                        matterConfirm = bean?.data
                    }
                })
    }

    /**
     * 上传回调
     */
    private class UploadCallback(
        private val urlImages: List<ImageAttr>,
        private val matterActivity: AddMatterActivity
    ) : ResultCallback<List<FileBean>?>() {
        /**
         * An upload failure sends nothing; the dialog is closed and the user can try again.
         */
        override fun onError(code: String?, message: String?, data: Any?) {
            RefreshDialog.dismiss()
            ToastUtil.show(matterActivity.activity, "上传超时，请重新上传")
        }

        override fun onSuccess(bean: ResultBean<List<FileBean>?>?) {
            // 拼接发送
            val fileBeans: MutableList<FileBean> = ArrayList()
            if (!CollectionUtils.isEmpty(urlImages)) {
                urlImages.forEach {
                    fileBeans.add(FileBean(it.name, it.url))
                }
            }
            val data = bean?.data
            if (!CollectionUtils.isEmpty(data)) {
                fileBeans.addAll(data!!)
            }

            // This sends even when the upload returns no data; in that case only the remote images
            // are included.
            matterActivity.sendMatterToOwner(fileBeans)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker results to the selector so new selections reach the image grid.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread; each posted Message is handed to the selector.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

    override fun createBinding(): ActivityAddMatterBinding = ActivityAddMatterBinding.inflate(layoutInflater)
}
