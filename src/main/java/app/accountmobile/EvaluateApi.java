/*
 * Static wrappers for evaluation, case, praise and user-feedback endpoints; no state is kept
 * between calls. Each method builds a new HashMap from its arguments, often under a key that
 * differs from the parameter name, and passes it to a new RetryRequestSender with a fixed path.
 * Every paged query fixes pageSize at 10 and passes pageNum through unchanged. The newHot argument
 * is sent as newHot by the get...List methods and as sortType by the query... methods, so callers
 * must pick the method that matches the endpoint.
 */
package app.accountmobile;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.evaluate.ArtisanHomePageCombEvaluate;
import com.soltatro.framework.network.bean.evaluate.CallEvaluateQuery;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.network.bean.user.CaseHomePageBean;
import com.soltatro.framework.network.bean.user.LightSkillBean;
import com.soltatro.framework.network.bean.user.MyPageDataBean;
import com.soltatro.framework.network.bean.user.UserFeedBackBean;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName EvaluateApi
 * @Descrip: 评价接口
 */
public class EvaluateApi {

    /**
     * 新增问题反馈信息接口
     *
     * @param comment        问题描述
     * @param imageList      文件信息 List
     * @param handleCallBack
     */
    public static void addUserFeedback(String comment, List<FileBean> imageList, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The comment parameter is sent under the key content, not comment; imageList is put as
        // the caller's list, which this method does not copy.
        map.put("content", comment);
        map.put("imageList", imageList);
        new RetryRequestSender().send("/v1/app/userFeedback/addUserFeedback", map, handleCallBack);
    }


    /**
     * 点赞取消
     *
     * @param evaluateId     评价Id
     * @param handleCallBack
     */
    public static void cancelPointsOfPraise(String evaluateId, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // evaluateId is sent under the key evaluationId. The body is identical to
        // insertPointsOfPraise; only the path tells cancel from add.
        map.put("evaluationId", evaluateId);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/cancelPointsOfPraise", map, handleCallBack);
    }

    /**
     * 点赞
     *
     * @param evaluateId     评价Id
     * @param handleCallBack
     */
    public static void insertPointsOfPraise(String evaluateId, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same {evaluationId} body as cancelPointsOfPraise, posted to the insert path.
        map.put("evaluationId", evaluateId);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/insertPointsOfPraise", map, handleCallBack);
    }

    /**
     * 删除评价交互信息
     *
     * @param id             交互id
     * @param handleCallBack
     */
    public static void deleteInteractive(String id, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Both delete calls send a bare {id}; this path removes an interactive entry, while
        // deleteInteractiveReply's path removes a reply.
        map.put("id", id);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/deleteInteractive", map, handleCallBack);
    }

    /**
     * 删除评论信息
     *
     * @param id             评价回复id
     * @param handleCallBack
     */
    public static void deleteInteractiveReply(String id, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same {id} body as deleteInteractive, so passing the wrong kind of id is not caught here.
        map.put("id", id);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/deleteInteractiveReply", map, handleCallBack);
    }

    /**
     * 根据用户id获取技能包类型
     *
     * @param accountId      用户id
     * @param handleCallBack
     */
    public static void getArtisanSkillPackageType(String accountId, ResultCallback<LightSkillBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // accountId is sent under the generic key id.
        map.put("id", accountId);
        new RetryRequestSender().send("/v1/app/user/homepage/getArtisanSkillPackageType", map, handleCallBack);
    }


    /**
     * 获取电话评价列表
     *
     * @param artisanId
     * @param newHot
     * @param pageNum
     * @param handleCallBack
     */
    public static void getCallEvaluateList(String artisanId, int newHot, int pageNum, ResultCallback<PageResultBean<EvaluateAppListBean>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // newHot is sent under its own name here. For example, newHot 1 and pageNum 3 give
        // {artisanId, newHot=1, pageNum=3, pageSize=10}.
        map.put("artisanId", artisanId);
        map.put("newHot", newHot);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/artisan/user/evaluate/getCallEvaluateList", map, handleCallBack);
    }

    public static void getCase(String id, ResultCallback<CaseHomePageBean> handleCallBack) {
        // One {id} body; the callback expects a single CaseHomePageBean, not a page.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new RetryRequestSender().send("/v1/app/decorate/artisan/ftArtisanCaseApp/getCase", map, handleCallBack);
    }

    public static void getArtisanHomeEvaluate(String artisanId, ResultCallback<ArtisanHomePageCombEvaluate> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Not paged: only artisanId is sent, and the result is one combined
        // ArtisanHomePageCombEvaluate.
        map.put("artisanId", artisanId);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/getEvaluate", map, handleCallBack);
    }

