/*
 * Lets a worker apply, or apply again, for a refund subsidy on a construction order. The caller
 * passes order data and any earlier proof files and remark through start, and initView restores
 * them into a remark field and an image picker. Every edit re-checks whether the submit button is
 * enabled. Submitting uploads only the locally picked images, puts them after the images that are
 * already remote, and sends everything with the remark to SubsidyApi. On success it posts an
 * update event, opens the detail screen and closes itself.
 */
package com.app.djartisan.ui.income.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRefundSubsidyApplyBinding
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.pay2.SubsidyApi
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.ClipboardUtils
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.ImageAttrUtils
import app.util2.JsonUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.google.gson.reflect.TypeToken
import com.photolibrary.bean.ImageAttr
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RefundSubsidyApplyActivity : BaseViewBindTitleActivity<ActivityRefundSubsidyApplyBinding>(),View.OnClickListener  {
    private var garreVioId:String?= null
    private var garreVioNo:String?= null
    private var houseAddress:String?= null
    /**
     * Id of an existing application. When it is non-empty the screen is in resubmission mode, and
     * it is also sent with the request.
     */
    private var id:String?= null
    private var oldFileList:List<FileBean>?= null
    private var oldRemark: String? = null
    private var isSubmitAgain = false
    /**
     * Set by any remark edit or image selection made after setup. In resubmission mode the button
     * stays disabled until this is true, so an unchanged application cannot be sent again.
     */
    private var hasChangeData = false
    private lateinit var albumController: AlbumController

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        garreVioNo = intent.getStringExtra("garreVioNo")
        houseAddress = intent.getStringExtra("houseAddress")
        id = intent.getStringExtra("id")
        // Turns the JSON string written by start back into a list. Gson returns null when the
        // extra is null.
        oldFileList = GsonProvider.instance.gson.fromJson(intent.getStringExtra("oldFileList"), object : TypeToken<List<FileBean>>() {}.type)
        oldRemark = intent.getStringExtra("oldRemark")
        isSubmitAgain = !TextUtils.isEmpty(id)
        initBaseUI()
        setClickListeners(this, titleBinding.back,viewBind.btnSubmit, viewBind.copyLayout)
        initAlbum()
        // The old remark is filled in before the TextWatcher is attached, so restoring it does not
        // count as a change. Moving the watcher above this block would enable the button in
        // resubmission mode without any edit.
        if(!TextUtils.isEmpty(oldRemark)){
            viewBind.etRemark.setText(oldRemark)
            viewBind.etRemark.setSelection(oldRemark!!.length)
        }
        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                hasChangeData = true
                setBtnUI()
            }
        })
        // Runs after initAlbum because setBtnUI reads the lateinit albumController.
        setBtnUI()
    }

    /**
     * Switches the submit button between a clickable, highlighted look and a non-clickable gray
     * look. Clickability is set on the button's animation view.
     */
    private fun btnCanClick(canClick: Boolean) {
        if (canClick) {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAlbum() {
        loadingHelper.showContent()
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(12)
            .setSpanCount(4)
            .setSelectListener { _: Int, data: List<ImageAttr>? ->
                hasChangeData = true
                // The counter shows the current selection against the limit of 12 set above; for
                // example, picking 3 images shows 3/12.
                viewBind.imgTitle.text = "上传凭证 (" + SafeUnbox.unbox(data?.size) + "/12)"
                setBtnUI()
            }
        albumController.bindWithPadding(viewBind.imgList, 3)
        if (!oldFileList.isNullOrEmpty()) {
            albumController.setSelectedImages(ImageAttrUtils.toImageAttrsByKey(oldFileList))
        }

        // The first counter value comes from the number of restored files.
        viewBind.imgTitle.text = "上传凭证 (" + SafeUnbox.unbox(oldFileList?.size) + "/12)"
    }

    @SuppressLint("SetTextI18n")
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("退单补贴申请")
        // The order-number row and its copy action are hidden when no number was passed.
        if (garreVioNo == null){
            setGone(viewBind.copyLayout)
        }else{
            setVisible(viewBind.copyLayout)
            viewBind.garreVioNum.text= "施工单编号: " + garreVioNo
        }
        viewBind.houseAddress.text= houseAddress
    }

    /**
     * On a first submission the button is enabled as soon as one image is selected. On a
     * resubmission with 2 restored images it stays disabled until the remark or the images change,
     * and removing every image disables it again.
     */
    private fun setBtnUI() {
        if (isSubmitAgain) {
            btnCanClick(hasChangeData && albumController.selectedCount > 0)
        } else {
            btnCanClick(albumController.selectedCount > 0)
        }
    }

    /**
     * Sends the full file list with the current remark, order id and application id, where id is
     * null on a first submission. Both callbacks dismiss the loading dialog shown in uploadImg.
     */
    private fun submitRefundSubsidy(imageList: List<FileBean>?) {
        SubsidyApi.instance.createSubsidyApply(
            imageList,
            viewBind.etRemark.text.toString(),
            garreVioId,
            id,
        object : ResultCallback<ReturnString?>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(bean: ResultBean<ReturnString?>?) {
                RefreshDialog.dismiss()
                showToast("已提交")
                // Posts an event with no payload on the UPDATE_REFUND_SUBSIDY channel, scoped to
                // this activity's lifecycleScope.
                FlowBus.getOrCreateEventBus<Any?>("UPDATE_REFUND_SUBSIDY").post(lifecycleScope, null)
                // The detail screen opens only when the response carries a value.
                bean?.data?.value?.let { RefundSubsidyDetailActivity.start(activity, it) }
                finish()
            }
        })
    }

    private fun uploadImg() {
        RefreshDialog.show(activity)
        val data = albumController.selectedImages
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        // Splits the selection into images whose address is already http, kept as file beans, and
        // local images that still need uploading. For example, 3 restored remote images plus 2 new
        // photos give 3 in fileList and 2 in localImages.
        val fileList = ImageAttrUtils.toHttpFileBeans(data)
        val localImages = ImageAttrUtils.filterNonHttp(data)
        // With nothing new to upload, the remote files are submitted at once.
        if (localImages.isNullOrEmpty()) {
            submitRefundSubsidy(fileList)
            return
        }
        // 调用上传
        SyncImageUploader().uploadImages(localImages, object : ResultCallback<List<FileBean>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showToast("上传超时，请重新上传")
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                // Remote files come first, then the uploaded ones, so the 3+2 example submits 5
                // files in that order.
                val allFiles: MutableList<FileBean> = ArrayList()
                if (!fileList.isNullOrEmpty()) {
                    allFiles.addAll(fileList)
                }
                val uploaded = bean?.data
                if (!uploaded.isNullOrEmpty()) {
                    allFiles.addAll(uploaded)
                }
                submitRefundSubsidy(allFiles)
            }
        })
    }

    override fun onClick(v: View?) {
        // Throttle drops rapid repeated clicks, which also stops a double tap from starting two
        // submissions.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBinding.back -> onBackPressed()
            viewBind.btnSubmit -> uploadImg()
            viewBind.copyLayout -> {
                if(garreVioNo != null){
                    garreVioNo?.let { ClipboardUtils.copyToClipboard(activity, it) }
                    showToast("复制成功")
                }
            }
        }
    }

    /**
     * Hands each event-bus Message to the album controller on the main thread so the controller
     * can process it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController.handleMessage(message)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to the album controller after the base handling.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * id, oldFileList and oldRemark default to null for a first application, and passing id
         * turns on resubmission mode. The file list travels as a JSON string and is parsed back in
         * initView.
         */
        fun start(activity: Activity, garreVioId: String?, garreVioNo: String?, houseAddress:String?, id: String? = null, oldFileList: List<FileBean>? = null, oldRemark: String? = null) {
            val intent = Intent(activity, RefundSubsidyApplyActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("garreVioNo", garreVioNo)
            intent.putExtra("houseAddress", houseAddress)
            intent.putExtra("id", id)
            intent.putExtra("oldFileList", JsonUtils.toJson(oldFileList))
            intent.putExtra("oldRemark", oldRemark)
            activity.startActivity(intent)
        }
    }
}
