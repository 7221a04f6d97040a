/*
 * Covers reviews on an artisan's home page: likes, comments and replies on a review, paged lists
 * of reviews and follow-up reviews, and score summaries. Each method fills a fresh HashMap with
 * its arguments under fixed keys and sends it with a path to a new RetryRequestSender; calls share
 * nothing. Every paged query pins pageSize to 10, so callers choose only the page number and, for
 * lists, a newHot or sortType value passed through unchanged. Each "ForOthers" method builds the
 * same map as its counterpart and differs only in path.
 */
package app.api.misc;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.evaluate.ArtisanHomePageCombEvaluate;
import com.soltatro.framework.network.bean.evaluate.CallEvaluateQuery;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.network.bean.user.LightSkillBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class EvaluateApi {

    /**
     * 取消点赞
     */
    public static void cancelPointsOfPraise(String evaluationId, ResultCallback<Object> callback) {
        // cancelPointsOfPraise and insertPointsOfPraise send the same "evaluationId" key; only the
        // path decides whether a like is added or removed.
        Map<String, Object> params = new HashMap<>();
        params.put("evaluationId", evaluationId);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/cancelPointsOfPraise", params, callback);
    }

    /**
     * 用户点赞
     */
    public static void insertPointsOfPraise(String evaluationId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("evaluationId", evaluationId);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/insertPointsOfPraise", params, callback);
    }

    /**
     * 删除互动
     */
    public static void deleteInteractive(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // deleteInteractive and deleteInteractiveReply both send the key "id", so which kind of
        // record is deleted depends only on the path.
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/deleteInteractive", params, callback);
    }

    /**
     * 删除回复
     */
    public static void deleteInteractiveReply(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/deleteInteractiveReply", params, callback);
    }

    /**
     * 删除回复
     */
    public static void deleteReplyById(String replyId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // This delete uses the key "replyId" under a different path prefix from
        // deleteInteractiveReply, so the two calls take different keys and are not
        // interchangeable.
        params.put("replyId", replyId);
        new RetryRequestSender().send("/v1/artisan/news/deleteReplyById", params, callback);
    }

    /**
     * 获取套餐类型
     */
    public static void getArtisanSkillPackageType(String id, ResultCallback<LightSkillBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Sends a single "id" to a home-page path, with the callback typed for a LightSkillBean.
        new RetryRequestSender().send("/v1/artisan/user/homepage/getArtisanSkillPackageType", params, callback);
    }

    /**
     * 查询回访评价
     */
    public static void getCallEvaluateList(String artisanId, int newHot, int pageNum, ResultCallback<PageResultBean<EvaluateAppListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        // newHot is passed through as an int with no range check; what each value means is decided
        // by the server.
        params.put("newHot", newHot);
        params.put("pageNum", pageNum);
        // The page size is fixed, so with 10 per page, reaching 25 items takes three page
        // requests, the last holding 5.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getCallEvaluateList", params, callback);
    }

    /**
     * 根据artisanId获取评分
     */
    public static void getEvaluate(String artisanId, ResultCallback<ArtisanHomePageCombEvaluate> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        // getEvaluate and getEvaluateForOthers send an identical one-key map and share the
        // ArtisanHomePageCombEvaluate result type; choosing between them only changes the
        // endpoint.
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getEvaluate", params, callback);
    }

    /**
     * 根据artisanId获取评分（供他人查看）
     */
    public static void getEvaluateForOthers(String artisanId, ResultCallback<ArtisanHomePageCombEvaluate> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getEvaluateForOthers", params, callback);
    }

    /**
     * 查询评价
     */
    public static void getEvaluateList(String artisanId, int newHot, int pageNum, ResultCallback<PageResultBean<EvaluateAppListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        params.put("newHot", newHot);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Builds the same map as getCallEvaluateList with the same result type; only the path
        // selects a different endpoint.
        new RetryRequestSender().send("/v1/artisan/user/evaluate/getEvaluateList", params, callback);
    }

    /**
     * 查询评价互动
     */
    public static void getInteractiveList(String id, int pageNum, ResultCallback<PageResultBean<AllEvaluateBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the other paged lists, this one is keyed by "id" rather than "artisanId" and
        // takes no sort value.
        params.put("id", id);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/getInteractiveList", params, callback);
    }

    /**
     * 添加评价互动
     */
    public static void insertInteractive(String comment, String evaluationId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("comment", comment);
        params.put("evaluationId", evaluationId);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/insertInteractive", params, callback);
    }

    /**
     * 添加评价回复
     */
    public static void insertInteractiveReply(String evaluationId, String evaluateUid, String interactiveId, String replyComment, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Parameters arrive as evaluationId, evaluateUid, interactiveId, replyComment but are put
        // in another order; HashMap ignores order, yet all four are Strings, so swapped arguments
        // at a call site still compile and send wrong values.
        params.put("evaluateUid", evaluateUid);
        params.put("evaluationId", evaluationId);
        params.put("interactiveId", interactiveId);
        params.put("replyComment", replyComment);
        new RetryRequestSender().send("/v1/artisan/user/uploadcase/insertInteractiveReply", params, callback);
    }

    /**
     * 分页获取回访评价
     */
    public static void queryCallEvaluate(String artisanId, int sortType, int pageNum, ResultCallback<PageResultBean<CallEvaluateQuery>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        // sortType is sent where the get*List calls send newHot; the value is passed unchanged.
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryCallEvaluate", params, callback);
    }

    /**
     * 根据artisanId分页获取回访评价（供他人查看）
     */
    public static void queryCallEvaluateForOthers(String artisanId, int sortType, int pageNum, ResultCallback<PageResultBean<CallEvaluateQuery>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryCallEvaluateForOthers", params, callback);
    }


    /**
     * 分页获取评价
     */
    public static void queryEvaluate(String artisanId, int sortType, int pageNum, ResultCallback<PageResultBean<CallEvaluateQuery>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // queryEvaluate builds the same map as queryCallEvaluate and shares its CallEvaluateQuery
        // result type; only the path tells reviews from follow-up reviews.
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryEvaluate", params, callback);
    }

    /**
     * 根据artisanId分页获取评价（供他人查看）
     */
    public static void queryEvaluateForOthers(String artisanId, int sortType, int pageNum, ResultCallback<PageResultBean<CallEvaluateQuery>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("artisanId", artisanId);
        params.put("sortType", sortType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryEvaluateForOthers", params, callback);
    }

}
