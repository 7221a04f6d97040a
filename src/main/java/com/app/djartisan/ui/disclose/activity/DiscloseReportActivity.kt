/*
 * Loads a disclosure report in one of six entry modes, lets the user fill it in, and then either
 * submits it or confirms it. Each companion starter puts a comWay code and ids into the intent.
 * initView reads them and builds the adapters, and getDiscloseReport picks the matching
 * DiscloseApi query. The loaded report is kept in apiData and every later step works on it: items
 * get hasDone flags, are grouped into tabs and list modules, and picture questions in the regular
 * list get an ImageSelector stored in albumMap by itemId. Submitting first uploads new local
 * pictures and writes the returned files back into the regular items, then sends all items with
 * the remark; confirming sends only the record id and revision.
 */
package com.app.djartisan.ui.disclose.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.album.ImageSelector
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.base.page.BaseSmartActivity
import app.disclose2.DiscloseApi
import app.network.callback.ResultCallback
import app.upload.facade.SyncImageUploader
import app.agreement.AgreementNavigator
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDiscloseReportBinding
import com.app.djartisan.disclose.adapter.DisTabAdapter
import com.app.djartisan.disclose.adapter.DisTabListAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.disclose.DisCloseRegular
import com.soltatro.framework.network.bean.disclose.DisCloseReport
import com.soltatro.framework.network.bean.disclose.DisTab
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the single click listener for the title bar and page controls registered in initView;
 * every click is routed through onClick.
 */
class DiscloseReportActivity : BaseSmartActivity<ActivityDiscloseReportBinding>(), View.OnClickListener {

    /**
     * Entry mode from the starter that opened the page, 0 to 5. It chooses the load query in
     * getDiscloseReport and, as 0 versus any other value, the submit call.
     */
    private var comWay: Int = 0
    /**
     * initView reads this with a default of 0, so after that it is never null, even when the
     * starter passed no value.
     */
    private var sptType: Int? = null
    private var recordId: String? = null
    private var reportId: String? = null
    private var garreVioId: String? = null
    /**
     * Both house fields are replaced by the loaded report's houseId and houseName when present.
     * buildTabData hands them to every ImageSelector as file prefix and watermark text, so it must
     * run after they are set, which getDiscloseReport does.
     */
    private var houseId = "20231205"
    private var houseName: String = "ACME_HOME"

    /**
     * Set when the user ticks the select layout and cleared when they tick it again in onClick;
     * setSelectState enables the confirm button only while it is true.
     */
    private var isConfirm = false
    private lateinit var adapter: DisTabListAdapter
    private lateinit var tabAdapter: DisTabAdapter
    /**
     * Null until the first load succeeds. The hasDone flags, imageDtos and notUploadImgList
     * written into its items are exactly what submit sends.
     */
    private var apiData: DisCloseReport? = null
    /**
     * Picture pickers keyed by item id. buildTabData fills the map, the list adapter receives it,
     * and submit reads it back to find the chosen images.
     */
    private val albumMap = mutableMapOf<String, ImageSelector>()

    companion object {
        // Mode 0 loads the record report and is the only mode that submits through submitReport.
        fun startByRecord(activity: Activity, recordId: String?, sptType: Int?) {
            val intent = Intent(activity, DiscloseReportActivity::class.java)
            intent.putExtra("recordId", recordId)
            intent.putExtra("sptType", sptType)
            intent.putExtra("comWay", 0)
            activity.startActivity(intent)
        }

        // Mode 2 loads a confirmed report; the already-report layout also uses it to open a new
        // page for the current report.
        fun startByReport(activity: Activity, reportId: String?, sptType: Int?) {
            val intent = Intent(activity, DiscloseReportActivity::class.java)
            intent.putExtra("reportId", reportId)
            intent.putExtra("sptType", sptType)
            intent.putExtra("comWay", 2)
            activity.startActivity(intent)
        }

        fun startByGarreVio(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, DiscloseReportActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            intent.putExtra("comWay", 3)
            activity.startActivity(intent)
        }

        fun startByRecordOnly(activity: Activity, recordId: String?) {
            val intent = Intent(activity, DiscloseReportActivity::class.java)
            intent.putExtra("recordId", recordId)
            intent.putExtra("comWay", 4)
            activity.startActivity(intent)
        }

        fun startByOldReport(activity: Activity, reportId: String?) {
            val intent = Intent(activity, DiscloseReportActivity::class.java)
            intent.putExtra("reportId", reportId)
            intent.putExtra("comWay", 5)
            activity.startActivity(intent)
        }

        // Mode 1 loads with getReportInfoForRecord and, like modes 2 to 5, submits through
        // submitActiveReport.
        fun startByRecordMode(activity: Activity, recordId: String?, sptType: Int?) {
            val intent = Intent(activity, DiscloseReportActivity::class.java)
            intent.putExtra("recordId", recordId)
            intent.putExtra("sptType", sptType)
            intent.putExtra("comWay", 1)
            activity.startActivity(intent)
        }
    }

