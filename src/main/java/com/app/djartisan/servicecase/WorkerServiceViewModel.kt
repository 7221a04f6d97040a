/*
 * Loads one service case by caseId. It then starts one network request for each module that the
 * case marks with hasShow equal to 1, and publishes every module to the LiveData that matches its
 * numeric code. loadData fetches the case into caseLiveData. bindCase takes a case bean, resets
 * the counters, posts the modules that need no request, shows RefreshDialog and dispatches the
 * rest to their loaders. Each loader callback fills a field on the same module object from the
 * case list, posts that object, and reports to tryCompleteLoad or tryCompleteLoadOnSuccess; once
 * the number of reports reaches moduleCount, the dialog is dismissed. LiveData.setValue must run
 * on the main thread, so every callback here must be delivered there.
 */
package com.app.djartisan.servicecase

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import app.artisan.api.ArtisanApi
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.network.scenescase.ScenesCaseApi
import app.util2.CollectionUtils

import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.framework.network.bean.config.ServiceCaseBean
import com.soltatro.framework.network.bean.house.ArtisanAccept
import com.soltatro.framework.network.bean.house.ArtisanDisclose
import com.soltatro.framework.network.bean.house.ArtisanTool
import com.soltatro.framework.network.bean.house.DesignModuleInfo
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.network.bean.house.WorkPre
import com.soltatro.framework.network.bean.house.WorkerServiceModule
import com.soltatro.framework.network.bean.service.WorkDynamic
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.user.SptBean

import java.util.concurrent.atomic.AtomicInteger

/**
 * Extends BaseViewModel, which supplies errorLiveData and the loadData and clearData hooks
 * overridden at the end.
 */
class WorkerServiceViewModel : BaseViewModel() {

    /**
     * Passed as it is to getWorkDetail by loadServiceCase, so it must be set before loadData runs.
     */
    var caseId: String? = null

    /**
     * Replaced on every bindCase call. The loaders read garreVioIds from it, and some also read
     * houseId, when they build their requests.
     */
    var serviceCase: ServiceCaseBean? = null

    /**
     * Taken from the bound case's houseWorkInfoDto.spt. Its id goes into the steward-accept,
     * disclose and tool requests, and stays null whenever any link in that chain is null.
     */
    var sptInfo: SptBean? = null

    /**
     * Total size of showModuleList, posted modules included, so the dismiss threshold counts every
     * module. It stays 0 when bindCase finds no modules.
     */
    private var moduleCount: Int = 0

    /**
     * Counts reports from both counting methods. The dialog closes once it reaches moduleCount.
     */
    private val responseCount = AtomicInteger()

    /**
     * Counts successful loads only. It is raised by tryCompleteLoadOnSuccess and reset in
     * bindCase.
     */
    private val finishedCount = AtomicInteger()

    private val caseLiveData = MutableLiveData<ServiceCaseBean>()

    /**
     * Points to the very same object as caseLiveData, not to a read-only wrapper, so anything
     * holding it can also set values.
     */
    val caseLiveView: MutableLiveData<ServiceCaseBean> = caseLiveData


    /**
     * One LiveData per module code. Each one receives the module instance from the case list,
     * filled in place by its loader. It is set whether the load succeeds or fails.
     */
    val workPreData = MutableLiveData<WorkerServiceModule>()

    val toolData = MutableLiveData<WorkerServiceModule>()

    val discloseData = MutableLiveData<WorkerServiceModule>()

    val stewardAcceptData = MutableLiveData<WorkerServiceModule>()

    val acceptData = MutableLiveData<WorkerServiceModule>()

    val patrolData = MutableLiveData<WorkerServiceModule>()

    val weeklyPlanData = MutableLiveData<WorkerServiceModule>()

    val materialRemindData = MutableLiveData<WorkerServiceModule>()

    val dynamicData = MutableLiveData<WorkerServiceModule>()

    val designData = MutableLiveData<WorkerServiceModule>()

    val caseDetailData = MutableLiveData<WorkerServiceModule>()

    /**
     *  工序前准备
     */
    private fun loadWorkPre(module:WorkerServiceModule) {
        // Sends only the case's garreVioIds. The callback keeps the module so the result can be
        // written onto it.
        ArtisanApi
            .queryWorkPrepare(serviceCase?.garreVioIds, WorkPreLoadCallback(module, this))
    }

    /**
     * The pattern shared by the loader callbacks below: a non-empty result is stored on the
     * module, the module is posted and a success is counted. On error, the module is posted
     * unchanged and a plain response is counted.
     */
    class WorkPreLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<ReturnList<WorkPre>>() {

