/*
 * Collects house-measurement details in a form, uploads the chosen photos and submits both as one
 * room-type record. The caller opens it through start(), which packs the ids and type codes into
 * intent extras; commit() later reads several of them back by the same keys. A new
 * SubmitQuantityRoomBean is bound as the form model, and the address picker and wheel dialogs
 * write their choices into it. The submit button checks the fields in a fixed order, then shows
 * the upload dialog and uploads every image. Only a non-empty upload result leads to commit(),
 * which fills in the ids and image list and posts the record.
 */
package com.app.djartisan.ui.designer.activity

import android.app.Activity
import android.content.Intent
import app.artisan.garrevio.SubmitApi
import app.image.adapter.orDefault as intOrZero
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setupSelectImages as setupSelectImagesDefaults
import app.image.adapter.showActivityToast
import app.network.callback.FileUploadCallback
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.util2.EventFactory
import app.util2.JsonUtils
import app.util2.startForResult as startActivityForResult
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.cache.UiCache
import com.app.djartisan.databinding.ActivityConfirmationInformationNewBinding
import com.app.djartisan.dialog.UploadLoadingDialog
import com.app.djartisan.dialog.WheelSelectDialog
import com.app.djartisan.workbill.error.WorkErrorManager
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.location.ui.activity.SearchLocActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomTypeBean
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.drake.brv.utils.bindingAdapter
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKTransitionMode
import org.greenrobot.eventbus.EventBus

class ConfirmationInformationNewActivity : BaseDataBindingActivity<ActivityConfirmationInformationNewBinding>() {

    /**
     * Built lazily on first show. The lambda passed to the dialog calls submitClockInfo(), so
     * whenever the dialog invokes it, the whole upload starts again from the first image.
     */
    private val imgUploadDialog by lazy {
        UploadLoadingDialog(activity) { submitClockInfo() }
    }

    // 图片最大选择数
    private val maxCount = 99

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    companion object {
        fun start(
            activity: Activity,
            houseId: String?,
            houseName: String?,
            garreVioItemId: String?,
            workAcceptItemId: String?,
            workType: Int,
            type: Int,
            executeType: Int
        ) {
            // The extra keys must match the strings commit() reads with getStringExtra and
            // getIntExtra, or those values arrive as null or 0.
            val intent = Intent(
                activity,
                ConfirmationInformationNewActivity::class.java
            ).apply {
                putExtra("houseId", houseId)
                putExtra("houseName", houseName)
                putExtra("type", type)
                putExtra("workType", workType)
                putExtra("garreVioItemId", garreVioItemId)
                putExtra("workAcceptItemId", workAcceptItemId)
                putExtra("executeType", executeType)
            }
            activity.startActivity(intent)
        }
    }

    override fun initView() {

        titleBind.back.setImageResource(R.mipmap.icon_nav_close)

        // A fresh model is bound on each initView call, so nothing entered earlier carries over;
        // the listeners below write into this instance through viewBind.model.
        viewBind.model = SubmitQuantityRoomBean()

        //初始化图片RecyclerView
        viewBind.imageList.setupSelectImagesDefaults(
            8,
            12,
            maxNum = maxCount
        )

        bindListener()
    }

    private fun bindListener() {
        // 选择地址
        viewBind.llSelectAddress.setOnIntervalClickListener {
            startActivityForResult(this, SearchLocActivity.newIntent(activity, true), 10020) { requestCode, resultCode, data ->
                if (requestCode == 10020 && resultCode == Activity.RESULT_OK) {
                    // If the extra is missing or fails to parse, poiBean is null and villageName
                    // becomes null, so submit stops at the first check. A point that is absent
                    // gives coordinates of 0.0.
                    val poiBean: PoiBean? =
                        JsonUtils.parseObject<PoiBean>(data?.getStringExtra("loc_data"))
                    viewBind.tvAddress.text = poiBean?.titleName
                    viewBind.model?.villageName = poiBean?.titleName
                    viewBind.model?.lng = poiBean?.point?.longitude ?: 0.0
                    viewBind.model?.lat = poiBean?.point?.latitude ?: 0.0
                }
            }
        }
        // 电梯弹窗
        viewBind.llSelectElevator.setOnIntervalClickListener {
            // The first value of each pair is stored in isElevator and the second is shown as the
            // label.
            val data = listOf(
                0 to "无",
                1 to "有",
            )
            // The activity is cast to BaseAnalyticsActivity because WheelSelectDialog takes that
            // type.
            WheelSelectDialog(
                activity = activity as BaseAnalyticsActivity,
                models = data,
                confirmCallback = {
                    viewBind.model?.isElevator = it.first
                    viewBind.setHasElevator(it.first == 0)
                    viewBind.tvElevator.text = it.second
                }
            ).showWithSelection(
                current = if (viewBind.tvElevator.text == "无") 0 to "无" else 1 to "有",
            )
        }
        // 房屋类型弹窗
        viewBind.llSelectHouseType.setOnIntervalClickListener {
            // The first value is stored as houseType. Until a choice is made, houseType keeps the
            // bean's default, which the null check in submit relies on.
            val data = listOf(1 to "新房", 2 to "旧房")
            WheelSelectDialog(
                activity = activity as BaseAnalyticsActivity,
                models = data,
                confirmCallback = {
                    viewBind.model?.houseType = it.first
                    viewBind.tvType.text = it.second
                }
            ).showWithSelection(
                current = if (viewBind.tvType.text == "旧房") 2 to "旧房" else 1 to "新房",
            )
        }


        viewBind.btnSubmit.setOnIntervalClickListener {
            // The checks run in this order and stop at the first failure, so only one toast is
            // shown per tap.
            if (viewBind.model?.villageName.isNullOrBlank()) {
                showActivityToast("未填写所在小区")
                return@setOnIntervalClickListener
            }

            if (viewBind.model?.houseType == null) {
                showActivityToast("未填写房子类型")
                return@setOnIntervalClickListener
            }
            if (viewBind.model?.building.isNullOrBlank()) {
                showActivityToast("未填写楼栋")
                return@setOnIntervalClickListener
            }
            if (viewBind.model?.unit.isNullOrBlank()) {
                showActivityToast("未填写单元")
                return@setOnIntervalClickListener
            }
            if (viewBind.model?.number.isNullOrBlank()) {
                showActivityToast("未填写房号")
                return@setOnIntervalClickListener
            }
            if (viewBind.model?.square.isNullOrBlank()) {
                showActivityToast("未填写外框面积")
                return@setOnIntervalClickListener
            }
            if (viewBind.model?.buildSquare.isNullOrBlank()) {
                showActivityToast("未填写建筑面积")
                return@setOnIntervalClickListener
            }
            if (viewBind.tvElevator.text.isNullOrBlank()) {
                showActivityToast("未填写是否有电梯")
                return@setOnIntervalClickListener
            }
            // The floor number is required only when the elevator label reads "无". With "有", an
            // empty floor is allowed through.
            if (viewBind.tvElevator.text == "无") {
                if (viewBind.model?.floor.isNullOrBlank()) {
                    showActivityToast("未填写楼层数")
                    return@setOnIntervalClickListener
                }
            }
            // There must be at least one selected image, because getUploadImage treats an empty
            // upload result as a failure.
            if (viewBind.imageList.bindingAdapter.models.isNullOrEmpty()) {
                showActivityToast("未上传图片")
                return@setOnIntervalClickListener
            }

            submitClockInfo()
        }
    }


