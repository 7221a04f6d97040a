/*
 * Shows a form for refusing a termination request identified by the "terminationId" extra. The
 * form takes a required remark and up to 9 optional images. The submit button is enabled only
 * while the remark is non-empty. A throttled tap shows a loading dialog, uploads any selected
 * images and then calls refuseTermination with the returned files or null. On success it posts
 * "update_artisan_end_work" on FlowBus so the termination list reloads, then finishes. Album
 * picker results and EventBus messages are forwarded to the AlbumController.
 */
package com.app.djartisan.ui.endwork.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanRefuseBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil

import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.termination2.TerminationApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 拒绝服务申请
 */
class ArtisanRefuseActivity : BaseViewBindActivity<ActivityArtisanRefuseBinding>() {
    /**
     * Read from the "terminationId" extra in initView and passed unchanged, even if null, to
     * refuseTermination.
     */
    private var terminationId: String? = null
    private lateinit var albumController: AlbumController
    companion object {
        /**
         * The extra key here must match the one initView reads, or terminationId stays null.
         */
        fun start(activity: Activity, terminationId: String?) {
            activity.startActivity(
                Intent(
                    activity,
                    ArtisanRefuseActivity::class.java
                ).apply {
                    putExtra("terminationId", terminationId)
                })
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    override fun providerViewBinding(): ActivityArtisanRefuseBinding {
        return ActivityArtisanRefuseBinding.inflate(layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun initView() {
        terminationId = intent.getStringExtra("terminationId")

        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-checks the submit button on every edit, so clearing the remark disables it again.
            override fun afterTextChanged(s: Editable?) {
                setBtnUI()
            }

        })

        viewBind.iconClose.setOnClickListener {
            this.onBackPressed()
        }
        viewBind.btnSubmit.setOnClickListener() {
            // Drops rapid repeat taps so a double tap cannot start two uploads and two refusal
            // requests.
            if(!Throttle.tryAcquire()) return@setOnClickListener
            uploadImg()
        }
        initAlbum()
        // Sets the initial state, which is disabled because the remark starts empty.
        setBtnUI()

    }

    /**
     * Every branch that ends the flow dismisses the dialog shown here, either in the upload
     * onError below or in submitArtisanRefuse's callbacks.
     */
    private fun uploadImg(){
        RefreshDialog.show(activity)
        val imageList: List<ImageAttr>? = albumController.getSelectedImages()
        // With no images selected, the upload is skipped and the refusal is sent with a null photo
        // list.
        if (CollectionUtils.isEmpty(imageList)) {
            submitArtisanRefuse(null)
            return
        }
        SyncImageUploader().uploadImages(imageList, object : ResultCallback<List<FileBean>>() {
            override fun onSuccess(result: ResultBean<List<FileBean>>?) {
                // The uploader's result is assumed to hold a List<FileBean>; any other payload
                // fails at runtime when passed on.
                submitArtisanRefuse(result?.data)
            }

            // An upload failure stops the flow without sending the refusal, and the user has to
            // tap submit again.
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }


        })
    }

    @SuppressLint("SetTextI18n")
    private fun initAlbum() {
        // The title counter must use the same limit as setMaxCount; for example, 3 selected images
        // show "(3/9)".
        albumController = AlbumController().setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCountListener({
                viewBind.imgTitle.text = "上传凭证 (选填) (${it}/9)"
            })
            .bindWithPadding(viewBind.imgList, 3)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results to the controller so the selected images reach the grid.
        albumController.onActivityResult(requestCode, resultCode, data)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Forwards each main-thread EventBus Message to the album controller.
        albumController.handleMessage(message)
    }


    /**
     * TextUtils.isEmpty checks only the length, so a remark of just spaces still enables the
     * button.
     */
    private fun setBtnUI() {
        if (TextUtils.isEmpty(viewBind.etRemark.getText().toString())) {
            viewBind.btnSubmit.getRKViewAnimationBase().setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            setButtonTextColorRes(viewBind.btnSubmit, R.color.c_gray_cfcfcf)
        } else {
            viewBind.btnSubmit.getRKViewAnimationBase().setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            setButtonTextColorRes(viewBind.btnSubmit, R.color.white)
        }
    }


    /**
     * Reads the remark at send time, so it holds the text as it was when submit was tapped.
     */
    private fun submitArtisanRefuse(photoList: List<FileBean>?) {
        TerminationApi.refuseTermination(terminationId, photoList,viewBind.etRemark.text.toString(), object : ResultCallback<Any?>() {
            override fun onSuccess(result: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // EndWorkActivity observes this key and reloads its list, so both names must stay
                // identical.
                FlowBus.getOrCreateEventBus("update_artisan_end_work")
                    .post(lifecycleScope,null)
                finish()

            }

            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                this@ArtisanRefuseActivity.showActivityToast( message)
            }

        })
    }
}
