/*
 * Lets the user choose a reason for giving up an order and submits it, uploading any images
 * attached to the chosen reason first. initView reads the order ids, builds the reason list and
 * loads the reason groups. The adapter's selection callback stores the chosen reason and its group
 * code, and refreshes whether the give-up button can be clicked. Clicking that button runs
 * uploadImg, which hands the uploaded files to giveUpCallOrder. On success it posts an event,
 * closes GiveUpVideoActivity and finishes. The fields data, reasonConfigIt and groupCode are the
 * state these steps share.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCancelReasonBinding
import com.app.djartisan.dialog.UploadLoadingDialog as FileUploadLoadingDialog
import com.app.djartisan.ui.call2.adapter.CancelReasonGroupAdapter as CancelReasonAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.call.CallApi
import com.soltatro.framework.network.bean.call.CallCancelReasonBean
import com.soltatro.framework.network.bean.call.ReasonFatherBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.upload.facade.SyncImageUploader
import app.network.callback.FileUploadCallback
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.PhoneUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.base.RKAppManager
import org.greenrobot.eventbus.EventBus

/**
 * 取消原因选择界面
 */
class CancelReasonActivity : BaseViewBindTitleActivity<ActivityCancelReasonBinding>(), View.OnClickListener {
    companion object {
        /**
         * The extra keys must match the ones read in initView.
         */
        fun start(activity: Activity, callOrderId: String?, grabOrderItemId: Long?) {
            val intent = Intent(activity, CancelReasonActivity::class.java)
            intent.putExtra("callOrderId", callOrderId)
            intent.putExtra("grabOrderItemId", grabOrderItemId)
            activity.startActivity(intent)
        }
    }

