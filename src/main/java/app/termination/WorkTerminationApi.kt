/*
 * Covers the work-termination flow: listing settlement orders and spt entries for a house,
 * checking and creating terminations, reading details and appeal results, messaging, appealing,
 * consenting and cancelling. Each method builds a fresh map of its non-null arguments and passes
 * it with the caller's callback to a new RetryRequestSender at a fixed path, so nothing is shared
 * between calls. No method calls another, which leaves the check-then-create order to callers.
 * queryTerminateSettleOrders is the only paged call and the only one that nests its filters.
 */
package app.termination

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.endwork.EndWorkDetail
import com.soltatro.framework.network.bean.endwork.EndWorkItem
import com.soltatro.framework.network.bean.endwork.EndWorkPlatformHandle
import com.soltatro.framework.network.bean.endwork.EndWorkPre
import com.soltatro.framework.network.bean.eshop.OrderSettlement
import com.soltatro.framework.network.bean.user.SptBean

object WorkTerminationApi {

    /**
     * houseId	houseId	房id
     * addressId	addressId	地址id
     * pageNum	页码（每页10条）
     * 查询终止结算订单列表
     */
    fun queryTerminateSettleOrders(
        houseId: String?, addressId: String?, pageNum: Int,
        callBack: ResultCallback<ReturnList<OrderSettlement>>
    ) {
        // Paging keys sit at the top level, while the filters go into a nested queryParam map.
        // Example: pageNum 2, houseId "h1" and addressId null give {pageNum=2, pageSize=10,
        // queryParam={houseId=h1}}.
        val params = hashMapOf<String, Any>()
        params["pageNum"] = pageNum
        // Page size is fixed at 10, so callers choose only the page number, and nothing here
        // checks that pageNum is positive.
        params["pageSize"] = 10
        val queryParam = hashMapOf<String, Any>()
        if (houseId != null) {
            queryParam["houseId"] = houseId
        }
        if (addressId != null) {
            queryParam["addressId"] = addressId
        }
        // queryParam is attached even when both filters are null, so the body then holds an empty
        // nested map.
        params["queryParam"] = queryParam
        RetryRequestSender().send(
            "/v1/app/eshop/order/terminateSettle/queryTerminateSettleOrderList",
            params,
            callBack
        )
    }

    /**
     * houseId	houseId	houseId	房id
     */
    fun querySptByHouse(houseId: String?, callBack: ResultCallback<ReturnList<SptBean>>) {
        // A null houseId sends an empty map; the result is a ReturnList of SptBean.
        val params = hashMapOf<String, Any>()
        if (houseId != null) {
            params["houseId"] = houseId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/querySptByHouse",
            params,
            callBack
        )
    }

    /**
     * 终止单简要列表
     * houseId	houseId
     * sptId	sptId
     */
    fun queryBriefListByHouse(houseId: String?, sptId: String?, callBack: ResultCallback<ReturnList<EndWorkItem>>) {
        // houseId and sptId are independent, so either, both or neither may be sent.
        val params = hashMapOf<String, Any>()
        if (houseId != null) {
            params["houseId"] = houseId
        }
        if (sptId != null) {
            params["sptId"] = sptId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/queryBriefListByHouseAndSpt",
            params,
            callBack
        )
    }


    /**
     * garreVioId	garreVioId
     * 工序终止简要列表
     */
    fun queryBriefListByGarreVio(garreVioId: String?, callBack: ResultCallback<PageResultBean<EndWorkItem>>) {
        // Sends the garreVioId key to a path named by work bill id. Unlike the house query, this
        // one returns a PageResultBean rather than a ReturnList.
        val params = hashMapOf<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/queryBriefListByWorkBillId",
            params,
            callBack
        )
    }


    /**
     * garreVioId    garreVioId
     * 判断工序是否可以申请终止单
     */
    fun checkCanCreateTermination(garreVioId: String?, callBack: ResultCallback<ReturnList<EndWorkPre>>) {
        // Only builds and sends the check request; createTermination is a separate call with the
        // same single key.
        val params = hashMapOf<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/canCreateWorkTermination",
            params,
            callBack
        )
    }

    /**
     * garreVioId    garreVioId
     * 申请工序终止
     */
    fun createTermination(garreVioId: String?, callBack: ResultCallback<ReturnString>) {
        // Uses the same optional garreVioId key as the check, but the result type is ReturnString.
        val params = hashMapOf<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/createWorkTermination",
            params,
            callBack
        )
    }


    /**
     * terminationId    terminationId
     * 工序终止单详情
     */
    fun getTerminationDetails(terminationId: String?, callBack: ResultCallback<EndWorkDetail>) {
        // Keyed by terminationId rather than garreVioId, like sendMsgToArtisan, createAppeal,
        // consentTermination and cancelTermination.
        val params = hashMapOf<String, Any>()
        if (terminationId != null) {
            params["terminationId"] = terminationId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/getTerminationDetailsInfo",
            params,
            callBack
        )
    }


    /**
     * id	id	申诉id
     * 查看申诉结果
     */
    fun getAppealResult(id: String?, callBack: ResultCallback<EndWorkPlatformHandle>) {
        // The key here is plain id, on the appeal path, not terminationId.
        val params = hashMapOf<String, Any>()
        if (id != null) {
            params["id"] = id
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkAppealApp/getAppealResult",
            params,
            callBack
        )
    }


    /**
     * terminationId    terminationId
     * 发消息给工匠
     */
    fun sendMsgToArtisan(terminationId: String?, callBack: ResultCallback<Any>) {
        // The callback type is ResultCallback<Any>, so callers get an untyped result.
        val params = hashMapOf<String, Any>()
        if (terminationId != null) {
            params["terminationId"] = terminationId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/sendMsgToArtisan",
            params,
            callBack
        )
    }

    /**
     * garreVioId    garreVioId
     * 主材配送提醒，发消息给材料管家
     */
    fun sendDeliveryMsgToSteward(garreVioId: String?,callBack: ResultCallback<Any>) {
        // Keyed by garreVioId, unlike sendMsgToArtisan, which is keyed by terminationId.
        val params = hashMapOf<String, Any>()
        if (garreVioId != null) {
            params["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/senDeliveryMsgToSteward",
            params,
            callBack
        )
    }


    /**
     * terminationId    terminationId
     * 终止单申诉
     */
    fun createAppeal(terminationId: String?, callBack: ResultCallback<Any>) {
        // Sends terminationId, whereas getAppealResult takes a key named id, and nothing in this
        // object maps one to the other.
        val params = hashMapOf<String, Any>()
        if (terminationId != null) {
            params["terminationId"] = terminationId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/createWorkAppeal",
            params,
            callBack
        )
    }

    /**
     * terminationId   terminationId
     * 同意终止
     */
    fun consentTermination(terminationId: String?, callBack: ResultCallback<Any>) {
        // Consent and cancel each send a body of at most one key, terminationId, and a null id
        // sends an empty map.
        val params = hashMapOf<String, Any>()
        if (terminationId != null) {
            params["terminationId"] = terminationId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/consent",
            params,
            callBack
        )
    }


    /**
     * 取消终止单
     * terminationId	terminationId	terminationId
     */
    fun cancelTermination(terminationId: String?, callBack: ResultCallback<Any>) {
        // Same body shape as consentTermination; only the final segment of the path differs.
        val params = hashMapOf<String, Any>()
        if (terminationId != null) {
            params["terminationId"] = terminationId
        }
        RetryRequestSender().send(
            "/v1/app/decorate/termination/ftWorkTerminationApp/cancel",
            params,
            callBack
        )
    }
}
