/*
 * Two paged list queries, one for followed users and one for recommended users, built the same
 * way. The caller's page goes under "pageNum", the page size is fixed at 10, and each call sends
 * through a new RetryRequestSender and delivers a PageResultBean of FollowRecommendationUserBean.
 */
package app.api.followrecommendation;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.follow.FollowRecommendationUserBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class FollowRecommendationApi {
    public static void getArtisanFollowList(int page, ResultCallback<PageResultBean<FollowRecommendationUserBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        // The size is not a parameter, so callers cannot ask for more than 10 per page.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/followrecommendation/getArtisanFollowList", params, callback);
    }

    public static void getArtisanRecommendationList(int page, ResultCallback<PageResultBean<FollowRecommendationUserBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/followrecommendation/getArtisanRecommendationList", params, callback);
    }
}
