/*
 * Pages through lists of users tied to the artisan's home page (fans, recommendations, marketing,
 * likes and visitors), each typed as a PageResultBean of VisitorBean. Each method builds a fresh
 * map holding only pageNum and a fixed pageSize of 10. It then sends that map with its own path
 * through a new RetryRequestSender.
 */
package app.api.misc;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.user.VisitorBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class VisitorApi {

    /**
     * 粉丝查询
     */
    public static void queryFansByPaging(int pageNum, ResultCallback<PageResultBean<VisitorBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // pageNum is sent as given with no lower bound; zero or negative values are not caught
        // here.
        params.put("pageNum", pageNum);
        // pageSize is hard-coded, so a caller reading 35 entries makes four requests, the last
        // carrying 5.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryFansByPaging", params, callback);
    }

    /**
     * 推荐查询
     */
    public static void queryRecommendByPaging(int pageNum, ResultCallback<PageResultBean<VisitorBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryRecommendByPaging", params, callback);
    }

    /**
     * 营销查询
     */
    public static void queryMarketingByPaging(int pageNum, ResultCallback<PageResultBean<VisitorBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Unlike the other four paths, this one sits under ftArtisanMarketingHomeController rather
        // than ftArtisanHomeFollowArt and ends in plain queryByPaging.
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanMarketingHomeController/queryByPaging", params, callback);
    }

    /**
     * 点赞查询
     */
    public static void queryThumbUpByPaging(int pageNum, ResultCallback<PageResultBean<VisitorBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryThumbUpByPaging", params, callback);
    }

    /**
     * 访问用户查询
     */
    public static void queryVisitorByPaging(int pageNum, ResultCallback<PageResultBean<VisitorBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomeFollowArt/queryVisitorByPaging", params, callback);
    }

}
