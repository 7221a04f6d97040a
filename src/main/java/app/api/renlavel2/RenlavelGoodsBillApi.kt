/*
 * Wraps the goods-bill requests for matched material lists: freight and handling fees, bill-match
 * queries, brand selection, goods and store changes, delivery lists and bill generation. Every
 * method follows one pattern: it builds a HashMap body and adds each nullable argument only when
 * it is non-null, so absent values are left out of the body instead of being sent as null. The map
 * and a fixed path then go to a new RetryRequestSender, which reports back through the typed
 * callback. Paged queries fix their page size here, and queryChangeStoreList is the only method
 * that nests its filters under a queryParam map.
 */
package app.api.renlavel2

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean
import com.soltatro.framework.network.bean.eshop.BillMatchResult
import com.soltatro.framework.network.bean.eshop.CostFeeBean
import com.soltatro.framework.network.bean.eshop.GoodDetailBean
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.framework.network.bean.eshop.StoreInfoBean
import com.soltatro.framework.network.bean.eshop.UserBillBean

object RenlavelGoodsBillApi {
    /** The object itself, for callers that reach it as RenlavelGoodsBillApi.instance. */
    @JvmField val instance = this


    /**
     * 计算运费装卸费
     */
    fun calcPorterageAndFreightFee(matchListId:String?,matchGoodsGroupId:String?,callBack: ResultCallback<CostFeeBean?>){

        // HashMap<String,Any> cannot hold null, which is why each optional id goes in through
        // ?.run; with both ids null the request is sent with an empty body.
        val map = HashMap<String,Any>()
        matchListId?.run { map.put("matchListId",this) }
        matchGoodsGroupId?.run { map.put("matchGoodsGroupId",this) }

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBilPriceCalcArtisan/calcPorterageAndFreightFee",map,callBack)
    }

    /**
     * 修改商品数量
     */
    fun changeGoodsNum(goodsNum:Int?,matchGoodsId:String?,callBack: ResultCallback<Any?>){
        val map = HashMap<String,Any>()
        // Both keys are optional, so a null goodsNum leaves only matchGoodsId in the body and no
        // count is sent.
        goodsNum?.run {
            map.put("goodsNum",this)
        }
        matchGoodsId?.run {
            map.put("matchGoodsId",this)
        }

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/changeGoodsNum",map,callBack)
    }

    /**
     * Sends up to five optional fields describing the replacement SKU and the matched item it
     * replaces; the callback receives a ReturnList of matching goods instead of a bare
     * acknowledgement.
     */
    fun confirmChange(forceChange:Int?,goodsSkuId:String?,matchGoodsId: String?,goodsId:String?,goodsNum:Int?,callBack: ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>){

        val map = HashMap<String,Any>()

        forceChange?.run {
            map.put("forceChange",this)
        }
        goodsSkuId?.run {
            map.put("goodsSkuId",this)
        }
        matchGoodsId?.run {
            map.put("matchGoodsId",this)
        }
        goodsId?.run {
            map.put("goodsId",this)
        }
        goodsNum?.run {
            map.put("goodsNum",this)
        }

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/confirmChange",map,callBack)
    }

    /**
     * 确认切换店铺
     */
    fun confirmChangeStore(storeId:String?,secondGroupId:String?,matchGoodsGroupId:String?,changeMultipleGroup:Int?,
                            callBack: ResultCallback<Any?>){

        val map = HashMap<String,Any>()

        // Takes the same three ids that queryChangeStoreList filters on, plus changeMultipleGroup;
        // each is dropped from the body when null.
        storeId?.run {
            map.put("storeId",this)
        }
        secondGroupId?.run {
            map.put("secondGroupId",this)
        }
        matchGoodsGroupId?.run {
            map.put("matchGoodsGroupId",this)
        }
        changeMultipleGroup?.run {
            map.put("changeMultipleGroup",this)
        }

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/confirmChangeStore",map,callBack)
    }

    /**
     * vgList goes into the body as the List object itself, so an empty list is still sent and only
     * null is dropped; unlike most paths in this object, this one is under billing rather than
     * actuary.
     */
    fun generateMaterialGoodsBill(billId:String?,vgList:List<SubmitBillBean>?,garreVioId: String?,
                                  callBack: ResultCallback<UserBillBean>){
        val map = HashMap<String,Any>()

        billId?.run { map.put("billId",this) }
        vgList?.run { map.put("vgList",this) }
        garreVioId?.run { map.put("garreVioId",this) }

        RetryRequestSender().send("/v1/artisan/billing/ftWorkBillingOrderArt/generateMaterialGoodsBill",map,callBack)

    }