    /**
     * 接单评价列表查询
     *
     * @param artisanId
     * @param newHot
     * @param pageNum
     * @param handleCallBack
     */
    public static void getEvaluateList(String artisanId, int newHot, int pageNum, ResultCallback<PageResultBean<EvaluateAppListBean>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same body as getCallEvaluateList, including the newHot key; only the path differs.
        map.put("artisanId", artisanId);
        map.put("newHot", newHot);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/artisan/user/evaluate/getEvaluateList", map, handleCallBack);
    }


    /**
     * 获取分页案例评价交互信息
     *
     * @param id
     * @param pageNum
     * @param handleCallBack
     */
    public static void getInteractiveList(String id, int pageNum, ResultCallback<PageResultBean<AllEvaluateBean>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // id is the case or evaluation whose interactions are paged, ten per page.
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/getInteractiveList", map, handleCallBack);
    }


    /**
     * 获取我的界面的数量
     *
     * @param handleCallBack
     */
    public static void getMyPageData(ResultCallback<MyPageDataBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // No parameters; the empty map is still passed as the body.
        new RetryRequestSender().send("/v1/app/myPage/getMyPageData", map, handleCallBack);
    }



    public static void getUserFeedbackById(String id, ResultCallback<UserFeedBackBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // A single {id} lookup; compare queryCurrentUserFeedbackList, which pages rather than
        // fetching one entry.
        map.put("id", id);
        new RetryRequestSender().send("/v1/app/userFeedback/getUserFeedbackById", map, handleCallBack);
    }


    /**
     * 问题反馈列表
     *
     * @param pageNum
     * @param handleCallBack
     */
    public static void queryCurrentUserFeedbackList(int pageNum, ResultCallback<PageResultBean<UserFeedBackBean>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();

        // Only paging fields are sent; no user id is in the body, so the current user is not named
        // by this method.
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/userFeedback/queryCurrentUserFeedbackList", map, handleCallBack);
    }


    /**
     * 添加评价交互信息接口
     *
     * @param comment        评论内容
     * @param evaluationId   评价id
     * @param handleCallBack
     */
    public static void insertInteractive(String comment, String evaluationId, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Keys match the parameter names here: comment and evaluationId.
        map.put("comment", comment);
        map.put("evaluationId", evaluationId);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/insertInteractive", map, handleCallBack);
    }


    /**
     * 评价交互回复接口
     *
     * @param evaluationId   评价id
     * @param evaluateUid    用户uid
     * @param interactiveId  交互id
     * @param replyComment   回复内容
     * @param handleCallBack
     */
    public static void insertInteractiveReply(String evaluationId, String evaluateUid, String interactiveId, String replyComment, ResultCallback<Object> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Four keys are put regardless of null. The parameter order (evaluationId first) differs
        // from the put order, so callers must follow the signature, not the map.
        map.put("evaluateUid", evaluateUid);
        map.put("evaluationId", evaluationId);
        map.put("interactiveId", interactiveId);
        map.put("replyComment", replyComment);
        new RetryRequestSender().send("/v1/app/artisan/user/uploadcase/insertInteractiveReply", map, handleCallBack);
    }


    /**
     * 电话评价查询
     *
     * @param artisanId
     * @param newHot
     * @param pageNum
     * @param handleCallBack
     */
    public static void queryCallEvaluate(String artisanId, int newHot, int pageNum, ResultCallback<PageResultBean<CallEvaluateQuery>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("artisanId", artisanId);
        // newHot is sent under sortType, not newHot. For example, newHot 2 gives sortType=2,
        // unlike getCallEvaluateList, which would send newHot=2.
        map.put("sortType", newHot);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/queryCallEvaluate", map, handleCallBack);
    }

    public static void queryCaseByPaging(String artisanUid, int pageNum, ResultCallback<PageResultBean<WorkerCaseBean>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The key is artisanUid, whereas the evaluate queries use artisanId.
        map.put("artisanUid", artisanUid);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/artisan/ftArtisanCaseApp/queryCaseByPaging", map, handleCallBack);

    }

    /**
     * 接单评价查询
     *
     * @param artisanId
     * @param newHot
     * @param pageNum
     * @param handleCallBack
     */
    public static void queryEvaluate(String artisanId, int newHot, int pageNum, ResultCallback<PageResultBean<CallEvaluateQuery>> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("artisanId", artisanId);
        // Same sortType mapping and body as queryCallEvaluate; only the path differs.
        map.put("sortType", newHot);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/queryEvaluate", map, handleCallBack);
    }


}