    /**
     * 提交打卡信息
     */
    private fun submitClockInfo() {
        // The dialog is shown before the upload starts so that it can receive the showState
        // progress calls.
        imgUploadDialog.show()

        //首先检查并上传图片
        getUploadImage()
    }

    private fun getUploadImage() {
        // The total is taken once, before the upload starts. A null model list counts as 0 through
        // intOrZero.
        val totalFiles = viewBind.imageList.bindingAdapter.models?.size.intOrZero()
        var uploadedCount = 0
        SyncImageUploader().uploadImages(
            viewBind.imageList.bindingAdapter.models as List<ImageAttr>?,
            object : FileUploadCallback<List<FileBean>>() {
                override fun onFilesUploaded(
                    index: Int,
                    files: List<FileBean>?
                ) {
                    if (!files.isNullOrEmpty()) {
                        // The count is a running sum across batches. For example, with 5 images
                        // reported as batches of 2 and then 3, the subtitle reads (2)…共5张 and then
                        // (5)…共5张.
                        uploadedCount += files.size
                    }

                    imgUploadDialog.showState(
                        1,
                        subTitle = "目前已上传($uploadedCount)张图片, 共${totalFiles}张"
                    )
                }

                override fun onError(
                    code: String?,
                    msg: String?,
                    data: Any?
                ) {
                    // On an upload error, the dialog is switched to state 2 and commit() is never
                    // reached.
                    imgUploadDialog.showState(2)
                }

                override fun onSuccess(fileBeans: ResultBean<List<FileBean>>?) {
                    // Only non-empty data moves on to state 3 and commit(). A null result or an
                    // empty list goes to onFailCode with a fixed code instead.
                    if (fileBeans != null && !(fileBeans.data as Collection<*>?).isNullOrEmpty()) {
                        imgUploadDialog.showState(3)
                        // 图片上传完成，提交信息
                        val list = fileBeans.data as List<FileBean>
                        commit(list)
                        return
                    }
                    onFailCode("00009999")
                }
            })
    }

    private fun commit(fileBeans: List<FileBean>) {
        // The ids are copied into the model only at submit time, from the extras written by
        // start().
        viewBind.model?.houseId = intent.getStringExtra("houseId")
        viewBind.model?.garreVioItemId = intent.getStringExtra("garreVioItemId")
        viewBind.model?.images = fileBeans

        val bean = SubmitQuantityRoomTypeBean().apply {
            // A missing workType extra falls back to 0.
            jobType = intent.getIntExtra("workType", 0)
            workAcceptItemId = intent.getStringExtra("workAcceptItemId")
            measureHouse = viewBind.model
        }

        val result = object : ResultCallback<Any?>() {
            override fun onError(
                code: String?,
                msg: String?,
                data: Any?
            ) {
                imgUploadDialog.dismiss()
                // On failure, the upload dialog is closed and the code and message are passed to
                // WorkErrorManager. The activity stays open with the form intact.
                WorkErrorManager.instance.handleResult(activity, code, msg)
            }

            override fun onSuccess(data: ResultBean<Any?>?) {
                imgUploadDialog.dismiss()
                showActivityToast("已提交")
                // On success, two events are posted through the default EventBus for other
                // listeners. Then the cached confirm address for this houseId is set to null
                // before the screen finishes.
                EventBus.getDefault().post(EventFactory.createEvent(9901))
                EventBus.getDefault().post(EventFactory.createEvent(8242))
                UiCache.getInstance().saveConfirmAddress(intent.getStringExtra("houseId"), null)
                finish()
            }
        }
        // Both callbacks dismiss imgUploadDialog, so it closes whichever way the request ends.
        SubmitApi.instance.submitRoomType(bean, result)
    }
}
