/*
 * Builds request parameter maps for activity queries and hands each one, with its endpoint path
 * and callback, to a new RetryRequestSender. The pop-up query always adds the city code read from
 * SettingsCache.init() at call time. The two paging queries fix the page size in code, 15 for
 * activity records and 20 for gifts, so callers pass only the page number.
 */
package app.activity

import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.activity.ActivityInfoPopBean
import com.soltatro.framework.network.bean.activity.ActivityInvolvementRecordBean
import com.soltatro.framework.network.bean.activity.MyGiftBean
import com.soltatro.framework.network.bean.common.PageResultBean

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

/**
 * 活动接口
 * */
object ActivityApi {

    /**
     * 查询点赞活动弹窗信息
     * @param activityType 活动类型
     * @param likeInstanceId 点赞实例id
     * */
    fun queryLikeActivityPopInfo(activityType: Int?,likeInstanceId: String?, callBack: ResultCallback<ActivityInfoPopBean>) {
        // cityCode is added unconditionally, so the request carries it even when both optional
        // arguments are null.
        val map = HashMap<String, Any>()

        //城市编码
        map["cityCode"] = SettingsCache.init().cityCode
        //活动类型
        if (activityType != null) map["activityType"] = activityType
        //点赞实例id
        if (likeInstanceId != null) map["likeInstanceId"] = likeInstanceId

        RetryRequestSender().send("/v1/app/activityInfo/getLikeActivityPopInfo", map, callBack)
    }

    /**
     * 分页查询活动参与记录
     * @param pageNum 页码，页面大小固定为15
     * */
    fun queryActivityRecordByPaging(pageNum: Int, callBack: ResultCallback<PageResultBean<ActivityInvolvementRecordBean>>) {
        // pageNum is passed through unchecked; the function applies no lower bound.
        val map = HashMap<String, Any>()

        //页码
        map["pageNum"] = pageNum
        //页面大小
        map["pageSize"] = 15

        RetryRequestSender().send("/v1/app/activityRecord/queryByPaging", map, callBack)
    }

    /**
     * 查询我的礼物
     * @param pageNum 页码
     * */
    fun queryPopularizeGoodsByUid(pageNum: Int, callBack: ResultCallback<PageResultBean<MyGiftBean>>) {
        // The page size is 20 here and 15 for records, so the same pageNum covers a different item
        // range in the two lists.
        val map = HashMap<String, Any>()

        //页码
        map["pageNum"] = pageNum
        //页面大小
        map["pageSize"] = 20

        // The result is read as a page of MyGiftBean entries.
        RetryRequestSender().send("/v1/app/marketing/activityinfo/ftActivityCollectionApp/queryPopularizeGoodsByUid", map, callBack)
    }
}
