/*
 * Wraps the queries for work bill settlement, orders, refunds, penalties and received amounts.
 * Each method puts its single optional argument into a fresh map, leaving the key out when the
 * argument is null. It then sends the map with a new RetryRequestSender to a fixed path. Results
 * arrive only through the callback, typed with the bean each endpoint returns, some wrapped in
 * PageResultBean or ReturnList. No state is shared, and the methods need no order.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.CheckGiveUpWorkOrder
import com.soltatro.framework.network.bean.garrevio.DeductionItem
import com.soltatro.framework.network.bean.garrevio.WorkAmount
import com.soltatro.framework.network.bean.garrevio.WorkFlow
import com.soltatro.framework.network.bean.garrevio.WorkOrderList
import com.soltatro.framework.network.bean.garrevio.WorkReceipt
import com.soltatro.framework.network.bean.garrevio.WorkRefundList

object GarreVioSettleApi {
    /** The object itself, for callers that reach it as GarreVioSettleApi.instance. */
    @JvmField val instance = this


    /**
     * @param [id] 工单表id
     */
    fun getForfeitDetailById(id: String?, callBack: ResultCallback<DeductionItem>) {
        val map = HashMap<String, Any>()
        // A null id leaves the map empty rather than sending a null value, so the server sees no
        // id key at all.
        id?.run {
            map["id"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillSettle/getForfeitDetailById", map, callBack)
    }

    /**
     * 根据订单编号获取订单
     * @param [param] 订单编号
     */
    fun getOrderDetailByOrderNumber(param: String?, callBack: ResultCallback<WorkOrderList?>) {
        val map = HashMap<String, Any>()
        // The key is "param", not "id", even though the value is an order number; the endpoint
        // reads it under this name.
        param?.run {
            map["param"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/order/ftDecOrder/getOrderDetailByOrderNumber", map, callBack)
    }

    /**
     * 根据售后编号获取售后列表
     */
    fun getRefundDetailByRefundNo(param: String?, callBack: ResultCallback<WorkRefundList?>) {
        val map = HashMap<String, Any>()
        // Uses the same "param" key as the order lookup, here carrying the refund number.
        param?.run {
            map["param"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/refund/ftWorkRefund/getRefundDetailByRefundNo", map, callBack)
    }

    /**
     * The callback bean is a non-null WorkAmount, while the order and refund lookups declare their
     * beans as nullable.
     */
    fun getGarreVioSettleDetail(id: String?, callBack: ResultCallback<WorkAmount>) {
        val map = HashMap<String, Any>()
        id?.run {
            map["id"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillSettle/getWorkBillSettleDetail", map, callBack)
    }

    /**
     * This endpoint takes the work bill id under "garreVioId". The ftGarreVioSettle calls in this
     * object send it under "id".
     */
    fun hasDeductPoints(garreVioId: String?, callBack: ResultCallback<CheckGiveUpWorkOrder>) {
        val map = HashMap<String, Any>()
        garreVioId?.run { map["garreVioId"] = this }
        RetryRequestSender().send("/v1/artisan/decorate/workbill/ftWorkBillArtisan/hasDeductPoints", map, callBack)
    }

    /**
     * 返回罚款列表
     * @param [id] 工单表id
     */
    fun queryForfeitByGarreVioId(id: String?, callBack: ResultCallback<PageResultBean<DeductionItem>>) {
        // The callback receives a paged list of the same DeductionItem bean that
        // getForfeitDetailById returns for a single item.
        val map = HashMap<String, Any>()
        id?.run {
            map["id"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillSettle/queryForfeitByWorkBillId", map, callBack)
    }

    /**
     * 根据工单ID查询订单详情
     * @param [id] 工单ID
     */
    fun queryOrderDetailByGarreVioId(id: String?, callBack: ResultCallback<PageResultBean<WorkOrderList?>?>) {
        // Both the page wrapper and each WorkOrderList entry are declared nullable, so callers
        // must handle null at both levels.
        val map = HashMap<String, Any>()
        id?.run {
            map["id"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/order/ftDecOrder/queryOrderDetailByWorkBillId", map, callBack)
    }

    /**
     * 获取已收金额明细
     * @param [garreVioDeliveryId] 交付节点id
     */
    fun queryReceiveList(garreVioDeliveryId: String?, callBack: ResultCallback<WorkReceipt?>) {
        val map = HashMap<String, Any>()
        // The key name matches the parameter, unlike the other queries here, which send their id
        // under "id".
        garreVioDeliveryId?.run {
            map["garreVioDeliveryId"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryReceiveList", map, callBack)
    }

    /**
     * 根据工单ID查询售后列表
     * @param [id] 工单ID
     */
    fun queryRefundSuccessListByGarreVioId(id: String?, callBack: ResultCallback<PageResultBean<WorkRefundList?>?>) {
        val map = HashMap<String, Any>()
        id?.run {
            map["id"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/refund/ftWorkRefund/queryRefundSuccessListByWorkBillId", map, callBack)
    }

    /**
     * The result comes back as a ReturnList rather than a PageResultBean; the id key and null
     * handling match the other queries.
     */
    fun queryGarreVioSettleList(id: String?, callBack: ResultCallback<ReturnList<WorkFlow>>) {
        val map = HashMap<String, Any>()
        id?.run {
            map["id"] = this
        }
        RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillSettle/queryWorkBillSettleList", map, callBack)
    }
}
