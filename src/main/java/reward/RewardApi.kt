/*
 * Wraps the reward order endpoints: listing unread rewards for a house, paging through reward
 * orders, and marking one reward as read and thanked. Each call builds a new map and a new
 * RetryRequestSender and returns its result through the callback.
 */
package reward

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.reward.RewardGift

object RewardApi {
    /** The object itself, for callers that reach it as RewardApi.instance. */
    @JvmField val instance = this


    /**
     * 根据工地id查询未读赏金订单
     */
    fun queryNotReadByHouseId(houseId: String?, callBack: ResultCallback<PageResultBean<RewardGift>>) {
        val map = HashMap<String, Any>()
        if (houseId != null) map["houseId"] = houseId
        // Page 1 with a size of 999 asks for the unread list as one page instead of paging through
        // it.
        map["pageNum"] = 1
        map["pageSize"] = 999
        RetryRequestSender().send(
            "/v1/artisan/marketing/reward/ftMarRewardOrderArtisan/queryNotReadByHouseId",
            map, callBack
        )
    }

    fun queryRewardOrderPage(pageNum: Int, callBack: ResultCallback<PageResultBean<RewardGift>>) {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        // Page size is fixed at 10; the caller supplies only pageNum and steps it to load further
        // pages.
        map["pageSize"] = 10
        RetryRequestSender().send(
            "/v1/artisan/marketing/reward/ftMarRewardOrderArtisan/queryRewardOrderPage",
            map, callBack
        )
    }

    /**
     * 赏金已读并感谢
     */
    fun setReadAndThank(id: String?, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        if (id != null) map["id"] = id

        RetryRequestSender().send("/v1/artisan/marketing/reward/ftMarRewardOrderArtisan/setReadAndThank", map, callBack)

    }
}
