/*
 * Submits a user report: the image list and the report text are put in a new map under "images"
 * and "reportContent" and sent through a fresh RetryRequestSender.
 */
package app.api.userreport;

import com.soltatro.framework.network.bean.common.FileBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserReportApi {
    public static void insertUserReport(List<FileBean> images, String reportContent, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("images", images);
        params.put("reportContent", reportContent);
        new RetryRequestSender().send("/v1/artisan/userreport/insertUserReport", params, callback);
    }
}
