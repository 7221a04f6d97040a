/*
 * Records the result of a designer's visit: remark text, on-site photos, an optional plate photo
 * and the current position. `initView` decides whether the id names an order, where a new bill is
 * recorded, or a bill, which is completed. It does this by checking whether the page below is
 * `DesignerDtDDetailActivity`. Submitting validates the input, uploads both photo groups in one
 * call, then sends the uploaded files to the matching API. Success notifies the record and detail
 * pages through `FlowBus`, then closes. Both albums receive activity results and EventBus messages
 * from this activity.
 */
package com.app.djartisan.ui.designerdtd.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.databinding.ActivityServiceResultBinding
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.craftsman.LocationParamKt
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import app.api.onsite2.OnsiteBillApi
import app.dialog.RefreshDialog
import app.location.map.LocationHelper
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务结果 of a designer's visit: what was done, photos of the on-site service and of the car's
 * number plate, sent with the current position. Opened from a visit order's records (the id is
 * the order: a new visit bill is recorded) or from a visit bill's detail (the id is the bill: it
 * is completed).
 */
class ServiceResultActivity : BaseViewBindTitleActivity<ActivityServiceResultBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, ServiceResultActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    /**
     * This is an order id or a bill id, depending on `completesBill`.
     */
    private var id: String? = null
    private var completesBill = false
    private lateinit var serviceAlbum: AlbumController
    private lateinit var plateAlbum: AlbumController
    private var location: MapLocationBean? = null
    private var locationHelper: LocationHelper? = null

    override fun initView() {
        id = intent.getStringExtra("id")
        // The page that opened this one tells which id it passed.
        val stack = RKAppManager.getAppManager().activityStack
        // When this activity is on top, the entry two from the end of the stack is the page that
        // opened it; with fewer than two entries, a new bill is recorded.
        completesBill = stack != null && stack.size >= 2 && stack[stack.size - 2] is DesignerDtDDetailActivity
        setupTitleBar("服务结果")
        viewBind.imgTitle01.text = "现场服务照片"
        viewBind.imgTitle02.text = "车牌号照片"
        // Up to 9 service photos with request code 3301, and a single plate photo with request
        // code 3302; both use the id as prefix.
        serviceAlbum = AlbumController().setActivity(activity).setMaxCount(9).setSpanCount(4)
            .setPrefix(id).setAlbumRequestCode(3301).bindWithPadding(viewBind.imgList01, 1)
        plateAlbum = AlbumController().setActivity(activity).setMaxCount(1).setSpanCount(4)
            .setPrefix(id).setAlbumRequestCode(3302).bindWithPadding(viewBind.imgList02, 1)
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) submit()
        }
        // Each fix replaces `location`, so `submit` uses the latest one; it stays null until the
        // first fix arrives.
        locationHelper = object : LocationHelper(activity) {
            override fun onLocation(bean: MapLocationBean) {
                location = bean
            }
        }
    }

    override fun isBindEventBusHere(): Boolean = true

    private fun submit() {
        val content = viewBind.etRemark.text.toString()
        val service = serviceAlbum.getSelectedImages() ?: emptyList<ImageAttr>()
        val plate = plateAlbum.getSelectedImages() ?: emptyList<ImageAttr>()
        // The remark and at least one service photo are required; the plate photo is optional.
        if (content.isBlank() || CollectionUtils.isEmpty(service)) {
            ToastUtil.show(activity, "请填写服务结果并上传现场服务照片")
            return
        }
        // The position is copied into a local value, so the upload callback uses the fix that
        // passed this check even if a newer one arrives meanwhile.
        val loc = location
        if (loc == null) {
            ToastUtil.show(activity, "定位失败,请检查定位后重试")
            return
        }
        RefreshDialog.show(activity)
        // Key 0 holds the service photos and key 1 the plate photo; key 1 is left out when there
        // is no plate photo, so `files[1]` is null and `send` gets a null plate list.
        val pending = HashMap<Int, List<ImageAttr>>()
        pending[0] = service
        if (plate.isNotEmpty()) pending[1] = plate
        SyncImageUploader().uploadImageMap(pending, object : ResultCallback<Map<Int, List<FileBean>>>() {
            override fun onSuccess(resultBean: ResultBean<Map<Int, List<FileBean>>>) {
                // If the upload returns no data, both file lists passed to `send` are null.
                val files = resultBean.data ?: emptyMap()
                send(content, files[0], files[1], LocationParamKt(loc.latitude, loc.longitude))
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "上传超时，请重新上传")
            }
        })
    }

    private fun send(content: String, service: List<FileBean>?, plate: List<FileBean>?, loc: LocationParamKt) {
        val callback = object : ResultCallback<ReturnString>() {
            override fun onSuccess(resultBean: ResultBean<ReturnString>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已提交")
                // Both pages listening on these keys are told to refresh before this page closes.
                FlowBus.getOrCreateEventBus("update_dtd_record").post(lifecycleScope, null)
                FlowBus.getOrCreateEventBus("update_dtd_detail").post(lifecycleScope, null)
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // The dialog is dismissed on both outcomes; after an error the page stays open
                // with its input, so the user can submit again.
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        }
        if (completesBill) {
            OnsiteBillApi.completeOnsiteBill(id, content, service, plate, loc, callback)
        } else {
            OnsiteBillApi.insertOnsiteBillByActive(id, content, service, plate, loc, callback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to both albums; they were set up with different request codes,
        // 3301 and 3302.
        serviceAlbum.onActivityResult(requestCode, resultCode, data)
        plateAlbum.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        serviceAlbum.handleMessage(message)
        plateAlbum.handleMessage(message)
    }

    override fun onDestroy() {
        // Location updates are stopped before the activity is torn down.
        locationHelper?.stop()
        super.onDestroy()
    }
}
