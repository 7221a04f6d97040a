/*
 * Builds request parameters for the artisan's task features (weekly plans and their stoppages,
 * main-material reminders, in-progress matter confirmations and reminders, newbie tasks, work age
 * and case uploads) and hands each one to a new RetryRequestSender with a fixed server path. Every
 * method but saveWeekPlan fills a HashMap from its arguments, adding each nullable argument only
 * when it is non-null, then sends it, and the typed callback receives the result. The object keeps
 * no state between calls, so the methods have no required call order, and instance simply exposes
 * the object itself.
 */
package app.network.artisan.task

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.IdBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnBool
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.ArtisanWorkAge
import com.soltatro.framework.network.bean.task.MainMaterialData
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.framework.network.bean.task.MaterialReminderDetailsDto
import com.soltatro.framework.network.bean.task.MatterConfirm
import com.soltatro.framework.network.bean.task.MatterRemindDetail
import com.soltatro.framework.network.bean.task.MatterRemindList
import com.soltatro.framework.network.bean.task.NewbieTask
import com.soltatro.framework.network.bean.task.StopWork
import com.soltatro.framework.network.bean.task.UploadCaseLimit
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.task.po.SendMatterPo

//处理工匠任务相关网络接口
object ArtisanTaskApi {
    /** The object itself, for callers that reach it as ArtisanTaskApi.instance. */
    @JvmField val instance = this

    /**
     * 周计划停工新增
     * @param garreVioId  工单id
     * @param stopReason  停工原因
     * @param weekEndDate  周结束时间
     * @param weekStartDate 周开始时间
     */
    fun createWeekPlanStop(garreVioId:String?,stopReason:String?,weekEndDate:String?,weekStartDate:String?, callBack: ResultCallback<Any>){
        // Keys for null arguments are left out instead of being sent as null, which the
        // HashMap<String, Any> type would not allow anyway; for example, a call with only
        // garreVioId and stopReason non-null sends a two-entry map.
        val map = HashMap<String,Any>()
        garreVioId?.let {
            map["garreVioId"] = it
        }
        stopReason?.let {
            map["stopReason"] = it
        }
        weekEndDate?.let {
            map["weekEndDate"] = it
        }
        weekStartDate?.let {
            map["weekStartDate"] = it
        }
        // A new sender is created for this single request; the callback is typed Any, so this
        // method names no result type for the response.
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanStopArtisan/createWeekPlanStop", map, callBack)
    }

    /**
     * 判断能否创建主材提醒单
     * @param garreVioId 工单id
     */
    fun queryCanCreateMainMaterialReminder(garreVioId:String?, callBack: ResultCallback<ReturnInt>){
        // With a null garreVioId the map is sent empty, so no work order id goes with the check.
        val map = HashMap<String,Any>()
        garreVioId?.let {
            map["garreVioId"] = it
        }
        // The answer is typed ReturnInt rather than ReturnBool, so callers read a numeric flag.
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMainMaterialReminderArtisan/getCanCreateFlag", map, callBack)
    }

    /**
     * 主材提醒单--加载主材提醒详情项
     * @param id 主材提醒单id
     */
    fun loadMainMaterialReminder(id:String?, callBack: ResultCallback<MainMaterialData>){
        // Keyed by reminder id, while queryMainMaterial loads the same MainMaterialData type keyed
        // by work order id.
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMainMaterialReminderArtisan/getReminderDetails", map, callBack)
    }

    /**
     * 获取工龄
     */
    fun loadWorkAgeInfo( callBack: ResultCallback<ArtisanWorkAge>){
        // The map stays empty because this call passes no parameters of its own; updateWorkAge is
        // the matching write.
        val map = HashMap<String,Any>()
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftDecArtisanWorkAge/getWorkAgeInfoByUid", map, callBack)
    }

    /**
     * 判断是否有新手任务
     */
    fun checkNoviciateTask(callBack: ResultCallback<ReturnBool>){
        val map = HashMap<String,Any>()
        RetryRequestSender().send("/v1/artisan/decorate/noviciatetask/ftDecNoviciateTaskArtisan/hasNoviciateTask", map, callBack)
    }

