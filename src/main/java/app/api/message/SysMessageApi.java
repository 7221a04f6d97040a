/*
 * System-message calls. Listing is paged with a fixed page size, a single message is deleted by
 * its string id, and a preview is fetched with no parameters from the /v1/admin/message path
 * instead of /v1/admin/sysMessage.
 */
package app.api.message;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.message.PreviewMessageBean;
import com.soltatro.framework.network.bean.message.SystemMessageBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class SysMessageApi {

    public static void deleteSysMsg(String id, ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new RetryRequestSender().send("/v1/admin/sysMessage/deleteSysMsg", map, callback);
    }

    public static void getMessagePreview(ResultCallback<PreviewMessageBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        new RetryRequestSender().send("/v1/admin/message/getMessagePreview", map, callback);
    }

    public static void querySysMsg(int pageNum, ResultCallback<PageResultBean<SystemMessageBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size is fixed at 10 here, so callers choose only pageNum and cannot ask for
        // larger pages.
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/admin/sysMessage/querySysMsg", map, callback);
    }
}
