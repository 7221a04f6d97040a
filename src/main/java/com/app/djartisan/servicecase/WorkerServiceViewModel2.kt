/*
 * Loads the data behind a worker's service page. loadData fetches the whole case by caseId and
 * publishes it on serviceCaseLiveData. bind splits the case's module list into modules that are
 * shown as they are and modules that need a request. Each module is routed by its numeric code to
 * one LiveData, either at once or from a callback that first stores the fetched data on the
 * module. Every module reports back through two shared counters, and the refresh dialog opened by
 * bind is dismissed once the whole list has been counted.
 */
package com.app.djartisan.servicecase

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.artisan.api.ArtisanApi
import app.network.scenescase.ScenesCaseApi
import app.network.callback.ResultCallback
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
import com.soltatro.framework.network.bean.house.WorkPre
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.network.bean.house.WorkerServiceModule
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.user.SptBean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 服务数据
 */
class WorkerServiceViewModel2 : BaseViewModel() {

    /**
     * Set by bind before any module request is sent; the loaders read houseId, garreVioIds and
     * nested user data from it at the moment each request is made.
     */
    var serviceCase: ServiceCaseBean? = null
    /**
     * Id passed to getWorkDetail by loadServiceCase; it must be assigned before loadData runs,
     * otherwise null is sent.
     */
    var caseId: String? = null
    /**
     * Taken from the bound case's houseWorkInfoDto; its id goes to the tool, disclose and steward
     * acceptance requests.
     */
    var spt: SptBean? = null

    /*****************  列表数据  ******************/
    val workPreData = MutableLiveData<WorkerServiceModule>() //工前准备
    /**
     * Like workPreData and the fields below, this receives the same WorkerServiceModule instance
     * that appears in the case's list, with data filled in on success; observers get the module
     * even when its request failed.
     */
    val artisanToolData = MutableLiveData<WorkerServiceModule>() //施工工具
    val workDiscloseData = MutableLiveData<WorkerServiceModule>() //工序交底
    val stewardAcceptData = MutableLiveData<WorkerServiceModule>() //管家验收
    val artisanAcceptData = MutableLiveData<WorkerServiceModule>() //工人收货
    val patrolData = MutableLiveData<WorkerServiceModule>()   //巡查记录
    val weeklyPlanData = MutableLiveData<WorkerServiceModule>() //周计划
    val mainRemindData = MutableLiveData<WorkerServiceModule>() //主材提醒
    val caseDetailData = MutableLiveData<WorkerServiceModule>() //家装案例
    val dynamicData = MutableLiveData<WorkerServiceModule>() //服务动态

    /**
     * Number of modules in the bound list, local and requested together; loading counts as
     * finished once loadedCount reaches it.
     */
    private var moduleTotal = 0
    /**
     * Counts every module that has been handled: rendered locally, skipped for an unknown code,
     * fetched with data, or failed.
     */
    private val loadedCount = AtomicInteger()
    /**
     * Incremented only by finishLoadSuccess, that is, once for each module whose request returned
     * usable data.
     */
    private val skippedCount = AtomicInteger()
    /**
     * Writable holder for the case fetched by loadServiceCase; serviceCaseLiveData exposes the
     * same object to observers.
     */
    private val serviceCaseData = MutableLiveData<ServiceCaseBean>()
    val serviceCaseLiveData = serviceCaseData

    /**
     * 加载数据
     */
    override fun loadData() {
        // Only the case itself is fetched here; module requests start later, from bind.
        loadServiceCase()
    }

    /**
     * 清空数据
     */
    override fun clearData() {
    }

