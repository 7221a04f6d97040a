/*
 * Requests suggestions for a partial search term and passes the paged LenovoWordBean result to the
 * callback, using a fresh RetryRequestSender for each call.
 */
package app.api.search;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.search.LenovoWordBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索（联想词）相关功能接口
 */
public class SearchSuggestApi {

    /**
     * 联想检索关键字
     * 不需要 houseId
     * @param keyword 关键字
     * @param callback 回调
     */
    public static void suggestWords(String keyword, ResultCallback<PageResultBean<LenovoWordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Sent under the key "word". No page number or size is added, even though the result type
        // is a page wrapper.
        params.put("word", keyword);
        new RetryRequestSender().send("/v1/app/search/suggestWord/searchSuggestWordList", params, callback);
    }

}
