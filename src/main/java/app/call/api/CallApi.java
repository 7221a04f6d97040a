/*
 * Request builders for the service-call screens. Most methods put their arguments into a new
 * HashMap under the keys the server path expects, then pass the path, the map and the caller's
 * ResultCallback to a new RetryRequestSender. The callback's type parameter names the bean
 * expected back. Several methods also add the operating city code, which they read from the
 * SettingsCache singleton at the moment of the call. The methods share no other state, and none
 * needs to be called before another. Paged queries always send a page size of 10.
 */
package app.call.api;

import android.text.TextUtils;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.address.AddressBean;
import com.soltatro.framework.network.bean.call.ApcServiceSceneSptExpandBean;
import com.soltatro.framework.network.bean.call.CallAppointmentDateBean;
import com.soltatro.framework.network.bean.call.CallCancelReasonAllBean;
import com.soltatro.framework.network.bean.call.CallConstructionPlanBean;
import com.soltatro.framework.network.bean.call.CallNearHouseBean;
import com.soltatro.framework.network.bean.call.CallOrderDetailBean;
import com.soltatro.framework.network.bean.call.CallPageConfigBean;
import com.soltatro.framework.network.bean.call.CallPlaceOrderBean;
import com.soltatro.framework.network.bean.call.CallRecordBean;
import com.soltatro.framework.network.bean.call.CallRecordEvaluateBean;
import com.soltatro.framework.network.bean.call.CallRecordEvaluatePo;
import com.soltatro.framework.network.bean.call.CallRemarkLabelBean;
import com.soltatro.framework.network.bean.call.CallServiceEvaluationBean;
import com.soltatro.framework.network.bean.call.ChannelFuncCallIntroAppBean;
import com.soltatro.framework.network.bean.call.ChannelFuncDecorateInfoAppBean;
import com.soltatro.framework.network.bean.call.CostListTotalPriceBean;
import com.soltatro.framework.network.bean.call.DemandGather;
import com.soltatro.framework.network.bean.call.EvaluationQueryParamBean;
import com.soltatro.framework.network.bean.call.ImValueBean;
import com.soltatro.framework.network.bean.call.ReasonBoxBean;
import com.soltatro.framework.network.bean.call.ServiceNeedBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.StartTimeBean;
import com.soltatro.framework.network.bean.call.StewardServiceListBean;
import com.soltatro.framework.network.bean.call.TalkConfirmAndFeedBack;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnLong;
import com.soltatro.framework.network.bean.user.DesignStyle;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *  管家服务相关接口
 */
