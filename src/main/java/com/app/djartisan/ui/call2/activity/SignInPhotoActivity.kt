/*
 * Lets the user pick one sign-in photo, uploads it, and then sends a sign-in request carrying the
 * coordinates and order item from the launching intent. initView sets up the picker and the
 * buttons. Submitting shows the upload dialog and starts the upload, and the upload's success
 * callback passes the first uploaded file to commit. When sign-in succeeds, the screen plays a
 * sound, returns RESULT_OK, opens the house-type screen and finishes. When sign-in fails, it only
 * dismisses the dialog.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import app.image.adapter.getActivityColor
import app.image.adapter.orDefault as intOrZero
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setupSelectImages as setupSelectImagesDefaults
import app.image.adapter.showActivityToast
import app.network.call.CallApi2
import app.network.callback.FileUploadCallback
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.JsonUtils
import app.util2.TextSpanUtils
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.binding.ResourceUris
import com.app.djartisan.databinding.ActivitySignInPhotoBinding
import com.app.djartisan.dialog.UploadLoadingDialog as FileUploadLoadingDialog
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnLong
import com.soltatro.library.widget.SoundPlayer
import com.drake.brv.utils.bindingAdapter
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode

class SignInPhotoActivity : BaseDataBindingActivity<ActivitySignInPhotoBinding>() {
    /**
     * Falls back to 0.0 when the extra is absent, so a launch that bypasses createIntent signs in
     * with 0.0 coordinates.
     */
    private val latitude:Double by lazy {
        intent.getDoubleExtra("lat",0.0)
    }

    private val longitude:Double by lazy {
        intent.getDoubleExtra("lng",0.0)
    }


    /**
     * Parsed from the "data" JSON extra in initView. If it is null, commit sends a null
     * grabOrderItemId.
     */
    private var serviceDetail:CallServiceDetailBean?=null

    /**
     * Colors only the trailing phrase; its end index is the phrase start plus 4, the phrase's
     * length.
     */
    private val tipText:SpannableString by lazy {
        val text="注: 签到照片须本人穿着工衣, 见正脸及门牌号; 查看示例"
        TextSpanUtils.colorText(text,
            getActivityColor(com.app.djartisan.R.color.c_f57341),
        text.indexOf("查看示例"),text.indexOf("查看示例")+4
        )
    }

    /**
     * Limits the picker and is the denominator in both the counter text and the upload progress
     * text.
     */
    private val maxCount=1

    // Retrying from the dialog starts the upload again
    private val uploadDialog:FileUploadLoadingDialog by lazy {
        FileUploadLoadingDialog(activity){
            submitClockInfo()
        }
    }

    override fun initView() {
        applyAltBackground()
        viewBind.root.setBackgroundColorRes(com.app.djartisan.R.color.white)
        titleBind.back.setImageResource(com.app.djartisan.R.mipmap.icon_nav_close)
        serviceDetail=JsonUtils.fromJson<CallServiceDetailBean>(intent.getStringExtra("data"))
        // With one image selected, the counter reads "上传照片(1/1)".
        viewBind.imageList.setupSelectImagesDefaults(8, 20, maxNum = maxCount, selectMode = 2, onChanged = { data->
            viewBind.tvCount.text="上传照片(${intOrZero(data?.size)}/$maxCount)"
        })
        viewBind.tvCheck.text=tipText
        viewBind.tvCheck.setOnIntervalClickListener{
            CheckInExampleActivity.start(activity)
        }
        viewBind.btCommit.setOnIntervalClickListener{
            // Blocks submission until the picker holds at least one model, so the upload never
            // starts with an empty list.
            if(viewBind.imageList.bindingAdapter.models.isNullOrEmpty()){
                showActivityToast("请上传签到照片再提交")
                return@setOnIntervalClickListener
            }
            submitClockInfo()
        }
    }


    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }


    /**
     * Reached from both the commit button and the dialog's retry. The dialog is shown before the
     * upload so the callbacks' showState calls update it.
     */
    private fun submitClockInfo(){
        uploadDialog.show()
        getUploadImage()
    }


    //提交所有上传图片
    private fun getUploadImage() {
        // Local to each attempt, so a retry restarts the count at zero; the callback below adds to
        // it as files come back.
        var total=0
        val syncImageUploader=SyncImageUploader()
        // The picker's models are passed to the uploader as a list of ImageAttr.
        syncImageUploader.uploadImages(viewBind.imageList.bindingAdapter.models as List<ImageAttr>?,object: FileUploadCallback<MutableList<FileBean>>(){
            override fun onFilesUploaded(code: Int, uploadedFiles: MutableList<FileBean>?) {
                if(!uploadedFiles.isNullOrEmpty()){
                    total+=uploadedFiles.size
                }
                // If one file comes back, the subtitle reads "目前已上传(1)张图片, 共1张".
                uploadDialog.showState(1, subTitle = "目前已上传($total)张图片, 共$maxCount"+"张")
            }

            override fun onSuccess(bean: ResultBean<MutableList<FileBean>>?) {
                // A null or empty result is handled as a failure through onFailCode instead of
                // reaching commit.
                if(bean==null||bean.data.isNullOrEmpty()){
                    onFailCode("00009999")
                }else{
                    uploadDialog.showState(3)
                    // Only the first uploaded file is sent, which matches maxCount of 1.
                    commit(bean.data?.get(0))
                }
            }

            override fun onError(errCode: String?, errMsg: String?, data: Any?) {
                // Shows state 2 and leaves the dialog open, unlike the sign-in error path, which
                // dismisses it.
                uploadDialog.showState(2)
            }
        })
    }

    private fun commit(file:FileBean?){
        CallApi2.signIn(
            serviceDetail?.grabOrderItemId,
            longitude,latitude,
            file,object : ResultCallback<ReturnLong>() {
                override fun onSuccess(bean: ResultBean<ReturnLong>?) {
                    uploadDialog.dismiss()
                    SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS["V007"]))
                    // Set before finish so the launching screen receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    CallSelectHouseTypeActivity.launchFromOrder(activity,serviceDetail?.grabOrderItemId)
                    finish()
                }
                override fun onError(errCode: String?, errMsg: String?, data: Any?) {
                    uploadDialog.dismiss()
                }
            })
    }


    companion object Launcher {
        /**
         * The extra keys must match the lazy readers and initView. The order data is sent as JSON
         * and parsed back on arrival.
         */
        fun createIntent(activity: Activity, lat:Double, lng:Double, data:CallServiceDetailBean): Intent {
            val intent = Intent(activity, SignInPhotoActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("data", JsonUtils.toJson2(data))
            return intent
        }

        fun start(activity: Activity, lat:Double, lng:Double, data:CallServiceDetailBean) {
            activity.startActivity(createIntent(activity, lat, lng,data))
        }
    }

}
