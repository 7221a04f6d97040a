/*
 * Static wrappers for the worker-replacement flow. Each method packs its arguments into a fresh
 * parameter map and posts it to one fixed path through a new RetryRequestSender, so the class
 * holds no state and results arrive only through the callback. Replacement complaints, the lookup
 * of a replacement record and its submission go under decorate/reason, while the design-image
 * lookup posts elsewhere. No call checks its inputs or depends on another having run first.
 */
package app.api.decorate2;

import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean;
import com.soltatro.framework.network.bean.eshop.OrderGoodsBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplacementComplainApi {
    
    /**
     * APP 工匠提交工人更换理由
     */
    public static void addReplacementComplain(String replacementId, String houseId, String description, 
                                              Integer complainType, List<FileBean> complainImage, 
                                              ResultCallback<Object> callback) {
        // HashMap accepts null values, so a null complainType or complainImage is still put under
        // its key; what goes on the wire for it is left to the sender.
        Map<String, Object> params = new HashMap<>();
                params.put("replacementId", replacementId);
                params.put("houseId", houseId);
                params.put("description", description);
                params.put("complainType", complainType);
                params.put("complainImage", complainImage);
        new RetryRequestSender().send("/v1/artisan/decorate/reason/addReplacementComplain", params, callback);
    }


    /**
     * APP 获取精算上传的设计图
     */
    public static void getRenlavelUploadDesignImages(String acceptFormId, 
                                                    ResultCallback<DesignInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("acceptFormId", acceptFormId);
        // This one posts under work/renlavel, while the other methods here post under
        // decorate/reason.
        new RetryRequestSender().send("/v1/artisan/work/actuary/getActuaryUploadDesignImages", params, callback);
    }


    /**
     * 查找更换工人
     */
    public static void getCraftsmanReplacement(String id, 
                                               ResultCallback<ChangeWorkerDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/decorate/reason/getCraftsmanReplacement", params, callback);
    }


    /**
     * APP 提交工匠更换
     */
    public static void submitCraftsmanReplacement(String grabOrderId, String id, Long surplusMoney, 
                                                  List<OrderGoodsBean> orderGoods, 
                                                  ResultCallback<Object> callback) {
        // surplusMoney is a boxed Long and orderGoods a list of beans; both go into the map as
        // objects and are not converted to strings here.
        Map<String, Object> params = new HashMap<>();
                params.put("grabOrderId", grabOrderId);
                params.put("id", id);
                params.put("surplusMoney", surplusMoney);
                params.put("orderGoods", orderGoods);
        new RetryRequestSender().send("/v1/artisan/decorate/reason/submitCraftsmanReplacement", params, callback);
    }

}
