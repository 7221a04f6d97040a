/*
 * Wraps the artisan delivery endpoints under /v1/artisan/decorate/delivery/workBillDeliveryArtisan
 * as one-call functions on a stateless object. Each function copies its non-null arguments into a
 * fresh string-keyed map. It then creates a new RetryRequestSender and hands it the endpoint path,
 * the map and the caller's callback, whose type parameter names the response bean. Nothing is
 * stored between calls, so the functions have no required order on the client side.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.HasDeliverBean
import com.soltatro.framework.network.bean.garrevio.ReminderStewardBean
import com.soltatro.framework.network.bean.garrevio.WorkDeliversAlreadyBean
import com.soltatro.framework.network.bean.garrevio.WorkDeliversRecordInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.framework.network.bean.garrevio.WorkItemDeliversRecordBean

object DeliveryApi {


    /**
     * 方法描述：查询是否含有交付表格
     */
    fun queryHasDeliveryRecord(garreVioId: String?, callBack: ResultCallback<HasDeliverBean>) {
        // The map's values are typed non-null, so a null id cannot be stored. The check below
        // leaves the key out, and the request then carries an empty map.
        val map = hashMapOf<String, Any>()
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryHasDeliveryRecord", map, callBack)
    }

    /**
     * 方法描述：提交交付验收
     */
    fun submitDelivery(list: List<HashMap<String, Any?>>?, callBack: ResultCallback<WorkDeliversAlreadyBean>) {
        val map = hashMapOf<String, Any>()
        if (list != null) {
            // The whole list goes under one "list" key, and each element is a map of per-item
            // fields whose values may be null. A null list sends an empty map, while an empty list
            // still puts "list" into the map.
            map["list"] = list
        }
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/submit", map, callBack)
    }

    /**
     * 方法描述：查询已交付详情列表
     */
    fun queryAlreadyDeliverySkuList(garreVioId: String?, callBack: ResultCallback<WorkDeliversAlreadyBean>) {
        val map = hashMapOf<String, Any>()
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        // The response type is WorkDeliversAlreadyBean, the same as submitDelivery, so both
        // results are read through one bean type.
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryAlreadyDeliverySkuList", map, callBack)
    }

    /**
     * 方法描述：查询商品交付详情列表
     */
    fun queryDeliveryItemRecordList(garreVioItemId: String?, callBack: ResultCallback<ReturnList<WorkItemDeliversRecordBean>>) {
        val map = hashMapOf<String, Any>()
        if (garreVioItemId != null) {
            map["garreVioItemId"] = garreVioItemId
        }
        // The key is an item id, garreVioItemId, rather than the work bill id that the other
        // queries here send.
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryDeliveryItemRecordList", map, callBack)
    }

    /**
     * 方法描述：查询待交付列表
     */
    fun queryStayDeliverySkuList(garreVioId: String?, callBack: ResultCallback<ReturnList<WorkGoodsBean>>) {
        val map = hashMapOf<String, Any>()
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryStayDeliverySkuList", map, callBack)
    }


    /**
     * 方法描述：查询交付记录
     */
    fun queryDeliveryRecords(garreVioId: String?, callBack: ResultCallback<WorkDeliversRecordInfoBean>) {
        val map = hashMapOf<String, Any>()
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryDeliveryRecords", map, callBack)
    }

    /**
     * 方法描述：提醒管家接收
     */
    fun reminderSteward(garreVioId: String?, garreVioDeliveryId: String?, callBack: ResultCallback<ReminderStewardBean>) {
        val map = hashMapOf<String, Any>()
        // The two ids are added independently. Passing only garreVioDeliveryId, for example,
        // yields a one-key map holding garreVioDeliveryId alone.
        if (garreVioId != null) {
            map["garreVioId"] = garreVioId
        }
        if (garreVioDeliveryId != null) {
            map["garreVioDeliveryId"] = garreVioDeliveryId
        }
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/reminderStewardAccept", map, callBack)
    }
}
