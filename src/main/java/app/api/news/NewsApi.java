/*
 * Wraps each news endpoint in a static call. It copies the arguments into a fresh HashMap under
 * the key names the server expects and pairs them with a fixed path under /v1/app/news. It then
 * passes both, with the caller's callback, to a new RetryRequestSender. Nothing is shared between
 * calls, since every method builds its own map and sender, so they can be called in any order.
 * Results come back only through the typed ResultCallback.
 */
package app.api.news;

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

    public static void deleteReplyById(String replyId, ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        String url = "/v1/app/news/deleteReplyById";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void deleteComment(String commentId, ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        String url = "/v1/app/news/deleteComment";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    /**
     * The reply is typed as ReturnInt, unlike the two delete calls, which take an untyped Object
     * result.
     */
    public static void thumpsUp(String newsId, ResultCallback<ReturnInt> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        String url = "/v1/app/news/thumpsUp";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void getNewsCalendar(String selectDate, String houseId, ResultCallback<PageResultBean<CalendarBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // selectDate goes to the server exactly as given, with no parsing or formatting here.
        params.put("selectDate", selectDate);
        String url = "/v1/app/news/getNewsCalendar";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void queryDecNews(String day, String houseId, int pageNum, ResultCallback<PageResultBean<DynamicListBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("day", day);
        params.put("houseId", houseId);
        params.put("pageNum", pageNum);
        // Page size is fixed at 10, so each step of pageNum moves the requested window by ten
        // items.
        params.put("pageSize", 10);
        String url = "/v1/app/news/queryDecNews";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void getNewsCommentReplyDetailsPage(String newsId, int pageNum, ResultCallback<PageResultBean<AllEvaluateBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        params.put("pageNum", pageNum);
        // Uses the same fixed page size of 10 as queryDecNews, and pageNum is passed through
        // unchecked.
        params.put("pageSize", 10);
        String url = "/v1/app/news/getNewsCommentReplyDetailsPage";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void comment(String content, String newsId, ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        // The content argument comes first in the signature but is sent under commentContent, so
        // swapping the two arguments would post the news id as the comment text.
        params.put("commentContent", content);
        String url = "/v1/app/news/comment";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void queryNewsDetails(String id, ResultCallback<DynamicListBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // The parameter is named id here but travels under the newsId key.
        params.put("newsId", id);
        String url = "/v1/app/news/queryNewsDetails";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void replyComment(String newsId, String comId, String uName, String uUid, String content, ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // comId, uName and uUid are sent as commentId, evaluateName and evaluateUid. The argument
        // order differs from the key order, so callers must follow the signature.
        params.put("commentId", comId);
        params.put("evaluateName", uName);
        params.put("evaluateUid", uUid);
        params.put("newsId", newsId);
        params.put("replyContent", content);
        String url = "/v1/app/news/replyComment";
        new RetryRequestSender().send(url, params, resultCallback);
    }
}
