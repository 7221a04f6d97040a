/*
 * Wraps craftsman-related endpoints: complaints about a replacement, follow, recommend and like
 * toggles, and the replacement workflow of lookup, confirm, reject, revoke and change. Each method
 * fills a fresh map, creates its own RetryRequestSender in a local variable, sends to one fixed
 * path and delivers the reply only through the callback. The toggles come in set/cancel pairs that
 * send the same single id under the same key. Confirm, reject, revoke and the detail lookup key
 * the replacement record by "id", while the complaint and change calls name it "replacementId".
 */
package app.api.decorate;

import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerReasonBean;
import com.soltatro.framework.network.bean.decorate.OwnerHouseStageListBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工匠相关功能接口
 */
public class DecorateCraftsmanApi {

    /**
     * 投诉
     * @param replacementId 工匠更换记录id
     * @param houseId 房屋ID
     * @param description 投诉理由
     * @param complainType 投诉类型
     * @param complainImage 投诉图片
     * @param callback 回调函数
     */
    public static void addReplacementComplaint(String replacementId, String houseId, String description, Integer complainType, List<FileBean> complainImage, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("replacementId", replacementId);
        params.put("houseId", houseId);
        params.put("description", description);
        // complainType is a boxed Integer, so a null type is stored as a null map value instead of
        // failing on unboxing.
        params.put("complainType", complainType);
        // The complaint images are a FileBean list stored as one map value; other methods in this
        // class send ImageBean lists instead.
        params.put("complainImage", complainImage);
        // The sender lives only in this local variable, so nothing is carried from one request to
        // the next through this class.
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/reason/addReplacementComplain", params, callback);
    }

    /**
     * 取消关注工匠
     * @param craftsmanUid 工匠ID
     * @param callback 回调函数
     */
    public static void cancelFollowCraftsman(String craftsmanUid, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("craftsmanUid", craftsmanUid);
        RetryRequestSender requestSender = new RetryRequestSender();
        // setFollowCraftsman posts the same craftsmanUid key to its sibling path under
        // decorate/follow, so the two calls mirror each other; the recommendation pair below
        // follows the same pattern.
        requestSender.send("/v1/app/decorate/follow/cancelFollowCraftsman", params, callback);
    }

    /**
     * 取消推荐工匠
     * @param craftsmanUid 工匠ID
     * @param callback 回调函数
     */
    public static void cancelRecommendationCraftsman(String craftsmanUid, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("craftsmanUid", craftsmanUid);
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/follow/cancelRecommendationCraftsman", params, callback);
    }

    /**
     * 取消点赞
     * @param artisanId 工匠用户id
     * @param callback 回调函数
     */
    public static void cancelThumbUp(String artisanId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        RetryRequestSender requestSender = new RetryRequestSender();
        // The like pair lives under worker/follow/ftThumbUpApp rather than decorate, and it
        // identifies the craftsman by artisanId rather than craftsmanUid.
        requestSender.send("/v1/app/worker/follow/ftThumbUpApp/cancelThumbUp", params, callback);
    }

    /**
     * 查询sptId的工匠变更次数是否大于2
     * @param houseId 房屋ID
     * @param sptId sptId
     * @param callback 回调函数
     */
    public static void checkChangeArtCountExceedsTwo(String houseId, String sptId, ResultCallback<ReturnInt> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("sptId", sptId);
        RetryRequestSender requestSender = new RetryRequestSender();
        // The reply comes back as a ReturnInt. This method does no comparison against two itself,
        // so any threshold decision rests with the server reply or the caller.
        requestSender.send("/v1/app/decorate/reason/checkChangeArtCountGtTwo", params, callback);
    }

    /**
     * 同意更换工匠
     * @param id 工匠更换记录ID
     * @param callback 回调函数
     */
    public static void confirmCraftsmanReplacement(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetryRequestSender requestSender = new RetryRequestSender();
        // Confirm, reject and revoke all send the record id under the plain key "id"; only reject
        // adds a second field.
        requestSender.send("/v1/app/decorate/reason/confirmCraftsmanReplacement", params, callback);
    }

    /**
     * 精算上传的设计图
     * @param acceptFormId 验收单id
     * @param callback 回调函数
     */
    public static void getRenlavelDesignImages(String acceptFormId, ResultCallback<DesignInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        RetryRequestSender requestSender = new RetryRequestSender();
        // This goes to the eshop renlavel path, not decorate/accept. It still takes acceptFormId
        // and returns DesignInfoBean, like DecorateAcceptApi.getDesignImage.
        requestSender.send("/v1/app/eshop/actuary/getActuaryUploadDesignImages", params, callback);
    }

