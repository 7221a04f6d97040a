/*
 * Requests the artisan's material score and its paged history, each through a new
 * RetryRequestSender that reports back through the caller's callback.
 */
package app.api.misc

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.levelequity.MaterialScoreBean
import com.soltatro.framework.network.bean.levelequity.MaterialScoreItemBean

object MaterialScoreApi {
    /** The object itself, for callers that reach it as MaterialScoreApi.instance. */
    @JvmField val instance = this


    //查询用户材料评分
    fun getArtisanMaterialScore(callBack: ResultCallback<MaterialScoreBean>) {
        val map= HashMap<String, Any>()
        RetryRequestSender().send("/v1/artisan/behaviour/ftMaterialScore/getArtisanMaterialScore", map,callBack)
    }

    //材料评分历史记录
    fun queryMaterialScoreItemByPage(pageNum:Int,callBack: ResultCallback<PageResultBean<MaterialScoreItemBean>>) {
        val map= HashMap<String, Any>()
        // pageSize is fixed at 10 and pageNum is passed unchanged, so callers load further history
        // ten items at a time by changing pageNum.
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        RetryRequestSender().send("/v1/artisan/behaviour/ftMaterialScore/queryMaterialScoreItemByPage", map,callBack)
    }

}
