/*
 * Builds the bodies for two notice endpoints and passes each one, with its path and callback, to a
 * new RetryRequestSender. getH5PageUrl sends "id" only when it is non-null. queryAnnouncementList
 * pages ten at a time and always sends the cached city code under "queryParam".
 */
package app.artisan.api.notice

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnUrlBean
import com.soltatro.framework.network.bean.notice.PlatformNotice

object NoticeApi {
    fun getH5PageUrl(id: String?, callBack: ResultCallback<ReturnUrlBean>) {
        val url = "/v1/artisan/h5config/getH5ConfigPageUrl"
        val map = HashMap<String?, Any?>()
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send(url, map, callBack)

    }


    fun queryAnnouncementList(pageNo: Int, callBack: ResultCallback<PageResultBean<PlatformNotice>>) {
        val url = "/v1/artisan/base/announcement/queryArtisanAnnouncementList"
        val map = HashMap<String?, Any?>()
        map["pageNum"] = pageNo
        map["pageSize"] = 10
        val query = HashMap<String, Any>()
        // The city code is read from SettingsCache on every call, so a change to the cached city
        // applies from the next page request on.
        query["cityCode"] = SettingsCache.init().cityCode
        map["queryParam"] = query
        RetryRequestSender().send(url, map, callBack)

    }
}
