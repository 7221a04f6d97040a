/*
 * Static request builders for the evaluation feature: listing items waiting for evaluation and
 * ones already evaluated, reading single evaluations, categories, tags and counts, submitting
 * evaluations and follow-up evaluations, and registering support for an evaluation. Each call
 * sends its arguments to a fixed endpoint through a new RetryRequestSender and answers only
 * through the caller's ResultCallback. Most methods build a HashMap of named fields.
 * insertEvaluateBatch, insertArtificialEvaluate, insertEvaluate and updateEvaluateAddToById
 * instead pass their bean directly as the request body. No state is shared between calls, and
 * paged lists fix pageSize at 10.
 */
package app.network.evaluate;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.evaluate.EvaluateAllLabelBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateCategoryBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateCenterBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateArtificialBean;
import com.soltatro.framework.network.bean.evaluate.GoodsEvaluateBean;
import com.soltatro.framework.network.bean.evaluate.LabelTagBean;
import com.soltatro.framework.network.bean.evaluate.PublishEvaluateBean;
import com.soltatro.framework.network.bean.evaluate.ReturnValueBean;
import com.soltatro.framework.network.bean.evaluate.po.MaterialPoBean;
import com.soltatro.framework.network.bean.evaluate.po.SubmitEvaluateBean;
import com.soltatro.framework.network.bean.evaluate.po.SubmitFollowEvaluateBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateApi {

    /**
     * productLabel is a boxed Integer, so a null argument is stored as a null value under its key;
     * the three filters sit at top level with no paging.
     */
    public static void queryWaitEvaluateGroups(String orderId, String orderItemId, Integer productLabel, ResultCallback<PageResultBean<EvaluateCenterBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderId", orderId);
        paramMap.put("orderItemId", orderItemId);
        paramMap.put("productLabel", productLabel);
        new RetryRequestSender().send("/v1/app/evaluate/queryWaitEvaluateGroup",
                paramMap, resultCallback);
    }

    /**
     * Paging only, with no filter keys; pageNum goes in unchanged and the page size is fixed at
     * 10.
     */
    public static void queryAlreadyEvaluates(int pageNum, ResultCallback<PageResultBean<EvaluateCenterBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/evaluate/queryEvaluateAlready",
                paramMap, resultCallback);
    }

    /**
     * Returns a single PublishEvaluateBean, whereas getEvaluatesByOrderId sends the same "id" key
     * and expects a page of them.
     */
    public static void getEvaluateByOrderItemId(String id, ResultCallback<PublishEvaluateBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/evaluate/getEvaluateByOrderItemId",
                paramMap, resultCallback);
    }

    /**
     * Sends an empty map; no category filter is passed, unlike searchEvaluateCategoriesByType.
     */
    public static void queryAppEvaluateCategories(ResultCallback<PageResultBean<EvaluateCategoryBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        new RetryRequestSender().send("/v1/app/evaluate/queryAppEvaluateCategory",
                paramMap, resultCallback);
    }

    /**
     * Same result type as queryAppEvaluateCategories, but narrowed by the int type value.
     */
    public static void searchEvaluateCategoriesByType(int type, ResultCallback<PageResultBean<EvaluateCategoryBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", type);
        new RetryRequestSender().send("/v1/app/evaluate/searchEvaluateCategoryByType",
                paramMap, resultCallback);
    }

    public static void getAppEvaluateById(String id, ResultCallback<EvaluateAppListBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/evaluate/getAppEvaluateAppById",
                paramMap, resultCallback);
    }

    /**
     * getAddEvaluatesByOrderId sends the same single "id" key and result type, but to the
     * follow-up evaluation endpoint.
     */
    public static void getEvaluatesByOrderId(String id, ResultCallback<PageResultBean<PublishEvaluateBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/evaluate/getEvaluateByOrderId",
                paramMap, resultCallback);
    }

    public static void getAddEvaluatesByOrderId(String id, ResultCallback<PageResultBean<PublishEvaluateBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/evaluate/getAddEvaluateByOrderId",
                paramMap, resultCallback);
    }

    /**
     * The MaterialPoBean itself is the request body, with no wrapping map.
     */
    public static void insertEvaluateBatch(MaterialPoBean materialPoBean, ResultCallback<Object> resultCallback){
        new RetryRequestSender().send("/v1/app/evaluate/insertEvaluateBatch",
                materialPoBean, resultCallback);
    }

    /**
     * Both category levels are boxed Integers, so either may be null and is then stored as a null
     * value.
     */
    public static void queryEvaluateTags(Integer targetMajorCategory, Integer targetSubCategory, ResultCallback<ReturnList<LabelTagBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("targetMajorCategory", targetMajorCategory);
        paramMap.put("targetSubCategory", targetSubCategory);
        new RetryRequestSender().send("/v1/app/evaluate/ftEvaluateTagConf/queryEvaluateTags",
                paramMap, resultCallback);
    }

    /**
     * Takes the same SubmitEvaluateBean as insertEvaluate but sends it to the
     * artificial-evaluation endpoint; the bean is sent as the body as is.
     */
    public static void insertArtificialEvaluate(SubmitEvaluateBean submitEvaluateBean, ResultCallback<Object> resultCallback){
        new RetryRequestSender().send("/v1/app/evaluate/insertArtificialEvaluate",
                submitEvaluateBean, resultCallback);
    }

    /**
     * Looks up by evaluation id, while getAddEvaluatesByOrderId looks up by order id; both use the
     * key "id".
     */
    public static void getAddEvaluateById(String id, ResultCallback<PublishEvaluateBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/evaluate/getAddEvaluateByEvaluateId",
                paramMap, resultCallback);
    }

    /**
     * Goes to the eshop form-evaluate path rather than the evaluate path, and is keyed by goodsId.
     */
    public static void getFormEvaluateOptions(String goodsId, ResultCallback<EvaluateAllLabelBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("goodsId", goodsId);
        new RetryRequestSender().send("/v1/app/eshop/formEvaluate/getFormEvaluateOptions",
                paramMap, resultCallback);
    }

    /**
     * Shares the EvaluateAllLabelBean result type with getFormEvaluateOptions but is keyed by a
     * plain "id".
     */
    public static void selectEvaluateCount(String id, ResultCallback<EvaluateAllLabelBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/evaluate/selectEvaluateAppCount",
                paramMap, resultCallback);
    }

    /**
     * Builds the same five keys as selectEvaluateDtos; only the eshop endpoint and the
     * GoodsEvaluateArtificialBean result differ.
     */
    public static void searchFormEvaluates(int type, int sortType, String goodsId, int pageNum, ResultCallback<GoodsEvaluateArtificialBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", type);
        paramMap.put("sortType", sortType);
        paramMap.put("goodsId", goodsId);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/eshop/formEvaluate/searchFormEvaluateList",
                paramMap, resultCallback);
    }

    /**
     * Same type, sortType, goodsId and paging keys as searchFormEvaluates, sent to the evaluate
     * path with a GoodsEvaluateBean result.
     */
    public static void selectEvaluateDtos(int type, int sortType, String goodsId, int pageNum, ResultCallback<GoodsEvaluateBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", type);
        paramMap.put("sortType", sortType);
        paramMap.put("goodsId", goodsId);
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/evaluate/selectEvaluateAppDto",
                paramMap, resultCallback);
    }

    public static void insertEvaluate(SubmitEvaluateBean submitEvaluateBean, ResultCallback<Object> resultCallback){
        new RetryRequestSender().send("/v1/app/evaluate/insertEvaluate",
                submitEvaluateBean, resultCallback);
    }

    /**
     * The batch form wraps the whole list under the single key "list"; updateEvaluateAddToById
     * sends one bean directly instead.
     */
    public static void updateEvaluateAddToListById(List<SubmitFollowEvaluateBean> submitFollowEvaluateBeanList, ResultCallback<Object> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("list", submitFollowEvaluateBeanList);
        new RetryRequestSender().send("/v1/app/evaluate/updateEvaluateAddToListById",
                paramMap, resultCallback);
    }

    public static void updateEvaluateAddToById(SubmitFollowEvaluateBean submitFollowEvaluateBean, ResultCallback<Object> resultCallback){
        new RetryRequestSender().send("/v1/app/evaluate/updateEvaluateAddToById",
                submitFollowEvaluateBean, resultCallback);
    }

    /**
     * The evaluation id is sent under "evaluateId", not "id", and the answer comes back as a
     * ReturnValueBean.
     */
    public static void supportEvaluate(String evaluateId, ResultCallback<ReturnValueBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evaluateId", evaluateId);
        new RetryRequestSender().send("/v1/app/evaluate/updateEvaluateSupport",
                paramMap, resultCallback);
    }
}
