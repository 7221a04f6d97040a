/*
 * Shows the consultation contact for an order and lets the user call them or save their QR code.
 * initView reads the "sptId" extra, wires up the buttons and requests the contact through
 * BillApi.getManager. A successful response is kept in data, and later taps read it to open a
 * CallDialog or to save the QR image. reloadData sends the same request again. Until a request
 * succeeds, taps pass null name, mobile and image URL.
 */
package com.app.djartisan.ui.billing431.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAdvisoryServiceBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.renlavel2.BillApi
import com.soltatro.framework.network.bean.bill431.AdvisoryServiceBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.network.callback.ResultCallback
import app.util2.ImageLoadUtil
import app.util2.ImageSaver
import app.util2.Throttle
import com.soltatro.library.widget.CallDialog

class AdvisoryServiceActivity : BaseViewBindTitleActivity<ActivityAdvisoryServiceBinding>(),
    View.OnClickListener {

    /**
     * Order id read from the "sptId" extra in initView; it may be null and is passed to
     * BillApi.getManager unchanged.
     */
    private var sptId: String? = null

    /**
     * 咨询服务信息
     */
    private var data: AdvisoryServiceBean? = null

    companion object {
        /**
         * The extra key "sptId" must match the key initView reads back.
         */
        fun start(activity: Activity, sptId: String?) {
            val intent = Intent(activity, AdvisoryServiceActivity::class.java)
            intent.putExtra("sptId", sptId)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        this.sptId = intent.getStringExtra("sptId")
        setBaseUI()
        // onClick tells these views apart by reference, so any view registered here needs a
        // matching branch there.
        setClickListeners(this, titleBind.back,
            binding.btnCall, binding.btnSave)
        getAdvisoryServiceInfo()
    }

    override fun onClick(v: View?) {
        // A tap is dropped for every button whenever Throttle.tryAcquire returns false, which
        // stops rapid repeat taps from opening several dialogs or saves.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == binding.btnCall) {
            // Uses the manager name and mobile from the last successful request.
            CallDialog(
                activity, data?.managerName,
                data?.mobile
            ).show()
        } else if (v == binding.btnSave) {
            // Saves the image found at the QR file's objectUrl.
            ImageSaver.saveImageToAlbum(
                activity,
                data?.wecomQrCodeFile?.objectUrl
            )
        }
    }

    private fun setBaseUI() {
        setTitle("咨询服务")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBind.back)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun reloadData() {
        getAdvisoryServiceInfo()
    }

    /**
     * 获取咨询服务人信息
     */
    private fun getAdvisoryServiceInfo() {
        loadingHelper.showLoading()
        BillApi.getManager(
            sptId,
            object : ResultCallback<AdvisoryServiceBean>() {
                override fun onSuccess(bean: ResultBean<AdvisoryServiceBean?>?) {
                    data = bean?.data
                    if (data == null) {
                        // A response without data is sent to the failure path with a fixed code
                        // instead of leaving the views empty, so the failure state is shown.
                        onFailCode("00009999")
                        return
                    }
                    // The loading state is cleared only after data is known to be non-null, and
                    // before the views are filled.
                    hideLoadingState()
                    ImageLoadUtil.loadFileImage(binding.artisanHead, data?.avatarImageFile)
                    binding.artisanName.text = data?.managerName
                    ImageLoadUtil.loadFileImageDefault(
                        binding.qrCodeImg, data?.wecomQrCodeFile,
                        false
                    )
                }

                override fun onError(errorCode: String?, errorMsg: String?, any: Any?) {
                    // Shows the failure state with the server's code and message; reloadData sends
                    // this request again.
                    showErrorState(errorCode, errorMsg)
                }
            })
    }

}
