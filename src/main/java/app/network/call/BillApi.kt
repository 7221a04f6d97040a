/*
 * Sends goods-bill requests keyed mostly by matchListId and, for brand preferences, also by
 * matchGoodsGroupId. Each is one call to a new RetryRequestSender with the caller's callback.
 * Every method copies its non-null arguments into a HashMap and leaves the rest out, so a null
 * argument becomes a missing key rather than a null value. Getting, resetting and saving brand
 * preferences all take the same two keys. The other calls match the whole bill, check whether it
 * is matched, list its goods not grouped by stage, or view it by billing order id.
 */
package app.network.call

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.renlavel.SaveCostBrandBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean
import com.soltatro.framework.network.bean.eshop.CostAllNoBean
import com.soltatro.framework.network.bean.eshop.UserBillBean

object BillApi {
    /** The object itself, for callers that reach it as BillApi.instance. */
    @JvmField val instance = this

    fun generateViewGoodsBill(
        billingOrderId: String?, callBack: ResultCallback<UserBillBean>
    ) {
        val map = HashMap<String, Any>()
        // billingOrderId is the only key, so a null value sends an empty map, and the reply is
        // typed as UserBillBean.
        billingOrderId?.let { map["billingOrderId"] = it }
        RetryRequestSender().send(
            "/v1/artisan/actuary/goodsbill/ftGoodsBillInitArtisan/generateArtisanViewGoodsBill", map, callBack
        )
    }

    fun getBrandPreference(
        matchListId: String?,
        matchGoodsGroupId: String?,
        callBack: ResultCallback<ReturnList<CostBrandBean>>
    ) {
        val map = HashMap<String, Any>()
        matchListId?.let {
            map["matchListId"] = it
        }
        matchGoodsGroupId?.let {
            map["matchGoodsGroupId"] = it
        }
        RetryRequestSender().send(
            "/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/getBrandPreference", map, callBack
        )
    }


    /**全部匹配
     * @param matchListId 报价单主键
     */
    fun matchAllGoods(
        matchListId: String?,
        callBack: ResultCallback<Any>
    ) {
        val map = HashMap<String, Any>()
        matchListId?.let {
            map["matchListId"] = it
        }
        // The callback's type parameter is Any, so no specific reply type is given for the
        // match-all call.
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/matchAllGoods", map, callBack)
    }


    /**查询商品清单是否匹配
     * @param matchListId 报价单主键
     */
    fun queryGoodsBillIsMatch(
        matchListId: String?,
        callBack: ResultCallback<BillIsMatchBean>
    ) {
        val map = HashMap<String, Any>()
        matchListId?.let {
            map["matchListId"] = it
        }
        RetryRequestSender().send(
            "/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryGoodsBillIsMatch", map, callBack
        )
    }

    fun queryNotStageGroupGoodsBill(
        matchListId: String?,
        callBack: ResultCallback<CostAllNoBean>
    ) {
        // This method and queryGoodsBillIsMatch send the same map shape to two different paths and
        // differ only in the reply type.
        val map = HashMap<String, Any>()
        matchListId?.let {
            map["matchListId"] = it
        }
        RetryRequestSender().send(
            "/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryNotStageGroupGoodsBill", map, callBack
        )
    }

    fun resetBrandPreference(
        matchListId: String?,
        matchGoodsGroupId: String?,
        callBack: ResultCallback<Any>
    ) {
        val map = HashMap<String, Any>()
        // Reset takes the same keys as get and save but no list, and with both ids null the
        // request carries an empty map.
        matchListId?.let {
            map["matchListId"] = it
        }
        matchGoodsGroupId?.let {
            map["matchGoodsGroupId"] = it
        }
        RetryRequestSender().send(
            "/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/resetBrandPreference", map, callBack
        )
    }


    fun saveBrandPreference(
        matchListId: String?,
        matchGoodsGroupId: String?,
        brandPreferenceList: List<SaveCostBrandBean>?,
        callBack: ResultCallback<Any>
    ) {
        val map = HashMap<String, Any>()
        matchListId?.let {
            map["matchListId"] = it
        }
        matchGoodsGroupId?.let {
            map["matchGoodsGroupId"] = it
        }
        // A null list leaves the key out, but an empty list is still sent under
        // brandPreferenceList, and the list object is put into the map as given.
        brandPreferenceList?.let {
            map["brandPreferenceList"] = it
        }
        RetryRequestSender().send(
            "/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/saveBrandPreference", map, callBack
        )
    }


}
