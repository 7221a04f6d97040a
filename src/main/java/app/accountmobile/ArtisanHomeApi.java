/*
 * Static request builders for an artisan's home page, covering profile, receiving locations,
 * evaluations, awards, call orders, inspection reports, design styles, works and work sites. Each
 * method packs its arguments into a new HashMap and passes it, with an endpoint path and the
 * caller's callback, to a new RetryRequestSender, so results come back only through the callback.
 * No state is kept between calls. The operating city comes from SettingsCache, and the last known
 * location from LocationCache, at the moment of the call. Paged queries fix pageSize at 10 and
 * nest their filters in a "queryParam" map beside the paging keys.
 */
package app.accountmobile;

import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.ServiceCaseBean;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.evaluate.EvaluateBoxBean;
import com.soltatro.framework.network.bean.house.OwnerGuarantee;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.network.bean.houseinspection.WhHouseInspection;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.ArtisanPrize;
import com.soltatro.framework.network.bean.user.DesignStyle;
import com.soltatro.framework.network.bean.user.WhCallBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtisanHomeApi {

    /**
     * The city code is read from SettingsCache on every call, so the same artisan id can give
     * different results after the operating city changes.
     */
    public static void getArtisanInformation(String artisanId, ResultCallback<ArtisanBaseInfoBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("artisanId", artisanId);
        paramMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/getArtisanInformation",
                paramMap, resultCallback);
    }

    /**
     * Unlike the other calls here, the key is a plain "id" and not "artisanId", and the caller's
     * value goes in unchanged.
     */
    public static void getArtisanReceiveLocation(String id, ResultCallback<ReturnList<DispatchAddressBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/getArtisanReceiveLocation",
                paramMap, resultCallback);
    }

    public static void getEvaluateByArtisan(String artisanId, ResultCallback<EvaluateBoxBean> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("artisanId", artisanId);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/getEvaluateByArtisan",
                paramMap, resultCallback);
    }

    /**
     * No caller input is sent; the map stays empty and only the endpoint decides what comes back.
     */
    public static void getVisitorGuarantee(ResultCallback<OwnerGuarantee> resultCallback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        new RetryRequestSender().send("/v1/app/decorate/guarantee/worker/ftAppWorkerGuarantee/getVisitorGuarantee",
                paramMap, resultCallback);
    }

    /**
     * pageNum goes in unchanged at top level, while artisanId sits one level down inside
     * "queryParam", so the server reads paging and filter apart.
     */
    public static void queryArtisanAwards(String artisanId, int pageNum, ResultCallback<PageResultBean<ArtisanPrize>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("artisanId", artisanId);
        paramMap.put("queryParam", queryParam);
        new RetryRequestSender().send("/v1/app/worker/award/ftAwardApp/queryByPaging",
                paramMap, resultCallback);
    }

    /**
     * Same paged shape as queryArtisanAwards: a fixed page size of 10 and artisanId nested in
     * "queryParam".
     */
    public static void queryCallOrdersByArtisan(String artisanId, int pageNum, ResultCallback<PageResultBean<WhCallBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("artisanId", artisanId);
        paramMap.put("queryParam", queryParam);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/queryCallOrderByArtisan",
                paramMap, resultCallback);
    }

    /**
     * Same paged shape again; only the endpoint and the result element type differ from the
     * call-order query.
     */
    public static void queryInspectionReportsByArtisan(String artisanId, int pageNum, ResultCallback<PageResultBean<WhHouseInspection>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("artisanId", artisanId);
        paramMap.put("queryParam", queryParam);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/queryInspectionReportByArtisan",
                paramMap, resultCallback);
    }

    /**
     * Not paged; the id goes at top level and the result arrives as a ReturnList.
     */
    public static void queryDesignStyles(String artisanId, ResultCallback<ReturnList<DesignStyle>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("artisanId", artisanId);
        new RetryRequestSender().send("/v1/app/decorate/artisan/ftArtisanDesignStyleApp/queryStyle",
                paramMap, resultCallback);
    }

    /**
     * Only this method puts a filter, queryState, at top level beside the paging keys; artisanId,
     * sptCodes and the city code go inside "queryParam".
     */
    public static void searchWorksByArtisan(String artisanId, String queryState, List<String> sptCodes, int pageNum, ResultCallback<PageResultBean<ServiceCaseBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageSize", 10);
        paramMap.put("pageNum", pageNum);
        paramMap.put("queryState", queryState);
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("artisanId", artisanId);
        // sptCodes is stored as given, so a null list becomes a null value under this key rather
        // than a missing key.
        queryParam.put("sptCodes", sptCodes);
        queryParam.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        // Location is optional: when LocationCache has none, the "location" key is simply left out
        // of queryParam.
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        if(mapLocationBean != null) {
            // The cached latitude and longitude are copied into a LocationBean through its
            // builder, lat and lng in that order.
            queryParam.put("location", LocationBean.builder().lat(mapLocationBean.getLatitude()).lng(mapLocationBean.getLongitude()).build());
        }
        paramMap.put("queryParam", queryParam);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/searchWorkByArtisanPage",
                paramMap, resultCallback);
    }

    /**
     * siteType is an int and is nested in "queryParam" together with the artisan id; unlike
     * searchWorksByArtisan, no city or location is added.
     */
    public static void searchWorkSites(String artisanId, int siteType, int pageNum, ResultCallback<PageResultBean<ServiceCaseBean>> resultCallback){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 10);
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("artisanId", artisanId);
        queryParam.put("siteType", siteType);
        paramMap.put("queryParam", queryParam);
        new RetryRequestSender().send("/v1/app/decorate/artisanhomepage/ftArtisanHomePageAppController/searchWorkSite",
                paramMap, resultCallback);
    }
}
