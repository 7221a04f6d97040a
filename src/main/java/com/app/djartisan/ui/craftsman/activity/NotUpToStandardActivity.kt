/*
 * Lets the user record a check item that failed, by collecting up to nine photos through an
 * AlbumController and a remark. On save it uploads the photos, marks the item with checkResult 2,
 * posts it on the FlowBus channel "update_check_item_after_add" and closes. initView must run
 * first, because it reads the intent extras and the shared bill info that initAlbum and initData
 * use. The save button is enabled only when at least one photo is selected and the remark is
 * non-empty; setBtnUI recomputes this from both the album count listener and the remark
 * TextWatcher. When comWay is 1, the item's photos are preloaded, the remark is read-only and the
 * bottom layout is hidden.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityNotUpToStandardBinding
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.view.ToastUtil
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.dialog.RefreshDialog
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.IntegerUtils
import app.util2.JsonUtils
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//不达标拍照。

class NotUpToStandardActivity : BaseViewBindActivity<ActivityNotUpToStandardBinding>() {


    /**
     * Set by the album count listener; true while at least one photo is selected.
     */
    private var btnCanClick = false

    /**
     * Item decoded from the "data" extra in initView; every access uses a null-safe call, so a
     * null item just leaves fields unset.
     */
    private var data: CheckRecordItem? = null

    /**
     * Read from the "comWay" extra, 0 by default; the value 1 preloads stored images, locks the
     * remark and hides the bottom layout.
     */
    private var comWay: Int = 0
    /**
     * Fallbacks used when the shared bill info lacks an address or house id; they become the album
     * watermark text and file prefix.
     */
    private var houseName = "示例应用"
    private var houseId: String = "2023"

    /**
     * Both conditions must hold. For example, two photos with an empty remark still leave the
     * button unclickable and greyed out.
     */
    private fun setBtnUI() {
        if (btnCanClick && !viewBind.etRemark.text.toString().isEmpty()) {
            viewBind.btnSave.rkViewAnimationBase.isOnClickable = true
            viewBind.btnSave.setBackgroundResource(R.color.c_yellow_ff7031)
            viewBind.btnSave.setButtonTextColorRes(R.color.white)
        } else {
            viewBind.btnSave.rkViewAnimationBase.isOnClickable = false
            viewBind.btnSave.setBackgroundResource(R.color.c_gray_ebebeb)
            viewBind.btnSave.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg() {
        RefreshDialog.show(activity)
        val list = albumController.getSelectedImages()
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        // Uploads every selected image; on error it shows a timeout toast, and on success it
        // writes the returned files back into the item.
        val imageUploader = SyncImageUploader()
        imageUploader.uploadImages(list,
            object : ResultCallback<List<FileBean>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "上传超时，请重新上传")
                }

                override fun onSuccess(bean: ResultBean<List<FileBean>>?) {
                    RefreshDialog.dismiss()
                    // The uploaded files, result code 2 and the current remark are all written
                    // into the same item object that is posted next, so receivers get the complete
                    // record.
                    data?.checkImage = bean?.data as MutableList<FileBean>?
                    data?.checkResult = 2
                    data?.reason = viewBind.etRemark.text.toString()
                    // Listeners on this channel receive the updated item; the post is launched in
                    // this activity's lifecycleScope just before finish() is called.
                    FlowBus.getOrCreateEventBus<CheckRecordItem?>("update_check_item_after_add")
                        .post(this@NotUpToStandardActivity.lifecycleScope, data)
                    showActivityToast(this@NotUpToStandardActivity,"已保存")
                    finish()
                }
            })
    }

    private lateinit var albumController: AlbumController

    private fun initAlbum() {
        // The request code is the item's workAcceptItemId parsed as an int, and onActivityResult
        // hands every result back to this controller.
        albumController = AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setPrefix(houseId)
            .setSpacing(comWay)
            .setWatermarkText(houseName)
            .setAlbumRequestCode(IntegerUtils.parseIntSafe(data?.workAcceptItemId))
            .setCountListener {
                // The listener receives the current photo count; any count above zero allows
                // saving, and the button state is then recomputed.
                var controAlpha = false
                if (it > 0) {
                    controAlpha = true
                }
                btnCanClick = controAlpha
                setBtnUI()
            }
            .bindWithPadding(viewBind.imgList, AlbumController.VIEW_03_STYLE)

        // In view mode, each stored file becomes an ImageAttr, with url taken from objectUrl and
        // name from objectKey, and the list is shown as the current selection.
        if (comWay == 1) {
            if (!CollectionUtils.isEmpty(data?.checkImage)) {
                val sss = ArrayList<ImageAttr>()
                data?.checkImage?.forEach {
                    val zz = ImageAttr()
                    zz.url = it.objectUrl
                    zz.name = it.objectKey
                    sss.add(zz)
                }
                albumController.setSelectedImages(sss)
            }
        }
    }

    private fun initData() {
        viewBind.nodeName.text = data?.nodeName
        if (!TextUtils.isEmpty(data?.reason)) {
            viewBind.etRemark.setText(data?.reason)
        }
        if (comWay == 1) {
            viewBind.etRemark.isEnabled = false
            viewBind.bottomLayout.setGone()
        } else {
            viewBind.bottomLayout.setVisible()
        }
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }


    /**
     * Extras and bill info are read before initAlbum, which uses houseId, houseName, comWay and
     * data. The TextWatcher is added after initData, so restoring a saved reason does not trigger
     * setBtnUI by itself.
     */
    override fun initView() {
        comWay = intent.getIntExtra("comWay", 0)
        data = JsonUtils.fromJson2(intent.getStringExtra("data"), CheckRecordItem::class.java)
        houseId = WorkOrderDetailsActivity.sharedBillInfo?.houseId ?: "2023"
        houseName = WorkOrderDetailsActivity.sharedBillInfo?.houseAddress ?: "示例应用"
        initAlbum()
        setBtnUI()
        initData()

        viewBind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                setBtnUI()
            }
        })

        viewBind.iconClose.setOnClickListener {
            onBackPressed()
        }

        viewBind.btnSave.setOnClickListener {
            // Taps rejected by Throttle return early, so rapid taps do not start several uploads.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            uploadImg()
        }
    }

    override fun providerViewBinding(): ActivityNotUpToStandardBinding {
        return ActivityNotUpToStandardBinding.inflate(layoutInflater)
    }

    /**
     * Every result is forwarded to the album controller, which handles the picker requests it
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        albumController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning true lets the base class register this activity with EventBus, so onMessage
     * receives Message events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // 将 Message 交给选图控制器处理
        albumController.handleMessage(message);
    }

    /**
     * 跳转
     *
     * @param activity 当前上下文
     * @param item     CheckRecordItem
     * @param comWay   0是添加 1查看
     */
    companion object {

        /**
         * Serializes the item to JSON under "data" and stores comWay; initView reads both extras
         * back.
         */
        fun start(activity: Activity, item: CheckRecordItem?, comWay: Int) {
            val starter = Intent(activity, NotUpToStandardActivity::class.java)
            starter.putExtra("data", JsonUtils.toJson2(item))
            starter.putExtra("comWay", comWay)
            activity.startActivity(starter)
        }
    }
}
