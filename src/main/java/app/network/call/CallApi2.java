/*
 * Static wrappers around server endpoints for call orders, study material and checks. Each method
 * builds a parameter map, or reuses an ArtisanLocationPo, and hands the path, the parameters and
 * the caller's callback to a fresh RetryRequestSender, so no state is kept between calls. The
 * result arrives only through the callback, whose type argument names the response type each
 * endpoint is declared with. Several methods read the operating city code from SettingsCache at
 * call time, so a change to that setting applies to the next request. The save and send methods
 * for demand collection and house diagnosis mirror each other and share callSendId with the read
 * methods.
 */
package app.network.call;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.call.ArtisanLocationPo;
import com.soltatro.framework.network.bean.call.CallAttentionMattersBean;
import com.soltatro.framework.network.bean.call.CallCheckResultBean;
import com.soltatro.framework.network.bean.call.CallHomeLearnBean;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;
import com.soltatro.framework.network.bean.call.CallLearnDetailBean;
import com.soltatro.framework.network.bean.call.CallNeedVersionBean;
import com.soltatro.framework.network.bean.call.CallServiceListBean;
import com.soltatro.framework.network.bean.call.CostListTotalPriceBean;
import com.soltatro.framework.network.bean.call.RecentlyCallNoticeBean;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.StudyVideoBean;
import com.soltatro.framework.network.bean.call.SubjectWithVersionBean;
import com.soltatro.framework.network.bean.call.SubmitSpaceSubjectBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnLong;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallApi2 {

    /**
     * The apply id goes out under the plain key id rather than a key matching the parameter name,
     * so callers must pass exactly that apply id.
     */
    public static void lookPaperVideo(Long skillPackageSimulatedLearnApplyId, ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", skillPackageSimulatedLearnApplyId);
        new RetryRequestSender().send("/v1/artisan/exam/paper/lookVideo", params, resultCallback);
    }

    /**
     * Passes the location bean itself as the request body instead of a map, so its fields, not
     * keys chosen here, make up the payload; enableReceiveOrder does the same with the same bean
     * type.
     */
    public static void updateLocation(ArtisanLocationPo artisanLocationPo,ResultCallback<Boolean> resultCallback) {
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftArtisanOnlineArtisan/updateLocation", artisanLocationPo, resultCallback);
    }

    public static void signIn(Long id, double lng, double lat, FileBean url, ResultCallback<ReturnLong> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // The parameter named id travels as grabOrderItemId, the same key stewardConfirmBill uses,
        // so both methods expect a grab order item id.
        params.put("grabOrderItemId", id);
        // The coordinates are primitive doubles autoboxed to Double, so both numbers are always
        // present in the map, unlike the object parameters, which may be null.
        params.put("lng", lng);
        params.put("lat", lat);
        // A single FileBean, not a list, is placed under signInImages.
        params.put("signInImages", url);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/callSignIn", params, resultCallback);
    }
    /**
     * Each argument is mapped onto a differently named key: id to dispatchOrderReceiveId, type to
     * serviceType and visitDate to artisanVisitDate. The visit date is sent as the string given,
     * with no formatting or checking here.
     */
    public static void confirmDispatch(String id, Integer type, String visitDate, List<FileBean> drawingList, String serviceDemand,
                                       ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderReceiveId", id);
        params.put("serviceType", type);
        params.put("artisanVisitDate", visitDate);
        params.put("drawingList", drawingList);
        params.put("serviceDemand", serviceDemand);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch", params, resultCallback);
    }

    public static void enableReceiveOrder(ArtisanLocationPo artisanLocationPo, ResultCallback<Object> resultCallback){
        new RetryRequestSender().send("/v1/artisan/call/online/enableReceiveOrder", artisanLocationPo, resultCallback);
    }

    public static void finishSimulatedLearn(ResultCallback<Object> resultCallback){
        // An empty map is sent because the endpoint takes no parameters; the other parameterless
        // methods do the same rather than passing null.
        HashMap<String,Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/alarm/artisan/ftSimulatedLearn/finishSimulatedLearn",params, resultCallback);
    }

    public static void getAttentionMatters(ResultCallback<CallAttentionMattersBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallAttentionMatters", params, resultCallback);
    }

    public static void searchStudyList(ResultCallback<ReturnList<CallHomeLearnBean>> resultCallback){
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/call/study/searchFrontCallStudyList", params, resultCallback);
    }

    public static void getSignInImage(ResultCallback<FileBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallSignInImage", params, resultCallback);
    }

    public static void getStudyDetail(Long skillPackageTypeId, ResultCallback<CallLearnDetailBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("skillPackageTypeId", skillPackageTypeId);
        new RetryRequestSender().send("/v1/artisan/call/study/getCallStudyDetail", params, resultCallback);
    }

    /**
     * Marked deprecated. It differs from getDemandCollectionInfo in its path, in expecting a list
     * of SpaceSubjectBean instead of a SubjectWithVersionBean, and in taking isForUpdate as a
     * primitive int, which can never be null.
     */
    @Deprecated
    public static void getDemandCollection(String callSendId,int isForUpdate,ResultCallback<ReturnList<SpaceSubjectBean>> resultCallback){
        Map<String, Object> params = new HashMap<>();
        // The city code is read from the SettingsCache singleton on every call, not captured once,
        // so each request follows the currently configured operating city.
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("callSendId",callSendId);
        params.put("isForUpdate",isForUpdate);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getDemandCollection", params, resultCallback);
    }

    /**
     * Sends the same three keys as getHouseDiagnose. Because isForUpdate is an Integer, a null
     * argument is stored as a null map value, which HashMap permits.
     */
    public static void getDemandCollectionInfo(String callSendId, Integer isForUpdate, ResultCallback<SubjectWithVersionBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("callSendId",callSendId);
        params.put("isForUpdate",isForUpdate);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getDemandCollectionInfo", params, resultCallback);
    }

    public static void getHouseDiagnose(String callSendId, Integer isForUpdate, ResultCallback<SubjectWithVersionBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("callSendId",callSendId);
        params.put("isForUpdate",isForUpdate);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallHouseDiagnoseArtisan/getHouseDiagnose", params, resultCallback);
    }

    public static void getRecentlyCallNotice(ResultCallback<ReturnList<RecentlyCallNoticeBean>> resultCallback){
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/getRecentlyCallNotice", params, resultCallback);
    }

    /**
     * Unlike the demand collection reads, no city code is sent; one space is selected by the pair
     * callSendId and spaceId.
     */
    public static void getSpaceSubject(String callSendId, String spaceId, ResultCallback<SpaceSubjectBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        params.put("spaceId",spaceId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getSpaceSubject", params, resultCallback);
    }

    public static void getStudyContentByNumber(String number, ResultCallback<StudyVideoBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("number", number);
        new RetryRequestSender().send("/v1/artisan/call/study/getCallStudyContentByNumber", params, resultCallback);
    }

    /**
     * Sends only the city code from settings; unlike queryCallServiceList, this list takes no
     * paging keys.
     */
    public static void queryCallDispatchList(ResultCallback<ReturnList<CallPreDetailBean>> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/queryCallDispatchList", params, resultCallback);
    }

    /**
     * Parameter names differ from the keys sent: status becomes callServiceStatus, finish becomes
     * collectFinishStatus and search becomes keyWord. For page 2 and size 20 the map carries
     * pageNum=2 and pageSize=20 exactly as given; nothing here converts between zero- and
     * one-based numbering, so callers must use the server's convention.
     */
    public static void queryCallServiceList(Integer status, Integer finish, String search,int page,int size,ResultCallback<PageResultBean<CallServiceListBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("callServiceStatus",status);
        params.put("collectFinishStatus",finish);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("pageNum", page);
        params.put("pageSize", size);
        params.put("keyWord", search);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/queryCallServiceList", params, resultCallback);
    }

    public static void queryServiceProcessList(String id, ResultCallback<ReturnList<CallHowServiceProcessBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        new RetryRequestSender().send("/v1/artisan/call/serviceProcess/queryCallServiceProcessList", params, resultCallback);
    }

    /**
     * Both check queries send only the city code, so their results depend on whichever city is
     * configured when the call is made.
     */
    public static void queryCheckFailCount(ResultCallback<ReturnInt>  resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/queryCheckFailCount", params, resultCallback);
    }

    public static void queryCheckResult(ResultCallback<ReturnList<CallCheckResultBean>>  resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode",SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/queryCheckResult", params, resultCallback);
    }

    /**
     * Sends matchListId alone to a path outside the decorate/call tree used by most methods here.
     */
    public static void queryGoodsBillPriceInfo(String matchListId,ResultCallback<CostListTotalPriceBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("matchListId",matchListId);
        new RetryRequestSender().send("/v1/artisan/actuary/goodsbill/ftGoodsBilPriceCalcArtisan/queryGoodsBillPriceInfo", params, resultCallback);
    }

    public static void querySpaceList(String callSendId,ResultCallback<ReturnList<SpaceSimpleBean>> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("callSendId",callSendId);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/querySpaceList", params, resultCallback);
    }

    /**
     * Uses the same keys as sendDemandCollection except that the send variant adds
     * isResetGoodsBill; revision is forwarded untouched as a string.
     */
    public static void saveDemandCollection(String revision, String callSendId, List<SubmitSpaceSubjectBean> spaceCollectInstances, ResultCallback<CallNeedVersionBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("revision",revision);
        params.put("callSendId",callSendId);
        params.put("spaceCollectInstances",spaceCollectInstances);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/saveDemandCollection", params, resultCallback);
    }

    /**
     * Same body layout as saveDemandCollection; only the path differs, so both take lists of
     * SubmitSpaceSubjectBean.
     */
    public static void saveHouseDiagnose(String revision, String callSendId, List<SubmitSpaceSubjectBean> spaceCollectInstances, ResultCallback<CallNeedVersionBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("revision", revision);
        params.put("callSendId", callSendId);
        params.put("spaceCollectInstances", spaceCollectInstances);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/saveHouseDiagnose", params, resultCallback);
    }

    /**
     * Sends the grab order item id under the same key as signIn, to an endpoint outside the
     * decorate/call path.
     */
    public static void stewardConfirmBill(Long id,ResultCallback<ReturnLong> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("grabOrderItemId", id);
        new RetryRequestSender().send("/v1/artisan/call/stewardConfirmBill", params, resultCallback);
    }

    /**
     * isResetGoodsBill is a primitive int, so it is always present in the map; what its values
     * mean is decided by the server, not here.
     */
    public static void sendDemandCollection(String revision, int isResetGoodsBill, String callSendId, List<SubmitSpaceSubjectBean> spaceCollectInstances, ResultCallback<CallNeedVersionBean> resultCallback){
        Map<String, Object> params = new HashMap<>();
        params.put("revision",revision);
        params.put("isResetGoodsBill",isResetGoodsBill);
        params.put("callSendId",callSendId);
        params.put("spaceCollectInstances",spaceCollectInstances);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/sendDemandCollection", params, resultCallback);
    }

    /**
     * Mirrors sendDemandCollection key for key; only the path differs.
     */
    public static void sendHouseDiagnose(String revision, int isResetGoodsBill, String callSendId, List<SubmitSpaceSubjectBean> spaceCollectInstances, ResultCallback<CallNeedVersionBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("revision", revision);
        params.put("isResetGoodsBill", isResetGoodsBill);
        params.put("callSendId", callSendId);
        params.put("spaceCollectInstances", spaceCollectInstances);
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallOrderArtisan/sendHouseDiagnose", params, resultCallback);
    }
}
