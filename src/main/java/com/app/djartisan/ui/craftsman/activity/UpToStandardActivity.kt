/*
 * Lets the user attach up to nine photos to one check record item, upload them, and hand the
 * updated record back to whoever listens. The start method passes the record as JSON text and the
 * mode as an int, and initView reads them back, then sets up the album, the button state and the
 * layout. The album's count callback keeps btnCanClick and the save button's look in step with the
 * number of selected photos. On save, the photos are uploaded, and on success the record gets the
 * returned files and checkResult 1, is posted on the FlowBus event, and the page closes. Picker
 * results arriving through onActivityResult and EventBus messages are forwarded to
 * albumController, so initAlbum must run first.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUpToStandardBinding
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.album.AlbumController
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.CheckRecordItem
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.IntegerUtils
import app.util2.JsonUtils
import app.util2.Throttle
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 检查项达标上传页面
 *
 * 功能：
 * 1. 查看检查项详情
 * 2. 上传图片
 * 3. 保存检查记录
 */
class UpToStandardActivity : BaseViewBindActivity<ActivityUpToStandardBinding>() {

    // 图片选择控制器
    private lateinit var albumController: AlbumController

    // 是否可以点击提交按钮
    private var btnCanClick = false

    // 传递过来的检查记录数据
    private var data: CheckRecordItem? = null

    // 当前模式：默认查看/编辑
    private var comWay = 0

    // 房屋名称，用作图片水印文字
    private var houseName = "示例App"

    // 房屋唯一标识，用于生成图片文件名前缀
    private var houseId = "2023"

    companion object {
        /**
         * 启动页面
         * @param activity 调用的 Activity
         * @param data 检查项数据
         * @param mode 页面模式：默认或编辑
         */
        fun start(activity: Activity, data: CheckRecordItem?, mode: Int) {

            // The record is sent as JSON text under "data" and the mode under "comWay". initView
            // reads both back with the same keys, so renaming a key on one side only breaks the
            // hand-off.
            val intent = Intent(activity, UpToStandardActivity::class.java)
            intent.putExtra("data", JsonUtils.toJson(data))
            intent.putExtra("comWay", mode)
            activity.startActivity(intent)
        }
    }

    override fun providerViewBinding(): ActivityUpToStandardBinding {
        return ActivityUpToStandardBinding.inflate(layoutInflater)
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        // 从底部滑入的动画
        return RKTransitionMode.BOTTOM
    }

    /**
     * onMessage is an EventBus subscriber and depends on this opt-in to receive the album
     * controller's messages.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * 初始化图片选择控制器（AlbumController）
     */
    private fun initAlbum() {

        // 初始化 AlbumController
        albumController = AlbumController()
            .setActivity(activity)  // 当前 Activity
            .setMaxCount(9)         // 最大上传张数
            .setSpanCount(4)        // 图片网格每行显示数量
            .setPrefix(houseId)     // 上传文件名前缀
            .setSpacing(comWay)     // 图片间距
            .setWatermarkText(houseName)   // 图片水印文字
            .setAlbumRequestCode(IntegerUtils.parseIntSafe(data?.workAcceptItemId))   // 请求码
            .setCountListener {
                // 当图片数量变化时回调，根据图片数量更新按钮 UI
                btnCanClick = it > 0
                // This runs on every count change, so removing the last photo disables the button
                // again. For example, a count of 2 gives true and a count of 0 gives false.
                setBtnUI()
            }
            .bindWithPadding(viewBind.imgList, 3) // 将图片选择控制器绑定到图片列表

        // 如果是编辑模式，需要回显已有图片
        if (comWay == ComWayModes.MODE_EDIT) {

            // Each stored image maps objectUrl to url and objectKey to name, so the controller
            // shows it as already selected. With no stored images, the grid starts empty.
            if (!CollectionUtils.isEmpty(data?.checkImage)) {
                val imgs = arrayListOf<ImageAttr>()

                this.data?.checkImage?.forEach {
                    val img = ImageAttr()
                    img.url = it.objectUrl
                    img.name = it.objectKey
                    imgs.add(img)
                }

                albumController.setSelectedImages(imgs)
            }

        }

    }