    /**
     * 查询更换记录详情
     * @param id 改工记录ID
     * @param callback 回调函数
     */
    public static void getCraftsmanReplacement(String id, ResultCallback<ChangeWorkerDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetryRequestSender requestSender = new RetryRequestSender();
        // Returns one ChangeWorkerDetailBean for the record, using the same "id" key as the
        // confirm, reject and revoke calls.
        requestSender.send("/v1/app/decorate/reason/getCraftsmanReplacement", params, callback);
    }

    /**
     * 查询更换工匠原因
     * @param grabOrderId 抢单id
     * @param orderId 订单id
     * @param callback 回调函数
     */
    public static void queryReasonInfo(String grabOrderId, String orderId, ResultCallback<ChangeWorkerReasonBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("grabOrderId", grabOrderId);
        params.put("orderId", orderId);
        RetryRequestSender requestSender = new RetryRequestSender();
        // The grab-order and order pair sent here is the same pair that
        // DecorateAcceptApi.getCraftsmanReplacementHistory sends alongside houseId.
        requestSender.send("/v1/app/decorate/reason/queryReasonInFoList", params, callback);
    }

    /**
     * 拒绝更换工匠
     * @param id 工匠更换记录ID
     * @param reject 拒绝理由
     * @param callback 回调函数
     */
    public static void rejectCraftsmanReplacement(String id, String reject, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The rejection text travels under the key "reject", not "reason" or "remark" as in other
        // calls.
        params.put("reject", reject);
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/reason/rejectCraftsmanReplacement", params, callback);
    }

    /**
     * 撤销更换工匠
     * @param id 工匠更换记录ID
     * @param callback 回调函数
     */
    public static void revokeCraftsmanReplacement(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/reason/revokeCraftsmanReplacement", params, callback);
    }

    /**
     * 更换工匠
     * @param replacementId 工匠更换记录id
     * @param remark 更换原因
     * @param startTime 预约开始时间
     * @param finishTime 预约结束时间
     * @param images 图片
     * @param orderId 订单id
     * @param callback 回调函数
     */
    public static void changeCraftsmanReplacement(String replacementId, String remark, String startTime, String finishTime, List<ImageBean> images, String orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("replacementId", replacementId);
        params.put("remark", remark);
        // Parameter names differ from the request keys: startTime is sent as appointmentStartTime
        // and finishTime as appointmentEndTime. Renaming a parameter leaves the request unchanged,
        // but renaming a key does not. Both strings are passed through as given.
        params.put("appointmentStartTime", startTime);
        params.put("appointmentEndTime", finishTime);
        // The list goes under "images", whereas DecorateAcceptApi uses "imageList" for its image
        // lists.
        params.put("images", images);
        params.put("orderId", orderId);
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/reason/changeCraftsmanReplacement", params, callback);
    }

    /**
     * 验收流程列表
     * @param houseId 房屋id
     * @param callback 回调函数
     */
    public static void searchOwnerHouseStages(String houseId, ResultCallback<OwnerHouseStageListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RetryRequestSender requestSender = new RetryRequestSender();
        // Keyed by houseId alone and posted under decorate/houseStage, returning one
        // OwnerHouseStageListBean.
        requestSender.send("/v1/app/decorate/houseStage/searchOwnerHouseStageList", params, callback);
    }

    /**
     * 关注工匠接口
     * @param craftsmanUid 工匠ID
     * @param callback 回调函数
     */
    public static void setFollowCraftsman(String craftsmanUid, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("craftsmanUid", craftsmanUid);
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/follow/setFollowCraftsman", params, callback);
    }

    /**
     * 推荐工匠
     * @param craftsmanUid 工匠ID
     * @param callback 回调函数
     */
    public static void setRecommendationCraftsman(String craftsmanUid, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("craftsmanUid", craftsmanUid);
        RetryRequestSender requestSender = new RetryRequestSender();
        requestSender.send("/v1/app/decorate/follow/setRecommendationCraftsman", params, callback);
    }

    /**
     * 工匠点赞
     * @param artisanId 工匠用户id
     * @param callback 回调函数
     */
    public static void thumbUp(String artisanId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        RetryRequestSender requestSender = new RetryRequestSender();
        // thumbUp and cancelThumbUp send the same artisanId key and differ only in the last path
        // segment.
        requestSender.send("/v1/app/worker/follow/ftThumbUpApp/thumbUp", params, callback);
    }


}