    /**
     * 确认事项--填写及重验
     * @param garreVioId 工单id
     * @param matterContent 在途事项内容
     * @param matterDesc 在途事项描述
     * @param matterImages 在途事项图片
     * @param callBack 返回对象
     */
    fun addMatterConfirm(garreVioId:String?,matterContent: String?, matterDesc: String?,matterImages:List<FileBean>?,callBack: ResultCallback<MatterConfirm>){
        val map = HashMap<String,Any>()
        garreVioId?.let {
            map["garreVioId"] = it
        }
        matterContent?.let {
            map["matterContent"] = it
        }
        matterDesc?.let {
            map["matterDesc"] = it
        }
        // The image list is stored as the value as it is, so this map mixes strings with a
        // List<FileBean>; turning it into request data is left to the sender.
        matterImages?.let {
            map["matterImages"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkMatterConfirmArtisan/insertMatter", map, callBack)
    }

    /**
     * 查询工匠案例上传数量
     */
    fun queryCaseUploadLimit(callBack: ResultCallback<UploadCaseLimit>){
        val map = HashMap<String,Any>()
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/queryArtisanCaseUploadNum", map, callBack)
    }

    /**
     *  周计划列表
     * @param id 工单别id
     */
    fun queryWeekPlanList(id:String?, callBack: ResultCallback<ReturnList<WeeklyPlan>>){
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanArtisan/queryArtisanWeekPlanList", map, callBack)
    }

    /**
     *根据房屋id，工单id，确认状态查询工单下的在途事项确认列表
     */
    fun queryWorkMatterConfirmList(houseId:String?,garreVioId:String?,matterStatus:Int?,pageNum:Int,callBack: ResultCallback<ReturnList<MatterConfirm>>){
        val map = HashMap<String,Any>()
        houseId?.let {
            map["houseId"] = it
        }
        garreVioId?.let {
            map["garreVioId"] = it
        }
        // Leaving matterStatus null sends no status key, so no status filter is passed.
        matterStatus?.let {
            map["matterStatus"] = it
        }
        // pageNum is the only non-nullable argument and is always sent; pageSize is fixed at 10,
        // so each page request asks for at most ten confirmations and callers cannot change that
        // size.
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkMatterConfirmArtisan/queryArtisanWorkMatterConfirmList", map, callBack)
    }

    /**
     * 根据id查询在途事项确认详情
     * @param id id
     */
    fun queryMatterConfirmDetail(id:String?, callBack: ResultCallback<MatterConfirm>){
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkMatterConfirmArtisan/queryDetailById", map, callBack)
    }

    /**
     * 主材提醒单--加载主材提醒数据
     * @param garreVioId 工单id
     */
    fun queryMainMaterial(garreVioId:String?, callBack: ResultCallback<MainMaterialData>){
        // With a null garreVioId nothing in the request identifies the work order.
        val map = HashMap<String,Any>()
        garreVioId?.let {
            map["garreVioId"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMainMaterialReminderArtisan/queryMainMaterialReminder", map, callBack)
    }

    /**
     * 根据id查询 消息提醒详情项
     * @param houseId houseId
     * @param matterId matterId
     * @param matterEnterType matterEnterType
     */
    fun queryMatterReminderDetails(houseId:String?,matterId:String?,matterEnterType:Int?, callBack: ResultCallback<MatterRemindDetail>){
        val map = HashMap<String,Any>()
        houseId?.let {
            map["houseId"] = it
        }
        matterId?.let {
            map["matterId"] = it
        }
        // matterEnterType is an Int, added like the string ids only when non-null, so a caller
        // that passes null for it sends only houseId and matterId.
        matterEnterType?.let {
            map["matterEnterType"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMatterReminderRecordArtisan/queryMatterReminderDetails", map, callBack)
    }

    /**
     * 在途事项提醒记录列表
     * @param id id
     */
    fun queryMatterReminderList(id:String?, callBack: ResultCallback<PageResultBean<MatterRemindList>>){
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        // The result is a PageResultBean, yet no pageNum or pageSize is put into this map; only id
        // is sent.
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMatterReminderRecordArtisan/queryMatterReminderList", map, callBack)
    }

    /**
     * 获取新手任务项列表
     */
    fun queryNoviciateTaskItems(callBack: ResultCallback<ReturnList<NewbieTask>>){
        val map = HashMap<String,Any>()
        RetryRequestSender().send("/v1/artisan/decorate/noviciatetask/ftDecNoviciateTaskArtisan/queryNoviciateTaskItemList", map, callBack)
    }

    /**
     * 主材提醒单--加载提醒记录
     * @param garreVioId 工单id
     */
    fun queryReminderRecord(garreVioId:String?, callBack: ResultCallback<ReturnList<MainMaterialRemind>>){
        val map = HashMap<String,Any>()
        garreVioId?.let {
            map["garreVioId"] = it
        }
        // Uses the same garreVioId key as queryMainMaterial and
        // queryCanCreateMainMaterialReminder, but expects a ReturnList of MainMaterialRemind.
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMainMaterialReminderArtisan/queryReminderRecord", map, callBack)
    }


    /**
     * 周计划查看
     * @param id 周计划单别id
     */
    fun queryWeekPlanItem(id:String?, callBack: ResultCallback<WeeklyPlan>){
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        // Returns one WeeklyPlan, the same type that saveWeekPlan sends as its whole payload.
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanArtisan/queryWeekPlanItem", map, callBack)
    }

    /**
     * 周计划停工根据id查询
     * @param id 周计划停工单别id
     */
    fun queryWeekPlanStopById(id:String?, callBack: ResultCallback<StopWork>){
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        // Loads a single StopWork by id; queryWeekPlanStopPageList below sends the same id key but
        // expects a ReturnList<StopWork>.
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanStopArtisan/queryWeekPlanStopById", map, callBack)
    }

    /**
     * 周计划停工列表
     * @param id 周计划单别id
     */
    fun queryWeekPlanStopPageList(id:String?, callBack: ResultCallback<ReturnList<StopWork>>){
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanStopArtisan/queryWeekPlanStopPageList", map, callBack)
    }

    /**
     * 周计划停工复工
     * @param id 周计划停工单别id
     * @param restorationDate 复工时间
     * @param restorationReason 复工原因
     */
    fun restoreWeekPlanStop(id:String?,restorationDate:String?,restorationReason:String?, callBack: ResultCallback<Any>){
        // Any of the three arguments may be null and is then left out; id selects which stop
        // record the restoration applies to.
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        restorationDate?.let {
            map["restorationDate"] = it
        }
        restorationReason?.let {
            map["restorationReason"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanStopArtisan/restoration", map, callBack)
    }

    /**
     * 主材提醒单--保存添加主材
     * @param garreVioId 工单id
     * @param remark 备注
     * @param materialListPos 主材列表
     */
    fun saveMainMaterialReminder(garreVioId:String?,remark: String?, materialListPos: List<MaterialReminderDetailsDto>?, callBack: ResultCallback<IdBean>){
        val map = HashMap<String,Any>()
        garreVioId?.let {
            map["garreVioId"] = it
        }
        remark?.let {
            map["remark"] = it
        }
        // The list of MaterialReminderDetailsDto is passed through unchanged; on success the
        // callback receives an IdBean.
        materialListPos?.let {
            map["materialListPos"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMainMaterialReminderArtisan/saveMainMaterialReminder", map, callBack)
    }

    /**
     * 保存周计划
     */
    fun saveWeekPlan(data: WeeklyPlan, callBack: ResultCallback<Any>){
        // Unlike the other methods, no map is built: the WeeklyPlan bean itself is the request
        // payload, and because data is non-null there is no null check before sending.
        RetryRequestSender().send("/v1/artisan/decorate/weekplan/decWeekPlanArtisan/saveWeekPlan",data, callBack)
    }

    /**
     * 发起在途事项提醒
     */
    fun sendMatterReminder(houseId:String?,matterId:String?,matterRemark:String?,reminderItemSavePoList:List<SendMatterPo>?, callBack: ResultCallback<Any>){
        val map = HashMap<String,Any>()
        houseId?.let {
            map["houseId"] = it
        }
        matterId?.let {
            map["matterId"] = it
        }
        matterRemark?.let {
            map["matterRemark"] = it
        }
        // reminderItemSavePoList is added as a List<SendMatterPo>; with every argument null the
        // request goes out with an empty map.
        reminderItemSavePoList?.let {
            map["reminderItemSavePoList"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/stewardtool/ftMatterReminderRecordArtisan/sendMatterReminder", map, callBack)
    }

    /**
     * 编辑工龄
     * @param workAge 工龄
     */
    fun updateWorkAge(workAge:String?, callBack: ResultCallback<Any>){
        // Work age travels as a String here, while loadWorkAgeInfo returns it inside an
        // ArtisanWorkAge bean.
        val map = HashMap<String,Any>()
        workAge?.let {
            map["workAge"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/artisan/ftDecArtisanWorkAge/updateWorkAge", map, callBack)
    }

    /**
     * 撤销在途事项确认
     * @param id id
     */
    fun revokeWorkMatter(id:String?, callBack: ResultCallback<Any>){
        // Sent with only the id key; a null id produces an empty map and the request is still
        // sent.
        val map = HashMap<String,Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkMatterConfirmArtisan/workMatterRevoke", map, callBack)
    }
}
