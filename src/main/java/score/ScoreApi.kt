/*
 * Wraps the score endpoints for an artisan's business identity: conversion and service scores,
 * their rankings, score categories, the matter list for a category, and the deduplicated list of
 * approved identities. Most methods send sptId and cityCode, each only when non-null, in a flat
 * map; getMatterListBySptIdAndCategory instead nests its filters under queryParam beside the
 * paging fields. Every method makes a new map and RetryRequestSender and delivers its typed result
 * through the callback, with no shared state.
 */
package score

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.ChangeFraction
import com.soltatro.framework.network.bean.fraction.RankArtisan
import com.soltatro.framework.network.bean.fraction.ServiceFraction
import com.soltatro.framework.network.bean.fraction.ServiceFractionType
import com.soltatro.framework.network.bean.fraction.ServiceMatterItem

object ScoreApi {
    /** The object itself, for callers that reach it as ScoreApi.instance. */
    @JvmField val instance = this


    /** 获取个人转化率积分接口  */
    fun getArtisanConversionScore(sptId: String?, cityCode: String?, callBack: ResultCallback<ChangeFraction>) {
        val map = HashMap<String, Any>()
        if (sptId != null) map["sptId"] = sptId
        if (cityCode != null) map["cityCode"] = cityCode
        // The path ends in BySptId, but cityCode is also sent when it is given.
        RetryRequestSender().send("/v1/artisan/score/getArtisanConversionScoreBySptId", map, callBack)
    }

    /** 获取个人转化率积分排名  */
    fun getArtisanConversionScoreRank(sptId: String?, cityCode: String?, callBack: ResultCallback<RankArtisan>) {
        val map = HashMap<String, Any>()
        if (sptId != null) map["sptId"] = sptId
        if (cityCode != null) map["cityCode"] = cityCode
        // Returns a single RankArtisan for this identity, whereas getConversionScoreRank returns a
        // ReturnList of them from the same parameters.
        RetryRequestSender().send("/v1/artisan/score/getArtisanConversionScoreRank", map, callBack)
    }

    /** 获取个人服务质量积分排名  */
    fun getArtisanServiceScoreRank(sptId: String?, cityCode: String?, callBack: ResultCallback<RankArtisan>) {
        val map = HashMap<String, Any>()
        if (sptId != null) map["sptId"] = sptId
        if (cityCode != null) map["cityCode"] = cityCode
        RetryRequestSender().send("/v1/artisan/score/getArtisanServiceScoreRank", map, callBack)
    }

    /** 获取个人服务积分  */
    fun getBehServiceScoreForArtisan(sptId: String?, cityCode: String?, callBack: ResultCallback<ServiceFraction>) {
        val map = HashMap<String, Any>()
        if (sptId != null) map["sptId"] = sptId
        if (cityCode != null) map["cityCode"] = cityCode
        RetryRequestSender().send("/v1/artisan/score/getBehServiceScoreForArtisan", map, callBack)
    }

    /** 获取积分排名 */
    fun getBehServiceScoreRank(
        sptId: String?,
        cityCode: String?,
        callBack: ResultCallback<ReturnList<RankArtisan>>
    ) {
        val map = HashMap<String, Any>()
        if (sptId != null) map["sptId"] = sptId
        if (cityCode != null) map["cityCode"] = cityCode
        // The path names the ranking as by total score, which the method name leaves out.
        RetryRequestSender().send(
            "/v1/artisan/score/getBehServiceScoreRankByTotalScore",
            map, callBack
        )
    }

    /** 获取转化率积分排名 */
    fun getConversionScoreRank(
        sptId: String?,
        cityCode: String?,
        callBack: ResultCallback<ReturnList<RankArtisan>>
    ) {
        val map = HashMap<String, Any>()
        if (sptId != null) map["sptId"] = sptId
        if (cityCode != null) map["cityCode"] = cityCode
        RetryRequestSender().send(
            "/v1/artisan/score/getConversionScoreRank",
            map, callBack
        )
    }

    /** 获取积分事项列表 */
    fun getMatterListBySptIdAndCategory(
        sptId: String?,
        categoryCode: String?,
        pageNum: Int,
        callBack: ResultCallback<ReturnList<ServiceMatterItem>>
    ) {
        val map = HashMap<String, Any>()
        // Paging fields sit at the top level while the filters go in a nested map; for pageNum 2
        // the body is pageNum 2, pageSize 10, and queryParam holding whichever of sptId and
        // categoryCode are non-null.
        map["pageNum"] = pageNum
        map["pageSize"] = 10

        val queryParam = HashMap<String, Any>()
        if (sptId != null) queryParam["sptId"] = sptId
        if (categoryCode != null) queryParam["categoryCode"] = categoryCode
        // queryParam is added even when both filters are null, so the body then holds an empty
        // nested map.
        map["queryParam"] = queryParam
        RetryRequestSender().send(
            "/v1/artisan/score/getMatterListBySptIdAndCategory",
            map, callBack
        )
    }

    /** 获取积分分类列表 */
    fun getServiceScoreCategoryList(callBack: ResultCallback<ReturnList<ServiceFractionType>>) {
        // No parameters are sent; the endpoint alone determines the list.
        val map = HashMap<String, Any>()
        RetryRequestSender().send(
            "/v1/artisan/score/getServiceScoreCategoryList",
            map, callBack
        )
    }

    /**
     * 获取审核通过的业务身份列表（去重）
     */
    fun getAuditPassListByArtisanIdDeduplication(
        callBack: ResultCallback<ReturnList<RankArtisan>>
    ) {
        // Takes no identity or city; the path sits under decorate/spt rather than score, yet the
        // result is typed as a list of RankArtisan.
        val map = HashMap<String, Any>()
        RetryRequestSender().send(
            "/v1/artisan/decorate/spt/queryAuditPassListByArtisanIdDeduplication",
            map, callBack
        )
    }

}
