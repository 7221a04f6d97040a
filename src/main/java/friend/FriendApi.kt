/*
 * Wraps the friend endpoints under the artisan decorate path: adding a friend, handling a friend
 * application, looking up friends by house, mobile number or recommendation, and recommending a
 * friend for a house. Each method copies its non-null arguments into a new string-keyed map,
 * creates a new RetryRequestSender and sends the map to a fixed path. The reply goes only to the
 * caller's callback. Nothing is stored in the object, so the methods can be called in any order.
 */
package friend

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.framework.network.bean.user.SptBean

object FriendApi {
    /** The object itself, for callers that reach it as FriendApi.instance. */
    @JvmField val instance = this



    /**
     * 添加工友
     * @param id 工友的身份uid
     */
    fun addFriend(id: String?, callBack: ResultCallback<Any?>) {
        // A null id still sends the request, just with an empty map, so any check that an id is
        // present has to happen in the caller.
        val map = HashMap<String, Any>()
        if (id != null) map["id"] = id

        RetryRequestSender().send("/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/addFriend", map, callBack)
    }


    /**
     * 加好友获取好友信息
     * @param houseId 家id
     * @param friendUid 好友id
     */
    fun getFriend(houseId: String?, friendUid: String?, callBack: ResultCallback<ArtisanFriend?>) {
        val map = HashMap<String, Any>()
        if (houseId != null) map["houseId"] = houseId
        if (friendUid != null) map["friendUid"] = friendUid

        RetryRequestSender().send("/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/getFriend", map, callBack)

    }


    /**
     * 处理申请
     * @param friendUid 好友id 师傅id
     * @param state 处理状态
     */
    fun handleFriend(friendUid: String?, state: Int?, callBack: ResultCallback<Any?>) {
        val map = HashMap<String, Any>()
        if (friendUid != null) map["friendUid"] = friendUid
        // state keeps its numeric type in the map; which values are allowed is decided by the
        // server and is not checked here.
        if (state != null) map["state"] = state

        RetryRequestSender().send("/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/handleFriend", map, callBack)

    }


    /**
     * 根据家id查询施工中的业务身份列表
     * @param id 家id
     */
    fun queryConstructionSptListByHouseId(id: String?, callBack: ResultCallback<ReturnList<SptBean>>) {
        val map = HashMap<String, Any>()
        if (id != null) map["id"] = id

        RetryRequestSender().send(
            "/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/queryConstructionSptListByHouseId",
            map, callBack
        )

    }


    /**
     * 工友列表
     */
    fun queryFriendList(callBack: ResultCallback<ReturnList<ArtisanFriend>>) {
        // No parameters are sent; the map stays empty and only the path selects the result.
        val map = HashMap<String, Any>()
        RetryRequestSender().send(
            "/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/queryFriendList",
            map, callBack
        )

    }


    /**
     * 根据手机号查询工友列表
     *  @param mobile 师傅手机号
     */
    fun queryFriendListByMobile(mobile: String?, callBack: ResultCallback<ReturnList<ArtisanFriend>>) {
        val map = HashMap<String, Any>()
        // A null mobile still sends the request, with an empty map.
        if (mobile != null) map["mobile"] = mobile

        RetryRequestSender().send(
            "/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/queryFriendListByMobile",
            map, callBack
        )

    }


    /**
     * 查询可推荐的工友列表
     * @param houseId 家id
     * @param sptId 业务身份信息Id 师傅业务身份id
     */
    fun queryFriendListToRecommend(
        houseId: String?,
        sptId: String?,
        callBack: ResultCallback<ReturnList<ArtisanFriend>>
    ) {
        val map = HashMap<String, Any>()
        // houseId and sptId are added independently, so either one alone may be sent.
        if (houseId != null) map["houseId"] = houseId
        if (sptId != null) map["sptId"] = sptId

        RetryRequestSender().send(
            "/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/queryFriendListToRecommend",
            map, callBack
        )

    }


    /**
     * 待推荐接口
     * @param id 家id
     */
    fun queryFriendRecommendList(id: String?, callBack: ResultCallback<PageResultBean<ArtisanFriend>>) {
        // Unlike the other list queries here, this one answers with a PageResultBean, yet it sends
        // no page number or page size.
        val map = HashMap<String, Any>()
        if (id != null) map["id"] = id

        RetryRequestSender().send(
            "/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/queryFriendRecommendList",
            map, callBack
        )

    }


    /**
     * 推荐工友
     * @param houseId 家houseId
     * @param friendUid 好友的id
     */
    fun recommendFriend(houseId: String?, friendUid: String?, callBack: ResultCallback<Any?>) {
        val map = HashMap<String, Any>()
        // Same keys as getFriend, but sent to the recommendFriend path with an untyped result.
        if (houseId != null) map["houseId"] = houseId
        if (friendUid != null) map["friendUid"] = friendUid

        RetryRequestSender().send("/v1/artisan/decorate/friend/ftDecArtisanFriendArtisan/recommendFriend", map, callBack)

    }
}
