/*
 * Builds and sends home-page, channel, case, evaluation, advert and activity requests, one static
 * method per endpoint. Each method fills a fresh HashMap with its arguments, in most cases adds
 * the city code read from SettingsCache at the moment of the call, and hands the path, the map and
 * the caller's ResultCallback to a newly created RetryRequestSender. Paged queries send the
 * caller's pageNum with a pageSize fixed at 10. Some put their filters beside the paging fields,
 * and some nest them in a "queryParam" map. No state is kept between calls, so methods can be
 * called in any order, and results reach the caller only through the callback because every method
 * returns void.
 */
package app.home.config;

import android.text.TextUtils;

import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.config.BoundaryValueBean;
import com.soltatro.framework.network.bean.config.CallConfigBean;
import com.soltatro.framework.network.bean.config.ChargeStandardBean;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.framework.network.bean.config.DictBean;
import com.soltatro.framework.network.bean.config.DoBudgetBean;
import com.soltatro.framework.network.bean.config.FuncBean;
import com.soltatro.framework.network.bean.config.GoodsBean;
import com.soltatro.framework.network.bean.config.GroupGoodsMoreBean;
import com.soltatro.framework.network.bean.config.HomeConfigBean;
import com.soltatro.framework.network.bean.config.HomeCoreBean;
import com.soltatro.framework.network.bean.config.HomeModuleBean;
import com.soltatro.framework.network.bean.config.HomeWellBeingBean;
import com.soltatro.framework.network.bean.config.InspectHouseCaseBean;
import com.soltatro.framework.network.bean.config.Node;
import com.soltatro.framework.network.bean.config.ServiceCaseBean;
import com.soltatro.framework.network.bean.config.SinglePageBean;
import com.soltatro.framework.network.bean.config.StandardProcessBean;
import com.soltatro.framework.network.bean.config.SuperMoreBean;
import com.soltatro.framework.network.bean.config.ThirdConfigBean;
import com.soltatro.framework.network.bean.cost.CostListGamma;
import com.soltatro.framework.network.bean.decorate.AppDecHandpickCaseBean;
import com.soltatro.framework.network.bean.eshop.GoodsCategory;
import com.soltatro.framework.network.bean.eshop.StageCategory;
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.network.bean.houseinspectionapp.AppHouseInspectionBean;
import com.soltatro.framework.network.bean.user.CaseHomePageBean;
import com.soltatro.framework.network.bean.user.DesignStyleBean;
import com.soltatro.framework.network.bean.user.SptBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields; each request object and parameter map is created inside
 * a single call and never reused.
 */
public class HomeConfigApi {

    /**
     * 获取字典列表
     */
    public static void queryDictList(ResultCallback<ReturnList<DictBean>> callback) {
        // The map is left empty, so the dictionary request carries no city code or other filter,
        // unlike most methods in this class.
        Map<String, Object> params = new HashMap<>();

        // A new sender is built for this one request; the callback's type parameter, a ReturnList
        // of DictBean, names the result this endpoint is expected to deliver.
        new RetryRequestSender().send("/v1/app/dict/queryDictListByApp", params, callback);
    }

    /**
     * 获取频道栏目信息
     */
    public static void queryChannelFuncCmd(String moduleId, ResultCallback<ReturnList<FuncBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // moduleId is put as given, so a null id becomes a key with a null value, since HashMap
        // accepts null values.
        params.put("moduleId", moduleId);
        // The city code is read from SettingsCache on every call, so after the user changes city
        // the next request uses the new code with no change here.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/appconfig/channel/ftChannelFuncCmdAdmin/queryApcChannelFuncCmdApp", params, callback);
    }

    /**
     * 获取管家商品列表信息
     */
    public static void queryStewardServiceGoods(ResultCallback<ReturnList<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the city code is sent; the steward goods list takes no module, paging or other
        // argument.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/appconfig/channel/ftChannelFuncCmdAdmin/queryApcChannelFuncStewardService", params, callback);
    }