    /**
     * 待发货商品列表
     */
    fun getWaitDeliverGoodsList(matchListId:String?,matchGoodsGroupId:String?,callBack:ResultCallback<ReturnList<GoodsKTBean>>){
        val map = HashMap<String,Any>()
        matchListId?.run {
            map.put("matchListId",this)
        }
        matchGoodsGroupId?.run {
            map.put("matchGoodsGroupId",this)
        }

        // This path is under /v1/app/ rather than the /v1/artisan/ prefix used by every other
        // request here.
        RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/getWaitDeliverGoodsList",map,callBack)

    }

    /**
     * Unlike retryMatchGoods, this takes no matchGoodsGroupId, so the body holds at most
     * matchListId.
     */
    fun matchAllGoods(matchListId: String?,callBack: ResultCallback<Any?>){

        val map = HashMap<String,Any>()

        matchListId?.run {
            map.put("matchListId",this)
        }

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/matchAllGoods",map,callBack)

    }

    /**
     * 查询换货商品详情
     */
    fun queryChangeGoodsDetail(goodsId:String?,matchGoodsId:String?,callBack: ResultCallback<GoodDetailBean>){
        val map = HashMap<String,Any>()

        goodsId?.run {
            map.put("goodsId",this)
        }
        matchGoodsId?.run {
            map.put("matchGoodsId",this)
        }

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/queryChangeGoodsDetail",map,callBack)
    }

    /**
     * 查询可换商品
     */
    fun queryChangeGoodsList(matchGoodsId:String?,pageNum: Int,callBack: ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>){
        val map = HashMap<String,Any>()
        matchGoodsId?.run {
            map.put("matchGoodsId",this)
        }
        // pageNum and pageSize are sent even when matchGoodsId is null; with pageSize 10, callers
        // advance pageNum to load further candidates ten at a time.
        map.put("pageNum",pageNum)
        map.put("pageSize",10)
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/queryChangeGoodsList",map,callBack)
    }

    /**
     * 查询商品可切换的店铺
     */
    fun queryChangeStoreList(matchGoodsGroupId:String?,secondGroupId:String?,storeId:String?,
                             callBack: ResultCallback<ReturnList<StoreInfoBean>>){
        val map = HashMap<String,Any>()
        // Stores are requested as one page with pageSize 999, so callers do not page through them.
        map.put("pageNum",1)
        map.put("pageSize",999)
        // Filters go in a nested queryParam map beside the paging keys; it is added even when all
        // three ids are null, in which case it is empty.
        val queryParam = HashMap<String,Any>()
        matchGoodsGroupId?.run {
            queryParam.put("matchGoodsGroupId",this)
        }
        secondGroupId?.run {
            queryParam.put("secondGroupId",this)
        }
        storeId?.run {
            queryParam.put("storeId",this)
        }
        map.put("queryParam",queryParam)

        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/queryChangeStoreList",map,callBack)
    }

    /**
     * Uses the same ftGoodsBilDisplayArtisan controller as queryGoodsBillIsMatch and the same two
     * optional ids as calcPorterageAndFreightFee.
     */
    fun queryFeeBillResult(matchListId:String?,matchGoodsGroupId:String?,callBack: ResultCallback<BillMatchResult>){
        val map = HashMap<String,Any>()
        matchListId?.run {
            map.put("matchListId",this)
        }
        matchGoodsGroupId?.run {
            map.put("matchGoodsGroupId",this)
        }
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryFeeBillResult",map,callBack)
    }


    /**
     * 是否进行物料清单匹配
     */
    fun queryGoodsBillIsMatch(matchListId:String?,callBack:ResultCallback<BillIsMatchBean>){
        val map = HashMap<String,Any>()
        matchListId?.run {
            map.put("matchListId",this)
        }
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryGoodsBillIsMatch",map,callBack)
    }

    /**
     * 查品牌列表
     */
    fun queryGroupBrandList(matchGoodsGroupId:String?,callBack: ResultCallback<ReturnList<CostBrandBean>>){
        val map = HashMap<String,Any>()
        matchGoodsGroupId?.run { map.put("matchGoodsGroupId",this) }
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftMatchListBrandArt/queryGroupBrandList",map,callBack)
    }

    fun retryMatchGoods(matchListId:String?,matchGoodsGroupId: String?,callBack: ResultCallback<Any?>){

        val map = HashMap<String,Any>()

        matchListId?.run { map.put("matchListId",this) }
        matchGoodsGroupId?.run {
            map.put("matchGoodsGroupId",this)
        }
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/retryMatchGoods",map,callBack)

    }

    /**
     * 保存分组品牌
     */
    fun saveGroupBrand(matchGoodsGroupId:String?,groupBrands:List<HashMap<String,String>>?,
                       callBack: ResultCallback<Any?>){
        val map = HashMap<String,Any>()
        matchGoodsGroupId?.run { map.put("matchGoodsGroupId",this) }
        // Inside run the receiver this is the same list as groupBrands, so putting the outer name
        // has the same effect as putting this.
        groupBrands?.run {
            map.put("groupBrands",groupBrands)
        }
        RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftMatchListBrandArt/saveGroupBrand",map,callBack)
    }
}
