/*
 * Wraps the artisan-side call-order endpoints as static one-shot requests. Each method copies its
 * arguments into a fresh HashMap under the key names the server expects, then passes that map, a
 * fixed endpoint path and the caller's callback to a new RetryRequestSender. No state is kept
 * between calls, so any ordering of calls is decided by the server's workflow rather than by this
 * class. Results reach the caller only through the callback, typed by its generic parameter, for
 * example IMTaskBean for finishCallService or a PageResultBean for the list queries. Most paths
 * share the /v1/artisan/decorate/call prefix, but the dispatch refuse reasons and the steward bill
 * lookup use other prefixes.
 */
package app.network.call;

import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.framework.network.bean.call.ConfirmNeedBean;
import com.soltatro.framework.network.bean.call.MainMaterial;
import com.soltatro.framework.network.bean.call.ReasonFatherBean;
import com.soltatro.framework.network.bean.call.RefuseOrderBean;
import com.soltatro.framework.network.bean.call.RefuseOrderFatherBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.call2.CallConfigStageBean;
import com.soltatro.framework.network.bean.call2.CallHouseTypeFatherBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.call2.CallVerifyDetail;
import com.soltatro.framework.network.bean.call2.CallVerifyInfo;
import com.soltatro.framework.network.bean.call2.CallVerifyResult;
import com.soltatro.framework.network.bean.call2.MatterInteractConfirm;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.cost.CostTag;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 召集令相关接口
 */
public class CallApi {