public class CallApi {
    /**
     * The city code is read fresh on every call, so a city switch in SettingsCache takes effect on
     * the next request. A null sptId is kept as a null entry because HashMap accepts null values.
     */
    public static void queryServiceNeeds( String sptId, ResultCallback<ReturnList<ServiceNeedBean>> callback) {
        Map map = new HashMap();
        map.put("cityCode",SettingsCache.getInstance().getOperateCityCode());
        map.put("sptId",sptId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/serviceDemand/queryCallServiceDemand",map,callback);
    }

    /**
     * Only sptId is sent here. Unlike queryServiceNeeds, this method adds no city code.
     */
    public static void queryDesignStyles(String sptId, ResultCallback<ReturnList<DesignStyle>> callback) {
        Map map = new HashMap();
        map.put("sptId",sptId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderDesignApp/queryDesignStyleList",map,callback);
    }
    // 管家服务事项价格
    public static void getGoodsBillPriceInfo(String matchListId, ResultCallback<CostListTotalPriceBean> callback) {
        // This method and getGoodsBillSnapshotPriceInfo build the same single-key body. Only the
        // path differs: queryGoodsBillPriceInfo here, queryGoodsBillSnapshotPriceInfo there.
        Map map = new HashMap();
        map.put("matchListId",matchListId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/actuary/goodsbill/ftGoodsBilPriceCalcApp/queryGoodsBillPriceInfo",map,callback);
    }
    // 管家服务事项快照价格
    public static void getGoodsBillSnapshotPriceInfo(String matchListId, ResultCallback<CostListTotalPriceBean> callback) {
        // The body matches getGoodsBillPriceInfo key for key. Only the snapshot path differs.
        Map map = new HashMap();
        map.put("matchListId",matchListId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/actuary/goodsbill/ftGoodsBilPriceCalcApp/queryGoodsBillSnapshotPriceInfo",map,callback);
    }


    /**
     * 获取当前的有效的服务上门记录
     *
     * @param callback
     */
    public static void queryHasCallOrders(String id, ResultCallback<ReturnList<CallRecordBean>> callback) {
        // The argument goes out under the bare key "id", with no order-specific key name.
        Map map = new HashMap();
        map.put("id",id);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/queryHasCallOrderList",map,callback);
    }

    /**
     * 获取业主主动取消服务原因
     * @param callback
     */
    public static void queryOwnerCancelReasons(String callOrderId, ResultCallback<ReasonBoxBean> callback) {
        // The caller's order id is sent unchanged under "callOrderId".
        Map map = new HashMap();
        map.put("callOrderId",callOrderId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallCancelReasonApp/queryOwnerCallCancelReasonList",map,callback);
    }

    /**
     * 获取管家备注标签
     * @param callback
     */
    public static void queryRemarkLabels(String grabOrderItemId, ResultCallback<ReturnList<CallRemarkLabelBean>> callback) {
        Map map = new HashMap();
        // The parameter is named grabOrderItemId but goes out under the key "id". A rename must
        // change the key, not the parameter.
        map.put("id",grabOrderItemId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallRemarksLabelConfigApp/queryRemarkLabelList",map,callback);
    }

    /**
     * 获取管家服务事项
     * @param funcId  功能ID
     * @param callback
     */
    public static void queryServiceScenesByFuncAndSpt(String sptId,String funcId, ResultCallback<ReturnList<StewardServiceListBean>> callback) {
        // The server selects by all three keys: scene, function and city. An empty sptId or funcId
        // is still sent, because no value is filtered here.
        Map map = new HashMap();
        map.put("sptId",sptId);
        map.put("funcId",funcId);
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/channel/ftApcChannelApp/queryServiceSceneByFuncIdAndCityAndSptId",map,callback);
    }

    /**
     * 获取管家:提醒派单师傅接单
     * @param grabOrderItemId  订单Id
     */
    public static void remindArtisanReceive(String grabOrderItemId, ResultCallback<Object> callback) {
        Map map = new HashMap();
        // The parameter is called grabOrderItemId, but it is sent under "callOrderId".
        map.put("callOrderId",grabOrderItemId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderDispatchApp/remindArtisanReceive",map,callback);
    }

    /**
     * 获取管家:查询附近的户型列表
     * @param decorateTypeId  户型类型ID
     * @param lat  纬度
     * @param lng  经度
     */
    public static void searchNearHouses(String decorateTypeId,String lat,String lng, ResultCallback<ReturnList<CallNearHouseBean>> callback) {
        // Latitude and longitude travel as strings, exactly as the caller formatted them; no
        // parsing or range check happens here. The city code is appended after them.
        Map map = new HashMap();
        map.put("decorateTypeId",decorateTypeId);
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("cityCode",SettingsCache.getInstance().getOperateCityCode());
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/searchNearHouseList",map,callback);
    }

    /**
     * 获取管家: 设置当前选中的户型
     * @param addressId  户型ID
     */
    public static void setSelectedCallAddress(String addressId, ResultCallback<Object> callback) {
        Map map = new HashMap();
        // Only the address id is sent. The path name indicates the server records the selection,
        // so this call has no local effect.
        map.put("addressId",addressId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/setCallSelectedCacheMsg",map,callback);
    }
    //反馈
    public static void submitCallFeedBack(String talkConfirmId ,String content ,List<FileBean> images, ResultCallback<Object> callback) {
        // The image list goes into the map as the same List object, not a copy. Its FileBean
        // entries are handed on to the sender unchanged.
        Map map = new HashMap();
        map.put("talkConfirmId",talkConfirmId);
        map.put("content", content);
        map.put("images", images);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftFeedBackApp/submitCallFeedBack",map,callback);
    }

    public static void placeCallOrder(Long appointmentVisitAddressId, String appointmentVisitDate,
                                      Long appointmentVisitSptId,String startType,String remark,
                                      String houseDecorateTypeId, String serviceDemand,
                                      Integer isNeedDesignPlan, Integer isNeedStewardBudget, List<String> designStyleConfigIds,
                                      ResultCallback<CallPlaceOrderBean> callback) {
        // Two keys are shorter than their parameters: appointmentVisitAddressId is sent as
        // "addressId" and appointmentVisitSptId as "sptId". The boxed Integer flags and the id
        // list may be null, and a null goes in as a null entry. HashMap keeps no insertion order,
        // so the order of these puts has no effect on the body.
        Map map = new HashMap();
        map.put("addressId",appointmentVisitAddressId);
        map.put("appointmentVisitDate", appointmentVisitDate);
        map.put("sptId", appointmentVisitSptId);
        map.put("remark", remark);
        map.put("startType", startType);
        map.put("houseDecorateTypeId",houseDecorateTypeId);
        map.put("serviceDemand",serviceDemand);
        map.put("isNeedDesignPlan",isNeedDesignPlan);
        map.put("isNeedStewardBudget",isNeedStewardBudget);
        map.put("designStyleConfigIds",designStyleConfigIds);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/callPlaceOrder",map,callback);
    }

    public static void cancelSingleArtisan(String callOrderId,Long reasonConfigItemId,String cancelDesc,ResultCallback<ReturnLong> callback) {
        // The reason is a Long config item id together with free text. Both go out as given, even
        // when null.
        Map map = new HashMap();
        map.put("callOrderId",callOrderId);
        map.put("reasonConfigItemId",reasonConfigItemId);
        map.put("cancelDesc",cancelDesc);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/cancelSingleArtisan",map,callback);
    }

    public static void getAppointmentDates(Long channelId,ResultCallback<ReturnList<CallAppointmentDateBean>> callback) {
        // The channel id is sent under the generic key "id".
        Map map = new HashMap();
        map.put("id",channelId);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallAppointmentApp/getAppointmentDate",map,callback);
    }

    public static void getCallCancelReasons(ResultCallback<CallCancelReasonAllBean> callback) {
        // An empty map is sent. The endpoint takes no parameters, but the sender still receives a
        // body object.
        HashMap map = new HashMap();

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallCancelReasonApp/getCallCancelReasonList",map,callback);
    }

    public static void getCallIntroByFunc(String id,String sptCode,ResultCallback<ChannelFuncCallIntroAppBean> callback) {
        // The id parameter becomes "funcId". sptCode is a code, not the numeric sptId used
        // elsewhere.
        Map map = new HashMap();
        map.put("funcId",id);
        map.put("sptCode",sptCode);

        map.put("cityCode",SettingsCache.getInstance().getOperateCityCode());

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/channel/ftApcChannelApp/getCallIntroByFunc",map,callback);
    }

    public static void getCallOrderInfo(String id,ResultCallback<CallOrderDetailBean> callback) {
        // The String id is sent as "callOrderId". getConstructionPlan passes the same key as a
        // Long.
        Map map = new HashMap();
        map.put("callOrderId",id);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/getCallOrderInfo",map,callback);
    }

    public static void getConstructionPlan(Long callOrderId, ResultCallback<CallConstructionPlanBean> callback) {
        // This path sits under /v1/app/call rather than /v1/app/decorate/call. The order id is a
        // Long here.
        Map map = new HashMap();
        map.put("callOrderId",callOrderId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/call/getConstructionPlan",map,callback);
    }

    public static void getCustomerServiceImAccount(ResultCallback<ImValueBean> callback) {
        // The city code is the only parameter. It is read from SettingsCache when the call is
        // made.
        Map map = new HashMap();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/getCustomerServiceImAccount",map,callback);
    }

    public static void getCallRecordEvaluate(Long callRecordId, ResultCallback<CallRecordEvaluateBean> callback) {
        // The record id is sent under "id" to getDecCallRecordEvaluateByOrderId.
        // getEvaluateInformation expects the same bean type from a different path.
        Map map = new HashMap();
        map.put("id",callRecordId);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallEvaluateApp/getDecCallRecordEvaluateByOrderId",map,callback);
    }

    public static void getDecorateInfoByFunc(String funcId,String houseDecorateTypeId,String sptId,String sptType, ResultCallback<ChannelFuncDecorateInfoAppBean> callback) {
        Map map = new HashMap();
        // The four optional keys are added only when TextUtils.isEmpty is false, that is, when the
        // value is neither null nor zero-length. Empty values are left out of the body instead of
        // being sent as null or "". For example, funcId "7", houseDecorateTypeId null, sptId ""
        // and sptType "2" yield the keys sptType, funcId and cityCode.
        if (!TextUtils.isEmpty(houseDecorateTypeId)) {
            map.put("houseDecorateTypeId",houseDecorateTypeId);
        }
        if (!TextUtils.isEmpty(sptId)) {
            map.put("sptId",sptId);
        }
        if(!TextUtils.isEmpty(sptType)) {
            map.put("sptType",sptType);
        }
        if (!TextUtils.isEmpty(funcId)) {
            map.put("funcId",funcId);
        }
        // Only cityCode is always added, so an all-empty call still sends one key.
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/channel/ftApcChannelApp/getDecorateInfoByFunc",map,callback);
    }

    public static void getDefaultCallAddress(String id,Long sptId,ResultCallback<AddressBean> callback) {
        // The String id goes out as "addressId" and the Long sptId as "sptId". Neither is checked
        // for null.
        Map map = new HashMap();
        map.put("sptId",sptId);
        map.put("addressId",id);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/getDefaultCallAddress",map,callback);
    }

    public static void getDemandCollection(Long grabOrderItemId,ResultCallback<ReturnList<SpaceSubjectBean>> callback) {
        // The grab order item id is a Long here, sent with the city code.
        // getDemandCollectionResult sends the same key as a String and adds no city.
        Map map = new HashMap();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        map.put("grabOrderItemId",grabOrderItemId);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallSpaceSubjectApp/getDemandCollection",map,callback);
    }

    public static void getDemandCollectionResult(String grabOrderItemId,ResultCallback<DemandGather> callback) {
        // The grab order item id is sent as a String, without a city code.
        Map map = new HashMap();
        map.put("grabOrderItemId",grabOrderItemId);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallSpaceSubjectApp/getDemandCollectionResult",map,callback);
    }

    public static void getCallPageConfigSpt1(ResultCallback<CallPageConfigBean> callback) {
        // getCallConf is called with sptType fixed to the int 1, which is autoboxed into the raw
        // map. getCallPageConfigSpt3 differs only in sending 3.
        Map map = new HashMap();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        map.put("sptType",1);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/config/ftCallConfApp/getCallConf",map,callback);
    }

    public static void getEvaluateInformation(Long id, ResultCallback<CallRecordEvaluateBean> callback) {
        // The Long id is sent under "id". The result type matches getCallRecordEvaluate, but the
        // server path differs.
        Map map = new HashMap();
        map.put("id",id);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallEvaluateApp/getEvaluateInformationByOrderId",map,callback);
    }

    public static void getHouseConstructionPlan(Long houseId, ResultCallback<CallConstructionPlanBean> callback) {
        // The house id selects the plan. getConstructionPlan uses the same result type, keyed by
        // callOrderId.
        Map map = new HashMap();
        map.put("houseId",houseId);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/call/getHouseConstructionPlan",map,callback);
    }

    public static void getHouseDiagnose(String id, ResultCallback<ReturnList<SpaceSubjectBean>> callback) {
        // The id parameter is sent as "grabOrderItemId". The result list type matches
        // getDemandCollection.
        Map map = new HashMap();
        map.put("grabOrderItemId",id);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallHouseDiagnoseApp/getHouseDiagnose",map,callback);
    }

    public static void getStartDate(String id, ResultCallback<StartTimeBean> callback) {
        // The id parameter is the scene id and goes out as "sptId".
        Map map = new HashMap();
        map.put("sptId",id);

        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallAppointmentApp/getStartDate",map,callback);
    }

    public static void getCallPageConfigSpt3(ResultCallback<CallPageConfigBean> callback) {
        // This is the same getCallConf request as getCallPageConfigSpt1, but with sptType 3.
        Map map = new HashMap();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        map.put("sptType",3);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/config/ftCallConfApp/getCallConf",map,callback);
    }
    public static void getTalkConfirmAndFeedBack(String id, ResultCallback<TalkConfirmAndFeedBack> callback) {
        // The key is spelled "callTalkConFirmId" with a capital F, and the server matches that
        // exact text.
        Map map = new HashMap();
        map.put("callTalkConFirmId",id);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftFeedBackApp/getTalkConfirmAndFeedBack",map,callback);
    }
    /**
     * 评价
     * @param callback
     */
    public static void insertCallRecordEvaluate(CallRecordEvaluatePo po, ResultCallback<Object> callback) {

        // The CallRecordEvaluatePo object is passed to send directly in place of a map, so its own
        // fields form the request. No city code is added.
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallEvaluateApp/insertDecCallRecordEvaluate",po,callback);
    }


    /**
     * 推荐列表
     * @param funcId
     * @param callback
     */
    public static void queryAllChannelScenes(String funcId, ResultCallback<ReturnList<ApcServiceSceneSptExpandBean>> callback) {
        Map map = new HashMap();
        // Unlike queryServiceScenesByFuncAndSpt, this method sends no sptId, so the request is
        // scoped only by function and city.
        map.put("funcId",funcId);
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/channel/ftApcChannelApp/queryAllChannelSceneSptByFuncIdAndCity",map,callback);
    }



    /**
     * 定义上门服务样式
     * @param callback
     */
    public static void queryCallPageConfigs(ResultCallback<ReturnList<CallPageConfigBean>> callback) {
        // sptType is fixed at 4 and sent to queryCallConf, the list endpoint. The single-config
        // getCallConf calls use 1 and 3.
        Map map = new HashMap();
        map.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        map.put("sptType",4);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/apc/config/ftCallConfApp/queryCallConf",map,callback);
    }


    /**
     * 评价列表
     * @param callback
     */
    public static void queryCallEvaluates(int pageNum,EvaluationQueryParamBean queryParam,  ResultCallback<PageResultBean<CallServiceEvaluationBean>> callback) {
        // pageNum is passed through unchanged, and pageSize is always 10. queryParam is nested
        // inside the map as an object rather than being flattened into separate keys.
        Map map = new HashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        map.put("queryParam",queryParam);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallEvaluateApp/queryCallEvaluateList",map,callback);
    }
    public static void queryCallOrders(int pageNum, ResultCallback<PageResultBean<CallRecordBean>> callback) {
        // This uses the same path as queryCallOrdersBySpt but sends no sptId key, so the server
        // receives only the paging fields.
        Map map = new HashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/queryCallOrderList",map,callback);
    }

    /**
     * 调用服务记录列表
     * @param sptId  //服务场景
     * @param pageNum
     * @param callback
     */
    public static void queryCallOrdersBySpt(String sptId, int pageNum, ResultCallback<PageResultBean<CallRecordBean>> callback) {
        // This is the same list path as queryCallOrders, with sptId added beside the fixed page
        // size of 10. A null sptId is still sent as a key with a null value.
        Map map = new HashMap();
        map.put("sptId",sptId);
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        RetryRequestSender sender = new RetryRequestSender();
        sender.send("/v1/app/decorate/call/ftCallOrderApp/queryCallOrderList",map,callback);
    }
}
