/*
 * Submits a user report: the image list and the text go into one map as images and reportContent
 * and are sent through a new RetryRequestSender, with no typed result expected.
 */
package app.api.product;

import com.soltatro.framework.network.bean.common.FileBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductReportApi {
    /**
     * 举报
     */
    public static void submitUserReport(List<FileBean> imageList, String reportContent, ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("images", imageList);
        map.put("reportContent", reportContent);
        new RetryRequestSender().send("/v1/admin/operation/product/content/userreport", map, callback);
    }
}
