/*
 * Shows a list of matter types and an image picker for one call record, and lets the user pick a
 * type, attach up to 9 images and submit them. initView reads the extras, sets up the adapter and
 * AlbumController, then loads the record through CallApi. The adapter's selection callback and the
 * album's count listener both rerun setBtnUI, which keeps the submit button in step with the
 * current choices. Submitting uploads only the images that are still local, merges them with the
 * remote ones, saves the record, posts two events and closes the screen.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMatterInteractConfirmBinding
import com.app.djartisan.ui.call2.adapter.MatterInteractConfirmAdapter
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setVisibleOrGone
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.agreement.AgreementNavigator
import app.network.call.CallApi
import com.soltatro.framework.network.bean.call2.MatterInteractConfirm
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.EventFactory
import app.util2.ImageAttrUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import app.util2.colorText
import app.util2.CollectionUtils.isEmpty
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 *  事项沟通及确认
 */
class MatterInteractConfirmActivity: BaseViewBindTitleActivity<ActivityMatterInteractConfirmBinding>(), View.OnClickListener {
    companion object{
        /**
         * Opens the screen with comeWay 1, the mode where the bottom submit layout is shown.
         */
        fun launchFromCall(activity: Activity, callSendId: String?){
            val intent = Intent(activity, MatterInteractConfirmActivity::class.java).apply {
                putExtra("callSendId", callSendId)
                putExtra("comeWay", 1)
            }
            activity.startActivity(intent)
        }
        /**
         * Opens the screen with comeWay 2, which hides the bottom layout and gives the album 1 as
         * its spacing instead of 0.
         */
        fun launchFromOrder(activity: Activity, callSendId: String?){
            val intent = Intent(activity, MatterInteractConfirmActivity::class.java).apply {
                putExtra("callSendId", callSendId)
                putExtra("comeWay", 2)
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var albumController: AlbumController
    private var callSendId: String? = null
    private lateinit var adapter: MatterInteractConfirmAdapter
    /**
     * Copied from the comeWay extra, defaulting to 1; it sets the adapter's selectMode, the album
     * spacing and whether the bottom layout shows.
     */
    private var lookType: Int = 1

    override fun initView() {
        // Must be read before setBaseUI, initAlbum and the adapter setup, because all three depend
        // on it.
        lookType = intent.getIntExtra("comeWay", 1)
        callSendId = intent.getStringExtra("callSendId")
        setBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnSubmit, viewBind.imgRemark)
        adapter = MatterInteractConfirmAdapter(activity) {
            setBtnUI()
        }
        adapter.selectMode = lookType
        viewBind.questionList.bindAdapter(adapter, false)
        initAlbum()
        getCallTalkConFirmInfo()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int{
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    //获取事项沟通及确认信息
    private fun getCallTalkConFirmInfo(){
        // The list, images and button are filled only when typeDtoList has items, and only then is
        // the loading state hidden.
        CallApi.getCallTalkConFirmInfo(callSendId, object : ResultCallback<MatterInteractConfirm>(){
            override fun onError(code: String?, msg: String?, extra: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(data: ResultBean<MatterInteractConfirm>?) {
                data?.data?.apply {
                    if(!isEmpty(typeDtoList)){
                        hideLoadingState()
                        adapter.setItems(typeDtoList)
                        if (!isEmpty(images)) {
                            // Images already saved on the record are loaded into the album, so
                            // they count toward the 9-image limit.
                            albumController.setSelectedImages(ImageAttrUtils.toImageAttrsByKey(images))
                        }
                        setBtnUI()
                    }
                }
            }
        })
    }

    //初始化相册控制器
    private fun initAlbum() {
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setSpacing(if(lookType == 1) 0 else 1)
            .bindWithPadding(viewBind.imgList, 4)
        albumController.setCountListener{
            setBtnUI()
        }
    }

    private fun setBaseUI(){
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("事项沟通及确认")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // Colors characters 13 to 17, the last part of the note, which is the part that invites a
        // tap to open the example.
        viewBind.imgRemark.text = "注: 图片最多上传9张; 查看示例".colorText(Color.parseColor("#ff7031"), 13, 17)
        viewBind.bottomLayout.setVisibleOrGone(lookType == 1)
    }

    //更新提交状态
    private fun setBtnUI(){
        val type = adapter.getSelectedItem()
        if(type!= null && !isEmpty(albumController.selectedImages)){
            viewBind.imgTitle.text = type.selectTypeDesc
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.white)
        }else{
            viewBind.imgTitle.text = "上传图片"
            viewBind.btnSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSubmit.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSubmit.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    //上传图片
    private fun uploadImg(){
        // This dialog stays up until the upload fails, the save fails or the save succeeds.
        RefreshDialog.show(activity)
        // Images that already have http addresses become FileBeans as they are, and only the
        // others are uploaded. For example, 3 remote plus 2 local images upload 2 and submit 5.
        val uploadedFiles = ImageAttrUtils.toHttpFileBeans(albumController.selectedImages)
        val pendingFiles = ImageAttrUtils.filterNonHttp(albumController.selectedImages)
        if(isEmpty(pendingFiles)) {
            submitInteractInfo(uploadedFiles)
            return
        }
        SyncImageUploader().uploadImages(pendingFiles, UploadCallback(uploadedFiles, this))
    }

    //图片上传回调
    private class UploadCallback(private val files: List<FileBean>?,
                                 private val activity: MatterInteractConfirmActivity): ResultCallback<List<FileBean>>(){
        override fun onError(code: String?, msg: String?, extra: Any?) {
            RefreshDialog.dismiss()
            ToastUtil.show(activity.activity, "上传超时，请重新上传")
        }

        override fun onSuccess(data: ResultBean<List<FileBean>>?) {
            val totalFiles = mutableListOf<FileBean>()
            // Remote files go first and uploaded ones after, so the submitted order puts
            // already-saved images ahead of new ones.
            if(!isEmpty(files)) {
                totalFiles.addAll(files!!)
            }
            if(!isEmpty(data?.data)) {
                totalFiles.addAll(data?.data!!)
            }
            activity.submitInteractInfo(totalFiles)
        }
    }

    //提交沟通信息
    private fun submitInteractInfo(files: List<FileBean>?){
        // Reads the selection at submit time, so a null selection passes a null type to the save
        // call.
        val type = adapter.getSelectedItem()
        CallApi.saveCallTalkConfirm(callSendId, files, type?.type, object : ResultCallback<Any>(){

            override fun onError(code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(data: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                // Both events are posted before finish, so listeners receive them while this
                // screen is closing.
                EventBus.getDefault().post(EventFactory.createEvent(8262))
                EventBus.getDefault().post(EventFactory.createEvent(8257))
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        // Ignores taps the Throttle rejects, which blocks a quick double tap from starting two
        // uploads.
        if(!Throttle.tryAcquire()) return
        when(v){
            titleBind.back -> onBackPressed()
            viewBind.imgRemark -> AgreementNavigator.openCallTalkConfirmExample(activity)
            viewBind.btnSubmit -> uploadImg()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results on to the album controller; without this, images picked outside
        // the screen would never reach the list.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called again after a load failure, and it repeats the same request.
     */
    override fun reloadData() {
        getCallTalkConFirmInfo()
    }
}