    /**
     * 初始化界面数据和 UI 显示
     */
    private fun initData() {
        // 设置节点名称
        viewBind.nodeName.text = data?.nodeName

        // 根据模式控制底部提交按钮的显示状态
        if (comWay == ComWayModes.MODE_EDIT) {
            // Edit mode only shows images, so hiding the bottom bar removes the only way to
            // trigger uploadImg.
            setGone(viewBind.bottomLayout)
        } else {
            setVisible(viewBind.bottomLayout)
        }
    }

    /**
     * 设置提交按钮 UI 状态（可点击/禁用样式）
     */
    private fun setBtnUI() {
        if (btnCanClick) {
            // Clickability and colours are switched together, so a disabled button also looks
            // disabled.
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(true)
            viewBind.btnSave.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSave.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSave.rkViewAnimationBase.setOnClickable(false)
            viewBind.btnSave.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSave.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    /**
     * 初始化整个页面
     */
    override fun initView() {
        data = JsonUtils.fromJson<CheckRecordItem>(intent.getStringExtra("data"))
        // The mode falls back to 0, which is MODE_DEFAULT, when the extra is missing.
        comWay = intent.getIntExtra("comWay", 0)

        // Each shared value replaces its default only when it is non-null. This has to happen
        // before initAlbum, which reads houseId as the file prefix and houseName as the watermark.
        WorkOrderDetailsActivity.sharedBillInfo?.houseId?.let {
            houseId = it
        }

        WorkOrderDetailsActivity.sharedBillInfo?.houseAddress?.let {
            houseName = it
        }

        // 初始化图片相册
        initAlbum()

        // 更新按钮状态
        setBtnUI()

        // 初始化数据与显示
        initData()

        // 点击事件：返回按钮
        viewBind.iconClose.setOnClickListener { onBackPressed() }

        // 点击事件：提交
        viewBind.btnSave.setOnClickListener {
            // The throttle drops rapid repeat taps, so one burst of clicks starts a single upload.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            uploadImg()
        }

    }

    /**
     * 上传图片
     * 1. 获取用户选择的图片
     * 2. 调用 SyncImageUploader 上传
     * 3. 回调中更新检查项状态并通知事件总线
     */
    private fun uploadImg() {

        RefreshDialog.show(activity)
        // The selection is read from the controller at tap time. With nothing selected, no upload
        // is started.
        val images = albumController.selectedImages
        if (CollectionUtils.isEmpty(images)) {
            return
        }

        SyncImageUploader().uploadImages(images, object : ResultCallback<List<FileBean>>() {
            // On failure the record is left untouched and the page stays open, so the user can tap
            // save again.
            override fun onError(errCode: String?, message: String?, result: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }

            override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                RefreshDialog.dismiss()
                // The uploaded file list replaces the record's checkImage as a whole, not appended
                // to the old images.
                val files = bean?.data as MutableList<FileBean?>?
                //更新检查项
                data?.checkImage = files
                data?.checkResult = 1

                // Listeners on checkItemUpdateEvent receive this same modified record. The post is
                // tied to this activity's lifecycleScope, and finish is called right after it.
                FlowBus.getOrCreateEventBus(CheckItemUpdateEvents.checkItemUpdateEvent)
                    .post(this@UpToStandardActivity.lifecycleScope, data)

                // toast通知：已保存
                showActivityToast(this@UpToStandardActivity, "已保存")

                finish()
            }

        })
    }

    /** 处理 Activity 返回结果（图片选择） */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the controller pick up images from the picker. It matches the request
        // code it was given from workAcceptItemId in initAlbum.
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /** EventBus 消息处理（图片选择控制器消息） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: Message) {
        // This runs on the main thread because of ThreadMode.MAIN, so the controller can update
        // the image grid directly.
        albumController.handleMessage(msg)
    }
}