    private var callOrderId: String? = null
    private var grabOrderItemId: Long? = null

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        callOrderId = intent.getStringExtra("callOrderId")
        // A missing grabOrderItemId reads as 0, so the field is not null after this line.
        grabOrderItemId = intent.getLongExtra("grabOrderItemId", 0)
        initBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnCall, viewBind.btnGiveUp)
        // Each selection replaces the stored reason and group code, then refreshes the button
        // state.
        adapter = CancelReasonAdapter(activity) { bean, groupCode ->
            this.reasonConfigIt = bean
            this.groupCode = groupCode
            setGiveUpBtnUI()
        }
        RecyclerViewUtils.setLinearLayout(viewBind.reasonList, adapter)
        getCancelReasonInfo()
        // Runs before any selection, so the button starts disabled.
        setGiveUpBtnUI()
    }

    override fun onClick(view: View?) {
        // Clicks rejected by Throttle are dropped, which keeps fast repeated taps from starting a
        // second upload.
        if (!Throttle.tryAcquire()) {
            return
        }

        if (view == titleBind.back) {
            onBackPressed()
        } else if (view == viewBind.btnCall) {
            // Before the reason info loads, data is null and a null number is passed.
            PhoneUtil.dialPhone(activity, data?.mobile)
        } else if (view == viewBind.btnGiveUp) {
            uploadImg()
        }
    }

    override fun reloadData() {
        getCancelReasonInfo()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    private fun initBaseUI() {
        setTitle("请选择放弃原因")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
    }

    /**
     * The button is disabled when no reason is chosen, or when the group code is "4" and the
     * reason's textValue is empty. For example, group "4" with textValue "" stays disabled until
     * text is entered.
     */
    private fun setGiveUpBtnUI() {
        if (reasonConfigIt == null || (groupCode == "4" && TextUtils.isEmpty(reasonConfigIt?.textValue))) {
            setBackgroundColorRes(viewBind.btnGiveUp, R.color.c_gray_ebebeb)
            setButtonTextColorRes(viewBind.btnGiveUp, R.color.c_gray_b0b0b0)
            viewBind.btnGiveUp.rkViewAnimationBase.setOnClickable(false)
        } else {
            setBackgroundColorRes(viewBind.btnGiveUp, R.color.c_yellow_ff7031)
            setButtonTextColorRes(viewBind.btnGiveUp, R.color.c_ffffff)
            viewBind.btnGiveUp.rkViewAnimationBase.setOnClickable(true)
        }
    }

    private var data: ReasonFatherBean? = null
    /**
     * Created on first use. Its callback calls uploadImg again, so a retry restarts the whole
     * upload and submit flow.
     */
    private val imgUploadDialog: FileUploadLoadingDialog by lazy { FileUploadLoadingDialog(activity) { uploadImg() } }
    private lateinit var adapter: CancelReasonAdapter
    private var reasonConfigIt: CallCancelReasonBean? = null //选中的放弃理由
    /**
     * Group code of the selected reason, checked by setGiveUpBtnUI.
     */
    private var groupCode: String? = null

    /**
     * 获取取消订单原因信息
     */
    private fun getCancelReasonInfo() {
        loadingHelper.showLoading()
        CallApi.getCallCancelReasonInfo(
            callOrderId,
            object : ResultCallback<ReasonFatherBean?>() {
                override fun onError(
                    code: String?,
                    msg: String?,
                    isShowLoadFailed: Any?
                ) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(result: ResultBean<ReasonFatherBean?>?) {
                    data = result?.data
                    // A null body or an empty group list is treated as a failure, not as an empty
                    // list.
                    if (data == null || CollectionUtils.isEmpty(
                            data?.reasonGroupDtoList
                        )
                    ) {
                        onFailCode("00009999")
                        return
                    }

                    // Only reached when at least one reason group exists.
                    hideLoadingState()
                    viewBind.ownerMobile.setText(PhoneUtil.formatWithSeparator(data?.mobile, "-"))
                    adapter.setItems(data?.reasonGroupDtoList)
                }
            })
    }

    /**
     * 提交放弃订单请求,附带已上传的图片
     */
    private fun giveUpCallOrder(images: List<FileBean>?) {
        val itemId = reasonConfigIt?.reasonConfigItemId
        // The reason's textValue is passed as the third argument of giveUpService.
        val groupId = reasonConfigIt?.textValue
        CallApi.giveUpService(grabOrderItemId, itemId, groupId, images, object : ResultCallback<Any>() {

            override fun onError(code: String?, msg: String?, isShowLoadFailed: Any?) {
                // The dialog is dismissed on both outcomes, so the user can pick again after an
                // error message.
                imgUploadDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(bean: ResultBean<Any>?) {
                imgUploadDialog.dismiss()
                // After the event is posted, any open GiveUpVideoActivity is closed before this
                // screen finishes.
                EventBus.getDefault().post(EventFactory.create(4452))
                RKAppManager.getAppManager().finishActivity(GiveUpVideoActivity::class.java)
                finish()
            }
        })
    }

    /**
     * 点击放弃按钮时,先上传图片再提交放弃请求
     */
    private fun uploadImg() {
        imgUploadDialog.show()

        // A reason with no images skips the upload and submits with null images.
        if (CollectionUtils.isEmpty(reasonConfigIt?.imageList)) {
            imgUploadDialog.showState(3)
            giveUpCallOrder(null)
            return
        }

        // 已上传图片的数量
        var uploadedCount = 0
        // uploadedCount is local to this call, so a retry counts again from 0.
        val syncImageUploader = SyncImageUploader()
        syncImageUploader.uploadImages(
            reasonConfigIt?.imageList,
            object : FileUploadCallback<List<FileBean>>() {

                override fun onError(code: String, errorMsg: String, errorExtMsg: Any) {
                    // On failure nothing is submitted; the dialog shows state 2.
                    imgUploadDialog.showState(2)
                }

                override fun onSuccess(resultData: ResultBean<List<FileBean>>) {
                    // An empty upload result is treated as a failure, so giveUpCallOrder never
                    // gets an empty list.
                    if (CollectionUtils.isEmpty(resultData.data as Collection<*>?)) {
                        onFailCode("00009999")
                        return
                    }

                    imgUploadDialog.showState(3)
                    giveUpCallOrder(resultData.data)
                }

                override fun onFilesUploaded(progress: Int, list: MutableList<FileBean>?) {
                    if (list != null && list.isNotEmpty()) {
                        // The count adds up the size of each reported batch. For example, with
                        // three images, batches of 2 and then 1 show 2 and then 3 uploaded out of
                        // 3.
                        uploadedCount += list.size
                    }
                    imgUploadDialog.showState(
                        1, subTitle = "目前已上传(${uploadedCount})张图片, 共${reasonConfigIt?.imageList?.size}张"
                    )
                }
            })
    }
}