    /**
     * 绑定数据
     */
    fun bind(activity: Activity, caseBean: ServiceCaseBean?) {
        serviceCase = caseBean
        spt = caseBean?.houseWorkInfoDto?.spt
        // The counters are reset so that a second bind starts from zero; pageIndex returns to 0 so
        // the dynamic module asks for page 1 again.
        loadedCount.set(0)
        skippedCount.set(0)
        moduleTotal = 0
        pageIndex = 0
        // With no modules there is nothing to count and no dialog is shown.
        if (CollectionUtils.isEmpty(serviceCase?.showModuleList)) return
        moduleTotal = serviceCase?.showModuleList!!.size
        //先加载本地逻辑控制的模块，再加载网络请求的模块
        val local = serviceCase?.showModuleList!!.filter { it.hasShow != 1 }
        if (!CollectionUtils.isEmpty(local)) {
            // Rendering counts each local module, so when every module is local, loadedCount
            // already equals moduleTotal here, and the early return below keeps the dialog from
            // being opened.
            renderModules(local)
            // 全部模块都无需网络请求时直接结束
            if (local.size == serviceCase?.showModuleList!!.size) return
        }
        // The dialog appears only when at least one module needs a request, and only after the
        // local modules have been published.
        RefreshDialog.show(activity)
        // The two filters split the list by hasShow == 1, so together they cover every module
        // exactly once.
        val network = serviceCase?.showModuleList!!.filter { it.hasShow == 1 }
        if (!CollectionUtils.isEmpty(network)) {
            loadModules(network)
        }
    }

    /**
     * 加载模块
     */
    private fun loadModules(list: List<WorkerServiceModule>) {
        // Requests start in list order but can finish in any order; the counters decide when
        // loading is done, not the order of the responses.
        list.forEach {
            when (it.code) {
                2 -> loadWorkPre(it) //工前准备
                8 -> loadArtisanTool(it) //施工工具
                4 -> loadWorkDisclose(it) //工序交底
                5 -> loadStewardAccept(it) //管家验收
                9 -> loadArtisanAccept(it) //工人收货
                11 -> loadPatrol(it) //巡查记录
                12 -> loadWeeklyPlan(it) //周计划
                13 -> loadMainRemind(it) //主材提醒
                18 -> loadCaseDetail(it) //家装案例
                20 -> loadDynamic(it) //施工动态
                else -> {
                    // A code with no loader is counted at once; otherwise loadedCount could never
                    // reach moduleTotal.
                    tryFinishLoading()
                }
            }
        }
    }

    /**
     * 渲染模块
     */
    private fun renderModules(localList: List<WorkerServiceModule>) {
        localList.forEach {
            when (it.code) {
                2 -> workPreData.setValue(it) //工前准备
                8 -> artisanToolData.setValue(it) //施工工具
                4 -> workDiscloseData.setValue(it) //工序交底
                5 -> stewardAcceptData.setValue(it) //管家验收
                9 -> artisanAcceptData.setValue(it) //工人收货
                11 -> patrolData.setValue(it) //巡查记录
                12 -> weeklyPlanData.setValue(it) //周计划
                13 -> mainRemindData.setValue(it) //主材提醒
                18 -> caseDetailData.setValue(it) //家装案例
                20 -> dynamicData.setValue(it) //施工动态
            }
            // tryFinishLoading sits outside the when, so local modules with an unlisted code are
            // counted too.
            tryFinishLoading()
        }
    }

