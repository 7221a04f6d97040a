/*
 * Lets the user fill in, check and send a set of on-site service items for one garreVioId, either
 * as a final submission or as a draft. On start it parses the service limits passed in the intent
 * and loads the configured items plus any saved draft into a PatrolSubmitAdapter. It closes itself
 * if today's visit count has reached the limit. The Save button, the Commit button (after
 * validation and confirmation) and the back-press prompt all end in refreshAll, which shows the
 * upload dialog, uploads local photos held by the adapter's image pickers, merges them with photos
 * that are already remote, and hands the result to commit. The isCommit flag, set before that
 * chain starts, decides whether commit calls submit or saveDraft, while isInit and isFinish
 * together track whether edits made after loading still need saving.
 */
package com.app.djartisan.ui.craftsman.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanClockinPatrolSubmitBinding
import com.app.djartisan.dialog.UploadLoadingDialog
import com.app.djartisan.dialog3.OneButtonDialog
import com.app.djartisan.dialog3.OneButtonMessageDialog
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.adapter4.PatrolSubmitAdapter
import com.app.djartisan.workbill.error.WorkErrorManager
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import app.base.page.BaseSmartActivity
import app.garrevio.SuperviseApi
import app.network.callback.FileUploadCallback
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.craftsman.SuperviseContentImageRemarkSubmit
import com.soltatro.framework.network.bean.craftsman.SuperviseContentSubmit
import com.soltatro.framework.network.bean.craftsman.SuperviseSubmit
import com.soltatro.framework.network.bean.house.HouseDynamicConfigFull
import com.soltatro.framework.network.bean.house.HouseDynamicConfigWordExample
import com.soltatro.framework.network.bean.house.MainMaterial
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.soltatro.framework.network.bean.garrevio.StewardOnsiteService
import app.upload.facade.SyncImageUploader
import app.agreement.AgreementNavigator
import app.util2.DateTimeUtil
import app.util2.EventFactory
import app.util2.GsonProvider
import app.util2.ImageAttrUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.photolibrary.bean.ImageAttr
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class ArtisanClockInPatrolSubmitActivity : BaseSmartActivity<ActivityArtisanClockinPatrolSubmitBinding>() {

    /**
     * ORGANIZATION_ADD_EVENT is also the FlowBus channel key that registerFlowBus listens on for
     * main materials to add.
     */
    companion object {
        /**
         * “添加主材” 点击添加按钮后返回的事件
         */
        const val ORGANIZATION_ADD_EVENT = "ADD_ORGANIZATION_CONSTRUCTION"

        /**
         * serviceCount must be a JSON string of StewardOnsiteService, because initView parses it
         * with Gson rather than reading it as a number.
         */
        fun launch(activity: Activity, garreVioId: String, serviceCount: String) {
            val intent = Intent(
                activity,
                ArtisanClockInPatrolSubmitActivity::class.java
            )
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("serviceCount", serviceCount)
            activity.startActivity(intent)
        }
    }

    /**
     * Read from the intent in initView; the lazy adapter captures whatever value it holds on first
     * use, and commit sends an empty string when it is null.
     */
    private var garreVioId: String? = null
    /**
     * Parsed limits and last-visit data, used by the interval check on the Commit button, the
     * daily cap check in initView and the count shown in the confirm dialog. It is null when the
     * extra is absent, and then initView shows the cap dialog and closes the page.
     */
    private var stewardOnsiteService: StewardOnsiteService? = null

    /**
     * Progress dialog for the upload-and-save chain; the submit and draft callbacks in commit
     * dismiss it, while an image upload error only switches it to state 2.
     */
    private var imgUploadDialog: UploadLoadingDialog? = null

    /** 数据是否有未保存的修改 */
    private var isFinish = false

    /** true 为提交, false 为保存草稿 */
    private var isCommit = false

    /** 保存成功后是否关闭页面 */
    private var isEdit = false

    /** 在数据重新被添加之后赋值 */
    private var isInit = false


    /**
     * Save clears both flags, so the chain stores a draft and the page stays open afterwards;
     * Commit first compares the last visit time with the allowed interval.
     */
    private fun bindListener() {
        binding.butSave.setOnIntervalClickListener {
            isCommit = false
            isEdit = false
            refreshAll()
        }

        binding.butCommit.setOnIntervalClickListener {
            // When toDate yields null there is no interval to wait for, so validation runs
            // straight away.
            val date = DateTimeUtil.toDate(stewardOnsiteService?.lastTime)
            if (date == null) {
                submitClockInfo()
                return@setOnIntervalClickListener
            }

            // 用来提示需要间隔多少时间
            val calendar = Calendar.getInstance()
            calendar.time = date
            val offset = stewardOnsiteService?.limitConfigDto?.visitInterval ?: 0
            // The earliest allowed time is lastTime plus visitInterval hours. For example, a last
            // visit at 09:30 with an interval of 2 gives 11:30: a tap at 10:00 shows the hint
            // naming 11:30 and stops, while a tap at 12:00 goes on to submitClockInfo. A null
            // interval counts as 0 hours.
            calendar.add(Calendar.HOUR_OF_DAY, offset)

            if (calendar.timeInMillis > Calendar.getInstance().timeInMillis) {
                val maxCount = stewardOnsiteService?.limitConfigDto?.maxVisitTimes ?: 0
                val hint =
                    "当天只能提交${maxCount}次上门服务且需要间隔${offset}个小时才能再次提交, 请在${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]}后再提交"

                // The dialog only informs; its button does nothing, so the user stays on the page
                // with their data.
                OneButtonDialog(activity,
                    hint,
                    "我知道了",
                    object : OneButtonDialog.OneButtonListener {
                        override fun onClick() {
                        }
                    })

            } else {
                submitClockInfo()
            }
        }
    }

    /**
     * 上门服务内容列表适配器
     */
    private val artisanClockInPatrolSubmitAdapter: PatrolSubmitAdapter by lazy {
        // Built on first access and attached to the list at that moment. It receives garreVioId as
        // it stands then, so first use must come after initView reads the intent. Every change the
        // adapter reports goes through checkBtnClickable.
        val clockInPatrolAdapter =
            PatrolSubmitAdapter(activity, garreVioId) {
                checkBtnClickable()
            }

        RecyclerViewUtils.setLinearLayout(
            binding.itemList,
            clockInPatrolAdapter, true
        )

        return@lazy clockInPatrolAdapter
    }

    /**
     * Marks the form as dirty, but only once isInit is true, so callbacks fired while initData
     * fills the adapter do not count as user edits.
     */
    private fun checkBtnClickable() {
        if (isInit) {
            isFinish = true
        }
    }

    /**
     * 提交初始检查数据, Pair First 返回检查状态, Second 未通过状态提示信息
     */
    private fun checkSubmitData(): Pair<Boolean, String> {
        // Checking stops at the first failing rule and returns its message; items are checked in
        // list order, so the message shown belongs to the earliest failing item.
        val data = artisanClockInPatrolSubmitAdapter.getSubmitData()

        if (data.isEmpty()) {
            return Pair(false, "未获取到服务内容")
        }

        // At least one item must have isRequired equal to 1; a list without one is rejected before
        // any per-item rule runs.
        if (data.find { it.isRequired == 1 } == null) {
            return Pair(false, "请选择至少一项上门服务内容")
        }

        data.forEach {
            // Type-specific content rules. Type 40 needs at least one check item. Type 20 needs
            // materialItemList and auxiliaryMaterialPoList of equal size, so 3 against 2 fails.
            // Type 30 needs at least one main material. Other types have no content rule.
            when (it.superviseRecordDataType) {
                40 -> {

                    if (it.qualityCheck == null || it.qualityCheck?.workCheckAcceptItemList.isNullOrEmpty()) {
                        return Pair(false, "请添加检查项")
                    }
                }
                20 -> {
                    if (it.auxiliaryMaterial == null || it.materialItemList?.size != it.auxiliaryMaterial?.auxiliaryMaterialPoList?.size) {
                        return Pair(false, "请完成材料验收选项")
                    }
                }
                30 -> {
                    if (it.mainMaterial == null || it.mainMaterial?.mainMaterialPoList.isNullOrEmpty()) {
                        return Pair(false, "请添加主材或设备项")
                    }
                }
            }

            // The photo minimum is checked against the picker whose code matches the item. For
            // example, imageMin 2, imageMax 6 and one selected photo fail with a message asking
            // for 2至6 photos. Only the minimum is checked; imageMax appears only in the text.
            if (it.templateImage?.imageMin != null && it.templateImage?.imageMin!! > 0) {
                val uploader =
                    artisanClockInPatrolSubmitAdapter.getImageUploaders().find { trip -> trip.first == it.code }?.third

                if (uploader == null || uploader.selectedImages.isNullOrEmpty() || uploader.selectedImages.size < it.templateImage?.imageMin!!) {
                    return Pair(
                        false,
                        "${it.showName}需要上传${it.templateImage?.imageMin}${if (it.templateImage?.imageMax != null) "至" + it.templateImage?.imageMax else ""}张照片"
                    )
                }
            }

            if (it.templateText?.descWordMin != null && it.templateText?.descWordMin!! > 0) {

                // The remark is read from the part of the item chosen by its type, the same part
                // commit sends. For example, descWordMin 10 with an 8-character remark fails with
                // the 字数 message. length counts UTF-16 chars.
                val content = when (it.superviseRecordDataType) {
                    40 -> {
                        it.qualityCheck?.remark
                    }
                    20 -> {
                        it.auxiliaryMaterial?.remark
                    }
                    30 -> {
                        it.mainMaterial?.remark
                    }
                    else -> it.imageRemark?.remark
                }

                if (content.isNullOrEmpty() || content.length < (it.templateText?.descWordMin ?: 0)) {
                    return Pair(
                        false,
                        "${it.showName}的备注需要填写${it.templateText?.descWordMin}${if (it.templateText?.descWordMax != null) "至" + it.templateText?.descWordMax else ""}字数"
                    )
                }
            }
        }

        return Pair(true, "")
    }

    /**
     * 上门服务数据提交判断检查项是否通过, 给出提示信息
     */
    private fun submitClockInfo() {
        // The run block returns from submitClockInfo when validation fails, so reaching the single
        // else branch means every rule passed.
        when (checkSubmitData().run {
            if (!first) {
                showToast(second)
                return@submitClockInfo
            }
        }) {
            else -> {
                // Set as soon as validation passes, before the user confirms. The Save button and
                // the back-press save reset it, so whichever action set it last decides the mode
                // of the next refreshAll.
                isCommit = true
                TwoButtonDialog(activity, object : TwoButtonDialog.TwoButtonListener {
                    override fun onRightClick() {
                        refreshAll()
                    }

                    override fun onLeftClick() {}

                }, "您确定已填写完成并提交, 每天只能提交${SafeUnbox.unbox(stewardOnsiteService?.limitConfigDto?.maxVisitTimes)}次上门服务", "暂不提交", "确定提交")
            }
        }
    }

    /**
     * 创建上门服务提交对象, 提交或保存草稿
     *
     * @param list      待提交的服务内容
     * @param remoteMap 已是网络地址的图片
     * @param images    本次上传后返回的图片
     */

    private fun commit(
        list: List<HouseDynamicConfigFull>? = null,
        remoteMap: HashMap<Int, MutableList<FileBean>>,
        images: Map<Int, List<FileBean?>?>? = null,
    ) {
        // Builds one SuperviseContentSubmit per item, keyed by code, and fills the single payload
        // field chosen by the item's type.
        val punchCheckAcceptItemList = arrayListOf<SuperviseContentSubmit>()

        list?.forEach {
            val data = SuperviseContentSubmit(code = it.code)

            // If an id does not parse as an integer, toInt throws. The catch then leaves data with
            // only its code, and the entry is still added to the list.
            try {
                when (it.superviseRecordDataType) {
                    // 材料验收
                    20 -> {
                        // 初始化数据
                        if (it.auxiliaryMaterial == null) {
                            it.auxiliaryMaterial = SuperviseContentImageRemarkSubmit()
                        }

                        // 合并图片服务 Api 数据 ...
                        val networkImageList = (images?.get(it.id?.toInt())).orEmpty()
                        // Already-remote files for this id come first, followed by the newly
                        // uploaded ones; for example, 2 remote and 1 uploaded give 3 images in
                        // that order. The list taken from remoteMap is appended to in place, so
                        // the map's own list grows too.
                        val localImageList = remoteMap[it.id?.toInt()] ?: mutableListOf()
                        localImageList.addAll(networkImageList.filterNotNull())

                        it.auxiliaryMaterial?.images = localImageList
                        data.auxiliaryMaterialPo = it.auxiliaryMaterial
                    }

                    // 主材设备
                    30 -> {
                        // 初始化数据
                        if (it.mainMaterial == null) {
                            it.mainMaterial = SuperviseContentImageRemarkSubmit()
                        }

                        val networkImageList = (images?.get(it.id?.toInt())).orEmpty()
                        val localImageList = remoteMap[it.id?.toInt()] ?: mutableListOf()
                        localImageList.addAll(networkImageList.filterNotNull())

                        it.mainMaterial?.images = localImageList
                        data.mainMaterialPo = it.mainMaterial
                    }

                    // 质量检查项 ...
                    40 -> {
                        // 初始化数据
                        if (it.qualityCheck == null) {
                            it.qualityCheck = SuperviseContentImageRemarkSubmit()
                        }

                        val networkImageList = (images?.get(it.id?.toInt())).orEmpty()
                        val localImageList = remoteMap[it.id?.toInt()] ?: mutableListOf()
                        localImageList.addAll(networkImageList.filterNotNull())

                        it.qualityCheck?.images = localImageList
                        data.checkPo = it.qualityCheck
                        // 提交前清空检查项列表
                        data.checkPo?.punchCheckAcceptItemList = null
                    }

                    // 其他参数, 默认数据结构

                    else -> {
                        // 初始化数据
                        if (it.imageRemark == null) {
                            it.imageRemark = SuperviseContentImageRemarkSubmit()
                        }

                        val networkImageList = (images?.get(it.id?.toInt())).orEmpty()
                        val localImageList = remoteMap[it.id?.toInt()] ?: mutableListOf()
                        localImageList.addAll(networkImageList.filterNotNull())

                        it.imageRemark?.images = localImageList
                        data.imageRemarkPo = it.imageRemark
                    }
                }
            } catch (e: Exception) {
            }

            punchCheckAcceptItemList.add(data)
        }

        // A missing garreVioId is sent as an empty string.
        val submit = SuperviseSubmit(garreVioId.orEmpty(), punchCheckAcceptItemList)

        // isCommit chooses the endpoint: submit finalises the service, while saveDraft stores the
        // same payload.
        if (isCommit) {
            SuperviseApi.submit(submit, object : ResultCallback<ReturnString>() {
                override fun onSuccess(bean: ResultBean<ReturnString>?) {
                    imgUploadDialog?.dismiss()
                    showToast("已提交")
                    // Other screens are notified through EventBus. Then the detail screen opens
                    // with the value the server returned, and this page closes.
                    EventBus.getDefault().post(WorkOrderDetailsEvent(1))
                    EventBus.getDefault().post(EventFactory.create(8265))
                    ArtisanClockInPatrolDetailActivity.start(activity, bean?.data?.value)
                    finish()
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    imgUploadDialog?.dismiss()
                    // On error the page and its data stay as they are; WorkErrorManager receives
                    // the code and message.
                    WorkErrorManager.handleResult(activity, code, msg)
                }
            })
            return
        }

        SuperviseApi.saveDraft(submit, object : ResultCallback<Any>() {
            override fun onSuccess(bean: ResultBean<Any>?) {
                imgUploadDialog?.dismiss()
                // After a successful draft save the form counts as clean, so back-press no longer
                // prompts. The page closes after the notice only when the save came from the
                // back-press prompt (isEdit).
                isFinish = false
                OneButtonMessageDialog(activity, "保存成功", "当前保存数据请及时提交, 0点后系统将会清理删除", "我知道了") {
                    if (isEdit) {
                        finish()
                    }
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                imgUploadDialog?.dismiss()
                WorkErrorManager.handleResult(activity, code, msg)
            }
        })
    }

    /**
     * 上传本地图片后提交
     * <p>
     * imageUploaders 为 Triple: First 业务对象 Code, Second 参数 Id, Third 对应图片选择器
     * <p>
     */
    private fun getUploadImage() {

        // uploadTotalImage counts the local photos to send, and completeUploadImage grows as each
        // group comes back; both feed the progress subtitle.
        var uploadTotalImage = 0
        var completeUploadImage = 0

        // 已是网络地址的图片
        val uploadHashMap = hashMapOf<Int, MutableList<FileBean>>()

        // 本地待上传的图片
        val remoteUploadImages = hashMapOf<Int, List<ImageAttr>>()


        // Each picker's selection is split. Entries that are already HTTP URLs become FileBeans
        // under the picker's id, and the rest are queued for upload under the same id. A picker
        // whose id does not parse as an integer is left out of both maps, and its local photos are
        // not counted.
        artisanClockInPatrolSubmitAdapter.getImageUploaders().forEach {

            ImageAttrUtils.toHttpFileBeans(it.third.selectedImages)
                .takeIf { data -> !data.isNullOrEmpty() }
                ?.run {
                    try {
                        uploadHashMap[it.second.toInt()] = toMutableList()
                    } catch (e: Exception) {
                    }
                }

            ImageAttrUtils.filterNonHttp(it.third.selectedImages)
                .takeIf { images -> !images.isNullOrEmpty() }
                ?.let { images ->
                    try {
                        remoteUploadImages[it.second.toInt()] = images
                    } catch (e: Exception) {
                        return@let
                    }

                    uploadTotalImage += images.size
                }

        }

        // The list is fetched once here and used by both the upload path and the direct path
        // below.
        val data = artisanClockInPatrolSubmitAdapter.getSubmitData()

        // With nothing local to upload, the chain skips to commit with only the remote files.
        if (remoteUploadImages.isNotEmpty()) {
            val uploader = SyncImageUploader()
            uploader.uploadImageMap(
                remoteUploadImages,
                object : FileUploadCallback<Map<Int, List<FileBean>>>() {
                    override fun onError(code: String?, msg: String?, data: Any?) {
                        // 图片上传失败, 显示失败状态
                        imgUploadDialog?.showState(2)
                    }

                    override fun onSuccess(bean: ResultBean<Map<Int, List<FileBean>>>?) {
                        // An empty result map goes to onFailCode, and nothing is saved.
                        if (bean == null || bean.data.isNullOrEmpty()) {
                            onFailCode("00009999")
                            return
                        }

                        imgUploadDialog?.showState(3)

                        data.forEach {

                            // Uploaded files are found through the adapter item with the same code
                            // and looked up by that item's id. Items without a match, or without
                            // files in the result, are skipped. commit later replaces these images
                            // with the merged remote-plus-uploaded list.
                            val code = artisanClockInPatrolSubmitAdapter.items.find { trip ->
                                trip.code == it.code
                            }?.id

                            if (code == null) {
                                return@forEach
                            }

                            try {
                                val files = bean.data?.get(code.toInt()) ?: return@forEach

                                when (it.superviseRecordDataType) {

                                    20 -> {
                                        if (it.auxiliaryMaterial == null) {
                                            it.auxiliaryMaterial = SuperviseContentImageRemarkSubmit()
                                        }
                                        it.auxiliaryMaterial?.images = files.filterNotNull()
                                    }

                                    30 -> {
                                        if (it.mainMaterial == null) {
                                            it.mainMaterial = SuperviseContentImageRemarkSubmit()
                                        }
                                        it.mainMaterial?.images = files.filterNotNull()
                                    }
                                    40 -> {
                                        if (it.qualityCheck == null) {
                                            it.qualityCheck = SuperviseContentImageRemarkSubmit()
                                        }
                                        it.qualityCheck?.images = files.filterNotNull()
                                    }
                                    else -> {
                                        if (it.imageRemark == null) {
                                            it.imageRemark = SuperviseContentImageRemarkSubmit()
                                        }
                                        it.imageRemark?.images = files.filterNotNull()
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }

                        commit(data, uploadHashMap, bean.data)
                    }

                    // Called for each uploaded group. For example, 5 local photos sent in groups
                    // of 2 and 3 show 2 of 5, then 5 of 5.
                    override fun onFilesUploaded(code: Int, imageList: List<FileBean>?) {
                        if (!imageList.isNullOrEmpty()) {
                            completeUploadImage += imageList.size
                        }

                        imgUploadDialog?.showState(1, subTitle = "目前已上传($completeUploadImage)张图片, 共${uploadTotalImage}张")
                    }
                }
            )
            return
        }

        // No upload is needed here, so the dialog is moved on and commit receives only the remote
        // files.
        imgUploadDialog?.showState(3)
        commit(data, uploadHashMap)
    }

    private fun initData() {
        SuperviseApi.queryConfigAndDraft(
            garreVioId,
            object : ResultCallback<ReturnList<HouseDynamicConfigFull>>() {
                override fun onSuccess(resultBean: ResultBean<ReturnList<HouseDynamicConfigFull>>?) {
                    if (resultBean == null || resultBean.data == null) {
                        // A null body is passed to onFailCode, and the adapter stays empty.
                        onFailCode("00009999")
                        return
                    }

                    hideLoadingState()

                    // 用于保留默认选择的检查项
                    val clockInPatrolAdapterData = arrayListOf<Int>()

                    // An item is preselected when its draft holds any content: images, a non-blank
                    // remark, or, for types 20, 30 and 40, a non-empty list. For example, three
                    // items where only index 1 has a saved remark give selected positions [1].
                    resultBean.data?.list?.forEachIndexed { index, it ->
                        val unf =
                            when (it.superviseRecordDataType) {
                                20 -> {
                                    it.auxiliaryMaterial?.images.isNullOrEmpty() && it.auxiliaryMaterial?.remark.isNullOrBlank() && it.auxiliaryMaterial?.auxiliaryMaterialPoList.isNullOrEmpty()
                                }
                                30 -> {
                                    it.mainMaterial?.images.isNullOrEmpty() && it.mainMaterial?.remark.isNullOrBlank() && it.mainMaterial?.mainMaterialPoList.isNullOrEmpty()
                                }
                                40 -> {
                                    it.qualityCheck?.images.isNullOrEmpty() && it.qualityCheck?.remark.isNullOrBlank() && it.qualityCheck?.punchCheckAcceptItemList.isNullOrEmpty()
                                }
                                else -> {
                                    it.imageRemark?.images.isNullOrEmpty() && it.imageRemark?.remark.isNullOrBlank()
                                }
                            }

                        if (!unf) {
                            clockInPatrolAdapterData.add(index)
                        }
                    }

                    /** 在没数据之前就设定选择的项*/
                    artisanClockInPatrolSubmitAdapter.setSelectedPositions(clockInPatrolAdapterData)


                    artisanClockInPatrolSubmitAdapter.setItems(resultBean.data?.list)

                    // 延迟 500ms 后才开始记录数据修改
                    this@ArtisanClockInPatrolSubmitActivity.lifecycleScope.launch {
                        delay(500)
                        isInit = true
                    }
                }

                // A failed load shows the error state, and onRetry runs initData again.
                override fun onError(code: String?, msg: String?, obj: Any?) {
                    showErrorState(code, msg)
                }
            })
    }

    private fun registerFlowBus() {
        // Returned check items are copied and reduced to those with a checkResult before the
        // adapter applies them; a null or empty list is ignored.
        FlowBus.getOrCreateEventBus<WorkCheckSptGood?>("update_patrol_clock_check_item")
            .observe(this) {
                if (it != null && !it.decWorkPunchCheckList.isNullOrEmpty()) {

                    val good = it.copy()
                    good.decWorkPunchCheckList =
                        it.decWorkPunchCheckList?.filter { check -> check.checkResult != null }

                    artisanClockInPatrolSubmitAdapter.applyCopiedCheckItem(good)
                }
            }

        // Main materials picked elsewhere arrive on this channel; empty or null lists are dropped.
        FlowBus.getOrCreateEventBus<List<MainMaterial>?>(ORGANIZATION_ADD_EVENT).observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }

            artisanClockInPatrolSubmitAdapter.updateMainMaterials(it)
        }

        // The chosen example text becomes the remark, and a null example becomes an empty string.
        FlowBus.getOrCreateEventBus<HouseDynamicConfigWordExample?>("SELECT_EXAMPLE")
            .observe(this) {
                if (it == null) {
                    return@observe
                }

                artisanClockInPatrolSubmitAdapter.setRemark(it.example.orEmpty())
            }

    }


    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setupTitleBar("上门服务")

        titleBinding.menuText.setVisible()
        titleBinding.menuText.text = "操作说明"
        titleBinding.menuText.setOnIntervalClickListener {
            AgreementNavigator.openStewardOnsiteInstructions(activity)
        }

        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBinding.back.setVisible()

        // The id and the limits must be read before initData queries with garreVioId and before
        // the lazy adapter is first built.
        garreVioId = intent?.getStringExtra("garreVioId")
        stewardOnsiteService = intent?.getStringExtra("serviceCount")?.let {
            GsonProvider.getGson().fromJson(it, StewardOnsiteService::class.java)
        }

        // The dialog's callback runs the whole upload-and-save chain again with the current
        // isCommit.
        imgUploadDialog = UploadLoadingDialog(activity) {
            refreshAll()
        }

        bindListener()
        registerFlowBus()

        // Runs while isInit is still false, so it leaves isFinish unchanged.
        checkBtnClickable()
        initData()

        // The page stays open only when the limits are known and todayVisitCount is below
        // maxVisitTimes. For example, 2 of 3 continues, while 3 of 3 or missing limits show the
        // cap dialog, whose button closes the page. initData has already been started by this
        // point.
        if (stewardOnsiteService != null && stewardOnsiteService?.limitConfigDto != null && SafeUnbox.unbox(stewardOnsiteService?.todayVisitCount) < SafeUnbox.unbox(stewardOnsiteService?.limitConfigDto?.maxVisitTimes)
        ) {
            return
        }

        OneButtonDialog(
            activity,
            "已达到每天上门服务次数上限, 每天只能提交${SafeUnbox.unbox(stewardOnsiteService?.limitConfigDto?.maxVisitTimes)}次上门服务",
            "我知道了",
            object : OneButtonDialog.OneButtonListener {
                override fun onClick() {
                    finish()
                }
            })
    }


    override fun onRetry() {
        // Repeats the configuration and draft query after an error.
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every picker gets every result; the activity does not filter by request code.
        artisanClockInPatrolSubmitAdapter.getImageUploaders().forEach {
            it.third.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Prompts only for edits made after loading. 保存 saves a draft and sets isEdit, so the page
        // closes after the success notice; 不保存 closes at once without saving.
        if (isFinish && isInit) {
            TwoButtonDialog(activity, object : TwoButtonDialog.TwoButtonListener {
                override fun onRightClick() {
                    isCommit = false
                    isEdit = true
                    refreshAll()
                }

                override fun onLeftClick() {
                    finish()
                }

            }, "你还未保存当前上门服务数据保存, 未保存的数据可能会丢失", "不保存", "保存")
            return
        }
        super.onBackPressed()
    }

    private fun refreshAll() {
        // Shared entry for both submit and draft; the mode comes from isCommit as set by the
        // caller.
        imgUploadDialog?.show()
        getUploadImage()
    }


    /**
     * 将 EventBus 消息分发给各图片选择器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Every EventBus Message delivered on the main thread goes to all pickers, with no
        // filtering here.
        artisanClockInPatrolSubmitAdapter.getImageUploaders().forEach {
            it.third.handleMessage(message)
        }
    }

}
