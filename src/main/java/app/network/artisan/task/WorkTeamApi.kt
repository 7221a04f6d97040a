/*
 * Wraps the work-team backend calls: create a team, read its details, check whether setup is
 * finished, list the cities where a team can be created, and list or unbind members. Every method
 * fills a HashMap, passes it with a fixed path and the caller's callback to a new
 * RetryRequestSender, and shares no state. The exception is isFinishWorkTeam, which reads the city
 * code from SettingsCache at call time instead of taking it as an argument.
 */
package app.network.artisan.task

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.CheckEstablishTeam
import com.soltatro.framework.network.bean.task.WorkTeam
import com.soltatro.framework.network.bean.user.UserBean
import java.util.HashMap

object WorkTeamApi {

    /**
     * 创建工班
     */
    fun createWorkTeam(cityCode:String?,callBack: ResultCallback<WorkTeam>) {
        val map = HashMap<String, Any>()
        // A null cityCode is left out, so the request body is then empty.
        cityCode?.let {
            map["cityCode"] = cityCode
        }
        RetryRequestSender().send("/v1/artisan/decorate/team/decWorkBillTeamArtisan/createWorkBillTeam", map, callBack)
    }

    /**
     * 获取工班详情
     */
    fun getWorkTeamDetail(cityCode:String?,callBack: ResultCallback<WorkTeam>) {
        val map = HashMap<String, Any>()
        cityCode?.let {
            map["cityCode"] = cityCode
        }
        RetryRequestSender().send("/v1/artisan/decorate/team/decWorkBillTeamArtisan/getWorkBillTeamDetail", map, callBack)
    }

    /**
     * 判断是否完成建班
     */
    fun isFinishWorkTeam(callBack: ResultCallback<CheckEstablishTeam?>) {
        val map = HashMap<String, Any>()
        // The city comes from the cached settings when this is called, so it reflects whatever
        // city is stored there at that moment.
        val cityCode = SettingsCache.init().cityCode
        map["cityCode"] = cityCode
        RetryRequestSender().send("/v1/artisan/decorate/team/decWorkBillTeamArtisan/isFinishWorkBillTeam", map, callBack)
    }

    /**
     * 查询可创建工班的城市列表
     */
    fun queryCreateTeamCityList(callBack: ResultCallback<ReturnList<CityBean>>) {
        // No filters are sent. The callback receives a list typed as CityBean.
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/decorate/team/decWorkBillTeamArtisan/queryCreateTeamCityList", map, callBack)
    }

    /**
     * 获取工班下的工人
     */
    fun queryTeamMemberList(sptId: String?,teamId: String?, callBack: ResultCallback<PageResultBean<UserBean>>) {
        val map = HashMap<String, Any>()
        // Either id may be null and is then left out, so passing both as null sends an empty map.
        sptId?.let {
            map["sptId"] = sptId
        }
        teamId?.let {
            map["teamId"] = teamId
        }
        RetryRequestSender().send("/v1/artisan/decorate/team/decWorkBillTeamArtisan/queryWorkBillTeamMemberList", map, callBack)
    }

    /**
     * 解绑管家下的工班下的工人
     */
    fun unbindTeamMember(artisanId: String?,sptId: String?,teamId: String?, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // Each of the three ids is added only when non-null. The map holds whichever of artisanId,
        // sptId and teamId were given.
        artisanId?.let {
            map["artisanId"] = artisanId
        }
        sptId?.let {
            map["sptId"] = sptId
        }
        teamId?.let {
            map["teamId"] = teamId
        }
        RetryRequestSender().send("/v1/artisan/decorate/team/decWorkBillTeamArtisan/unbind", map, callBack)
    }


}
