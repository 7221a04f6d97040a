/*
 * Wrappers for three message endpoints: deleting a system message by id, fetching a message
 * preview, and paging system messages. The preview path is under /v1/store/message, while the
 * other two are under /v1/store/sysMessage. Each method builds its own map and sends it through a
 * new RetryRequestSender to the given callback.
 */
package app.network.api.message;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.message.PreviewMessageBean;
import com.soltatro.framework.network.bean.message.SystemMessageBean;

import java.util.HashMap;
import java.util.Map;

public class MessageApi {
    /**
    * 删除系统消息
    * <p>
    *

    * @param id 消息ID
    *
    * <p> 调用http://host:port/v1/store/sysMessage/deleteSysMsg
    * @param callback 回调
    */
	public static void deleteSysMsg(String id, ResultCallback<Object> callback) {
		Map<String, Object> map = new HashMap<>();
		// The id is sent as a string under the key "id", and the response type is Object, so the
		// callback gets no typed result.
		map.put("id", id);
		
		new RetryRequestSender().send("/v1/store/sysMessage/deleteSysMsg", map, callback);
	}

    /**
    * 消息预览
    * <p>
    *

    * <p> 调用http://host:port/v1/store/message/getMessagePreview
    * @param callback 回调
    */
	public static void getMessagePreview(ResultCallback<PreviewMessageBean> callback) {
		Map<String, Object> map = new HashMap<>();
		
		new RetryRequestSender().send("/v1/store/message/getMessagePreview", map, callback);
	}

    /**
    * 分页查询系统消息
    * <p>
    *

    * @param pageNum 页码
    *
    * <p> 调用http://host:port/v1/store/sysMessage/querySysMsg
    * @param callback 回调
    */
	public static void querySysMsg(int pageNum, ResultCallback<PageResultBean<SystemMessageBean>> callback) {
		Map<String, Object> map = new HashMap<>();
		map.put("pageNum", pageNum);
		// The page size is fixed at 10, as in the goods search, so only pageNum varies between
		// calls.
		map.put("pageSize", 10);
		
		new RetryRequestSender().send("/v1/store/sysMessage/querySysMsg", map, callback);
	}
}
