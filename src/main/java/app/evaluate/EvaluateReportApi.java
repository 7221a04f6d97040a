/*
 * Sends user reports to the server: a report against one evaluation with a chosen category, a
 * free-form report with images, and a fetch of the report categories. Each call builds its own map
 * and sends it through a new RetryRequestSender with a typed callback. Nothing in this class links
 * the calls or enforces an order between them.
 */
package app.evaluate;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.evaluate.ReportTypeListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateReportApi {

    public static void addEvaluateReport(String evaluateId, String reportCategoryId, String reportContent, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateId", evaluateId);
        params.put("reportCategoryId", reportCategoryId);
        params.put("reportContent", reportContent);
        new RetryRequestSender().send("/v1/app/evaluateReport/addEvaluateReport", params, callback);
    }

    public static void searchReportCategoryList(ResultCallback<PageResultBean<ReportTypeListBean>> callback) {
        // The map stays empty, so the request carries no filter or paging fields.
        HashMap<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/app/reportCategory/searchReportCategoryList", params, callback);
    }

    /**
     * The images list goes into the map as the caller's own FileBean list object, not a copy.
     */
    public static void insertUserReport(List<FileBean> images, String reportContent, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("images", images);
        params.put("reportContent", reportContent);
        new RetryRequestSender().send("/v1/app/userreport/insertUserReport", params, callback);
    }
}
