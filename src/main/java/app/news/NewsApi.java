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

    public static void thumbUp(String newsId, ResultCallback<ReturnInt> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("newsId", newsId);
        // The path segment reads thumpsUp. It must match the server route exactly, whatever the
        // method is named.
        new RetryRequestSender().send("/v1/artisan/news/thumpsUp", put, callback);
    }

    /**
     * The parameter order is selectDate, then houseId. Both are Strings, so swapped arguments
     * still compile.
     */
    public static void getNewsCalendar(String selectDate, String houseId, ResultCallback<PageResultBean<CalendarBean>> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("houseId", houseId);
        put.put("selectDate", selectDate);
        new RetryRequestSender().send("/v1/artisan/news/getNewsCalendar", put, callback);
    }

    /**
     * Page size is fixed at 10 for news lists and comment replies. Callers choose only the day,
     * house and page.
     */
    public static void queryDecNews(String day, String houseId, int pageNum, ResultCallback<PageResultBean<DynamicListBean>> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("day", day);
        put.put("houseId", houseId);
        put.put("pageNum", pageNum);
        put.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/news/queryDecNews", put, callback);
    }

    public static void getNewsCommentReplyDetails(String newsId, int pageNum, ResultCallback<PageResultBean<AllEvaluateBean>> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("newsId", newsId);
        put.put("pageNum", pageNum);
        put.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/news/getNewsCommentReplyDetailsPage", put, callback);
    }

    public static void queryNewsDetails(String newsId, ResultCallback<DynamicListBean> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("newsId", newsId);
        new RetryRequestSender().send("/v1/artisan/news/queryNewsDetails", put, callback);
    }

    /**
     * There are five String parameters in a row, so swapping any two still compiles. Keep call
     * sites in this order.
     */
    public static void replyComment(String newsId, String commentId, String evaluateName, String evaluateUid, String replyContent, ResultCallback<Object> callback) {
        Map<String, Object> put = new HashMap<>();
        put.put("commentId", commentId);
        put.put("evaluateName", evaluateName);
        put.put("evaluateUid", evaluateUid);
        put.put("newsId", newsId);
        put.put("replyContent", replyContent);
        new RetryRequestSender().send("/v1/artisan/news/replyComment", put, callback);
    }
}
