/*
 * Lists the available design styles and saves the chosen ones, each time sending a map to a fresh
 * RetryRequestSender with a fixed path.
 */
package app.api.misc;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.user.DesignStyleListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class DesignStyleApi {

    /**
     * 获取设计风格列表
     */
    public static void queryDesignStyleList(ResultCallback<ReturnList<DesignStyleListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanDesignStyleArt/queryDesignStyleList", params, callback);
    }

    /**
     * 保存设计风格
     *
     * @param designStyleIds 设计风格ID
     */
    public static void saveDesignStyle(String[] designStyleIds, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The array itself is stored as one map value under "designStyleIds"; an empty array is
        // still sent, and its shape on the wire depends on the sender.
        params.put("designStyleIds", designStyleIds);
        new RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanDesignStyleArt/saveDesignStyle", params, callback);
    }
}