        override fun onSuccess(bean: ResultBean<ReturnList<WorkPre>>?) {
            var data = bean?.data
            // A missing body or an empty list goes to onFailCode instead. This branch therefore
            // neither sets workPreData nor counts anything itself.
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            module.workPreList = data.list
            viewModel.workPreData.setValue(module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            // Posting the untouched module on failure still gives the observer something to
            // render, and the count still advances so the dialog can close.
            viewModel.workPreData.setValue( module)
            viewModel.tryCompleteLoad()
        }
    }

    /**
     *  工序巡查列表
     */
    private fun loadPatrol(module:WorkerServiceModule) {
        // Keyed by garreVioIds only, like the work-preparation request.
        ArtisanApi.queryPatrolList(serviceCase?.garreVioIds, PatrolLoadCallback(module, this))
    }

    class PatrolLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<PageResultBean<WorkPatrolRecord>>() {

        override fun onSuccess(bean: ResultBean<PageResultBean<WorkPatrolRecord>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            // The list lands in patrolList on the shared module object, which is the same instance
            // held in serviceCase.showModuleList.
            module.patrolList = data.list
            viewModel.patrolData.setValue(module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.patrolData.setValue(module)
            viewModel.tryCompleteLoad()
        }
    }

    /**
     *  获取本周计划
     */
    private fun loadWeeklyPlan(module:WorkerServiceModule) {
        // The result is read as a paged bean, and only its list is kept.
        ArtisanApi.queryWeekPlan(serviceCase?.garreVioIds, WeeklyPlanLoadCallback(module, this))
    }

    class WeeklyPlanLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<PageResultBean<WeeklyPlan>>() {

