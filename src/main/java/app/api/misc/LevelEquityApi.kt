/*
 * Fetches level and equity data for the current artisan: service-score completion, the next level
 * update time, and all levels with their equities for the operating city. Each call builds a map
 * body and sends it with its path through a new RetryRequestSender, which delivers the result to
 * the callback.
 */
package app.api.misc

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.levelequity.ArtisanLevelAndEquity
import com.soltatro.framework.network.bean.levelequity.LevelUpdateTime
import com.soltatro.framework.network.bean.levelequity.ServiceScoreIntro

object LevelEquityApi {

    //获取服务评分完成情况
    fun getServiceScoreCompletionInfo(callBack: ResultCallback<ServiceScoreIntro>) {
        // The body stays empty here and in getNextUpdateTime, since neither request takes a
        // parameter.
        val map= HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/score/getBehServiceScoreCompletionInfoByUid", map,callBack)
    }

    //获取下次更新时间
    fun getNextUpdateTime(callBack: ResultCallback<LevelUpdateTime>) {
        val map= HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/decorate/ftArtisanLevelAndEquity/getNextUpdateTime", map,callBack)
    }

    //查询所有等级及权益
    fun queryAllArtisanLevelAndEquity(callBack: ResultCallback<ReturnList<ArtisanLevelAndEquity>?>) {
        val map= HashMap<String, Any>()
        // The !! throws NullPointerException before any request is built if SettingsCache has no
        // operate city code.
        map["cityCode"] =  SettingsCache.getInstance().getOperateCityCode()!!
        RetryRequestSender().send("/v1/artisan/decorate/ftArtisanLevelAndEquity/queryAllArtisanLevelAndEquity", map,callBack)
    }

}