    /**
     * 加载服务案例
     */
    private fun loadServiceCase() {
        // An error becomes a UIErrorBean on errorLiveData; a success without data goes to
        // onFailCode, and nothing is published.
        ArtisanApi.getWorkDetail(caseId, object : ResultCallback<ServiceCaseBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                errorLiveData.setValue(UIErrorBean(code, msg, data))
            }

            override fun onSuccess(data: ResultBean<ServiceCaseBean>?) {
                val payload = data?.data
                if (payload == null) {
                    onFailCode("")
                    return
                }
                serviceCaseData.setValue(payload)
            }
        })
    }

    /**
     * 工前准备加载
     */
    private fun loadWorkPre(module: WorkerServiceModule) {
        ArtisanApi.queryWorkPrepare(serviceCase?.garreVioIds, WorkPreCallback(module, this))
    }

    /**
     * 施工工具加载
     */
    private fun loadArtisanTool(module: WorkerServiceModule) {
        // The tool module is fetched through getWorkDisclose with houseId, the spt id and
        // garreVioIds; FucToolCallback turns the single result into a list.
        ArtisanApi.getWorkDisclose(serviceCase?.houseId, spt?.id, serviceCase?.garreVioIds, FucToolCallback(module, this))
    }

    /**
     * 工序交底
     */
    private fun loadWorkDisclose(module: WorkerServiceModule) {
        ArtisanApi.queryStewardWorkDisclose(serviceCase?.houseId, spt?.id, serviceCase?.garreVioIds, WorkDiscloseCallback(module, this))
    }

    /**
     * 管家验收
     */
    private fun loadStewardAccept(module: WorkerServiceModule) {
        ArtisanApi.queryStewardAcceptList(serviceCase?.houseId, spt?.id, serviceCase?.garreVioIds, StewardAcceptCallback(module, this))
    }

    /**
     * 工人收货
     */
    private fun loadArtisanAccept(module: WorkerServiceModule) {
        ArtisanApi.getAcceptGoods(serviceCase?.garreVioIds, ArtisanAcceptCallback(module, this))
    }

    /**
     * 家装案例
     */
    private fun loadCaseDetail(module: WorkerServiceModule) {
        // Case examples come from ScenesCaseApi rather than ArtisanApi and are keyed only by
        // garreVioIds.
        ScenesCaseApi.queryArtisanCaseByGarreVioIds(serviceCase?.garreVioIds, CaseDetailCallback(module, this))
    }

    /**
     * 周计划加载
     */
    private fun loadWeeklyPlan(module: WorkerServiceModule) {
        ArtisanApi.queryWeekPlan(serviceCase?.garreVioIds, WeeklyPlanCallback(module, this))
    }

    /**
     * 服务动态
     */
    private fun loadDynamic(module : WorkerServiceModule){
        // The pre-increment means the first call after bind requests page 1; DynamicCallback
        // counts the module only while pageIndex is 1.
        ++pageIndex
        ArtisanApi.queryPageDynamic(serviceCase?.garreVioIds,serviceCase?.houseWorkInfoDto?.userBaseDto?.uid,serviceCase?.houseId?:null,pageIndex,DynamicCallback(module,this))
    }

    /**
     * 巡查记录
     */
    private fun loadPatrol(module: WorkerServiceModule) {
        ArtisanApi.queryPatrolList(serviceCase?.garreVioIds, PatrolCallback(module, this))
    }

    /**
     * Page counter for the dynamic module; bind resets it and loadDynamic advances it.
     */
    private var pageIndex = 0
    /**
     * 主材提醒
     */
    private fun loadMainRemind(module: WorkerServiceModule) {
        ArtisanApi.queryMaterialReminder(serviceCase?.garreVioIds, MainRemindCallback(module, this))
    }

    /**
     * Called for local modules, unknown codes and failed requests. Example: four modules, two
     * local and two requested, give moduleTotal 4; rendering brings loadedCount to 2, and the two
     * callbacks bring it to 4, which dismisses the dialog. Both branches dismiss, so skippedCount
     * does not change the outcome.
     */
    private fun tryFinishLoading() {
        loadedCount.getAndIncrement()
        // With >=, any calls beyond the total trigger another dismiss instead of being ignored.
        if (loadedCount.get() >= moduleTotal) {
            if (skippedCount.get() == 0) {
                RefreshDialog.dismiss()
            } else {
                RefreshDialog.dismiss()
            }
        }
    }

    /**
     * Used by callbacks that stored data on their module; it counts the module as tryFinishLoading
     * does and also increments skippedCount.
     */
    private fun finishLoadSuccess() {
        loadedCount.getAndIncrement()
        skippedCount.getAndIncrement()
        if (loadedCount.get() >= moduleTotal) {
            if (skippedCount.get() == 0) {
                RefreshDialog.dismiss()
            } else {
                RefreshDialog.dismiss()
            }
        }
    }



    /**
     * Stores the disclose list on the module, then publishes and counts it. An absent or empty
     * list goes to onFailCode, and this method neither publishes nor counts the module. onError
     * publishes the module without new data and counts it, so the dialog can still close after a
     * failure.
     */
    internal class WorkDiscloseCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<ReturnList<ArtisanDisclose>>() {
        override fun onSuccess(data: ResultBean<ReturnList<ArtisanDisclose>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            module.workDiscloseList = payload.list
            viewModel.workDiscloseData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.workDiscloseData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 工前准备
     */
    internal class WorkPreCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<ReturnList<WorkPre>>() {
        override fun onSuccess(data: ResultBean<ReturnList<WorkPre>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            // The list is stored on the shared module object before setValue, so observers read it
            // from the module itself.
            module.workPreList = payload.list
            viewModel.workPreData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.workPreData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 管家验收
     */
    internal class StewardAcceptCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<ReturnList<ArtisanAccept>>() {
        override fun onSuccess(data: ResultBean<ReturnList<ArtisanAccept>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            // Steward acceptance fills stewardWorkAccept, a different field from the one
            // ArtisanAcceptCallback fills, although both use ArtisanAccept.
            module.stewardWorkAccept = payload.list
            viewModel.stewardAcceptData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.stewardAcceptData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 周计划加载
     */
    internal class WeeklyPlanCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<PageResultBean<WeeklyPlan>>() {
        /**
         * Weekly plan, patrol and material remind responses arrive as PageResultBean, but only
         * their list is kept on the module.
         */
        override fun onSuccess(data: ResultBean<PageResultBean<WeeklyPlan>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            module.weeklyPlanList = payload.list
            viewModel.weeklyPlanData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.weeklyPlanData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 巡查记录
     */
    internal class PatrolCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<PageResultBean<WorkPatrolRecord>>() {
        override fun onSuccess(data: ResultBean<PageResultBean<WorkPatrolRecord>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            module.patrolList = payload.list
            viewModel.patrolData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.patrolData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 主材提醒
     */
    internal class MainRemindCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<PageResultBean<MainMaterialRemind>>() {
        override fun onSuccess(data: ResultBean<PageResultBean<MainMaterialRemind>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            // As in the other list callbacks, an empty list is treated the same as no payload.
            module.setMainRemindList(payload.list)
            viewModel.mainRemindData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.mainRemindData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 家装案例
     */
    internal class CaseDetailCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2):ResultCallback<ReturnList<CaseDetailsBean>>(){
        override fun onSuccess(data: ResultBean<ReturnList<CaseDetailsBean>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            module.caseDetailList = payload.list
            viewModel.caseDetailData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            // Setting hasShow to 0 makes bind's filter treat this module as local if the same case
            // is bound again, so the failed request is not sent a second time.
            module.hasShow = 0
            viewModel.caseDetailData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }
    /**
     * 服务动态
     */
    internal class DynamicCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2):ResultCallback<PageResultBean<HouseDynamicDetails>>(){
        override fun onSuccess(data: ResultBean<PageResultBean<HouseDynamicDetails>>?) {
            val payload = data?.data
            if (payload == null || CollectionUtils.isEmpty(payload.list)) {
                onFailCode("")
                return
            }
            // Each response replaces serviceDynamicList rather than appending to it.
            module.serviceDynamicList = payload.list
            viewModel.dynamicData.setValue(module)
            // A response is counted only while pageIndex is still 1; once pageIndex has moved past
            // 1, the data is published but the module is not counted again.
            if (viewModel.pageIndex == 1) {
                viewModel.finishLoadSuccess()
            }
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.dynamicData.setValue(module)
            // The same page check applies to failures, so loadedCount is changed only by a
            // first-page response.
            if (viewModel.pageIndex == 1) {
                viewModel.tryFinishLoading()
            }
        }
    }

    /**
     * 施工工具
     */
    internal class FucToolCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<ArtisanTool>() {
        override fun onSuccess(data: ResultBean<ArtisanTool>?) {
            val payload = data?.data
            if (payload == null) {
                onFailCode("")
                return
            }
            // The code is overwritten with 50 before the single tool object is wrapped in a
            // one-item list for fucToolList.
            payload.code = 50
            val list = ArrayList<ArtisanTool>()
            list.add(payload)
            module.fucToolList = list
            viewModel.artisanToolData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            viewModel.artisanToolData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

    /**
     * 工人收货
     */
    internal class ArtisanAcceptCallback(private val module: WorkerServiceModule, private val viewModel: WorkerServiceViewModel2) : ResultCallback<ArtisanAccept>() {
        /**
         * Worker acceptance is a single object, so only a null payload is treated as missing;
         * there is no emptiness check.
         */
        override fun onSuccess(data: ResultBean<ArtisanAccept>?) {
            val payload = data?.data
            if (payload == null) {
                onFailCode("")
                return
            }
            module.artisanWorkAccept = payload
            viewModel.artisanAcceptData.setValue(module)
            viewModel.finishLoadSuccess()
        }

        override fun onError(code: String?, msg: String?, data: Any?) {
            // As in the other callbacks, the failure path publishes the module with no new data
            // and still counts it toward moduleTotal.
            viewModel.artisanAcceptData.setValue(module)
            viewModel.tryFinishLoading()
        }
    }

}
