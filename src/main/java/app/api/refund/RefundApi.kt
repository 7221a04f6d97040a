/*
 * Builds paged and unpaged queries over purchased and returned materials for a house, plus detail
 * lookups by id, each sent once through a new RetryRequestSender with the caller's callback. List
 * queries nest their filters in a queryParam map inside the outer map that holds the paging
 * fields. Detail lookups send only an id, and nothing is shared between calls.
 */
package app.api.refund

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.material.HasBuyMaterial

object RefundApi {
    /**
     *退货商品
     *@param houseId  houseID    搜索用
     */
    fun queryHouseMaterialRefundOrder(
        houseId: String?,
        pageNum: Int,
        callBack: ResultCallback<ReturnList<HasBuyMaterial>?>
    ) {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        val queryParam = HashMap<String, Any>()
        houseId?.let {
            queryParam["houseId"] = it
        }
        // queryParam is attached even when it is empty, so a null houseId gives queryParam = {}
        // rather than a missing key.
        map["queryParam"] = queryParam

        RetryRequestSender().send("/v1/artisan/refund/queryHouseMaterialRefundOrder", map, callBack)
    }

    /*
        * 已购商品
        */
    fun queryHouseUnreturnedOrder(
        houseId: String?,
        storeName: String?,
        pageNum: Int,
        callBack: ResultCallback<ReturnList<HasBuyMaterial>>
    ) {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        val queryParam = HashMap<String, Any>()
        houseId?.let {
            queryParam["houseId"] = it
        }
        storeName?.let {
            queryParam["storeName"] = it
        }
        map["queryParam"] = queryParam

        // This method and queryAllHouseUnreturnedOrder post to the same path and differ only in
        // their paging fields.
        RetryRequestSender().send("/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder", map, callBack)
    }

    /*
   * 已购商品，一次查询全部（不分页）
   */
    fun queryAllHouseUnreturnedOrder(
        houseId: String?,
        storeName: String?,
        callBack: ResultCallback<ReturnList<HasBuyMaterial>?>
    ) {
        val map = HashMap<String, Any>()
        // No pageNum is sent and pageSize is 999, so a single request asks for up to 999 rows, and
        // this method never fetches a second page.
        map["pageSize"] = 999
        val queryParam = HashMap<String, Any>()
        houseId?.let {
            queryParam["houseId"] = it
        }
        storeName?.let {
            queryParam["storeName"] = it
        }
        map["queryParam"] = queryParam

        RetryRequestSender().send("/v1/artisan/bill/workHouse/queryHouseUnreturnedOrder", map, callBack)
    }


    /**
     *查询订单下的货品列表
     */
    fun queryOrderAndGoodsListByOrderId(
        id: String?,//订单id
        callBack: ResultCallback<HasBuyMaterial>
    ) {
        val map = HashMap<String, Any>()
        id?.let {
            // A null id leaves the map empty, but the lookup is still sent.
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/bill/workHouse/queryOrderAndGoodsListByOrderId", map, callBack)
    }

    /**
     * 查询退货订单下的货品列表
     * @param id 退货id
     */
    fun queryRefundOrderAndGoodsListByRefundId(
        id: String?,
        callBack: ResultCallback<HasBuyMaterial>
    ) {
        val map = HashMap<String, Any>()
        id?.let {
            map["id"] = it
        }
        RetryRequestSender().send("/v1/artisan/refund/queryRefundOrderAndGoodsListByRefundId", map, callBack)
    }


}
