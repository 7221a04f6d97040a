/*
 * Sends the news-feed requests: liking a news item, a calendar view for a house, paged daily news,
 * paged comment replies, a single news detail, and replying to a comment. Each method fills a new
 * parameter map and passes it, with a fixed endpoint path and the caller's callback, to a new
 * RetryRequestSender. The calls share no state and can be made in any order.
 */
package app.news;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.house.CalendarBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.network.bean.news.DynamicListBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class NewsApi {

    /**
     * Nothing about the like is kept locally, so each call sends a new request and the result
     * arrives as a ReturnInt.
     */
    public static void thumbUp(String newsId, ResultCallback<ReturnInt> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        new RetryRequestSender().send("/v1/artisan/news/thumpsUp", params, callback);
    }

    /**
     * selectDate is passed as the caller's string without parsing, so it must already be in the
     * format the endpoint expects.
     */
    public static void getNewsCalendar(String selectDate, String houseId, ResultCallback<PageResultBean<CalendarBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("selectDate", selectDate);
        new RetryRequestSender().send("/v1/artisan/news/getNewsCalendar", params, callback);
    }

    /**
     * The day string narrows the feed, and pageNum with the fixed pageSize of 10 pages through it.
     * For example, pageNum 1 asks for the first ten entries if pages are counted from 1.
     */
    public static void queryDecNews(String day, String houseId, int pageNum, ResultCallback<PageResultBean<DynamicListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("day", day);
        params.put("houseId", houseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/news/queryDecNews", params, callback);
    }

    /**
     * Replies are paged ten at a time for a single newsId.
     */
    public static void getNewsCommentReplyDetails(String newsId, int pageNum, ResultCallback<PageResultBean<AllEvaluateBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/news/getNewsCommentReplyDetailsPage", params, callback);
    }

    public static void queryNewsDetails(String newsId, ResultCallback<DynamicListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        new RetryRequestSender().send("/v1/artisan/news/queryNewsDetails", params, callback);
    }

    /**
     * evaluateName and evaluateUid are sent as given alongside commentId. This method does not
     * look them up from the comment.
     */
    public static void replyComment(String newsId, String commentId, String evaluateName, String evaluateUid, String replyContent, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        params.put("evaluateName", evaluateName);
        params.put("evaluateUid", evaluateUid);
        params.put("newsId", newsId);
        params.put("replyContent", replyContent);
        new RetryRequestSender().send("/v1/artisan/news/replyComment", params, callback);
    }
}
