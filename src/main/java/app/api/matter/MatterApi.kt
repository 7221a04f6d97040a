/*
 * Wraps the matter, reminder, weekly-plan, to-do and work-confirmation endpoints as stateless
 * calls. Each method copies its non-null arguments into a fresh HashMap keyed by the server's
 * field names. It then passes that map, a fixed path and the caller's callback to a new
 * RetryRequestSender. No state is shared between calls and no order is required. Results reach the
 * caller only through the ResultCallback, whose type argument names the expected response shape.
 * Null arguments are left out of the body rather than sent as null, since the maps are declared
 * with non-null Any values.
 */
package app.api.matter

import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.MainMaterialData
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.framework.network.bean.task.MatterConfirm
import com.soltatro.framework.network.bean.task.MatterRemindDetail
import com.soltatro.framework.network.bean.task.MatterRemindList
import com.soltatro.framework.network.bean.task.ToDoItem
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.user.UserBean
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

/**
 * A Kotlin object with no fields, so methods are called as MatterApi.name without creating an
 * instance.
 */
object MatterApi {

    fun getMaterialReminder(id: String?, callBack: ResultCallback<MainMaterialData>) {
        // A null id gives an empty map, so the request still goes out, just with no id field.
        val map = hashMapOf<String, Any>().apply { id?.run { put("id", this) } }
        // Returns MainMaterialData, the same type getMainMaterialReminder uses, but from the
        // housework path instead of the steward tool path.
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getMaterialReminderDetails", map, callBack)
    }

    // 获取周计划
    fun getWeekPlan(id: String?, callBack: ResultCallback<WeeklyPlan>) {
        val map = hashMapOf<String, Any>().apply { id?.run { put("id", this) } }
        RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getWeekPlanDetails", map, callBack)
    }

    // 主材推荐
    fun getMainMaterialReminder(id: String?, callBack: ResultCallback<MainMaterialData>) {
        val map = hashMapOf<String, Any>().apply { id?.run { put("id", this) } }
        RetryRequestSender().send("/v1/app/decorate/stewardtool/ftMainMaterialReminderApp/getReminderDetails", map, callBack)
    }

    // 查找任务
    fun lookTask(taskId: String?, callBack: ResultCallback<Any>) {
        val map = hashMapOf<String, Any>().apply { taskId?.run { put("taskId", this) } }
        RetryRequestSender().send("/v1/app/taskStack/lookTask", map, callBack)
    }

    // 操作事项提醒
    fun operateMatterReminder(houseId: String?, matterItemId: String?, ownerDealResult: Int?, callBack: ResultCallback<Any>) {
        // The three fields are added independently, so any subset of them may be sent, including
        // none.
        val map = hashMapOf<String, Any>().apply {
            // Inside run, houseId and this are the same non-null value, so this line behaves like
            // its neighbours.
            houseId?.run { put("houseId", houseId) }
            matterItemId?.run { put("matterItemId", this) }
            // ownerDealResult goes out as an Int with no range check here.
            ownerDealResult?.run { put("ownerDealResult", this) }
        }
        RetryRequestSender().send("/v1/app/decorate/stewardtool/ftMatterReminderRecordApp/operationMatterReminder", map, callBack)
    }

    // 待办事项分页查询，条件放在 queryParam 中
    fun queryAgents(houseId: String?, state: Int?, sendUid: String?, pageNum: Int, callBack: ResultCallback<PageResultBean<ToDoItem>>) {
        val map = hashMapOf<String, Any>().apply {
            // pageNum is sent exactly as given, and nothing here checks that it is positive.
            put("pageNum", pageNum)
            // Page size is fixed at 20 per request, unlike the 10 used by
            // queryWorkMatterConfirmList.
            put("pageSize", 20)
            // Filters go into a nested map rather than the top level. With houseId, state and
            // sendUid all null, it is still sent as an empty object.
            val queryParam = hashMapOf<String, Any>()
            houseId?.let { queryParam.put("houseId", houseId) }
            state?.let{queryParam.put("state", state)}
            sendUid?.let{queryParam.put("sendUid", sendUid)}
            put("queryParam", queryParam)
        }
        RetryRequestSender().send("/v1/app/decorate/myhouse/ftAppMyHouseDetails/queryAgents", map, callBack)
    }

