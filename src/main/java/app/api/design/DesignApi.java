/*
 * Requests and uploads for design and floor-plan images, the question list and house basic input.
 * Lookups wrap acceptFormId in a one-entry map, while the three submit methods pass their bean
 * straight to RetryRequestSender.send as the payload. searchMineList sends an empty map. Every
 * call makes a new sender and returns nothing; replies come through the callback.
 */
package app.api.design;

import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.accept.PlanInfoBean;
import com.soltatro.framework.network.bean.accept.po.SubmitPlanBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.design.SearchMineListBean;
import com.soltatro.framework.network.bean.design.po.SubmitHouseBasicInputBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class DesignApi {
    
    /**
     * APP - 查找上传的设计图片
     */
    public static void getDesignImage(String acceptFormId, 
                                      ResultCallback<DesignInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/artisan/design/getDesignImage", params, callback);
    }


    /**
     * APP - 查找上传的平面图片
     */
    public static void getIchnography(String acceptFormId, 
                                      ResultCallback<PlanInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("acceptFormId", acceptFormId);
        new RetryRequestSender().send("/v1/artisan/design/getIchnography", params, callback);
    }


    /**
     * APP - 查询我的问题列表
     */
    public static void searchMineList(ResultCallback<PageResultBean<SearchMineListBean>> callback) {
        // The map stays empty, so no pageNum or pageSize is sent even though the reply is typed as
        // a PageResultBean.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/Question/searchMineList", params, callback);
    }


    /**
     * APP 提交房屋基础信息
     */
    public static void insertHouseBasicInput(SubmitHouseBasicInputBean submitHouseBasicInput, 
                                             ResultCallback<Object> callback) {
        // No map is built here; the caller's bean is handed to send unchanged as the request
        // payload.
        new RetryRequestSender().send("/v1/artisan/homeInspection/insertHouseBasicInput", submitHouseBasicInput, callback);
    }


    /**
     * APP - 上传设计图片
     */
    public static void uploadDesignImage(SubmitPlanBean submitDesignPlan, 
                                         ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/artisan/design/uploadDesignImage", submitDesignPlan, callback);
    }


    /**
     * APP - 上传平面图片
     */
    public static void uploadIchnography(SubmitPlanBean submitDesignPlan, 
                                         ResultCallback<Object> callback) {
        // Same bean type and call shape as uploadDesignImage; only the endpoint path differs
        // between the two.
        new RetryRequestSender().send("/v1/artisan/design/uploadIchnography", submitDesignPlan, callback);
    }

}
