/*
 * Lets a worker confirm a dispatched order's service demand and, unless the server marks the order
 * as demand-only, a service type, then submits it. initView reads two intent extras, sets up the
 * image picker and both list adapters, and loads the page data through
 * CallApi.getCallConfirmDemandPage. Taps on list items and the date and time pickers update the
 * shared fields serviceDemand, serviceType, appointTime and hasUploadPic, and each change calls
 * setConfirmBtnUI to recolour the confirm button. confirmNeed checks those fields and either
 * submits at once or first uploads the drawings through ObsUploader. On success updateServiceType
 * opens the call details screen and closes this screen and CallPreDetailsActivity.
 */
package com.app.djartisan.ui.call2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.binding.ResourceUris
import com.app.djartisan.databinding.ActivityConfirmNeedBinding
import com.app.djartisan.ui.call2.adapter.ConfirmNeedAdapter
import com.app.djartisan.ui.call2.adapter.ServiceTypeAdapter as ConfirmTypeAdapter
import com.soltatro.framework.network.bean.call.ConfirmNeedBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.resources.FileUpLoadBean
import com.soltatro.library.widget.DateTimePickerDialog
import com.soltatro.library.widget.SoundPlayer
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.call.CallApi
import app.network.call.CallApi2
import app.network.callback.ResultCallback
import app.upload.ObsUploader
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.LongUtils
import app.util2.PhoneUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 确认需求：选择服务需求与服务类型（预约上门时间或上传图纸）后提交确认
 */
class ConfirmNeedActivity : BaseViewBindTitleActivity<ActivityConfirmNeedBinding>(),View.OnClickListener {

