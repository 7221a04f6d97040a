/*
 * Loads a house-inspection report through a view model, shows its modules in a list, and lets the
 * user submit it. `initView` reads the intent extras and builds `cacheKey`. It then wires the
 * load-status views and the adapter, registers the `uiState` collector and sends the first
 * `LoadData` intent. On each state carrying data, `dealData` wraps the server modules with a
 * base-data module and a question module and merges edits kept in `InspectionSpaceCache` under
 * `cacheKey`; `setButSend` and `setData` then update the screen. EventBus messages of type 1, 2
 * and 3 trigger a reload, a redraw from the cache, or submission.
 */
package com.app.djartisan.ui.houseinspection.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHouseInspectionBinding
import com.app.djartisan.workbill.error.WorkErrorManager
import com.app.djartisan.houseinspection.adapter.InspectionModuleAdapter as HouseInspectionAdapter
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.inspection.HouseInspectionState
import com.app.djartisan.inspection.HouseInspectionViewModel
import com.app.djartisan.inspection.EditIntent
import com.app.djartisan.houseinspection.dialog.CheckSpaceDialog
import com.soltatro.framework.component.LoadStatusHelper
import app.dialog.LoadingDialog
import app.image.adapter.getStringExtraOrEmpty
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.artisan.garrevio.SubmitApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.design.po.InspectionReportParam
import com.soltatro.framework.network.bean.design.po.SubmitInspectionReport
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.houseinspection.HouseInspectionBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.Throttle
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HouseInspectionActivity :
    BaseViewBindActivity<ActivityHouseInspectionBinding>() {

    companion object {
        /**
         * Puts five extras on the intent. No `houseType` extra is set, so an activity started this
         * way reads the default 0 for `mHouseType`.
         */
        fun launch(
            activity: Activity,
            garreVioItemId: String?,
            houseId: String?,
            houseName: String?,
            workAcceptItemId: String?,
            editType: Int
        ) {
            val intent = Intent(activity, HouseInspectionActivity::class.java)
            intent.putExtra("garreVioItemId", garreVioItemId)
            intent.putExtra("houseId", houseId)
            intent.putExtra("houseName", houseName)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            intent.putExtra("editType", editType)
            activity.startActivity(intent)
        }

        /**
         * Lives in the companion, so it is shared by every instance and the latest `initView`
         * overwrites it. It is the key for every read and write of `InspectionSpaceCache` here.
         */
        var cacheKey: String? = ""
    }

    /**
     * Kept in a field so that event handling and a successful submit can refresh or dismiss the
     * dialog that is open.
     */
    private var checkSpaceDialog: CheckSpaceDialog? = null
    /**
     * Latest loaded report; `sendData` reads its id, which is null until the first state with data
     * arrives.
     */
    private var appHiBean: HouseInspectionBean? = null

    lateinit var hiAdapter: HouseInspectionAdapter
    var net: LoadStatusHelper? = null

    override fun getStatusBarPlaceColor(): Int = ContextCompat.getColor(
        activity,
        R.color.c_gray_f2f2f2
    )

    /**
     * Passed to the adapter as `selectedPosition`; 0 when the extra is absent.
     */
    private var mHouseType = 0
    private val editTypeEditing = 1 //可编辑
    private val editTypeLook = 2//查看
    private var editType = 1//参考editTypeEditing和editTypeLook

    var viewModel: HouseInspectionViewModel? = null

    override fun providerViewBinding(): ActivityHouseInspectionBinding = ActivityHouseInspectionBinding.inflate(
        activity.layoutInflater
    )

    /**
     * @param garreVioItemId 工单id
     * @param houseId        房产id
     * @param houseName     房产名称
     */
    private var garreVioItemId = ""
    private var houseId = ""
    private var houseName = ""
    private var workAcceptItemId = ""

    public override fun isBindEventBusHere(): Boolean = true

    override fun initView() {
        super.initView()
        garreVioItemId = getStringExtraOrEmpty(intent, "garreVioItemId")
        houseId = getStringExtraOrEmpty(intent, "houseId")
        houseName = getStringExtraOrEmpty(intent, "houseName")
        workAcceptItemId = getStringExtraOrEmpty(intent, "workAcceptItemId")
        // The two ids are joined with no separator, e.g. "W1" and "H9" give "W1H9".
        cacheKey = garreVioItemId + houseId
        // A missing extra falls back to editing mode.
        editType = intent.getIntExtra("editType", editTypeEditing)
        mHouseType = intent.getIntExtra("houseType", 0)
        viewModel = ViewModelProvider(this)[HouseInspectionViewModel::class.java]
        binding.titleLayout.back.setImageResource(R.mipmap.icon_nav_close)
        binding.titleLayout.back.setOnClickListener { v: View ->
            onBackClick(
                v
            )
        }
        binding.titleLayout.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.c_gray_f2f2f2))
        // Switches between the loading view, the failure view and the list; a retry from the
        // failure view re-sends the initial `LoadData` intent.
        net = object : LoadStatusHelper(
            binding.loadingView.root,
            binding.loadFailedView.root,
            binding.autoMenuData
        ) {
            override fun onRetry() {
                reloadData()
            }
        }
        binding.butSend.setOnClickListener { v: View? ->
            onSendClick(
                v
            )
        }
        hiAdapter = HouseInspectionAdapter(activity)
        hiAdapter.inspectionId = houseId
        hiAdapter.spaceId = houseName
        hiAdapter.selectedPosition = mHouseType
        binding.autoMenuData.layoutManager = LinearLayoutManager(activity)
        binding.autoMenuData.adapter = hiAdapter
        // The state collector is registered before the first load intent is sent.
        registerState()
        viewModel!!.sendIntent(
            EditIntent.LoadData(
                true,
                garreVioItemId,
                workAcceptItemId,
                editType
            )
        )
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * `Throttle` drops taps that come too quickly. Otherwise a new dialog is built for every
     * accepted tap and replaces the stored reference.
     */
    private fun onSendClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        checkSpaceDialog = CheckSpaceDialog(activity, houseId, houseName)
        checkSpaceDialog?.show()
    }

    /**
     * Collects states only while the activity is started. `showContent` runs before the error
     * check, so a state with an error ends on the failure view. `dealData` must run before
     * `setData`, because it adds the base and question modules to the same list that `setData`
     * hands to the adapter.
     */
    private fun registerState() {
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiState.collect { state: HouseInspectionState ->
                if (state.loading) {
                    net!!.showLoading()
                } else {
                    net!!.showContent()
                }
                if (state.loadingError != null) {
                    net!!.showFailedWithMessage(
                        state.loadingError!!.code,
                        state.loadingError!!.errorMsg
                    )
                }
                if (state.data != null) {
                    appHiBean = state.data!!
                    dealData(state.data!!)
                    setButSend(state.data!!)
                    // Overrides the mode that `setButSend` just set for states 0 to 3. Any other
                    // state leaves the editing mode set there; for example, state 4 stays editable
                    // but with the send bar hidden.
                    when (state.data!!.state) {
                        0, 1, 2 -> hiAdapter.mode = editTypeEditing
                        3 -> hiAdapter.mode = editTypeLook
                        else -> {}
                    }
                    setData(state.data!!)
                }
            }
        }
    }

    /**
     * Sends the same intent as `initView`, with the first flag `true`; the event and submit paths
     * pass `false`.
     */
    private fun reloadData() {
        viewModel!!.sendIntent(
            EditIntent.LoadData(
                true,
                garreVioItemId,
                workAcceptItemId,
                editType
            )
        )
    }

    /**
     * Submits the report under the request codes passed here as they stand. On error the loading
     * dialog closes and the code and message go to `WorkErrorManager`. On success it shows a
     * toast, posts event 8242, closes the space dialog, queues a reload and then leaves the
     * screen.
     */
    private fun sendData() {
        LoadingDialog.show(activity, "请求中...")
        val submitInspectionReport = SubmitInspectionReport(
            9, true, workAcceptItemId, InspectionReportParam(
                appHiBean?.id,
                garreVioItemId
            )
        )
        SubmitApi.instance.submitInspectionReport(
            submitInspectionReport,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    WorkErrorManager.instance.handleResult(activity, code, msg)
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, "发送成功")
                    EventBus.getDefault()
                        .post(EventFactory.create(8242))
                    checkSpaceDialog?.dismiss()
                    // The reload runs in this activity's lifecycle scope, and `onBackPressed`
                    // follows right after it is launched.
                    lifecycleScope.launch {
                        viewModel!!.sendIntent(
                            EditIntent.LoadData(
                                false,
                                garreVioItemId,
                                workAcceptItemId,
                                editType
                            )
                        )
                    }
                    onBackPressed()
                }
            })
    }

    /**
     * Sets the mode from state: 3 gives look, anything else gives editing. States 0 to 2 leave the
     * send bar's visibility unchanged.
     */
    private fun setButSend(bean: HouseInspectionBean) {
        hiAdapter.mode = if (bean.state == 3) editTypeLook else editTypeEditing
        if (bean.state == 3) {
            binding.layoutSend.visibility = View.GONE
            // Clearing the cache means the next `dealData` for this key finds it empty and stores
            // the server list without merging.
            InspectionSpaceCache.getInstance().clearCache(cacheKey)
        }
        if (bean.state < 0 || bean.state > 3) {
            binding.layoutSend.visibility = View.GONE
        }
    }

    /**
     * Runs on the main thread. Type 1 reloads and refreshes the dialog's submit state, type 2
     * redraws from the cache, type 3 submits, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(hi: HIEventBean) {
        if (hi.type == 1) {
            lifecycleScope.launch {
                viewModel!!.sendIntent(
                    EditIntent.LoadData(
                        false,
                        garreVioItemId,
                        workAcceptItemId,
                        editType
                    )
                )
            }
            checkSpaceDialog?.refreshSubmitState()
        }
        if (hi.type == 2) {
            // The cached list never holds the type 4 add row, so a redraw from here shows the list
            // without it.
            val list: List<DecInspectionReportModuleBean?> =
                InspectionSpaceCache.getInstance().getModules(cacheKey!!)
            if (!CollectionUtils.isEmpty(list)) {
                hiAdapter.setItems(list)
            }
        }
        if (hi.type == 3) {
            sendData()
        }
    }

    /**
     * Maps report state to the modules' `changeState`: 0 or 1 give 1, 2 gives 3, 3 gives 4, and
     * any other value keeps the default 1.
     */
    private fun dealData(bean: HouseInspectionBean) {
        // 默认添加基础数据和问题描述
        var state = 1
        when (bean.state) {
            0, 1 -> state = 1
            2 -> state = 3
            3 -> state = 4
        }
        val baseData: MutableList<DecInspectionReportItemBean> = ArrayList()
        // Item ids and the module key are built from `houseId`; with `houseId` "H9" the ids are
        // "H9base001" to "H9base003" and the key is "H9base".
        baseData.add(
            DecInspectionReportItemBean(
                ided = houseId + "base001",
                name = "房屋所在地址",
                moduleKey = houseId + "base",
                displayName = "房屋地址",
                content = bean.baseDataAddress,
                itemType = 2,
                defClass = 0
            )
        )
        baseData.add(
            DecInspectionReportItemBean(
                ided = houseId + "base002",
                name = "房屋建筑面积",
                moduleKey = houseId + "base",
                displayName = "房屋面积",
                content = bean.baseDataArea,
                itemType = 2,
                unit = "平方米",
                defClass = 1
            )
        )
        baseData.add(
            DecInspectionReportItemBean(
                ided = houseId + "base003",
                name = "房屋各空间净高",
                moduleKey = houseId + "base",
                displayName = "房屋层高",
                content = bean.baseDataHeight,
                itemType = 2,
                standard = bean.heightStandard,
                unit = "米",
                defClass = 1
            )
        )
        val baseBean = DecInspectionReportModuleBean(
            id = houseId + "base",
            inspectionModuleId = bean.id,
            moduleName = "基础数据",
            type = 1,
            changeState = state,
            moduleDataFillState = getBaseState(bean),
            listReportItemBean = baseData
        )
        // Inserted at index 0 so the base-data module always comes first, while the question
        // module goes last among the modules written to the cache.
        bean.decInspectionReportModuleList.add(0, baseBean)
        // 默认添加问题描述
        val questionBean = DecInspectionReportModuleBean(
            id = houseId + "question",
            moduleName = "问题描述",
            type = 2,
            changeState = state,
            moduleDataFillState = getQuestionState(bean),
            questionDescriptionString = bean.questionDescription,
            inspectionId = bean.id
        )
        bean.decInspectionReportModuleList.add(questionBean)

        val cachedModules = InspectionSpaceCache.getInstance().getModules(cacheKey!!)
        // With an empty cache the server list is stored as is. Otherwise, for each server module,
        // every cached module with the same `inspectionModuleId` is copied in. If several cached
        // modules match, the last one wins because each copy overwrites the one before.
        if (CollectionUtils.isEmpty(cachedModules)) {
            InspectionSpaceCache.getInstance().setModules(cacheKey, bean.decInspectionReportModuleList)
        } else {
            for (moduleBean in bean.decInspectionReportModuleList) {
                for (localModuleBean in cachedModules) {
                    if (moduleBean.inspectionModuleId == localModuleBean.inspectionModuleId) {
                        changeData(moduleBean, localModuleBean)
                    }
                }
            }
            InspectionSpaceCache.getInstance().setModules(cacheKey, bean.decInspectionReportModuleList)
        }
        // The type 4 module, the add row, is appended only after the list has been written to the
        // cache, so it is never stored there. It is added only while state is 2 or lower.
        if (bean.inspectionTypeCode != null && bean.inspectionTypeCode == "HARDCOVER_INSPECTION_TYPE") {
            if (bean.state <= 2) {
                bean.decInspectionReportModuleList.add(
                    DecInspectionReportModuleBean(
                        id = bean.id,
                        inspectionModuleId = bean.id,
                        type = 4,
                        itemState = 1,
                        viewType = 1
                    )
                )
            }
        }
    }

    /**
     * Cached values replace the server values rather than being combined. Types 0 and 1 take the
     * cached item list, and type 2 takes the cached question text. `isChanging` is copied for
     * every type.
     */
    private fun changeData(serviceModuleBean: DecInspectionReportModuleBean, cacheModuleBean: DecInspectionReportModuleBean) {
        if (serviceModuleBean.type == 0) {
            serviceModuleBean.listReportItemBean = cacheModuleBean.listReportItemBean
        }
        if (serviceModuleBean.type == 1) {
            serviceModuleBean.listReportItemBean = cacheModuleBean.listReportItemBean
        }
        if (serviceModuleBean.type == 2) { //问题描述
            serviceModuleBean.questionDescriptionString = cacheModuleBean.questionDescriptionString
        }
        serviceModuleBean.isChanging = cacheModuleBean.isChanging
    }

    /**
     * The template id is set as the adapter's `searchKeyword` before the items are set. Name and
     * remark rows are shown only when their text is non-empty, and hidden otherwise.
     */
    private fun setData(bean: HouseInspectionBean) {
        val inspectionTemplateId = bean.inspectionTemplateId
        hiAdapter.searchKeyword = inspectionTemplateId
        hiAdapter.setItems(bean.decInspectionReportModuleList)
        if (!TextUtils.isEmpty(bean.name)) {
            binding.houseHiName.visibility = View.VISIBLE
            binding.houseHiName.text = bean.name
        } else {
            binding.houseHiName.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.remark)) {
            binding.houseHiDesc.visibility = View.VISIBLE
            binding.houseHiDesc.text = bean.remark
        } else {
            binding.houseHiDesc.visibility = View.GONE
        }
    }

    /**
     * State 3 returns 3 whatever the fields hold. Otherwise the result is 2 only when address,
     * area and height are all non-empty; for example, a filled address and area with an empty
     * height gives 0.
     */
    fun getBaseState(hiBean: HouseInspectionBean): Int {
        if(hiBean.state == 3){
            return 3
        }
        if (!TextUtils.isEmpty(hiBean.baseDataAddress) && !TextUtils.isEmpty(hiBean.baseDataArea) && !TextUtils.isEmpty(hiBean.baseDataHeight)) {
            return 2
        }
        return 0
    }

    /**
     * Same pattern for the question module: 3 for state 3, 2 when a description is present, else
     * 0.
     */
    private fun getQuestionState(bean: HouseInspectionBean): Int {
        if (bean.state == 3) {
            return 3
        } else if (!TextUtils.isEmpty(bean.questionDescription)) {
            return 2
        }
        return 0
    }
}
