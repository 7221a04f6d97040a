/*
 * Sends the to-do reminder requests for an artisan: a lookup by work order, a list of reminder
 * types, and a search by address, state and type. Each method fills a HashMap with its non-null
 * arguments and passes it to a new RetryRequestSender, and the search also adds the cached device
 * location when there is one.
 */
package app.network.artisan.task

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.LocationCache
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.HouseToDoTaskRemind
import com.soltatro.framework.network.bean.task.RemindType
import com.soltatro.framework.network.bean.task.ToDoTaskRemind

//处理待办提醒相关网络接口
object TaskReminderApi {
    /**
     * 根据工单id查询待办提醒项
     */
    fun queryTaskRemindersByGarreVio(garreVioId:String?, callBack: ResultCallback<PageResultBean<ToDoTaskRemind>>){
        val map = HashMap<String,Any>()
        // A null garreVioId leaves the map empty, and the request is still sent without it.
        garreVioId?.let {
            map["garreVioId"] = it
        }
        RetryRequestSender().send("/v1/artisan/base/ftTaskReminder/getTaskReminderByWorkBillId", map, callBack)
    }

    /**
     * 查询待办提醒类型
     */
    fun queryTaskReminderTypes(callBack: ResultCallback<ReturnList<RemindType>>){
        // There are no filter arguments, so the map is sent empty.
        val map = HashMap<String,Any>()
        RetryRequestSender().send("/v1/artisan/base/ftTaskReminder/queryTaskReminderType", map, callBack)
    }

    /**
     * 根据地址、提醒单状态、提醒类型 查询待办提醒单
     * @param houseName 地址
     * @param reminderSate 提醒单状态
     * @param reminderType 提醒类型
     */
    fun searchTaskRemindersByHouseOrType(houseName:String?, reminderSate:Int?, reminderType:Int?, callBack: ResultCallback<ReturnList<HouseToDoTaskRemind>>){
        val map = HashMap<String,Any>()
        houseName?.let {
            map["houseName"] = it
        }
        // The key reminderSate is sent spelled as it stands, matching the parameter name.
        reminderSate?.let {
            map["reminderSate"] = it
        }
        reminderType?.let {
            map["reminderType"] = it
        }
        // Latitude and longitude are both read from the same cached location, so they are sent
        // together or not at all; with no cached location the search still goes out without them.
        LocationCache.getInstance().location?.let {
            map["lat"] = it.latitude
            map["lng"] = it.longitude
        }
        RetryRequestSender().send("/v1/artisan/base/ftTaskReminder/searchTaskReminderByHouseOrType", map, callBack)
    }
}