    /**
     * Sent with both the load request and the confirm request.
     */
    private var dispatchOrderReceiveId: String? = null
    /**
     * Used only after a successful confirm, parsed to a long for CallDetailsActivity.
     */
    private var grabOrderItemId: String? = null
    /**
     * Server payload; when its sptBaseDto.type is 1 the screen works in demand-only mode and skips
     * the service type checks.
     */
    private var data: ConfirmNeedBean? = null
    private var selectDay: String? = null
    private var selectTime: String? = null
    /**
     * Built only when both day and time are set, as day + " " + time + ":00", so a picked time
     * "14:30" gives a value ending in "14:30:00".
     */
    private var appointTime: String? = null
    /**
     * Stays null until the album first reports a count; setConfirmBtnUI compares it with true, so
     * null counts as not ready.
     */
    private var hasUploadPic:Boolean? =null
    private var serviceDemand: String? = null
    /**
     * 1 shows the owner-call section and needs appointTime, 3 shows the upload section and needs
     * images, 2 needs nothing more.
     */
    private var serviceType: Int? = null
    private lateinit var confirmNeedAdapter: ConfirmNeedAdapter
    private lateinit var confirmTypeAdapter: ConfirmTypeAdapter
    private var albumController: AlbumController? = null

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        dispatchOrderReceiveId = intent.getStringExtra("dispatchOrderReceiveId")
        grabOrderItemId = intent.getStringExtra("grabOrderItemId")
        // Allows at most 8 images in 4 columns; every count change goes to onPhotoCountChanged.
        albumController = AlbumController()
                .setActivity(activity)
                .setMaxCount(8)
                .setSpanCount(4)
                .setCountListener { count -> onPhotoCountChanged(count) }
                .bindWithPadding(viewBind.uploadImgList, 3)
        initBaseUI()
        setClickListeners(this,titleBind.back,viewBind.btnCall,viewBind.btnConfirm,viewBind.setDay,viewBind.setTime)
        // Adapters must exist before the load starts, because the success callback calls setItems
        // on these lateinit fields.
        initAdapter()
        getConfirmNeedData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results on so the album controller can add the chosen images.
        albumController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        //防止快速点击
        if (!Throttle.tryAcquire()) {
            return
        }
        when(v){
            titleBind.back -> onBackPressed()
            //拨打电话
            viewBind.btnCall ->{
                PhoneUtil.dialPhone(activity,data?.callMobile)
            }
            //选择日期
            viewBind.setDay ->{
                // The confirmed date string is split on "-" and the label shows the second and
                // third parts.
                object: DateTimePickerDialog(activity, "", 1, 2, 1){
                    @SuppressLint("")
                    override fun onConfirm(time: String) {
                        if (time.isNotEmpty()){
                            val ss = time.split("-")
                            // A string with fewer than three parts is ignored, so selectDay keeps
                            // its old value.
                            if (ss.size >= 3){
                                    selectDay = time
                                    viewBind.setDayTv.text = ss[1] + "" + ss[2] + ""
                                    // If the day is picked first, appointTime stays unset until a
                                    // time is also chosen.
                                    if (!TextUtils.isEmpty(selectDay) && !TextUtils.isEmpty(selectTime)){
                                        appointTime = selectDay + " " + selectTime + ":00"
                                    }
                                   setConfirmBtnUI()
                               }
                        }
                    }
                }.show()
            }
            viewBind.setTime ->{
                // The time is stored and shown as returned, then joined with the day if one is
                // set.
                object : DateTimePickerDialog(activity, "", 4, 0, 1) {
                    override fun onConfirm(time: String) {
                        if (time.isNotEmpty()){
                            selectTime = time
                                viewBind.setTimeTv.text = time
                                if (!TextUtils.isEmpty(selectDay) && !TextUtils.isEmpty(selectTime)){
                                    appointTime = selectDay + " " + selectTime + ":00"
                                }
                                setConfirmBtnUI()
                            }
                    }
                }.show()
            }
            viewBind.btnConfirm ->{
                confirmNeed()
            }
        }
    }

    override fun reloadData() {
        getConfirmNeedData()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    //确认需求
    private fun confirmNeed(){
        // Checks run in order: demand first, then demand-only mode, then the check for the chosen
        // serviceType; a null or unknown type does nothing.
        if (TextUtils.isEmpty(serviceDemand)) {
            showToast("")
           return
        }
        // In demand-only mode serviceType may still be null and is sent as it is.
        if (data?.sptBaseDto?.type == 1){
            updateServiceType(null)
           return
        }
        if (serviceType == 1) {
            if (TextUtils.isEmpty(appointTime)) {
                showToast("请选择上门时间")
                return
            }
            updateServiceType(null)
        }
        if (serviceType == 2) {
            updateServiceType(null)
        }
        if (serviceType == 3) {
            val selectImgs = albumController?.getSelectedImages()
            // Uses the same threshold of 4 as onPhotoCountChanged, so button colour and validation
            // agree.
            if (selectImgs.isNullOrEmpty() || selectImgs.size < 4){
                showToast("请至少上传4张图纸")
            }else{
                // This dialog stays open through the upload; onUploadFinished closes it on
                // failure, otherwise updateServiceType's callbacks close it.
                RefreshDialog.show(activity)
                ObsUploader.create().uploadImagesWithOption(selectImgs, selectImgs.size, false) { code, _, _, beans ->
                    onUploadFinished(code,beans)
                }
            }
        }
    }
    /**
     * 文件上传结果
     */
    private fun onUploadFinished(code: Int,beans: List<FileUpLoadBean.ListBean>) {
        //1000 表示上传成功
        if (code == 1000) {
            // Each uploaded item becomes a FileBean of objectKey and objectUrl, in upload order,
            // and the list is sent as the drawings.
            val imageList: List<FileBean> = beans.map {
                FileBean(it.objectKey, it.objectUrl)
            }
            updateServiceType(imageList)
        }else{
            RefreshDialog.dismiss()
            ToastUtil.show(activity, "图片上传失败")
        }
    }

    /**
     * 获取订单确认的需求
     */
    private fun getConfirmNeedData(){
        // On error the page shows its error state, and reloadData repeats this same request.
        loadingHelper.showLoading()
        CallApi.getCallConfirmDemandPage(dispatchOrderReceiveId,
            object : ResultCallback<ConfirmNeedBean>(){
                override fun onError(code: String?, msg: String?, data: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(data: ResultBean<ConfirmNeedBean>?) {
                    this@ConfirmNeedActivity.data = data?.data
                    // A missing payload is handled as a failure, so the page is never drawn
                    // without data.
                    if (this@ConfirmNeedActivity.data == null) {
                        onFailCode("")
                        return
                    }
                    hideLoadingState()
                    viewBind.contactTitle.text = when(this@ConfirmNeedActivity.data?.callType){
                            1 -> ""
                            else -> ""
                    }
                    viewBind.ownerMobile.text = PhoneUtil.formatWithSeparator(this@ConfirmNeedActivity.data?.callMobile, "-")
                    confirmNeedAdapter.setItems(this@ConfirmNeedActivity.data?.serviceDemandList)
                    this@ConfirmNeedActivity.data?.serviceDemandList?.let {
                        // The first demand flagged isChoose == 1 becomes the preselection; with
                        // none flagged, serviceDemand keeps its current value.
                        val serviceDemandList = it.filter { demand -> demand.isChoose == 1}.map { demand -> demand.serviceDemand }
                        if (!CollectionUtils.isEmpty(serviceDemandList)){
                            this@ConfirmNeedActivity.serviceDemand = serviceDemandList.first()
                        }
                    }
                    // Demand-only mode hides the service type section; otherwise the type list and
                    // any saved appointment are filled in.
                    if (this@ConfirmNeedActivity.data?.sptBaseDto?.type == 1) {
                        viewBind.confirmTypeLayout.setGone()
                    }else {
                        viewBind.confirmTypeLayout.setVisible()
                        confirmTypeAdapter.setItems(this@ConfirmNeedActivity.data?.serviceTypeList)
                        setInitAppointTimeUI(this@ConfirmNeedActivity.data?.appointmentVisitDate)
                    }
                    // Recoloured after the prefill, so a preset demand and appointment can show
                    // the button as ready from the start.
                    setConfirmBtnUI()
                }
            })
    }

    private fun initAdapter(){
        // A selection sets serviceDemand, which is null when the callback gets a null bean, and
        // recolours the button.
        confirmNeedAdapter = ConfirmNeedAdapter(activity) { serviceNeedBean ->
            this@ConfirmNeedActivity.serviceDemand = serviceNeedBean?.serviceDemand
            setConfirmBtnUI()
        }
        RecyclerViewUtils.setLinearLayout(viewBind.confirmNeedList,confirmNeedAdapter)

        // Hides both optional sections, then shows the one for the new type; switching type keeps
        // the chosen images and any appointTime.
        confirmTypeAdapter = ConfirmTypeAdapter(activity) { serviceTypeBean ->
            this@ConfirmNeedActivity.serviceType = serviceTypeBean?.serviceType
            viewBind.uploadImgLayout.setGone()
            viewBind.callOwnerLayout.setGone()
            if (this@ConfirmNeedActivity.serviceType == 1)viewBind.callOwnerLayout.setVisible()
            else if (this@ConfirmNeedActivity.serviceType == 3)viewBind.uploadImgLayout.setVisible()
            setConfirmBtnUI()

        }
        RecyclerViewUtils.setLinearLayout(viewBind.confirmTypeList,confirmTypeAdapter)
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun onPhotoCountChanged(count: Int) {
        // For example, 3 images gives false and 4 gives true.
        hasUploadPic = count >= 4
        setConfirmBtnUI()
    }

    private fun setBtnConfirmNo(){
        viewBind.btnConfirm.setBackgroundColorRes(R.color.c_gray_ebebeb)
        viewBind.btnConfirm.setButtonTextColorRes(R.color.c_gray_b0b0b0)
    }

    private fun setBtnConfirmOk(){
        viewBind.btnConfirm.setBackgroundColorRes(R.color.c_yellow_ff7031)
        viewBind.btnConfirm.setButtonTextColorRes(R.color.c_ffffff)
    }

    /**
     * Only changes colours; confirmNeed repeats its own checks whatever colour is shown.
     */
    private fun setConfirmBtnUI(){
        if (data?.sptBaseDto?.type == 1){
            if (TextUtils.isEmpty(serviceDemand)){
                setBtnConfirmNo()
            }else{
                setBtnConfirmOk()
            }
        }else{
            // For example, type 1 with a demand but no appointTime falls through to the grey
            // style.
            if (!TextUtils.isEmpty(serviceDemand) && serviceType == 2) {
                setBtnConfirmOk()
            }else if (!TextUtils.isEmpty(serviceDemand) && serviceType == 1 && !TextUtils.isEmpty(appointTime)){
                setBtnConfirmOk()
            }else if (!TextUtils.isEmpty(serviceDemand) && serviceType == 3 && hasUploadPic == true){
                setBtnConfirmOk()
            }else{
                setBtnConfirmNo()
            }
        }
    }

    /**
     * Fills the labels from the server's saved appointment and sets selectDay and selectTime, so a
     * later single pick still rebuilds appointTime.
     */
    private fun setInitAppointTimeUI(appointmentVisitDate: String?){
        var day = ""
        var time = ""
        // A null or empty value clears both labels and leaves the stored fields as they were.
        if (!appointmentVisitDate.isNullOrEmpty()){
            day = DateTimeUtil.time06(appointmentVisitDate)
            time = DateTimeUtil.time03(appointmentVisitDate)
            // The raw server value is kept as appointTime until a picker replaces it.
            this.appointTime = appointmentVisitDate
            selectDay = DateTimeUtil.formatDayFromDateTime(appointmentVisitDate)
            selectTime = time
        }
        viewBind.setDayTv.text = day
        viewBind.setTimeTv.text = time
    }

    /**
     * Sends the current state: drawingList is non-null only on the type 3 path, and appointTime is
     * sent whenever it is set, even for type 2.
     */
    private fun updateServiceType(drawingList: List<FileBean>?){
        RefreshDialog.show(activity)
        CallApi2.confirmDispatch(dispatchOrderReceiveId,serviceType,
            appointTime,drawingList,serviceDemand,object : ResultCallback<Any>(){
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // The dialog is closed before the server message is shown, so the user can try
                    // again.
                    showToast(msg)
                }

                override fun onSuccess(data: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // Plays a sound, then opens details with type 2 and closes the previous step
                    // before finishing this screen.
                    SoundPlayer.getInstance().play(activity, Uri.parse(ResourceUris.RAW_URIS[""]))
                    // The id comes in as a nullable string, so parseLongSafe is used.
                    CallDetailsActivity.launchWithType(activity,LongUtils.parseLongSafe(grabOrderItemId),2)
                    RKAppManager.getAppManager().finishActivity(CallPreDetailsActivity::class.java)
                    finish()
                }
            }
        )
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads.
         */
        fun start(activity: Activity, dispatchOrderReceiveId: String?,grabOrderItemId: String?) {
            val intent = Intent(activity, ConfirmNeedActivity::class.java)
            intent.putExtra("dispatchOrderReceiveId", dispatchOrderReceiveId)
            intent.putExtra("grabOrderItemId", grabOrderItemId)
            activity.startActivity(intent)
        }
    }
}
