/*
 * Groups goods-bill requests covering matched goods, material groups, group brands and bill
 * settings. Every method copies its non-null arguments into a fresh map and sends it with a fixed
 * path through a new RetryRequestSender. The object holds no state apart from the instance field
 * that refers to itself. All calls are flat except queryChangeStoreList, which nests its filters
 * under queryParam with page 1 and size 999. Methods whose callers need no specific result take
 * ResultCallback<Any>.
 */
package app.renlavel.goodsbill

import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.BillMatchResult
import com.soltatro.framework.network.bean.eshop.GoodDetailBean
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean
import com.soltatro.framework.network.bean.eshop.StoreInfoBean
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

import java.util.HashMap

object GoodsBillApi {

    /** The object itself, for callers that reach it as GoodsBillApi.instance. */
    @JvmField val instance = this

    /**确认更换商品*/
    fun confirmChange(forceChange: Int?,goodsSkuId: String?,matchGoodsId: String?,goodsId: String?,goodsNum: Int?,callBack: ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>) {
        val param = HashMap<String, Any>()
        // forceChange and goodsNum are Ints and are sent as numbers. A null goodsNum leaves the
        // key out rather than sending 0.
        if(forceChange!=null) param["forceChange"] = forceChange
        if(goodsSkuId!=null) param["goodsSkuId"] = goodsSkuId
        if(matchGoodsId!=null) param["matchGoodsId"] = matchGoodsId
        if(goodsId!=null) param["goodsId"] = goodsId
        if(goodsNum!=null) param["goodsNum"] = goodsNum
        // Confirming a change returns a ReturnList of RenlavelMatchingGoodsBean to the callback.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/confirmChange", param, callBack)
    }

    /**确认变更材料组*/
    fun confirmChangeStore(storeId: String?,secondGroupId: String?,matchGoodsGroupId: String?,changeMultipleGroup: Int?,callBack: ResultCallback<Any>) {
        val param = HashMap<String, Any>()
       if(storeId!=null) param["storeId"] = storeId
        if(secondGroupId!=null) param["secondGroupId"] = secondGroupId
       if(matchGoodsGroupId!=null) param["matchGoodsGroupId"] = matchGoodsGroupId
        // changeMultipleGroup is omitted when null, so the endpoint then gets only whichever ids
        // were given.
        if(changeMultipleGroup!=null) param["changeMultipleGroup"] = changeMultipleGroup
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/confirmChangeStore", param, callBack)
    }
    
    /**查询可变更材料组*/
    fun queryChangeStoreList(matchGoodsGroupId: String?,secondGroupId: String?,storeId: String?,callBack: ResultCallback<ReturnList<StoreInfoBean>>) {
        val param = HashMap<String, Any>()
 val queryParam = HashMap<String, Any>()
       if(matchGoodsGroupId!=null) queryParam["matchGoodsGroupId"] = matchGoodsGroupId
        if(secondGroupId!=null) queryParam["secondGroupId"] = secondGroupId
       if(storeId!=null) queryParam["storeId"] = storeId
 // pageNum and pageSize are set before queryParam here, but a HashMap keeps no insertion order.
 // The body therefore has the same shape as the nested paged calls in HouseworkApi.
 param["pageNum"] = 1
        param["pageSize"] = 999
        // queryParam is attached even if all three ids are null, in which case it is an empty
        // nested map.
        param["queryParam"] = queryParam
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/queryChangeStoreList", param, callBack)
    }
    
    /**按照匹配列表的id查询费用账单的匹配结果*/
    fun queryFeeBillResult(matchListId: String?,callBack: ResultCallback<BillMatchResult>) {
        val param = HashMap<String, Any>()
       if(matchListId!=null) param["matchListId"] = matchListId
        // This call uses the ftGoodsBilDisplayApp controller, not ftGoodsBillApp like the
        // neighbouring calls.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBilDisplayApp/queryFeeBillResult", param, callBack)
    }
    
    /**查询换货商品详情*/
    fun queryGoodsDetail(goodsId: String?,matchGoodsId: String?,callBack: ResultCallback<GoodDetailBean>) {
        val param = HashMap<String, Any>()
        if(goodsId!=null) param["goodsId"] = goodsId
        if(matchGoodsId!=null) param["matchGoodsId"] = matchGoodsId
        // The method is named queryGoodsDetail, but the path ends in queryChangeGoodsDetail. Both
        // ids are optional.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/queryChangeGoodsDetail", param, callBack)
    }
    
    /**查询组推荐的品牌*/
    fun queryGroupBrandList(matchGoodsGroupId: String?,callBack: ResultCallback<ReturnList<CostBrandBean>>) {
        val param = HashMap<String, Any>()
       if(matchGoodsGroupId!=null) param["matchGoodsGroupId"] = matchGoodsGroupId
        // This goes to the same ftMatchListBrandApp controller as saveGroupBrand, keyed by
        // matchGoodsGroupId.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftMatchListBrandApp/queryGroupBrandList", param, callBack)
    }
    
    /**恢复默认用量*/
    fun restoreDefaultNum(matchListId: String?,callBack: ResultCallback<Any>) {
        val param = HashMap<String, Any>()
       if(matchListId!=null) param["matchListId"] = matchListId
        // The request carries only matchListId. The callback is typed Any, so no result fields are
        // read here.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/restoreDefaultNum", param, callBack)
    }
    
    /**重新匹配材料组*/
    fun retryMatchGoods(matchListId: String?,matchGoodsGroupId: String?,callBack: ResultCallback<Any>) {
        val param = HashMap<String, Any>()
       if(matchListId!=null) param["matchListId"] = matchListId
        // This takes the same matchListId as restoreDefaultNum, plus an optional
        // matchGoodsGroupId.
        if(matchGoodsGroupId!=null) param["matchGoodsGroupId"] = matchGoodsGroupId
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/retryMatchGoods", param, callBack)
    }
    
    /**保存商品组推荐的品牌*/
    fun saveGroupBrand(matchGoodsGroupId: String?,groupBrands: List<HashMap<String,String>>?,callBack: ResultCallback<Any>) {
        val param = HashMap<String, Any>()
       if(matchGoodsGroupId!=null) param["matchGoodsGroupId"] = matchGoodsGroupId
        // groupBrands is sent as a list of String-to-String maps, passed through unchanged. The
        // keys inside each map are set by the caller.
        if(groupBrands!=null) param["groupBrands"] = groupBrands
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftMatchListBrandApp/saveGroupBrand", param, callBack)
    }
    
    /**更新账单是否开启*/
    fun updateIsNoUseBill(sendId: String?,callBack: ResultCallback<Any>) {
        val param = HashMap<String, Any>()
       if(sendId!=null) param["sendId"] = sendId
        // This path sits under /v1/app/bill/match rather than the goodsbill controllers, and
        // sendId is its only field.
        RetryRequestSender().send("/v1/app/bill/match/updateIsNoUseBill", param, callBack)
    }
    
    
}
