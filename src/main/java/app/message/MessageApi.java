/*
 * Issues the message-center requests: a preview summary scoped to the operating city, paged
 * interaction news and system messages, and deleting one system message. Each method fills a new
 * parameter map, then sends it through a new RetryRequestSender with its endpoint path and the
 * caller's callback.
 */
package app.message;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.message.InteractionMessageBean;
import com.soltatro.framework.network.bean.message.PreviewMessageBean;
import com.soltatro.framework.network.bean.message.SystemMessageBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class MessageApi {
    /**
     * Deletes by the single id given; no check is made here that the id is non-null.
     */
    public static void deleteSysMessage(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender()
                .send("/v1/artisan/sysMessage/deleteSysMsg", params, callback);
    }

    /**
     * The city code is read from SettingsCache when the method is called, so the preview follows
     * whichever city is currently set.
     */
    public static void getMessagePreview(ResultCallback<PreviewMessageBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender()
                .send("/v1/artisan/message/getMessagePreview", params, callback);
    }

    /**
     * Both paged methods fix pageSize at 10, so pageNum 2 asks for the second block of ten.
     */
    public static void queryInteractiveNews(int pageNum, ResultCallback<PageResultBean<InteractionMessageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender()
                .send("/v1/artisan/news/queryInteractiveNewsPage", params, callback);
    }

    public static void querySysMessage(int pageNum, ResultCallback<PageResultBean<SystemMessageBean>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender()
                .send("/v1/artisan/sysMessage/querySysMsg", params, callback);
    }
}
