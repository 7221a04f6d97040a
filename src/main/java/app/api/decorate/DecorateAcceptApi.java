/*
 * Wraps the acceptance-inspection endpoints as static calls. Each method builds a fresh parameter
 * map, posts it to one fixed path through a newly created RetryRequestSender, and delivers the
 * typed reply only through the callback. Most read methods are keyed by a single acceptFormId,
 * while the two decision methods also carry text and images. The class has no fields, so calls
 * share no state and need no set order.
 */
package app.api.decorate;

import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.accept.HouseBasicInputInfoBean;
import com.soltatro.framework.network.bean.accept.PlanInfoBean;
import com.soltatro.framework.network.bean.account.WorkerInfoBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.network.bean.design.QuantityRoomInfoBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装修验收相关功能接口
 */
public class DecorateAcceptApi {

    /**
     * 查询所有设计图
     * @param acceptFormId 验收单id
     * @param callback 回调函数
     */
    public static void getDesignImage(String acceptFormId, ResultCallback<DesignInfoBean> callback) {
        // A new map is built for each call, so keys from one request never carry into the next.
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/app/decorate/accept/getDesignImage", params, callback);
    }

    /**
     * 查询更换记录列表
     * @param houseId 房子ID
     * @param grabOrderId 抢单ID
     * @param orderId 订单ID
     * @param callback 回调函数
     */
    public static void getCraftsmanReplacementHistory(String houseId, String grabOrderId, String orderId, ResultCallback<PageResultBean<WorkerInfoBean>> callback) {
        // All three ids are put even when null; HashMap accepts null values, so the key is still
        // present in the map handed to the sender.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("grabOrderId", grabOrderId);
        params.put("orderId", orderId);
        // Unlike its neighbours, this one posts under decorate/reason rather than decorate/accept.
        // Its result type is a page wrapper of WorkerInfoBean, although no page number or size is
        // sent.
        new RetryRequestSender().send("/v1/app/decorate/reason/historyCraftsmanReplacement", params, callback);
    }


    /**
     * 获取房屋基本信息
     * @param acceptFormId 验收单id
     * @param callback 回调函数
     */
    public static void getHouseBasicInput(String acceptFormId, ResultCallback<HouseBasicInputInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/app/decorate/accept/getHouseBasicInput", params, callback);
    }

    /**
     * 查询平面图
     * @param acceptFormId 验收单id
     * @param callback 回调函数
     */
    public static void getIchnography(String acceptFormId, ResultCallback<PlanInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/app/decorate/accept/getIchnography", params, callback);
    }

    /**
     * 计量项
     * @param acceptFormId 验收单id
     * @param callback 回调函数
     */
    public static void getQuantityRoom(String acceptFormId, ResultCallback<QuantityRoomInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/app/decorate/accept/getQuantityRoom", params, callback);
    }

    /**
     * 房屋信息
     * @param acceptFormId 验收单id
     * @param callback 回调函数
     */
    public static void getDecorateInfo(String acceptFormId, ResultCallback<QuantityRoomInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        // Same request shape and result type as getQuantityRoom, with only the path differing, so
        // a change to QuantityRoomInfoBean affects both calls.
        new RetryRequestSender().send("/v1/app/decorate/accept/getDecorateInfo", params, callback);
    }

    /**
     * 验收审核通过
     * @param acceptFormId 验收单id
     * @param remark 审核备注
     * @param imageList 图片列表
     * @param callback 回调函数
     */
    public static void passOwnerAcceptance(String acceptFormId, String remark, List<ImageBean> imageList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        params.put("remark", remark);
        // The list object itself is stored as one map value rather than being split into separate
        // keys.
        params.put("imageList", imageList);
        new RetryRequestSender().send("/v1/app/decorate/acceptNodeFlow/ownerAcceptPass", params, callback);
    }

    /**
     * 要求整改
     * @param acceptFormId 验收单id
     * @param reason 整改理由
     * @param imageList 图片列表
     * @param callback 回调
     */
    public static void requestOwnerRectify(String acceptFormId, String reason, List<ImageBean> imageList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        // The text goes under "reason" here, while passOwnerAcceptance sends its text under
        // "remark". Both otherwise share the acceptFormId and imageList keys and post under
        // acceptNodeFlow.
        params.put("reason", reason);
        params.put("imageList", imageList);
        new RetryRequestSender().send("/v1/app/decorate/acceptNodeFlow/ownerAcceptRectify", params, callback);
    }
}