        override fun onSuccess(bean: ResultBean<PageResultBean<WeeklyPlan>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            module.weeklyPlanList = data.list
            viewModel.weeklyPlanData.setValue( module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.weeklyPlanData.setValue(module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     *  工长验收
     */
    private fun loadStewardAccept(module:WorkerServiceModule) {
        // Besides garreVioIds, this request also sends houseId and the spt id; either one may be
        // null when the case lacks it.
        ArtisanApi
            .queryStewardAcceptList(serviceCase?.houseId, sptInfo?.id, serviceCase?.garreVioIds, StewardAcceptLoadCallback(module, this))
    }

    class StewardAcceptLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<ReturnList<ArtisanAccept>>() {

        override fun onSuccess(bean: ResultBean<ReturnList<ArtisanAccept>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            // Stored as the list stewardWorkAccept, while AcceptLoadCallback stores a single
            // ArtisanAccept in artisanWorkAccept.
            module.stewardWorkAccept = data.list
            viewModel.stewardAcceptData.setValue( module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.stewardAcceptData.setValue( module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     *  施工交底
     */
    private fun loadDisclose(module:WorkerServiceModule) {
        // Same three identifiers as the steward-accept request, with the reply read as a list of
        // ArtisanDisclose.
        ArtisanApi
            .queryStewardWorkDisclose(serviceCase?.houseId, sptInfo?.id, serviceCase?.garreVioIds, DiscloseLoadCallback(module, this))
    }

    class DiscloseLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<ReturnList<ArtisanDisclose>>() {

        override fun onSuccess(bean: ResultBean<ReturnList<ArtisanDisclose>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            module.workDiscloseList = data.list
            viewModel.discloseData.setValue( module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.discloseData.setValue(module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     *  验收
     */
    private fun loadArtisanAccept(module:WorkerServiceModule) {
        ArtisanApi
            .getAcceptGoods(serviceCase?.garreVioIds, AcceptLoadCallback(module,this))
    }

    class AcceptLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<ArtisanAccept>() {

        override fun onSuccess(bean: ResultBean<ArtisanAccept>?) {
            var data = bean?.data
            // The result is a single object, so only null counts as empty and no list check
            // applies.
            if (data == null) {
                onFailCode("")
                return
            }
            module.artisanWorkAccept = data
            viewModel.acceptData.setValue( module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.acceptData.setValue( module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     *  工匠端获取库存预警
     */
    private fun loadMaterialReminds(module:WorkerServiceModule) {
        // Keyed by garreVioIds; the reply is a paged list of MainMaterialRemind.
        ArtisanApi
            .queryMaterialReminder(serviceCase?.garreVioIds, MaterialRemindLoadCallback(module, this))
    }

    class MaterialRemindLoadCallback(val module: WorkerServiceModule, val viewModel: WorkerServiceViewModel) :
        ResultCallback<PageResultBean<MainMaterialRemind>>() {

        override fun onSuccess(bean: ResultBean<PageResultBean<MainMaterialRemind>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            module.mainRemindList = data.list
            viewModel.materialRemindData.setValue(module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.materialRemindData.setValue( module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     *  巡检动态
     */
    private fun loadDynamics(module:WorkerServiceModule) {
        // Passes 1 as the second argument and makes no further request for this module per bind.
        ArtisanApi
            .queryNewsList(serviceCase?.garreVioIds, 1, DynamicLoadCallback(module, this))
    }

    class DynamicLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) :
        ResultCallback<PageResultBean<WorkDynamic>>() {

        override fun onSuccess(bean: ResultBean<PageResultBean<WorkDynamic>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            module.dynamicWorkList = data.list
            viewModel.dynamicData.setValue(module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.dynamicData.setValue( module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     *  设计图纸
     */
    private fun loadDesign(module:WorkerServiceModule) {
        ArtisanApi.getDesignDrawingDto(serviceCase?.garreVioIds, DesignLoadCallback(module, this))
    }

    class DesignLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<DesignModuleInfo>() {

        override fun onSuccess(bean: ResultBean<DesignModuleInfo>?) {
            var data = bean?.data
            // A single DesignModuleInfo object, so only null is treated as empty.
            if (data == null) {
                onFailCode("")
                return
            }
            module.designInfo = data
            viewModel.designData.setValue( module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.designData.setValue( module)
            viewModel.tryCompleteLoad()
        }

    }


    /**
     *  工艺工法与案例
     */
    private fun loadCaseDetails(module:WorkerServiceModule) {
        // Goes through ScenesCaseApi rather than ArtisanApi, and is keyed only by garreVioIds.
        ScenesCaseApi.queryArtisanCaseByGarreVioIds(serviceCase?.garreVioIds, CaseDetailLoadCallback(module, this))
    }

    class CaseDetailLoadCallback(
        val module: WorkerServiceModule,
        val viewModel: WorkerServiceViewModel
    ) : ResultCallback<ReturnList<CaseDetailsBean>>() {

        override fun onSuccess(bean: ResultBean<ReturnList<CaseDetailsBean>>?) {
            var data = bean?.data
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                onFailCode("")
                return
            }
            module.caseDetailList = data.list
            viewModel.caseDetailData.setValue( module)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            // Only this error path rewrites hasShow to 0, so the posted module no longer carries
            // the value 1 that got it dispatched.
            module.hasShow = 0
            viewModel.caseDetailData.setValue(module)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     * Routes each module to its loader by code. Codes without a loader are counted at once through
     * tryCompleteLoad, so the total can still reach moduleCount. For example, codes [2, 7] start
     * one request and count 7 immediately.
     */
    private fun dispatchModules(list: List<WorkerServiceModule>) {
        list.forEach {
            when (it.code) {
                2 -> loadWorkPre(it)
                4 -> loadDisclose(it)
                5 -> loadStewardAccept(it)
                8 -> loadArtisanTools(it)
                9 -> loadArtisanAccept(it)
                11 -> loadPatrol(it)
                12 -> loadWeeklyPlan(it)
                13 -> loadMaterialReminds(it)
                14 -> loadDesign(it)
                15 -> loadDynamics(it)
                18 -> loadCaseDetails(it)
                else -> tryCompleteLoad()
            }
        }
    }

    /**
     *  材料计划申请（领料）
     */
    private fun loadArtisanTools(module:WorkerServiceModule) {
        // Requests through getWorkDisclose with houseId, the spt id and garreVioIds, and the reply
        // is read as an ArtisanTool.
        ArtisanApi
            .getWorkDisclose(serviceCase?.houseId, sptInfo?.id, serviceCase?.garreVioIds, ToolLoadCallback(module, this))
    }

    class ToolLoadCallback(val moduleBean: WorkerServiceModule, val viewModel: WorkerServiceViewModel) :
        ResultCallback<ArtisanTool>() {

        override fun onSuccess(bean: ResultBean<ArtisanTool>?) {
            var data = bean?.data
            // On the success path this callback never treats the result as empty: a null body
            // becomes a default ArtisanTool, so it always posts and counts a success.
            if (data == null) {
                data = ArtisanTool(50, null, null, null, null, null, 0)
            } else {
                // Both branches leave code at 50.
                data.code = 50
            }
            // Wrapped in a one-element list because the module holds tools as the list
            // fucToolList.
            val workToolList = ArrayList<ArtisanTool>()
            workToolList.add(data)
            moduleBean.fucToolList = workToolList
            viewModel.toolData.setValue( moduleBean)
            viewModel.tryCompleteLoadOnSuccess()
        }

        override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
            viewModel.toolData.setValue(moduleBean)
            viewModel.tryCompleteLoad()
        }

    }

    /**
     * Publishes modules that need no request, as they are, and counts each one, including codes
     * with no LiveData, which are counted but not posted. It runs before RefreshDialog.show and
     * counts only these modules, so while any module remains to dispatch, responseCount stays
     * below moduleCount here.
     */
    private fun postModules(list: List<WorkerServiceModule>) {
        list.forEach {
            when (it.code) {
                2 -> workPreData.setValue(it)
                4 -> discloseData.setValue(it)
                5 -> stewardAcceptData.setValue(it)
                8 -> toolData.setValue(it)
                9 -> acceptData.setValue(it)
                11 -> patrolData.setValue(it)
                12 -> weeklyPlanData.setValue(it)
                13 -> materialRemindData.setValue(it)
                14 -> designData.setValue(it)
                15 -> dynamicData.setValue(it)
                18 -> caseDetailData.setValue(it)
            }
            tryCompleteLoad()
        }
    }

    /**
     *  模块加载结束（失败或无需请求）时的计数，全部结束后关闭加载框
     */
    private fun tryCompleteLoad() {
        // Worked example: with 5 modules of which 3 are posted, postModules brings the count to 1,
        // 2 and 3, and the two dispatched callbacks bring it to 4 and 5. At 5 >= 5 the dialog is
        // dismissed. Both branches dismiss whatever finishedCount holds.
        responseCount.andIncrement
        if (responseCount.get() >= moduleCount) {
            if (finishedCount.get() == 0) {
                RefreshDialog.dismiss()
            } else {
                RefreshDialog.dismiss()
            }
        }
    }

    /**
     *  请求完成的调用
     */
    private fun tryCompleteLoadOnSuccess() {
        // Same threshold as tryCompleteLoad, but it also raises finishedCount. responseCount is
        // raised before the check, so the last reply is the one that trips it.
        responseCount.andIncrement
        finishedCount.andIncrement
        if (responseCount.get() >= moduleCount) {
            if (finishedCount.get() == 0) {
                RefreshDialog.dismiss()
            } else {
                RefreshDialog.dismiss()
            }
        }
    }
    /**
     * Must run on the main thread, because it posts through setValue and shows the dialog.
     */
    fun bindCase(activity: Activity, caseData: ServiceCaseBean?) {
        this.serviceCase = caseData
        this.sptInfo = caseData?.houseWorkInfoDto?.spt
        // Counters are reset before the empty check, so a case with no modules leaves everything
        // at 0 and shows no dialog.
        responseCount.set(0)
        finishedCount.set(0)
        moduleCount = 0
        if (CollectionUtils.isEmpty(serviceCase?.showModuleList)) {
            return
        }
        // The !! operators here and below are reached only after the check above has returned for
        // a null or empty list.
        moduleCount = serviceCase?.showModuleList!!.size
        var postList = ArrayList<WorkerServiceModule>()

        serviceCase?.showModuleList!!.forEach {
            // Modules whose hasShow is null or anything other than 1 are posted directly, without
            // a request.
            if (it.hasShow == null || it.hasShow != 1) {
                postList.add(it)
            }
        }
        if (!CollectionUtils.isEmpty(postList)) {
            // Both branches post. When every module was posted, the method returns before showing
            // the dialog, because nothing is left to load.
            if (postList.size != serviceCase?.showModuleList!!.size) {
                postModules(postList)
            } else {
                postModules(postList)
                return
            }
        }
        // Reached only when at least one module has hasShow equal to 1.
        RefreshDialog.show(activity)
        var dispatchList = ArrayList<WorkerServiceModule>()
        serviceCase?.showModuleList!!.forEach {
            // Exactly the complement of postList, so each module is either posted or dispatched,
            // never both.
            if (it.hasShow != null && it.hasShow == 1) {
                dispatchList.add(it)
            }
        }
        if (!CollectionUtils.isEmpty(dispatchList)) {
            dispatchModules(dispatchList)
        }
    }

    /**
     * Only fetches the case; per-module loading waits until bindCase receives a case bean.
     */
    override fun loadData() {
        loadServiceCase()
    }

    /**
     *  获取案例详情
     */
    private fun loadServiceCase() {
        ArtisanApi.getWorkDetail(
            caseId, object : ResultCallback<ServiceCaseBean>() {

            override fun onSuccess(bean: ResultBean<ServiceCaseBean>?) {
                val data = bean?.data
                if (data == null) {
                    // A null body goes to onFailCode, and caseLiveData keeps its previous value.
                    onFailCode("")
                } else {
                    caseLiveData.setValue(data)
                }
            }

            override fun onError(errorCode: String?, errorMsg: String?, error: Any?) {
                // Failures are wrapped in a UIErrorBean holding the code, message and error
                // object, and posted to the inherited errorLiveData.
                errorLiveData.setValue(UIErrorBean(errorCode, errorMsg, error))
            }

        })
    }

    /**
     * Empty: counters are reset only in bindCase, and LiveData values are left as they are.
     */
    override fun clearData() {

    }

}