    /**
     * 获取设计商品信息
     */
    public static void queryDesignGoodsPage(String sptId, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // sptId and the city code are the only filters, and despite the method returning a page
        // type, no pageNum or pageSize is sent.
        params.put("sptId", sptId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/home/channel/queryAppChannelFuncDesignGoodsPage", params, callback);
    }

    /**
     * 获取推荐商品信息
     */
    public static void queryChannelRecommendGoodsPage(String funcId, String channelWorksId, List<String> categoryIdList, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        params.put("channelWorksId", channelWorksId);
        // The category filter is added only when CollectionUtils.isEmpty reports the list
        // non-empty, so otherwise the key is absent rather than sent as an empty list.
        if (!CollectionUtils.isEmpty(categoryIdList)) {
            params.put("categoryIdList", categoryIdList);
        }
        params.put("cityCode", SettingsCache.getInstance().getCityCode());
        params.put("pageNum", pageNum);
        // pageNum comes from the caller while pageSize is hard-coded to 10, so loading further
        // results means calling again with a higher pageNum.
        params.put("pageSize", 10);

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryAppChannelRecommendGoodsList", params, callback);
    }

    /**
     * 根据moduleId获取推荐商品信息
     */
    public static void queryModuleRecommendGoodsPage(String moduleId, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Posts to the same recommend-goods endpoint as queryChannelRecommendGoodsPage, but
        // identifies the source by moduleId instead of funcId and channelWorksId and never sends a
        // category filter.
        params.put("moduleId", moduleId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryAppChannelRecommendGoodsList", params, callback);
    }

    public static void queryChannelWorkCategory(String channelServiceId, String skillPackageTypeId, String channelCode, ResultCallback<PageResultBean<ThirdConfigBean>> callback) {
        // Asks for the work categories of a channel service in the current city; all three string
        // arguments are put unchanged, nulls included.
        Map<String, Object> params = new HashMap<>();
        params.put("channelServiceId", channelServiceId);
        params.put("skillPackageTypeId", skillPackageTypeId);
        params.put("channelCode", channelCode);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市code

        new RetryRequestSender().send("/v1/app/home/channel/queryAppChannelWorkCategory", params, callback);
    }

    public static void queryChannelWorkGoodsPage(String channelServiceId, String channelCode, String categoryId, String skillPackageTypeId, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        // Fetches one page of goods for a channel work category; categoryId and skillPackageTypeId
        // are put without checks, and the page size is fixed at 10 like the other paged queries.
        Map<String, Object> params = new HashMap<>();
        params.put("channelServiceId", channelServiceId);
        params.put("channelCode", channelCode);
        params.put("categoryId", categoryId);
        params.put("skillPackageTypeId", skillPackageTypeId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市code

        new RetryRequestSender().send("/v1/app/home/channel/queryAppChannelWorkGoodsPage", params, callback);
    }

    /**
     * 获取首页专区配置信息
     */
    public static void queryHomeSpecialArea(ResultCallback<SuperMoreBean> callback) {
        // Only the city code is sent, and the callback gets a single SuperMoreBean rather than a
        // list or page.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市code

        new RetryRequestSender().send("/v1/app/marketing/specialarea/ftSpecialAreaActivityApp/queryAppHomeSpecialAreaActivity", params, callback);
    }

    /**
     * 查询匠师案例分页
     */
    public static void queryArtisanCasePage(int pageNum,
                                            String keyword,
                                            final List<String> sptCodeList,
                                            final List<String> caseStyleIds,
                                            ResultCallback<ReturnList<CaseHomePageBean>> callback) {
        // Paging fields stay at the top level while the filters go into the nested queryParam map;
        // unlike the other case queries here, no city code is added.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        Map<String, Object> paramMap = new HashMap<>();
        // sptCodeList, keyword and caseStyleIds are stored as given, so a null list reaches the
        // sender as a null entry instead of being dropped.
        paramMap.put("sptCodeList", sptCodeList);
        paramMap.put("keyword", keyword);
        paramMap.put("caseStyleIds", caseStyleIds);

        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/decorate/artisan/ftArtisanCaseApp/queryArtisanCaseAppByPaging", params, callback);
    }

    /**
     * 预算案例
     */
    public static void queryBudgetCasePage(final BoundaryValueBean amountRange,
                                           final BoundaryValueBean areaRange,
                                           final BoundaryValueBean roomRange,
                                           final String queryState,
                                           final String keyword,
                                           int pageNum,
                                           ResultCallback<PageResultBean<DoBudgetBean>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // queryState is placed beside the paging fields rather than inside queryParam; moving it
        // into the nested map would change the shape of the request body.
        params.put("queryState", queryState);

        Map<String, Object> paramMap = new HashMap<>();
        // The three BoundaryValueBean ranges are put into the nested map as objects; turning them
        // into the request body is left to the sender.
        paramMap.put("amountRange", amountRange);
        paramMap.put("areaRange", areaRange);
        paramMap.put("roomRange", roomRange);
        paramMap.put("keyword", keyword);
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码
        //定位信息
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        if (null != mapLocationBean) {
            // Latitude and longitude are copied from the cached MapLocationBean into a new
            // LocationBean through its builder, so the request carries a LocationBean rather than
            // the cache's own type.
            paramMap.put("location", LocationBean.builder()
                    .lat(mapLocationBean.getLatitude())
                    .lng(mapLocationBean.getLongitude())
                    .build());
        }

        // The nested map is attached only after all its entries, including the optional location,
        // have been added.
        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/call/case/queryBudgetCasePage", params, callback);
    }

    /**
     * 查询精选案例分页
     */
    public static void queryCheckInCasePage(BoundaryValueBean amountRange,
                                            BoundaryValueBean areaRange,
                                            String style,
                                            String keyword,
                                            int pageNum,
                                            ResultCallback<ReturnList<AppDecHandpickCaseBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // Uses the same nested layout as queryBudgetCasePage, but with a style string instead of a
        // room range and without queryState or location.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("amountRange", amountRange);
        paramMap.put("areaRange", areaRange);
        paramMap.put("style", style);
        paramMap.put("keyword", keyword);
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/decorate/handpick/queryCheckInCaseList", params, callback);
    }

    /**
     * 根据查询业主评价翻页数据
     */
    public static void queryConstructionEvaluatePage(int pageNum, ResultCallback<ReturnList<EvaluateAppListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // The three evaluation page queries in this class share this shape, paging at the top
        // level and only the city code inside queryParam, and differ only in their endpoint.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/evaluate/queryConstructionServiceEvaluateList", params, callback);
    }

    /**
     * 根据城市编码查询施工集合
     */
    public static void queryConstructionSpts(ResultCallback<ReturnList<SptBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Takes no arguments besides the callback; the city code alone selects which construction
        // spts come back.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/base/spt/ftSptApp/queryConstructionSptBaseByCityCode", params, callback);
    }

    /**
     * 根据城市编码查询设计收费标准
     */
    public static void queryDesignFeeStandards(ResultCallback<ReturnList<ChargeStandardBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The design and foreman fee-standard queries send the same single parameter and expect
        // the same result type, and differ only in the endpoint path.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelFuncGoodsApp/queryDesignFeeStandardList", params, callback);
    }

    /**
     * 根据查询业主评价翻页数据
     */
    public static void queryDesignEvaluatePage(int pageNum, ResultCallback<ReturnList<EvaluateAppListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/evaluate/queryDesignServiceEvaluateList", params, callback);
    }

    /**
     * 根据城市编码查询工长收费标准
     */
    public static void queryForemanFeeStandards(ResultCallback<ReturnList<ChargeStandardBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelFuncGoodsApp/queryForemanFeeStandardList", params, callback);
    }

    /**
     * 查询服务商品 -- 根据服务请求id
     */
    public static void queryServiceGoodsPage(String funcId, String channelServiceId, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // funcId and channelServiceId are both put without checks, so a caller with only one of
        // them still sends the other key with a null value.
        params.put("funcId", funcId);
        params.put("channelServiceId", channelServiceId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryAppChannelServiceGoodsPage", params, callback);
    }

    /**
     * 根据查询服务商评论翻页数据
     */
    public static void queryHeadmanEvaluatePage(int pageNum, ResultCallback<ReturnList<EvaluateAppListBean>> callback) {
        // Same request as the construction and design evaluation queries, sent to the headman
        // evaluation endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/evaluate/queryHeadmanServiceEvaluateList", params, callback);
    }

    /**
     * 获取核心配置信息
     */
    public static void queryHomeCoreConfig(String code, ResultCallback<HomeCoreBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the caller's code is sent; this core configuration request carries no city code.
        params.put("code", code);

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryHomeCoreConfig", params, callback);
    }

    /**
     * 查询核心验房产品
     */
    public static void queryHouseInspectionGoods(ResultCallback<ReturnList<GoodsBean>> callback) {
        // The core inspection goods list is filtered by city code alone and returns a ReturnList
        // rather than a page.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelFuncGoodsApp/queryHouseInspectionGoodsList", params, callback);
    }

    /**
     * 验房案例
     */
    public static void queryInspectionCasePage(String keyword,
                                               int pageNum,
                                               ResultCallback<ReturnList<InspectHouseCaseBean>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        Map<String, Object> paramMap = new HashMap<>();
        // keyword and the city code go into queryParam; a null keyword is still put as a key with
        // a null value.
        paramMap.put("keyword", keyword);
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码
        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/decorate/inspectionReport/queryInspectionCase", params, callback);
    }

    /**
     * 获取首页模块信息
     */
    public static void queryModuleListByPage(String channelCode, int version, ResultCallback<ReturnList<HomeModuleBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getCityCode());
        // version is an int chosen by the caller and sent unchanged, together with the page's
        // channelCode and the current city code.
        params.put("version", version);
        params.put("channelCode", channelCode);

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryModuleListByPageCode", params, callback);
    }

    /**
     * 根据业务类型标识查询标准开工节点信息
     */
    public static void queryStandardCraftBySpt(String sptCode, ResultCallback<ReturnList<Node>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The same sptCode and city-code pair is sent by queryStandardWageBySpt, which asks a
        // different endpoint and expects GoodsCategory items instead of Node.
        params.put("sptCode", sptCode);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/decorate/stage/acceptance/queryStandardCraftBySpt", params, callback);
    }

    /**
     * 查询标准工艺列表
     */
    public static void queryStandardCraftList(ResultCallback<ReturnList<StandardProcessBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Unlike queryStandardCraftBySpt, this list is not narrowed by sptCode, only by city.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/decorate/base/delivery/node/app/queryStandardCraftList", params, callback);
    }

    /**
     * 根据业务类型标识查询标准工价分类
     */
    public static void queryStandardWageBySpt(String sptCode, ResultCallback<ReturnList<GoodsCategory>> callback) {
        Map<String, Object> params = new HashMap<>();
        // sptCode is put as given; no empty-string check is made here, unlike the sptCode handling
        // in searchHouseworkPage.
        params.put("sptCode", sptCode);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/eshop/category/queryStandardWageBySpt", params, callback);
    }

    /**
     * 点击广告
     */
    public static void clickAdvertFlow(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Records an advert click by id; the callback is typed Object, so callers cannot rely on
        // any particular result body.
        params.put("id", id);

        new RetryRequestSender().send("/v1/app/marketing/adverts/clickFlow", params, callback);
    }

    /**
     * 查询标准工价列表
     */
    public static void queryStandardWageList(ResultCallback<ReturnList<StageCategory>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Counterpart of queryStandardWageBySpt without the sptCode filter, returning
        // StageCategory items.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码

        new RetryRequestSender().send("/v1/app/eshop/category/queryStandardWageList", params, callback);
    }

    /**
     * 删除，取消提醒
     */
    public static void deleteActivityRemind(String activityGoodsId, String activityId, String goodsId, ResultCallback<Object> callback) {
        // Sends the same three identifiers as insertActivityRemind, but to the delete endpoint;
        // none of them is checked for null or empty before sending.
        Map<String, Object> params = new HashMap<>();
        params.put("activityGoodsId", activityGoodsId);//活动商品ID
        params.put("activityId", activityId);//活动ID
        params.put("goodsId", goodsId);//商品ID

        new RetryRequestSender().send("/v1/app/activity/deleteEspActivityRemind", params, callback);
    }

    /**
     * 搜索业主案例
     */
    public static void searchHouseworkPage(final BoundaryValueBean amountRange,
                                           final BoundaryValueBean areaRange,
                                           final String keyword,
                                           final String sptCode,
                                           int sptType,
                                           final String queryState,
                                           int pageNum,
                                           ResultCallback<PageResultBean<ServiceCaseBean>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // queryState sits at the top level as in queryBudgetCasePage, while ranges, keyword,
        // codes, type, city code and optional location go inside queryParam.
        params.put("queryState", queryState);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("amountRange", amountRange);
        paramMap.put("areaRange", areaRange);
        paramMap.put("keyword", keyword);

        // A single sptCode is wrapped in a one-element list under "sptCodes", so "X" becomes
        // ["X"]; when TextUtils.isEmpty reports it null or empty, the key is left out and no code
        // filter is sent.
        if (!TextUtils.isEmpty(sptCode)) {
            List<String> sptCodes = new ArrayList<>();
            sptCodes.add(sptCode);
            paramMap.put("sptCodes", sptCodes);
        }

        // sptType is a primitive int, so it is always present in queryParam, even when sptCode was
        // dropped.
        paramMap.put("sptType", sptType);
        paramMap.put("cityCode", SettingsCache.getInstance().getCityCode());//城市编码
        //定位信息
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        if (null != mapLocationBean) {
            paramMap.put("location", LocationBean.builder()
                    .lat(mapLocationBean.getLatitude())
                    .lng(mapLocationBean.getLongitude())
                    .build());
        }

        params.put("queryParam", paramMap);

        new RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/searchPage", params, callback);
    }

    /**
     * 根据广告标识获取广告资源位和广告信息
     */
    public static void getAdvertsPlace(String placeCode, ResultCallback<AdvertPlaceBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getCityCode());
        // appType is the fixed string "3" on every call, stored as a String rather than an int.
        params.put("appType", "3");
        //广告标识
        params.put("placeCode", placeCode);

        new RetryRequestSender().send("/v1/app/marketing/adverts/getAdvertsPlace", params, callback);
    }

    /**
     * 根据moduleId获取活动列表
     */
    public static void getActivityList(String moduleId, ResultCallback<ReturnList<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // moduleId and the city code are the only inputs; the result is a ReturnList of
        // HomeConfigBean rather than a page.
        params.put("moduleId", moduleId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelActivityList", params, callback);
    }

    /**
     * 根据funId或者worksId获取品类信息及配置的商品信息
     */
    public static void getBrandList(String funcId, String channelWorksId, ResultCallback<PageResultBean<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        // channelWorksId is sent only when TextUtils.isEmpty says it is neither null nor empty, so
        // a funcId-only lookup leaves the key out, while funcId itself is always put, even when
        // null.
        if (!TextUtils.isEmpty(channelWorksId)) {
            params.put("channelWorksId", channelWorksId);
        }
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelBrandList", params, callback);
    }

    /**
     * 根据funId或者worksId获取热门爆款列表
     */
    public static void getHotList(String funcId, String channelWorksId, ResultCallback<PageResultBean<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        // Applies the same optional channelWorksId rule as getBrandList, sent to the hot-list
        // endpoint.
        if (!TextUtils.isEmpty(channelWorksId)) {
            params.put("channelWorksId", channelWorksId);
        }
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelHotList", params, callback);
    }

    /**
     * 根据funId获取主材配置信息及配置的商品信息
     */
    public static void getMaterialList(String funcId, ResultCallback<PageResultBean<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Accepts only funcId; there is no channelWorksId variant for the material list.
        params.put("funcId", funcId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelMaterialList", params, callback);
    }

    /**
     * 根据funId或者worksId获取服务信息及配置的商品信息
     */
    public static void getServiceList(String funcId, String channelWorksId, ResultCallback<PageResultBean<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        // Applies the same optional channelWorksId rule as getBrandList and getHotList.
        if (!TextUtils.isEmpty(channelWorksId)) {
            params.put("channelWorksId", channelWorksId);
        }
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelServiceList", params, callback);
    }

    /**
     * 根据funId获取单品信息及配置的商品信息
     */
    public static void getWorksList(String funcId, ResultCallback<PageResultBean<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Like getMaterialList, it is keyed by funcId and city code only.
        params.put("funcId", funcId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelWorksList", params, callback);
    }

    /**
     * 根据moduleId获取优选列表
     */
    public static void getPreferredList(String moduleId, ResultCallback<PageResultBean<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The module-based lookup sends moduleId, not funcId, and expects a page of
        // HomeConfigBean.
        params.put("moduleId", moduleId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getApcChannelPreferredList", params, callback);
    }

    /**
     * 根据施工id获取设计风格列表
     */
    public static void getDesignStyleBySpt(String id, ResultCallback<ReturnList<DesignStyleBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the id is sent; this lookup adds no city code.
        params.put("id", id);

        new RetryRequestSender().send("/v1/app/base/designstyle/designStyle/getAppDesignStyleBySptCode", params, callback);
    }

    /**
     * 查询首页限时抢购显示数据 分页
     */
    public static void queryFlashSalePage(List<Long> channelActivityIds, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The activity id list is put as given; isShow is fixed at 1 and pageSize at 10 for each
        // page.
        params.put("channelActivityIds", channelActivityIds);
        params.put("pageNum", pageNum);
        params.put("isShow", 1);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/config/queryAppHomeActivityFlashSalePage", params, callback);
    }

    /**
     * 查询首页活动显示更多数据
     */
    public static void getActivityMore(List<Long> channelActivityIds, ResultCallback<GroupGoodsMoreBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Sends the same activity ids and city code as the paged activity queries, but without
        // pageNum, pageSize or isShow, and expects a single GroupGoodsMoreBean.
        params.put("channelActivityIds", channelActivityIds);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/config/getAppHomeActivityMore", params, callback);
    }

    /**
     * 查询首页活动显示更多数据 分页
     */
    public static void queryActivityPage(List<Long> channelActivityIds, int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The parameters match queryFlashSalePage exactly; only the endpoint differs.
        params.put("channelActivityIds", channelActivityIds);
        params.put("pageNum", pageNum);
        params.put("isShow", 1);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/config/queryAppHomeActivityPage", params, callback);
    }

    /**
     * 预算单详情
     */
    public static void getBudgetDetail(String callOrderId, ResultCallback<CostListGamma> callback) {
        Map<String, Object> params = new HashMap<>();
        // The budget detail is looked up by callOrderId alone, with no city code.
        params.put("callOrderId", callOrderId);

        new RetryRequestSender().send("/v1/app/decorate/call/ftCallOrderApp/getBudgeDetail", params, callback);
    }

    /**
     * 根据funcId获取活动列表
     */
    public static void getFuncActivityList(String funcId, ResultCallback<ReturnList<HomeConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The funcId counterpart of getActivityList, sending funcId with the city code to a
        // different endpoint.
        params.put("funcId", funcId);
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/getChannelFuncActivityList", params, callback);
    }

    /**
     * 查询业主案例详情
     */
    public static void getHouseworkDetail(String id, ResultCallback<ServiceCaseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Detail lookups like this one send only the id and no city code.
        params.put("id", id);

        new RetryRequestSender().send("/v1/app/page/housework/ftHouseWorkApp/getDetail", params, callback);
    }

    /**
     * 获取首页咨询配置列表
     */
    public static void getHomePageCallConfig(ResultCallback<PageResultBean<CallConfigBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Only the city code is sent, and the callback expects a page of CallConfigBean even
        // though no pageNum or pageSize is given.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/decorate/call/ftCallOrderApp/getHomePageCallConfig", params, callback);
    }

    /**
     * 查询推荐商品 分页
     */
    public static void queryRecommendGoodsPage(int pageNum, ResultCallback<PageResultBean<GoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // This general recommendation page takes no funcId, moduleId or category, only city code
        // and paging.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        new RetryRequestSender().send("/v1/app/config/queryAppRecommendGoodsList", params, callback);
    }

    /**
     * 根据字典key查询图片
     */
    public static void getImage(String dictKey, ResultCallback<FileBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The image is selected by dictKey alone, and the callback receives a single FileBean.
        params.put("dictKey", dictKey);

        new RetryRequestSender().send("/v1/app/dict/getImage", params, callback);
    }

    /**
     * 查询验房案例详情
     */
    public static void getInspectionCaseDetail(String inspectionReportId, ResultCallback<AppHouseInspectionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The key is named inspectionReportId, matching the queryInspectionCase endpoint family
        // rather than a generic id.
        params.put("inspectionReportId", inspectionReportId);

        new RetryRequestSender().send("/v1/app/decorate/inspectionReport/getInspectionCaseDetail", params, callback);
    }

    /**
     * 获取单页面信息
     */
    public static void getSinglePageAbstract(String code, ResultCallback<SinglePageBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Single-page information is fetched by code with no city code, and the callback expects
        // one SinglePageBean.
        params.put("code", code);

        new RetryRequestSender().send("/v1/app/operation/singlePageInfo/getSinglePageAbstract", params, callback);
    }

    /**
     * 根据施工id查询施工
     */
    public static void getSpt(String id, final ResultCallback<SptBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The callback is declared final but is passed to the sender unchanged, like in every
        // other method.
        params.put("id", id);

        new RetryRequestSender().send("/v1/app/base/spt/ftSptApp/getSpt", params, callback);
    }

    /**
     * 首页是否显示费用清单开关
     */
    public static void getHomeIsShowCostList(ResultCallback<CmdBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The result is a CmdBean for the current city; how the switch value inside it is read is
        // left to the caller.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());

        new RetryRequestSender().send("/v1/app/home/page/homeIsShowCostList", params, callback);
    }

    /**
     * 插入提醒数据
     */
    public static void insertActivityRemind(String activityGoodsId, String activityId, String goodsId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // Mirrors deleteActivityRemind with the same three keys, sent to the insert endpoint.
        params.put("activityGoodsId", activityGoodsId);//活动商品ID
        params.put("activityId", activityId);//活动ID
        params.put("goodsId", goodsId);//商品ID

        new RetryRequestSender().send("/v1/app/activity/insertEspActivityRemind", params, callback);
    }

    /**
     * 根据moduleId获取活动合集
     */
    public static void queryActivityCollection(String moduleId, ResultCallback<ReturnList<HomeWellBeingBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The city code is put before moduleId here; HashMap keeps no insertion order, so this
        // ordering has no effect on the request.
        params.put("cityCode", SettingsCache.getInstance().getCityCode());
        params.put("moduleId", moduleId);

        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryActivityCollectionByCityCode", params, callback);
    }
}