    /**
     * A retry reloads the whole report from scratch.
     */
    override fun onRetry() {
        getDiscloseReport()
    }

    override fun initView() {
        // The extras must be read first, because the load and submit paths branch on comWay and
        // the ids.
        comWay = intent.getIntExtra("comWay", 0)
        recordId = intent.getStringExtra("recordId")
        reportId = intent.getStringExtra("reportId")
        garreVioId = intent.getStringExtra("garreVioId")
        sptType = intent.getIntExtra("sptType", 0)

        initBaseUI()
        setClickListeners(
            this,
            titleBinding.back,
            titleBinding.menuText,
            binding.btnSubmit,
            binding.btnConfirm,
            binding.alreadyReportLayout,
            binding.selectLayout
        )
        // initAdapter must run before scrollListener and getDiscloseReport, because both use the
        // lateinit adapters.
        initAdapter()
        scrollListener()
        getDiscloseReport()
        registerFlow()
        // The confirm button starts in its disabled look because isConfirm starts false.
        setSelectState()
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("操作说明")
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    private fun registerFlow() {
        // Any post under this bus name re-evaluates the submit button from the items' current
        // hasDone flags.
        FlowBus.getOrCreateEventBus("update_disclose_report_btn_state").observe(this) {
            setSubmitBtnState()
        }
    }

    private fun initAdapter() {
        adapter = DisTabListAdapter(this.activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // Tapping tab i scrolls the module list to index i. This lines up because buildTabData
        // puts the tabs first in moduleData, in the same order.
        tabAdapter = DisTabAdapter(this.activity) { position ->
            scrollToPosition(position)
        }
    }

    private fun scrollListener() {
        binding.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first visible module decides which tab is highlighted. Once the list scrolls
                // to old data or the remark, the index passed is beyond the tab count.
                val layoutManager = binding.dataList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                tabAdapter.selectTab(firstVisibleItemPosition)
            }
        })
    }


    /**
     * The query is chosen by comWay; a comWay outside 0 to 5 sends no request at all.
     */
    private fun getDiscloseReport() {
        val apiCallback = object : ResultCallback<DisCloseReport>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                this@DiscloseReportActivity.showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<DisCloseReport>?) {
                val data = bean?.data
                // A response without reportDto is routed to onFail with a fixed code and message
                // rather than showing an empty page.
                if (data?.reportDto == null) {
                    onFail("00009999", "啊哦, 交底内容丢失了, 请尽快联系平台补充")
                } else {
                    hideLoadingState()
                    apiData = data
                    // The house fields are taken before buildTabData runs, so the image selectors
                    // get the loaded values.
                    data.houseId?.let { houseId = it }
                    data.houseName?.let { houseName = it }
                    title = data.sptName + "交底"
                    initHasDoneState(data)
                    pageStateShow(data)
                    buildTabData(data)
                    // Only the pending-submit state (buttonType 1) evaluates the submit button;
                    // the hasDone flags it reads were filled by initHasDoneState just above.
                    if (data.buttonType == 1) {   // 待提交
                        setSubmitBtnState()
                    }
                }
            }
        }
        when (comWay) {
            0 -> DiscloseApi.getDiscloseRecordReport(recordId, sptType, apiCallback)
            1 -> DiscloseApi.getReportInfoForRecord(recordId, sptType, apiCallback)
            2 -> DiscloseApi.getConfirmedReport(reportId, sptType, apiCallback)
            3 -> DiscloseApi.getConfirmedReportByGarreVio(garreVioId, apiCallback)
            4 -> DiscloseApi.getStewardReportInfoForRecord(recordId, apiCallback)
            5 -> DiscloseApi.getStewardConfirmReport(reportId, apiCallback)
        }
    }

    /**
     * Flags each item in the regular, technology and safety lists; oldEventList items are left as
     * loaded.
     */
    private fun initHasDoneState(data: DisCloseReport) {
        if (!CollectionUtils.isEmpty(data.reportDto?.regularList)) {
            for (item in data.reportDto!!.regularList!!) {
                setHasDoneState(item)
            }
        }
        if (!CollectionUtils.isEmpty(data.reportDto?.technologyList)) {
            for (item in data.reportDto!!.technologyList!!) {
                setHasDoneState(item)
            }
        }
        if (!CollectionUtils.isEmpty(data.reportDto?.safetyList)) {
            for (item in data.reportDto!!.safetyList!!) {
                setHasDoneState(item)
            }
        }
    }

    // 0、2 仅选项；1、3 选项加照片；4 文字；5 仅照片
    private fun setHasDoneState(item: DisCloseRegular) {
        // For example, subjectType 1 with imageMin 2, one option chosen and one image gives
        // hasDone 0 but questionHasDone 1: the options count as answered while the item as a whole
        // does not.
        if (item.subjectType == 0 || item.subjectType == 2) {
            item.hasDone = if (checkOptionsHasSelect(item)) 1 else 0
        } else if (item.subjectType == 1 || item.subjectType == 3) {
            if (SafeUnbox.unboxInt(item.imageMin) > 0) {
                item.hasDone = if (checkOptionsHasSelect(item) && !CollectionUtils.isEmpty(item.imageDtos) && item.imageDtos!!.size >= SafeUnbox.unboxInt(
                        item.imageMin
                    )
                ) 1 else 0
                item.questionHasDone = if (checkOptionsHasSelect(item)) 1 else 0
            } else {
                // With imageMin not above 0, the item is done once its options are chosen, and
                // questionHasDone mirrors hasDone.
                item.hasDone = if (checkOptionsHasSelect(item)) 1 else 0
                item.questionHasDone = item.hasDone
            }
        } else if (item.subjectType == 4) {
            // A text item is done when textValue is non-empty.
            item.hasDone = if (!TextUtils.isEmpty(item.textValue)) 1 else 0
        } else if (item.subjectType == 5) {
            if (SafeUnbox.unboxInt(item.imageMin) > 0) {
                item.hasDone = if (!CollectionUtils.isEmpty(item.imageDtos) && item.imageDtos!!.size >= SafeUnbox.unboxInt(
                        item.imageMin
                    )
                ) 1 else 0
            } else {
                // A picture-only item whose imageMin is not above 0 counts as done with no images.
                item.hasDone = 1
            }
        }
    }

    private fun checkOptionsHasSelect(item: DisCloseRegular): Boolean {
        // An item with no options counts as selected, so the option check never holds it back.
        if (CollectionUtils.isEmpty(item.options)) return true
        for (option in item.options!!) {
            if (option.choice == true) {
                return true
            }
        }
        return false
    }

    private fun pageStateShow(data: DisCloseReport) {
        // The link to the confirmed report shows only when hasConfirmReport equals 1.
        if (data.hasConfirmReport != 1) setGone(binding.alreadyReportLayout)
        else setVisible(binding.alreadyReportLayout)

        // All three bottom bars are hidden first, so exactly one stays visible for buttonType 1 to
        // 3 and none for any other value.
        setGone(binding.submitLayout)
        setGone(binding.confirmLayout)
        setGone(binding.waitLayout)

        when (data.buttonType) {
            1 -> setVisible(binding.submitLayout)
            2 -> setVisible(binding.confirmLayout)
            3 -> setVisible(binding.waitLayout)
        }
    }

    private fun setSubmitBtnState() {
        // Enabled only when every item in the regular, technology and safety lists has hasDone
        // equal to 1.
        if (checkAllQuestionHasSelect()) {
            setButtonTextColorRes(binding.btnSubmit, R.color.white)
            setBackgroundColorRes(binding.btnSubmit, R.color.c_yellow_ff7031)
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(true)
        } else {
            setButtonTextColorRes(binding.btnSubmit, R.color.c_gray_cfcfcf)
            setBackgroundColorRes(binding.btnSubmit, R.color.c_gray_ebebeb)
            binding.btnSubmit.rkViewAnimationBase.setOnClickable(false)
        }
    }

    private fun buildTabData(data: DisCloseReport) {
        val reportDto = data.reportDto
        val tabs = mutableListOf<DisTab>()

        // 常规项目
        if (!CollectionUtils.isEmpty(reportDto!!.regularList)) {
            // Only regular-list items of types 1, 3 and 5 get a picture selector.
            for ((index, item) in reportDto.regularList!!.withIndex()) {
                if (item.subjectType == 1 || item.subjectType == 3 || item.subjectType == 5) {
                    // Each selector's request code is the same base plus the item's index, so
                    // selectors within the list differ. Spacing is 0 while the page is editable
                    // (buttonType 1) and 2 otherwise.
                    val albumController = ImageSelector().setActivity(activity)
                        .setWatermarkText(houseName)
                        .setPrefix(houseId)
                        .setSpacing(if (data.buttonType != 1) 2 else 0)
                        .setMaxCount(SafeUnbox.unboxInt(item.imageMax))
                        .setAlbumRequestCode(20231505 + index)
                        .setSpanCount(4)
                    // An item without an itemId still builds a selector, but it is not stored, so
                    // neither the adapter nor submit can reach it.
                    item.itemId?.let { albumMap[it] = albumController }
                }
            }
            // Tab ids 1 to 3 mark the three answer groups; ids 5 and 4 are used below for old data
            // and the remark.
            tabs.add(DisTab(1, "常规项目", reportDto.regularList, 0))
        }

        // 施工工艺
        if (!CollectionUtils.isEmpty(reportDto.technologyList)) {
            tabs.add(DisTab(2, "施工工艺", reportDto.technologyList, 0))
        }
        // 施工安全
        if (!CollectionUtils.isEmpty(reportDto.safetyList)) {
            tabs.add(DisTab(3, "施工安全", reportDto.safetyList, 0))
        }

        if (!CollectionUtils.isEmpty(tabs)) {
            // The last tab starts out highlighted.
            tabs.last().hasSelect = 1
        }

        // The column count equals the tab count; maxOf keeps it at 1 or more when there are no
        // tabs.
        RecyclerViewUtils.setGridLayout(
            binding.tabList,
            tabAdapter,
            maxOf(tabs.size, 1)
        )
        tabAdapter.items = tabs
        // The tab bar is hidden when there is one tab or none.
        if (tabs.size <= 1) setGone(binding.tabList)
        else setVisible(binding.tabList)

        val moduleData = mutableListOf<DisTab>()
        // Modules are the tabs first, then old data, then the remark module, which is always added
        // even when its text is empty.
        moduleData.addAll(tabs)

        // 旧数据
        if (!CollectionUtils.isEmpty(reportDto.oldEventList)) {
            moduleData.add(DisTab(5, "旧数据", reportDto.oldEventList, 0))
        }

        // 备注填写
        var remarkContent = ""
        if (!CollectionUtils.isEmpty(reportDto.remark)) {
            // Server remarks are joined into the starting text of the remark module.
            remarkContent = buildRemarkContent(reportDto.remark!!);
        }
        moduleData.add(DisTab(4, "备注填写", null, 0, remarkContent))

        adapter.itemMap = albumMap
        // The list uses one column while the page is editable and two otherwise.
        adapter.spanCount = if (data.buttonType == 1) 1 else 2
        adapter.items = moduleData
    }

    // 拼接 备注内容
    private fun buildRemarkContent(remarks: List<String>): String {
        // Empty entries are skipped and each kept entry is followed by the separator. For example,
        // ["Wall", "", "Floor"] becomes "Wall；Floor；".
        val builder = StringBuilder()
        for (remarkStr in remarks) {
            if (!TextUtils.isEmpty(remarkStr)) {
                builder.append(remarkStr).append("；")
            }
        }
        return builder.toString()
    }

    private fun checkAllQuestionHasSelect(): Boolean {
        // Reads apiData at call time, so it sees hasDone changes made to items after the load; a
        // list that is missing or empty passes.
        if (!CollectionUtils.isEmpty(apiData?.reportDto?.regularList)) {
            for (item in apiData?.reportDto!!.regularList!!) {
                if (item.hasDone != 1) {
                    return false
                }
            }
        }

        if (!CollectionUtils.isEmpty(apiData?.reportDto?.technologyList)) {
            for (item in apiData?.reportDto!!.technologyList!!) {
                if (item.hasDone != 1) {
                    return false
                }
            }
        }

        if (!CollectionUtils.isEmpty(apiData?.reportDto?.safetyList)) {
            for (item in apiData?.reportDto!!.safetyList!!) {
                if (item.hasDone != 1) {
                    return false
                }
            }
        }
        return true
    }

    private fun setSelectState() {
        if (isConfirm) {
            binding.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
            setButtonTextColorRes(binding.btnConfirm, R.color.white)
            setBackgroundColorRes(binding.btnConfirm, R.color.c_yellow_ff7031)
            binding.btnConfirm.rkViewAnimationBase.setOnClickable(true)
        } else {
            binding.iconSelect.setImageResource(R.mipmap.icon_weixuan)
            setButtonTextColorRes(binding.btnConfirm, R.color.c_gray_cfcfcf)
            setBackgroundColorRes(binding.btnConfirm, R.color.c_gray_ebebeb)
            binding.btnConfirm.rkViewAnimationBase.setOnClickable(false)
        }
    }

    override fun onClick(v: View?) {
        // Taps that Throttle rejects are ignored.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v === titleBinding.back) {
            onBackPressed()
        } else if (v === titleBinding.menuText) {
            AgreementNavigator.openDiscloseReportOperateDesc(activity)
        } else if (v === binding.btnSubmit) {  // 提交数据
            uploadDiscloseImg()
        } else if (v === binding.btnConfirm) {  // 工匠确认报告
            artisanConfirmReport()
        } else if (v === binding.alreadyReportLayout) {
            // Opens another copy of this page in mode 2 for the loaded reportId.
            startByReport(activity, apiData?.reportDto?.reportId, sptType)
        } else if (v === binding.selectLayout) {
            isConfirm = !isConfirm
            setSelectState()
        }
    }

    private fun artisanConfirmReport() {
        RefreshDialog.show(activity)
        // Sends the record id with the loaded revision. On success it finishes
        // CheckDiscloseActivity through the app manager and then this page.
        DiscloseApi.confirmReport(recordId, apiData?.reportDto?.revision,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    showToast(msg)
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    showToast("已确认")
                    RKAppManager.getAppManager().finishActivity(
                        CheckDiscloseActivity::class.java
                    )
                    finish()
                }
            })
    }

    private fun uploadDiscloseImg() {
        // Keys are indexes into regularList, not item ids. LinkedHashMap keeps them in list order,
        // and the upload result is mapped back through the same indexes.
        val prepareUploadPatches: MutableMap<Int, MutableList<ImageAttr>> = LinkedHashMap()

        val mutableList = apiData?.reportDto?.regularList
        if (!CollectionUtils.isEmpty(mutableList)) {
            for ((index, item) in mutableList!!.withIndex()) {
                val albumController: ImageSelector? = albumMap[item.itemId]
                // Items with no selector or no chosen images are skipped and keep whatever
                // imageDtos they already had.
                if (!CollectionUtils.isEmpty(albumController?.selectedImages)) {
                    // 分离 已上传的图片跟待上传的图片
                    val prepareUploadImgList = mutableListOf<ImageAttr>()
                    val notUploadImgList: MutableList<FileBean> = mutableListOf()
                    for (attr in albumController!!.selectedImages) {
                        if (!TextUtils.isEmpty(attr.url)) {
                            // A URL starting with http is treated as already on the server and
                            // kept as a FileBean; any other non-empty URL is a local file to
                            // upload. Images with an empty url are dropped.
                            if (attr.url!!.startsWith("http")) {
                                notUploadImgList.add(FileBean(attr.name, attr.url))
                            } else {
                                prepareUploadImgList.add(attr)
                            }
                        }
                    }

                    // The kept remote files are stored on the item so the upload callback can put
                    // them in front of the new uploads.
                    item.notUploadImgList = notUploadImgList

                    if (!CollectionUtils.isEmpty(prepareUploadImgList)) {
                        prepareUploadPatches[index] = prepareUploadImgList
                    }
                }
            }
        }

        // The progress dialog stays up across upload and submit; it is dismissed by an upload
        // error or by either submit callback.
        RefreshDialog.show(activity)
        if (prepareUploadPatches.isNotEmpty()) {
            SyncImageUploader().uploadImageMap(prepareUploadPatches,
                object : ResultCallback<Map<Int, List<FileBean>>>() {
                    override fun onError(code: String?, msg: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, msg)
                    }

                    override fun onSuccess(bean: ResultBean<Map<Int, List<FileBean>>>?) {
                        val resultMap = bean?.data
                        if (!resultMap.isNullOrEmpty() && !CollectionUtils.isEmpty(
                                apiData?.reportDto?.regularList
                            )
                        ) {
                            for ((key, value) in resultMap.entries) {
                                val finalUploadImgList = mutableListOf<FileBean>()
                                // For example, result key 2 maps to regularList[2], whose
                                // imageDtos becomes its kept remote files followed by the newly
                                // uploaded ones.
                                val reportDto = apiData?.reportDto!!.regularList!![key]
                                if (!CollectionUtils.isEmpty(reportDto.notUploadImgList)) {
                                    finalUploadImgList.addAll(reportDto.notUploadImgList!!)
                                }

                                if (!CollectionUtils.isEmpty(value)) {
                                    finalUploadImgList.addAll(value)
                                }
                                reportDto.imageDtos = finalUploadImgList
                            }
                        }
                        // Submit runs even when the result map is null or empty.
                        submitDiscloseReport()
                    }
                })
        }else {
            submitDiscloseReport()
        }

    }

    private fun submitDiscloseReport() {
        // All four lists, old events included, are flattened into one parameter list in this
        // order.
        val params = mutableListOf<DisCloseRegular>()

        apiData?.reportDto?.regularList?.let { params.addAll(it) }
        apiData?.reportDto?.technologyList?.let { params.addAll(it) }
        apiData?.reportDto?.safetyList?.let { params.addAll(it) }
        apiData?.reportDto?.oldEventList?.let { params.addAll(it) }

        val apiCallback = object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                showToast(msg)
            }

            override fun onSuccess(bean: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                showToast("已提交")
                // Posts to update_disclose_list so that listeners can refresh before the page
                // closes.
                FlowBus.getOrCreateEventBus("update_disclose_list")
                    .post(lifecycleScope, null)
                RKAppManager.getAppManager().finishActivity(
                    CheckDiscloseActivity::class.java
                )
                finish()
            }
        }
        // Both calls take the same arguments, including the remark text read back from the
        // adapter; only mode 0 uses submitReport.
        if (comWay == 0) {
            DiscloseApi.submitReport(
                recordId,
                adapter.findRemark(),
                apiData?.reportDto?.revision,
                sptType,
                params,
                apiCallback
            )
        } else {
            DiscloseApi.submitActiveReport(
                recordId,
                adapter.findRemark(),
                apiData?.reportDto?.revision,
                sptType,
                params,
                apiCallback
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every picture selector receives every result; the distinct per-item request codes set in
        // buildTabData are what tell them apart.
        if (albumMap.isNotEmpty()) {
            for (entry in albumMap.entries) {
                entry.value.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        if (albumMap.isNotEmpty()) {
            for (entry in albumMap.entries) {
                entry.value.handleMessage(message)
            }
        }
    }

    private fun scrollToPosition(position: Int) {
        // Scrolls until the target module's top edge meets the top of the list.
        val smoothScroller = TopSmoothScroller(activity)
        smoothScroller.targetPosition = position
        binding.dataList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    private class TopSmoothScroller(activity: Activity) : LinearSmoothScroller(activity) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        /**
         * Gives milliseconds per pixel as 25 divided by the screen density. At 480 dpi that is
         * about 0.052 ms, so scrolling 1000 px takes about 52 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            25f / displayMetrics.densityDpi
    }
}
