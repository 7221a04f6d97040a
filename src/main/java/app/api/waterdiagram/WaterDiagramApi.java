/*
 * Submits and reads water-and-electric diagram images and reports delivery arrival. Each call
 * posts a fresh parameter map through a new RetryRequestSender and replies only through the
 * callback. Diagrams are added and fetched by garreVioId but listed by houseId. The deprecated
 * insertWaterDiagram posts to a separate path, and the delivery call posts under delivery/arrive,
 * outside the order/send group.
 */
package app.api.waterdiagram;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.house.WaterDiagramListBean;
import com.soltatro.framework.network.bean.house.WaterDiagramQuery;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterDiagramApi {
    
    /**
     * APP 提交水电图
     */
    public static void addWaterDiagram(String garreVioId, List<FileBean> imageList, String remark, 
                                       ResultCallback<Object> callback) {
        // imageList goes in as a list of FileBean objects; an empty or null list is still put
        // under its key, as HashMap allows both.
        Map<String, Object> params = new HashMap<>();
                params.put("garreVioId", garreVioId);
                params.put("imageList", imageList);
                params.put("remark", remark);
        new RetryRequestSender().send("/v1/artisan/order/send/addWaterDiagram", params, callback);
    }


    /**
     * APP 提交水电图（已弃用）
     */
    @Deprecated
    public static void insertWaterDiagram(String houseId, List<FileBean> imageList, String remark, 
                                          String skillPackageId, ResultCallback<Object> callback) {
        // Marked deprecated; it keys the upload by houseId and skillPackageId instead of the
        // garreVioId used by addWaterDiagram.
        Map<String, Object> params = new HashMap<>();
                params.put("houseId", houseId);
                params.put("imageList", imageList);
                params.put("remark", remark);
                params.put("skillPackageId", skillPackageId);
        new RetryRequestSender().send("/v1/artisan/order/send/insertWaterDiagram", params, callback);
    }


    /**
     * APP工匠提交送货单到货
     */
    public static void submitDeliveryArrive(String serviceRemark, String orderDeliveryId, List<FileBean> imageList, 
                                            ResultCallback<Object> callback) {
        // Uses the same list-of-FileBean image shape as the diagram uploads, keyed by
        // orderDeliveryId with a serviceRemark.
        Map<String, Object> params = new HashMap<>();
                params.put("serviceRemark", serviceRemark);
                params.put("orderDeliveryId", orderDeliveryId);
                params.put("imageList", imageList);
        new RetryRequestSender().send("/v1/artisan/delivery/arrive/artisanSubmitDeliveryArrive", params, callback);
    }


    /**
     * APP 水电图列表
     */
    public static void searchWaterDiagramList(String houseId, 
                                              ResultCallback<PageResultBean<WaterDiagramListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/order/send/searchWaterDiagramList", params, callback);
    }


    /**
     * APP 查询水电图
     */
    public static void getWaterDiagram(String garreVioId, 
                                       ResultCallback<WaterDiagramQuery> callback) {
        // Uses the same garreVioId key as addWaterDiagram; searchWaterDiagramList instead filters
        // by houseId and returns a page of WaterDiagramListBean.
        Map<String, Object> params = new HashMap<>();
                params.put("garreVioId", garreVioId);
        new RetryRequestSender().send("/v1/artisan/order/send/getWaterDiagram", params, callback);
    }

}