    public static void ignoreCallOrder(String grabRightId,ResultCallback<Object> result) {
        // The map holds only grabRightId, so the ignoreCallOrder body has that single field, and
        // the callback receives an untyped Object.
        Map<String,Object> params = new HashMap<>();
        params.put("grabRightId",grabRightId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/ignoreCallOrder", params, result);
    }

    public static void chooseServiceType(Long grabOrderItemId, String artisanVisitDate, List<FileBean> drawingList, int serviceType, ResultCallback<Object> result) {
        // All four values share one map. The visit date is sent as the caller's string, unchanged.
        // The drawings are sent as the FileBean list object. The int serviceType is boxed to
        // Integer by put. A null drawingList is still stored, because HashMap accepts null values.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("artisanVisitDate",artisanVisitDate);
        params.put("drawingList",drawingList);
        params.put("serviceType",serviceType);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/chooseServiceType", params, result);
    }

    public static void callUpOwner(Long grabOrderItemId, ResultCallback<Object> result) {
        // Sends only the Long grabOrderItemId. The same single-key shape is used by contactOwner,
        // getIntoService and submitCallProcess, which differ only in their paths.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/callUpOwner", params, result);
    }

    public static void confirmAdjustDemand(String callOrderId, ResultCallback<Object> result) {
        // Keyed by the string callOrderId, not the Long grabOrderItemId used by most neighbouring
        // calls, so the caller must supply the order's id here.
        Map<String,Object> params = new HashMap<>();
        params.put("callOrderId", callOrderId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/confirmAdjustDemand", params, result);
    }

    public static void contactOwner(Long grabOrderItemId, ResultCallback<Object> result) {
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/contactOwner", params, result);
    }

    public static void confirmSetOut(Long grabOrderItemId, String lng, String lat, ResultCallback<Object> result) {
        // The coordinates go out as strings here, whereas getCallServiceDetails sends them as
        // Double values. Whatever text the caller formats is exactly what the server receives.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("lng", lng);
        params.put("lat", lat);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/confirmSetOut", params, result);
    }

    public static void finishBillArtificial(String callSendId, ResultCallback<Object> result) {
        // Identified by callSendId, the same key used by saveMainMaterial and the approval calls
        // below.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId", callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/finishBillArtificial", params, result);
    }

    public static void getIntoService(Long grabOrderItemId, ResultCallback<Object> result) {
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getIntoService", params, result);
    }

    public static void saveMainMaterial(String callSendId, List<String> materialIds, ResultCallback<Object> result) {
        // The material ids are put as the List object itself, so the callback's result depends on
        // how the sender serialises that list.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId", callSendId);
        params.put("materialIds", materialIds);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/saveMainMaterial", params, result);
    }


    public static void submitCallProcess(Long grabOrderItemId, ResultCallback<Object> result) {
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/submitCallProcess", params, result);
    }

    public static void finishCallService(Long grabOrderItemId, ResultCallback<IMTaskBean> result) {
        // The callback is typed IMTaskBean, so the server's reply is delivered as that bean rather
        // than as a plain Object, unlike the other write calls in this class.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/finishCallService", params, result);
    }

    public static void changeHouseDecorateType(Long grabOrderItemId, String houseDecorateTypeId, int room, int hall, ResultCallback<Object> result){
        // room and hall are primitive ints boxed on put, so they are never null. Zero is passed
        // through as a real value. This call uses the ftCallHouseDecTypeArtisan controller path,
        // the same one as getHouseDecorateType.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("houseDecorateTypeId",houseDecorateTypeId);
        params.put("room",room);
        params.put("hall",hall);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallHouseDecTypeArtisan/changeHouseDecorateType", params, result);
    }

    //预约上门
    public static void editAppointmentVisitDate(Long grabOrderItemId, String artisanVisitDate, ResultCallback<Object> result){
        Map<String,Object> params = new HashMap<>();
        // Unlike chooseServiceType, this sends only the item id and the date, with no drawings or
        // service type.
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("artisanVisitDate",artisanVisitDate);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallAppointmentArtisan/editAppointmentVisitDate", params, result);
    }

    public static void getCallTalkConFirmInfo(String callSendId,ResultCallback<MatterInteractConfirm> result){
        // The reply is read as a MatterInteractConfirm, keyed by callSendId.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId", callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallTalkConFirmArt/getCallTalkConFirmInfo", params, result);
    }

    public static void getCallBillMainMaterialInfo(String callSendId, ResultCallback<MainMaterial> result){
        // Fetches the MainMaterial data for a call send. saveMainMaterial writes material ids back
        // against the same callSendId.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId", callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillMainMaterialArtisan/getCallBillMainMaterialInfo", params, result);
    }

    public static void getCallServiceDetails(Long grabOrderItemId, Double lng, Double lat, ResultCallback<CallServiceDetailBean> result){
        // The coordinates are boxed Doubles and may be null. In that case the map still holds the
        // key with a null value.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("lng", lng);
        params.put("lat",lat);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallServiceDetails", params, result);
    }

    public static void getCallBillFeeProcessPage(Long grabOrderItemId,int pageEntryType, ResultCallback<CallServiceBean> result){
        // This call takes the same two parameters as getCallBillProcessPage and is read into the
        // same CallServiceBean. Only the endpoint path tells the two apart. pageEntryType is
        // passed through as an int without any check in this method.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("pageEntryType", pageEntryType);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallBillFeeProcessPage", params, result);
    }

    public static void getCallBillProcessPage(Long grabOrderItemId,int pageEntryType, ResultCallback<CallServiceBean> result){
        // The same request shape as getCallBillFeeProcessPage, sent to the getCallBillProcessPage
        // path.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        params.put("pageEntryType", pageEntryType);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallBillProcessPage", params, result);
    }

    public static void getHouseDecorateType(Long grabOrderItemId,ResultCallback<CallHouseTypeFatherBean> result){
        // Returns a CallHouseTypeFatherBean for the item, read from the same controller that
        // changeHouseDecorateType writes to.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallHouseDecTypeArtisan/getHouseDecorateType", params, result);
    }

    /*******************************服务单相关*****************************************************/

    public static void getCallCancelReasonInfo(String callOrderId, ResultCallback<ReasonFatherBean> result){
        // Cancel reasons are looked up by callOrderId and returned as a ReasonFatherBean.
        Map<String,Object> params = new HashMap<>();
        params.put("callOrderId", callOrderId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallCancelReasonArtisan/getCallCancelReasonInfo", params, result);
    }

    public static void getRefuseOrderReason(String id, ResultCallback<RefuseOrderBean> result){
        // This is the only call in the class that uses the bare key "id", so the caller must know
        // which id the endpoint expects.
        Map<String,Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallCancelReasonArtisan/getRefuseOrderReason", params, result);
    }

    public static void giveUpService(Long grabOrderItemId, Long reasonConfigItemId, String remark, List<FileBean> images,ResultCallback<Object> result){
        // reasonConfigItemId is a boxed Long and may be null. remark and images are stored as
        // given, even when empty or null.
        Map<String,Object> params = new HashMap<>();
        params.put("grabOrderItemId",grabOrderItemId);
        params.put("reasonConfigItemId",reasonConfigItemId);
        params.put("remark",remark);
        params.put("images",images);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/giveUpService", params, result);
    }

    /********************************调度单相关*************************************************/
    public static void getCallDispatchInfo(String dispatchOrderReceiveId, ResultCallback<CallPreDetailBean> result){
        Map<String,Object> params = new HashMap<>();
        // The dispatch-order calls in this section are keyed by the string dispatchOrderReceiveId
        // rather than by grabOrderItemId.
        params.put("dispatchOrderReceiveId",dispatchOrderReceiveId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/getCallDispatchInfo", params, result);
    }

    public static void refuseCallDispatch(String dispatchOrderReceiveId,String refuseReasonId,String remark, ResultCallback<Object> result){
        // refuseReasonId and remark are sent as given. This method does not check them.
        Map<String,Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId",dispatchOrderReceiveId);
        params.put("refuseReasonId",refuseReasonId);
        params.put("remark",remark);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/refuseCallDispatch", params, result);
    }

    public static void getCallConfirmDemandPage(String dispatchOrderReceiveId, ResultCallback<ConfirmNeedBean> result){
        // The demand-confirmation page data is read into a ConfirmNeedBean.
        Map<String,Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId",dispatchOrderReceiveId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/getCallConfirmDemandPage", params, result);
    }

    public static void getRefuseReasonInfo(String dispatchOrderReceiveId,ResultCallback<RefuseOrderFatherBean> result){
        // The path uses the /v1/artisan/decoratedispatch prefix, not /v1/artisan/decorate/call
        // like the other dispatch calls.
        Map<String,Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId",dispatchOrderReceiveId);
        new RetryRequestSender().send("/v1/artisan/decoratedispatch/call/refuseReason/ftDispatchRefuseOrderReasonArtisan/getRefuseReasonInfo", params, result);
    }

    /*********************发送审核单**************************************************/
    public static void getCallSendApproveInfo(String callSendId,ResultCallback<CallVerifyDetail> result){
        // The approval calls in this section are all keyed by callSendId, under the
        // ftCallOrderSendArt controller.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderSendArt/getCallSendApproveInfo", params, result);
    }

    public static void getApproveResult(String callSendId,ResultCallback<CallVerifyResult> result){
        // The approval outcome is read into a CallVerifyResult.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderSendArt/getApproveResult", params, result);
    }

    public static void saveCallTalkConfirm(String callSendId,List<FileBean> images, Integer type,ResultCallback<Object> result){
        // type is a boxed Integer, so a null type is stored as a null entry rather than being
        // rejected.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        params.put("images",images);
        params.put("type",type);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/saveCallTalkConfirm", params, result);
    }

    public static void stewardApproveNoPass(String callSendId, String approveRemark, List<FileBean> approveImages,ResultCallback<Object> result){
        // The rejection path carries a remark and evidence images. stewardApprovePass sends only
        // the callSendId.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        params.put("approveRemark",approveRemark);
        params.put("approveImages",approveImages);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderSendArt/stewardApproveNoPass", params, result);
    }

    public static void stewardApprovePass(String callSendId,ResultCallback<Object> result){
        // The approving counterpart of stewardApproveNoPass, with no remark or images.
        Map<String,Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderSendArt/stewardApprovePass", params, result);
    }

    // 删除商品(下单后)
    public static void deleteBillingGoods(String billCompleteOrderId, ResultCallback<Object> result) {
        // The argument is named billCompleteOrderId, but it is sent under the key
        // "billingOrderId", the same key used by the other billing-order calls.
        Map<String, Object> params = new HashMap<>();
        params.put("billingOrderId", billCompleteOrderId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/deleteBillingGoods", params, result);
    }

    // 增减商品(下单后)
    public static void updateCallBillingOrderItem(String orderId, List<SubmitBillBean> goods, ResultCallback<Object> result) {
        Map<String, Object> params = new HashMap<>();
        // The goods list is sent under the key "vgoodsList", not "goods". The server matches on
        // that key, so renaming the Java parameter does not change the request.
        params.put("billingOrderId", orderId);
        params.put("vgoodsList", goods);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/updateCallBillingOrderItem", params, result);
    }

    public static void queryArtificialBillingOrders(String callSendId, ResultCallback<PageResultBean<CallConfigStageBean>> result){
        // Keyed by callSendId, like queryMaterialBillingOrders. Both replies are read as pages of
        // CallConfigStageBean.
        Map<String, Object> params = new HashMap<>();
        params.put("callSendId", callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/queryArtificialBillingOrders", params, result);
    }

    /**
     * The house id goes out under the key "garreVioId", nested inside a separate "queryParam" map.
     * The body is therefore {"queryParam":{"garreVioId":houseId},"pageNum":pageNum,"pageSize":10},
     * and the endpoint matches on those key names, not on the Java parameter name.
     */
    public static void queryCallSendApproveList(int pageNum, String houseId, ResultCallback<PageResultBean<CallVerifyInfo>> result){
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("garreVioId", houseId);
        params.put("queryParam", queryParam);
        params.put("pageNum", pageNum);
        // The page size is not a parameter. Every request asks for ten records, so a caller moves
        // through the results by changing pageNum alone, for example pageNum 2 with pageSize 10.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderSendArt/queryCallSendApproveList", params, result);
    }

    public static void queryMaterialBillingOrders(String callSendId, ResultCallback<PageResultBean<CallConfigStageBean>> result){
        // Same request shape and result type as queryArtificialBillingOrders, sent to the material
        // endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("callSendId", callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/queryMaterialBillingOrders", params, result);
    }

    public static void getBillInfoByCallOrderId(String callOrderId, ResultCallback<CostTag> result){
        // The path uses the /v1/artisan/decorate/stewardCall prefix, and the reply is read as a
        // CostTag.
        Map<String, Object> params = new HashMap<>();
        params.put("callOrderId", callOrderId);
        new RetryRequestSender().send("/v1/artisan/decorate/stewardCall/getBillInfoByCallOrderId", params, result);
    }

    public static void getCallBillOrderInfo(String billingOrderId, ResultCallback<PageResultBean<CallAuxiliaryListBean>> result){
        // Keyed by billingOrderId, and the result is read as a page of CallAuxiliaryListBean.
        Map<String, Object> params = new HashMap<>();
        params.put("billingOrderId", billingOrderId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/getCallBillOrderInfo", params, result);
    }

    public static void queryCallBillOrderItems(String billingOrderId, ResultCallback<PageResultBean<BillGoodsBean>> result){
        // The goods of a billing order are read as a page of BillGoodsBean. The same
        // billingOrderId key is used for edits in updateCallBillingOrderItem.
        Map<String, Object> params = new HashMap<>();
        params.put("billingOrderId", billingOrderId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/queryCallBillOrderItems", params, result);
    }

    public static void updateMaterialOrderTotalPrice(String billingOrderId, Long listTotalPrice,ResultCallback<Object> result){
        // listTotalPrice is a boxed Long and is sent as given. A null value is stored as a null
        // entry, and this method applies no range check.
        Map<String, Object> params = new HashMap<>();
        params.put("billingOrderId", billingOrderId);
        params.put("listTotalPrice", listTotalPrice);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/updateMaterialOrderTotalPrice", params, result);
    }




}
