/*
 * Submits a feedback report made of an image list and text content through a new
 * RetryRequestSender, with no typed result for the callback.
 */
package app.network.api.userreport;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserReportApi {
    /**
    * 提交用户反馈
    * <p>
    *

    * @param images 图片
    * @param reportContent 反馈内容
    *
    * <p> 调用http://host:port/v1/store/userreport/insertUserReport
    * @param callback 回调
    */
	public static void insertUserReport(List<FileBean> images, String reportContent, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// The images go under "images" as one list value and the text goes under "reportContent".
		// Neither value is checked for null or empty.
		map.put("images", images);
		map.put("reportContent", reportContent);
		
		new RetryRequestSender().send("/v1/store/userreport/insertUserReport", map, callback);
	}
}
