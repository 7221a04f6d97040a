/*
 * Wraps warranty-application endpoints. It can submit an application for one order item with
 * images, read one application, list applications page by page, and read warranty-day information
 * for an order item. Each static method builds its own parameter map and sends it with a typed
 * ResultCallback through a new RetryRequestSender. No state is shared between calls.
 */
package app.quality;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.quantity.ApplyWarrantyBean;
import com.soltatro.framework.network.bean.quantity.WarrantyRecordBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityApi {

    /**
     * The method name omits "App" but the path is getAppEspQualityApplyInfo; it returns the same
     * WarrantyRecordBean type as each item of queryAppEspQualityApplyPage.
     */
    public static void getEspQualityApplyInfo(String id, ResultCallback<WarrantyRecordBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/quality/getAppEspQualityApplyInfo", params, callback);
    }

    public static void getWarrantyDayInfo(String orderItemId, ResultCallback<ApplyWarrantyBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        new RetryRequestSender().send("/v1/app/quality/getWarrantyDayInfo", params, callback);
    }

    /**
     * Sends the same orderItemId key as getWarrantyDayInfo but gets back a ReturnString instead of
     * an ApplyWarrantyBean.
     */
    public static void getWarrantyDays(String orderItemId, ResultCallback<ReturnString> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderItemId);
        new RetryRequestSender().send("/v1/app/quality/getWarrantyDays", params, callback);
    }

    public static void insertEspQualityApply(String content, String goodsId, String orderId, String orderItemId, List<FileBean> images, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("goodsId", goodsId);
        params.put("orderId", orderId);
        params.put("orderItemId", orderItemId);
        // All five values are put without checks, so empty or null content or images reach the
        // sender as given.
        params.put("images", images);
        new RetryRequestSender().send("/v1/app/quality/insertEspQualityApply", params, callback);
    }

    public static void queryAppEspQualityApplyPage(int pageNum, ResultCallback<PageResultBean<WarrantyRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/quality/queryAppEspQualityApplyPage", params, callback);
    }
}
