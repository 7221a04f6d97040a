/*
 * Runs a real-name verification screen that collects a name, an ID card number and photos of both
 * card sides, then submits them. On start it sets up listeners, photo helpers and text watchers,
 * then fetches any saved record to prefill the form. Text watchers, photo picks and cancel buttons
 * write into shared string fields, and each change calls setBtnUI, which unlocks submit only when
 * all four values are present and hasOperation is set. Submitting uploads any photo still held as
 * a local path, swaps in the returned URL and object key, then sends everything and opens
 * WaitVerifyActivity.
 */
package com.app.djartisan.ui.innet.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRealNameCertificationBinding
import app.dialog.RefreshDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import identityauth.IdentityAuthApi
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.innet.CertificationInfo
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import com.soltatro.framework.utils.PhotoImageViewUtil
import app.util2.TextSpanUtils
import app.util2.Throttle
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own clicks through onClick, and forwards activity results and EventBus messages to
 * the two photo helpers.
 */
class RealNameCertificationActivity :
    BaseViewBindTitleActivity<ActivityRealNameCertificationBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initPhotoComponent during initView; onMessage and onActivityResult dereference
     * them, so those must not run before initView.
     */
    private lateinit var photoFront: PhotoImageViewUtil
    private lateinit var photoBack: PhotoImageViewUtil

    /**
     * Last record returned by getCertificationInfo; it stays null if the request fails or carries
     * no data.
     */
    private var data: CertificationInfo? = null
    /**
     * Set by any text edit or image pick, and required by setBtnUI. The watchers are added before
     * getCertificationInfo, so prefilling the fields with setText also fires them and sets this
     * flag.
     */
    private var hasOperation = false

    /**
     * These values are sent on submit. frontUrl and backUrl hold either a remote URL, from the
     * server or an upload, or a local path from the photo picker. The object keys are filled only
     * from the server record or an upload result.
     */
    private var realName: String? = null
    private var idCardNum: String? = null
    private var frontUrl: String? = null
    private var frontObjectKey: String? = null
    private var backUrl: String? = null
    private var backObjectKey: String? = null

    /**
     * Matches the gray used for the title, loading and failure backgrounds in setBaseUI.
     */
    override fun setStateBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    /**
     * The photo helpers and text watchers are set up before getCertificationInfo, so prefilled
     * data goes through the same state updates. Calling setBtnUI first paints the disabled state.
     */
    override fun initView() {
        setBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnSubmit, viewBind.iconFrontCancel, viewBind.iconBackCancel)
        initPhotoComponent()
        initTextWatch()
        setBtnUI()
        getCertificationInfo()
    }

    /**
     * Enables EventBus registration so that onMessage receives Message events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message?) {
        // Both helpers get every non-null message; null messages are dropped.
        message?.let {
            photoFront.handleEvent(it)
            photoBack.handleEvent(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both helpers see every result before the base class handles it.
        photoFront.handleActivityResult(requestCode, resultCode, data)
        photoBack.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // Clicks are ignored whenever Throttle.tryAcquire returns false. This covers every button
        // here, including submit.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> {
                this.onBackPressed()
            }

            viewBind.iconFrontCancel -> {
                // Clearing the value makes setBtnUI below disable submit until a new front photo
                // is picked.
                frontUrl = null
                setGone(viewBind.iconFrontCancel)
                //备注：清空图片
                viewBind.imgFront.setImageResource(R.mipmap.img_idcard_person)
                setBtnUI()
            }

            viewBind.iconBackCancel -> {
                backUrl = null
                setGone(viewBind.iconBackCancel)
                //备注：清空图片
                viewBind.imgBack.setImageResource(R.mipmap.img_idcard_emblem)
                setBtnUI()
            }

            // Starts the upload-then-submit chain. The loading dialog shown there stays open until
            // a request callback closes it.
            viewBind.btnSubmit -> {
                uploadIdCardImg()
            }
        }
    }

    /**
     * Sets the title, the back icon and the gray backgrounds, and styles the two notice lines.
     */
    private fun setBaseUI() {
        setTitle("实名认证")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
        viewBind.notice01.text = TextSpanUtils.colorText(
            "1. 拍摄前确认身份证是本人有效二代身份证",
            Color.parseColor("#000000"),
            11,
            21
        )
        viewBind.notice02.text = TextSpanUtils.colorText(
            "2. 拍摄时确保身份证边框完整, 字体清晰, 亮度均匀",
            Color.parseColor("#000000"),
            10,
            27
        )
    }

    //拉取实名认证信息
    private fun getCertificationInfo() {
        // Both outcomes switch the loading helper to content. If the fetch fails, the form stays
        // usable but empty.
        IdentityAuthApi.getIdentityAuth(object : ResultCallback<CertificationInfo>() {

            override fun onSuccess(bean: ResultBean<CertificationInfo>?) {
                loadingHelper.showContent()
                this@RealNameCertificationActivity.data = bean?.data
                this@RealNameCertificationActivity.data?.let {
                    // Only non-empty values overwrite the fields. A record with a blank card
                    // number leaves idCardNum null, and submit stays disabled until a number is
                    // typed.
                    if (!TextUtils.isEmpty(it.realName)) {
                        viewBind.nameEt.setText(it.realName)
                        realName = it.realName
                    }
                    if (!TextUtils.isEmpty(it.cardNumber)) {
                        viewBind.idCardEt.setText(it.cardNumber)
                        idCardNum = it.cardNumber
                    }
                    // A side counts as present only if its objectUrl is non-empty. Keeping the URL
                    // and key lets a later submit reuse them without uploading, because
                    // uploadIdCardImg skips URLs starting with "http".
                    it.frontImg?.let { image ->
                        if (!TextUtils.isEmpty(image.objectUrl)) {
                            ImageLoadUtil.loadFileImage(viewBind.imgFront, image)
                            frontUrl = image.objectUrl
                            frontObjectKey = image.objectKey
                            setVisible(viewBind.iconFrontCancel)
                        }
                    }
                    it.backImg?.let { image ->
                        if (!TextUtils.isEmpty(image.objectUrl)) {
                            ImageLoadUtil.loadFileImage(viewBind.imgBack, image)
                            backUrl = image.objectUrl
                            backObjectKey = image.objectKey
                            setVisible(viewBind.iconBackCancel)
                        }
                    }
                    // Recomputed once, after all fields are filled.
                    setBtnUI()
                }
            }

            override fun onError(code: String?, msg: String?, result: Any?) {
                loadingHelper.showContent()
            }
        })
    }

    private fun initPhotoComponent() {
        photoFront = object : PhotoImageViewUtil(activity, viewBind.imgFront, 75, 48, false, 1) {
            override fun onImageSelected() {
                hasOperation = true
                // frontUrl takes the helper's current image URL. That is a local path until
                // uploadIdCardImg replaces it.
                frontUrl = photoFront.getCurrentImage().url
                setBtnUI()
                setVisible(viewBind.iconFrontCancel)
            }

            override fun launchIntent(intent: Intent, requestCode: Int) {
                startActivityForResult(intent, requestCode)
            }
        }
        // Upload is turned off, so picked photos stay local until submit; uploadIdCardImg performs
        // the upload.
        photoFront.setUploadEnabled(false)

        photoBack = object : PhotoImageViewUtil(activity, viewBind.imgBack, 75, 48, false, 2) {
            override fun onImageSelected() {
                hasOperation = true
                backUrl = photoBack.getCurrentImage().url
                setBtnUI()
                setVisible(viewBind.iconBackCancel)
            }

            override fun launchIntent(intent: Intent, requestCode: Int) {
                startActivityForResult(intent, requestCode)
            }
        }
        photoBack.setUploadEnabled(false)
    }

    private fun initTextWatch() {
        // Only afterTextChanged does work, and it re-reads the EditText instead of using the
        // Editable argument.
        viewBind.nameEt.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                hasOperation = true
                realName = viewBind.nameEt.text.toString()
                setBtnUI()
            }
        })
        viewBind.idCardEt.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                hasOperation = true
                idCardNum = viewBind.idCardEt.text.toString()
                setBtnUI()
            }
        })
    }

    /**
     * Example: the name and number are typed, the front is loaded from the server, the back is
     * picked locally, and hasOperation is true. The button becomes clickable with an orange
     * background and white text. Clearing the back photo turns it gray again.
     */
    private fun setBtnUI() {
        if (!TextUtils.isEmpty(realName) &&
            !TextUtils.isEmpty(idCardNum) &&
            !TextUtils.isEmpty(frontUrl) &&
            !TextUtils.isEmpty(backUrl) && hasOperation
        ) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            setBackgroundColorRes(viewBind.btnSubmit, R.color.c_yellow_ff7031)
            setButtonTextColorRes(viewBind.btnSubmit, R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            setBackgroundColorRes(viewBind.btnSubmit, R.color.c_gray_ebebeb)
            setButtonTextColorRes(viewBind.btnSubmit, R.color.c_gray_cfcfcf)
        }
    }

    /**
     * Each side's object key and URL are paired in a FileBean. By this point, uploaded sides
     * already hold their remote values.
     */
    private fun submitCertification() {
        IdentityAuthApi.submitIdentityAuth(
            this@RealNameCertificationActivity.realName,
            this@RealNameCertificationActivity.idCardNum,
            FileBean(this@RealNameCertificationActivity.frontObjectKey, this@RealNameCertificationActivity.frontUrl),
            FileBean(this@RealNameCertificationActivity.backObjectKey, this@RealNameCertificationActivity.backUrl),
            object : ResultCallback<Any?>() {
                // Dismisses the dialog shown in uploadIdCardImg, opens the waiting screen and
                // finishes this one, so back navigation does not return to the form.
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    WaitVerifyActivity.start(activity)
                    this@RealNameCertificationActivity.finish()
                }

                // Closes the dialog and shows the server message; the fields keep their values so
                // the user can retry.
                override fun onError(code: String?, msg: String?, result: Any?) {
                    RefreshDialog.dismiss()
                    showToast(msg)
                }
            }
        )
    }

    // 上传身份证照片
    private fun uploadIdCardImg() {
        // Returns early if either photo value is empty, so the !! uses below never see null.
        if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) return
        // This dialog is closed in the submit callbacks or in the upload onError.
        RefreshDialog.show(activity)
        // 已经上传过了，直接提交
        if (frontUrl!!.startsWith("http") && backUrl!!.startsWith("http")) {
            submitCertification()
            return
        }

        // key 1: front side, key 2: back side
        val pathMap: HashMap<Int, List<String>?> = hashMapOf()
        // Only sides that still hold a local path go into the map. Example: the front is an http
        // URL from the server and the back is a local path. The map then holds only key 2, and
        // after upload only backUrl and backObjectKey change.
        if (!frontUrl!!.startsWith("http")) {
            pathMap[1] = arrayListOf(frontUrl!!)
        }
        if (!backUrl!!.startsWith("http")) {
            pathMap[2] = arrayListOf(backUrl!!)
        }
        SyncImageUploader().uploadPathMap(pathMap, object : ResultCallback<Map<Int?, List<FileBean>?>?>() {
            override fun onSuccess(bean: ResultBean<Map<Int?, List<FileBean>?>?>?) {
                val result: Map<Int?, List<FileBean>?>? = bean?.data
                // A null payload is reported through onFail with a local code instead of being
                // submitted.
                if (result == null) {
                    onFail("00009999", "上传图片的返回为空")
                    return
                }
                // A missing or empty list for a side leaves that side's previous values untouched.
                // Only the first FileBean of each list is used.
                if (!CollectionUtils.isEmpty(result[1])) {
                    frontUrl = result[1]?.first()?.objectUrl
                    frontObjectKey = result[1]?.first()?.objectKey
                }

                if (!CollectionUtils.isEmpty(result[2])) {
                    backUrl = result[2]?.first()?.objectUrl
                    backObjectKey = result[2]?.first()?.objectKey
                }
                // Submission runs only after a non-null upload result, and submitCertification's
                // callbacks close the dialog.
                submitCertification()
            }

            // An upload failure closes the dialog and shows the message without submitting.
            override fun onError(code: String?, msg: String?, result: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }
        })

    }

    companion object {
        /**
         * Entry point for other screens. It passes no extras, because the screen loads its own
         * data in initView.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RealNameCertificationActivity::class.java))
        }
    }
}
