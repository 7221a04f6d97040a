/*
 * Wraps the reward endpoints: listing reward records and reward goods for a house, listing the
 * house's artisans, and placing a unified reward order. Each function fills a fresh
 * HashMap<String, Any> with its non-null arguments and sends it with a fixed path through a new
 * RetryRequestSender. Only the record query pages, with a page size fixed in code. The other two
 * listing calls return a PageResultBean but send no paging keys. The code enforces no order
 * between the calls.
 */
package app.reward

import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.reward.RewardGift
import com.soltatro.framework.network.bean.reward.RewardGoods
import com.soltatro.framework.network.bean.service.ServiceWorker

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

/**
 * 打赏接口
 * */
object RewardApi {

    /**
     * 根据房子id获取打赏记录
     * @param houseId 房子id
     * @param pageNum 页码
     * */
    fun queryRewardOrderByHouseId(houseId: String?, pageNum: Int, callBack: ResultCallback<PageResultBean<RewardGift>>) {
        // A null houseId is left out, but the paging keys are still added, so the request is never
        // empty.
        val map = HashMap<String, Any>()

        if (houseId != null) {
            map["houseId"] = houseId
        }

        //页码
        map["pageNum"] = pageNum
        //页面大小
        map["pageSize"] = 10

        RetryRequestSender().send("/v1/app/marketing/reward/ftMarRewardOrderApp/queryByHouseId", map, callBack)
    }

    /**
     * 房子获取打赏商品
     * @param houseId 房子id
     * */
    fun queryRewardGoodsByHouseId(houseId: String?, callBack: ResultCallback<PageResultBean<RewardGoods>>) {
        // No paging keys are sent here, although the result type is a PageResultBean.
        val map = HashMap<String, Any>()
        if (houseId != null) {
            map["houseId"] = houseId
        }

        RetryRequestSender().send("/v1/app/marketing/reward/ftMarRewardGoodsApp/queryByHouseId", map, callBack)
    }

    /**
     * 通过房子id获取所有工匠列表
     * @param houseId 房子id
     * */
    fun queryHouseAllArtisans(houseId: String?, callBack: ResultCallback<PageResultBean<ServiceWorker>>) {
        val map = HashMap<String, Any>()
        if (houseId != null) {
            map["houseId"] = houseId
        }

        // Artisans come back as ServiceWorker beans in a PageResultBean, and no page number is
        // sent.
        RetryRequestSender().send("/v1/app/house/user/queryHouseAllArtisans", map, callBack)
    }

    /**
     * 统一打赏订单
     * @param artisanId 工匠id
     * @param houseId 房子id
     * @param rewardGoodsId 打赏商品id
     * @param sptId 团队id
     * */
    fun unifiedRewardOrder(artisanId: String?, houseId: String?, rewardGoodsId: String?,
                           sptId: String?, callBack: ResultCallback<ReturnString>) {
        // Any of the four ids may be null and is then left out; the request is sent regardless,
        // and the result is read as a ReturnString.
        val map = HashMap<String, Any>()
        if (artisanId != null) {
            map["artisanId"] = artisanId
        }
        if (houseId != null) {
            map["houseId"] = houseId
        }
        if (rewardGoodsId != null) {
            map["rewardGoodsId"] = rewardGoodsId
        }
        if (sptId != null) {
            map["sptId"] = sptId
        }

        RetryRequestSender().send("/v1/app/marketing/reward/ftMarRewardOrderApp/unifiedRewardOrder", map, callBack)
    }
}
