/*
 * Wraps the acceptance, rectification, appeal and delivery-lookup endpoints as one-shot calls,
 * each taking an id or id list plus a ResultCallback. Every method follows the same path: it
 * copies its non-null arguments into a fresh HashMap under fixed keys, builds a new
 * RetryRequestSender, and hands it the endpoint path, the map and the callback. No state is kept
 * between calls, so the methods can be called in any order. The paths sit under deliverynode,
 * housework or stewardAccept prefixes, plus one appeal path, and each callback's type argument
 * names the body that endpoint is expected to return.
 */
package app.network.accept

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.accept.ArtisanRework
import com.soltatro.framework.network.bean.accept.OrderDeliverBox
import com.soltatro.framework.network.bean.accept.UnPlatformDeliver
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.UnPlatformGoodAccept
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDetailsDto

/**
 * Stateless singleton with no fields; every call allocates its own map and sender, so separate
 * calls share nothing held here.
 */
object WorkAcceptApi {

    /**
     * Sends the acceptance-rejected result for one deliver record along with an optional note and
     * images; the map it builds matches passAcceptance exactly, and only the path differs.
     */
    fun rejectAcceptance(
        acceptDeliverId: String?,
        content: String?,
        images: List<FileBean>?,
        callBack: ResultCallback<Any>
    ) {
        val formData = HashMap<String, Any?>().apply {
            // Each key is added only when its argument is non-null, so a null id omits the key
            // rather than sending a null value; with all three arguments null the body is an empty
            // map.
            acceptDeliverId?.let { put("acceptDeliverId", it) }
            content?.let { put("content", it) }
            // The FileBean list is put as-is, with no copying or filtering; an empty list is still
            // sent, because only null is skipped.
            images?.let { put("images", it) }
        }
        // The method returns nothing, so the outcome reaches the caller only through callBack.
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/acceptNoPass",
            formData,
            callBack
        )
    }

    /**
     * Same body as rejectAcceptance but sent to the pass endpoint; callers choose pass or fail by
     * which method they call, not by a flag.
     */
    fun passAcceptance(
        acceptDeliverId: String?,
        content: String?,
        images: List<FileBean>?,
        callBack: ResultCallback<Any>
    ) {
        val formData = HashMap<String, Any?>().apply {
            acceptDeliverId?.let { put("acceptDeliverId", it) }
            content?.let { put("content", it) }
            images?.let { put("images", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/acceptPass",
            formData,
            callBack
        )
    }

    /**
     * 获取验收整改详情
     */
    fun getAcceptRectifyDetails(
        acceptDeliverId: String?,
        callBack: ResultCallback<PlatformAcceptDetail>
    ) {
        // Uses the same acceptDeliverId key as the pass and fail calls, and expects a single
        // PlatformAcceptDetail back.
        val formData = HashMap<String, Any?>().apply {
            acceptDeliverId?.let { put("acceptDeliverId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/getAcceptItemRectifyDetails",
            formData,
            callBack
        )
    }

    /**
     * 验收项整改记录
     */
    fun getAcceptRectifyRecord(
        workAcceptItemId: String?,
        callBack: ResultCallback<ArtisanRework>
    ) {
        // Keyed by workAcceptItemId rather than acceptDeliverId; getHouseAcceptRectifyRecord sends
        // the identical map and expects the same ArtisanRework type, differing only in using the
        // housework path.
        val formData = HashMap<String, Any?>().apply {
            workAcceptItemId?.let { put("workAcceptItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/getAcceptItemRectifyRecord",
            formData,
            callBack
        )
    }

    /**
     * 验收项整改记录
     */
    fun getHouseAcceptRectifyRecord(
        workAcceptItemId: String?,
        callBack: ResultCallback<ArtisanRework>
    ) {
        val formData = HashMap<String, Any?>().apply {
            workAcceptItemId?.let { put("workAcceptItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/page/housework/ftHouseWorkApp/getAcceptItemRectifyRecord",
            formData,
            callBack
        )
    }

    /**
     * 整改记录信息
     */
    fun getHouseRectifyRecordInfo(
        activeAcceptItemId: String?,
        callBack: ResultCallback<UnPlatformGoodAccept>
    ) {
        // Rectify info is looked up by activeAcceptItemId; this method and
        // getStewardRectifyRecordInfo build the same map and expect UnPlatformGoodAccept, and the
        // path alone chooses the housework or steward side.
        val formData = HashMap<String, Any?>().apply {
            activeAcceptItemId?.let { put("activeAcceptItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/page/housework/ftHouseWorkApp/getRectifyRecordInfo",
            formData,
            callBack
        )
    }

    /**
     * 管家整改记录信息
     */
    fun getStewardRectifyRecordInfo(
        activeAcceptItemId: String?,
        callBack: ResultCallback<UnPlatformGoodAccept>
    ) {
        val formData = HashMap<String, Any?>().apply {
            activeAcceptItemId?.let { put("activeAcceptItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/stewardAccept/ftStewardAcceptApp/getRectifyRecordInfo",
            formData,
            callBack
        )
    }

    /**
     * 获取分页的商品验收信息
     */
    fun queryPagedGoodsDelivers(
        garreVioId: String?,
        pageNum: Int,
        callBack: ResultCallback<PageResultBean<HouseWorkAcceptItemInfoBean>>
    ) {
        val formData = HashMap<String, Any?>().apply {
            // pageNum is forwarded unchecked, so zero or negative values reach the server as
            // given; callers must advance it themselves.
            put("pageNum", pageNum)
            // Page size is fixed at 10 for every call; callers cannot change it.
            put("pageSize", 10)
            // garreVioId is nested under queryParam, not sent at top level. With a null id the
            // queryParam object is omitted and only paging fields go out. For example, pageNum 2
            // with id "a" sends {pageNum=2, pageSize=10, queryParam={garreVioId=a}}.
            garreVioId?.let {
                put("queryParam", HashMap<String, Any?>().apply {
                    put("garreVioId", it)
                })
            }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryGoodsDeliversByBillId",
            formData,
            callBack
        )
    }

    /**
     * Batch lookup of house-side accept records for several active accept items in one request.
     */
    fun queryHouseAcceptsByItemIds(
        activeAcceptItemIds: List<String>?,
        callBack: ResultCallback<ReturnList<UnPlatformDeliver>>
    ) {
        val formData = HashMap<String, Any?>().apply {
            // The list goes out under the key activeAcceptItemIdList; an empty list is still put
            // in the map, while null leaves the body empty.
            activeAcceptItemIds?.let { put("activeAcceptItemIdList", it) }
        }
        RetryRequestSender().send(
            "/v1/app/page/housework/ftHouseWorkApp/queryAcceptsByActiveAcceptItemIds",
            formData,
            callBack
        )
    }

    /**
     * 根据验收项id查询管家验收记录
     */
    fun queryStewardAcceptsByItemIds(
        activeAcceptItemIds: List<String>?,
        callBack: ResultCallback<ReturnList<UnPlatformDeliver>>
    ) {
        // Same body and response type as queryHouseAcceptsByItemIds, but sent to the steward
        // accept path.
        val formData = HashMap<String, Any?>().apply {
            activeAcceptItemIds?.let { put("activeAcceptItemIdList", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/stewardAccept/ftStewardAcceptApp/queryAcceptsByActiveAcceptItemIds",
            formData,
            callBack
        )
    }

    /**
     * 根据工单id查询交付物信息
     */
    fun queryGarreVioDeliveryAcceptsByBillId(
        garreVioId: String?,
        callBack: ResultCallback<OrderDeliverBox>
    ) {
        // Here the id goes out as a top-level garreVioId, unlike queryPagedGoodsDelivers, which
        // nests it inside queryParam.
        val formData = HashMap<String, Any?>().apply {
            garreVioId?.let { put("garreVioId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryWorkBillIdDeliveryAcceptsByWorkBillId",
            formData,
            callBack
        )
    }

    /**
     * 根据商品SKU id查询交付物信息
     */
    fun queryWorkItemSkuAccepts(
        garreVioItemId: String?,
        callBack: ResultCallback<OrderDeliverBox>
    ) {
        // Looks up deliverables for one work-bill item by garreVioItemId;
        // queryHouseWorkItemSkuAccepts sends the same map to the housework path and expects the
        // same OrderDeliverBox.
        val formData = HashMap<String, Any?>().apply {
            garreVioItemId?.let { put("garreVioItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryWorkBillItemSkuAccepts",
            formData,
            callBack
        )
    }

    /**
     * 根据商品SKU id查询交付物信息
     */
    fun queryHouseWorkItemSkuAccepts(
        garreVioItemId: String?,
        callBack: ResultCallback<OrderDeliverBox>
    ) {
        val formData = HashMap<String, Any?>().apply {
            garreVioItemId?.let { put("garreVioItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/page/housework/ftHouseWorkApp/queryWorkBillItemSkuAccepts",
            formData,
            callBack
        )
    }

    /**
     * 根据订单id查询验收记录
     */
    fun queryOrderAccepts(
        orderId: String?,
        callBack: ResultCallback<ReturnList<PlatformAcceptDetail>>
    ) {
        // queryOrderAccepts, queryStewardApproveAccepts and queryOrderDeliveryAccepts each send a
        // single orderId; the first two expect a ReturnList of PlatformAcceptDetail, and the last
        // expects an OrderDeliverBox.
        val formData = HashMap<String, Any?>().apply {
            orderId?.let { put("orderId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryOrderAccepts",
            formData,
            callBack
        )
    }

    /**
     * 查询管家验收商品信息
     */
    fun queryStewardApproveAccepts(
        orderId: String?,
        callBack: ResultCallback<ReturnList<PlatformAcceptDetail>>
    ) {
        // Differs from queryOrderAccepts only in its endpoint path.
        val formData = HashMap<String, Any?>().apply {
            orderId?.let { put("orderId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryStewardApproveAccepts",
            formData,
            callBack
        )
    }

    /**
     * 根据订单id获取交付物信息
     */
    fun queryOrderDeliveryAccepts(
        orderId: String?,
        callBack: ResultCallback<OrderDeliverBox>
    ) {
        val formData = HashMap<String, Any?>().apply {
            orderId?.let { put("orderId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryOrderDeliveryAccepts",
            formData,
            callBack
        )
    }

    /**
     * Batch form of the order-delivery lookup: the ids go under orderItemIdList, and the callback
     * expects one OrderDeliverBox for the whole list.
     */
    fun queryOrderItemDeliveryAcceptsByIds(
        orderItemIdList: List<String>?,
        callBack: ResultCallback<OrderDeliverBox>
    ) {
        val formData = HashMap<String, Any?>().apply {
            orderItemIdList?.let { put("orderItemIdList", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryOrderItemDeliveryAcceptsByIds",
            formData,
            callBack
        )
    }

    /**
     * Single-item counterpart that returns the accept records for one orderItemId as a ReturnList.
     */
    fun queryOrderItemAccepts(
        orderItemId: String?,
        callBack: ResultCallback<ReturnList<PlatformAcceptDetail>>
    ) {
        val formData = HashMap<String, Any?>().apply {
            orderItemId?.let { put("orderItemId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/queryOrderItemAccepts",
            formData,
            callBack
        )
    }

    /**
     * 获取验收申诉详情
     */
    fun getWorkAcceptAppealDetails(
        workAcceptAppealId: String?,
        callBack: ResultCallback<WorkAcceptAppealDetailsDto>
    ) {
        // Appeal details are fetched by workAcceptAppealId alone, through the
        // ftWorkAcceptAppealApp group rather than ftWorkProcessApp.
        val formData = HashMap<String, Any?>().apply {
            workAcceptAppealId?.let { put("workAcceptAppealId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynote/ftWorkAcceptAppealApp/getWorkAcceptAppealDetails",
            formData,
            callBack
        )
    }

    /**
     * Fetches the deliver record for an acceptDeliverId, typed as the same
     * HouseWorkAcceptItemInfoBean that queryPagedGoodsDelivers returns for each page item.
     */
    fun getWorkDeliverInfo(
        acceptDeliverId: String?,
        callBack: ResultCallback<HouseWorkAcceptItemInfoBean>
    ) {
        val formData = HashMap<String, Any?>().apply {
            acceptDeliverId?.let { put("acceptDeliverId", it) }
        }
        RetryRequestSender().send(
            "/v1/app/decorate/deliverynode/ftWorkProcessApp/getWorkDeliverInfo",
            formData,
            callBack
        )
    }
}