    // 事项确认
    fun queryMatterConfirm(id:String?, callBack: ResultCallback<MatterConfirm>) {
        val map = hashMapOf<String, Any>().apply { id?.run{ put("id", this) } }
        RetryRequestSender().send("/v1/app/decorate/workbill/ftWorkMatterConfirmApp/queryAppMatterDetailById", map, callBack)
    }

    /**
     * Also yields WeeklyPlan, like getWeekPlan, but from the weekplan path rather than the
     * housework one.
     */
    fun queryWeekPlanDetail(id:String?, callBack: ResultCallback<WeeklyPlan>) {
        val map = hashMapOf<String, Any>().apply {
            id?.run { put("id", this) }
        }
        RetryRequestSender().send("/v1/app/decorate/weekplan/ftDecWeekPlanApp/queryAppWeekPlanDetail", map, callBack)
    }

    //  周计划
    fun queryWeekPlanList(houseId: String?, callBack: ResultCallback<PageResultBean<WeeklyPlan>>) {
        // The result is a page wrapper, yet no pageNum or pageSize is sent, unlike queryAgents.
        val map = hashMapOf<String, Any>().apply { houseId?.run { put("houseId", this) } }
        RetryRequestSender().send("/v1/app/decorate/weekplan/ftDecWeekPlanApp/queryAppWeekPlanList", map, callBack)
    }

    // 事项确认
    fun queryWorkMatterConfirmList(houseId: String?, artisanId: String?, sptId: String?, matterStatus: Int?,pageNum: Int, callBack: ResultCallback<ReturnList<MatterConfirm>>) {
        // Unlike queryAgents, the filters sit at the top level beside the paging fields instead of
        // inside queryParam.
        val map = hashMapOf<String, Any>().apply {
            houseId?.run{put("houseId", this)}
            artisanId?.run{put("artisanId", this)}
            sptId?.run{put("sptId", this)}
            matterStatus?.run{put("matterStatus", this)}
            put("pageNum", pageNum)
            // Page size is fixed at 10, so callers cannot ask for a different block size.
            put("pageSize", 10)
        }
        RetryRequestSender().send("/v1/app/decorate/workbill/ftWorkMatterConfirmApp/queryAppWorkMatterConfirmList", map, callBack)
    }

    // 操作人
    fun queryFilterSendUsers(houseId: String?, callBack: ResultCallback<ReturnList<UserBean>>) {
        val map = hashMapOf<String, Any>().apply { houseId?.run { put("houseId", this) } }
        RetryRequestSender().send("/v1/app/house/user/queryFilterSendUserList", map, callBack)
    }

    fun queryMatterReminderDetail(houseId: String?, matterId: String?, callBack: ResultCallback<MatterRemindDetail>) {
        // Both keys are optional, so passing only matterId sends a one-field body.
        val map = hashMapOf<String, Any>().apply {
            houseId?.run{put("houseId", this)}
            matterId?.run{put("matterId", this)}
        }
        RetryRequestSender().send("/v1/app/decorate/stewardtool/ftMatterReminderRecordApp/queryMatterReminderDetails", map, callBack)
    }

    // 事项提醒
    fun queryMatterReminderList(id: String?, callBack: ResultCallback<PageResultBean<MatterRemindList>>) {
        // Takes a single id although the result is a page wrapper, and no paging fields are added.
        val map = hashMapOf<String, Any>().apply { id?.run{put("id", this)} }
        RetryRequestSender().send("/v1/app/decorate/stewardtool/ftMatterReminderRecordApp/queryMatterReminderList", map, callBack)
    }

    // 主材推荐
    fun queryReminderRecord(houseId: String?, callBack: ResultCallback<PageResultBean<MainMaterialRemind>>) {
        val map = hashMapOf<String, Any>().apply { houseId?.run { put("houseId", this) } }
        RetryRequestSender().send("/v1/app/decorate/stewardtool/ftMainMaterialReminderApp/queryReminderRecord", map, callBack)
    }

    // 不再提醒
    fun updateTaskNoReminder(taskId: String?, callBack: ResultCallback<Any>) {
        val map = hashMapOf<String, Any>().apply { taskId?.run { put("taskId", this) } }
        RetryRequestSender().send("/v1/app/taskStack/updateTaskNoReminder", map, callBack)
    }

    // 验收确认
    fun confirmWorkMatter(id: String?, callBack: ResultCallback<Any>) {
        val map = hashMapOf<String, Any>().apply { id?.run { put("id", this) } }
        RetryRequestSender().send("/v1/app/decorate/workbill/ftWorkMatterConfirmApp/workMatterConfirm", map, callBack)
    }

}
