/*
 * Static wrappers for message endpoints: deleting a system message, fetching a preview, and paged
 * lists of interactive and system messages. Each method builds a new map and sends it through a
 * new RetryRequestSender with the caller's callback. The two paged lists fix pageSize at 10.
 */
package app.message.api;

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
     * 删除系统消息
     *
     * @param id
     * @param resultCallback
     */
    public static void deleteSysMsg(String id, ResultCallback<Object> resultCallback) {
        // The message id goes under "id". The callback is typed Object, so no particular reply
        // structure is expected.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/sysMessage/deleteSysMsg", params, resultCallback);
    }


    /**
     * 获取消息信息 消息预览
     * @param resultCallback
     */
    public static void getMessagePreview(ResultCallback <PreviewMessageBean> resultCallback) {
        // No fields are added; the empty map is still passed so the call matches the send
        // signature used by every other method.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/app/message/getMessagePreview", params, resultCallback);
    }

    /**
     * 查询互动消息
     * @param pageNum
     * @param resultCallback
     */
    public static void  queryInteractiveNewsPage(int pageNum,
                                                 ResultCallback<PageResultBean<InteractionMessageBean>> resultCallback) {

        Map<String, Object> params = new HashMap<>();
        // pageNum is forwarded unchecked, and pageSize is fixed at 10 here, as in querySysMsg.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/news/queryInteractiveNewsPage", params, resultCallback);
    }

    /**
     * 获取系统消息列表
     *
     * @param pageNum
     * @param resultCallback
     */
    public static void querySysMsg(int pageNum, ResultCallback<PageResultBean<SystemMessageBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/sysMessage/querySysMsg", params, resultCallback);
    }

}
