/*
 * Wraps case and community search endpoints. Most calls read the operating city code from the
 * SettingsCache singleton at call time and send it with the query, so a city change applies to the
 * next request without any state in this class. Paged queries fix the page size at 10 and take
 * only the page number. Suggestion calls send the typed text under the key "word". Each method
 * builds a fresh map and a new RetryRequestSender.
 */
package app.api.decorate;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.decorate.AppDecHandpickCaseBean;
import com.soltatro.framework.network.bean.decorate.AppDecHandpickCaseInfoBean;
import com.soltatro.framework.network.bean.decorate.AppLiveInCasePageBean;
import com.soltatro.framework.network.bean.decorate.FilterSubmitBean;
import com.soltatro.framework.network.bean.decorate.SearchVillageBean;
import com.soltatro.framework.network.bean.house.FilterBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;
import app.util2.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索相关功能接口
 */
public class DecorateSearchApi {

    /**
     * 精选案例详情
     * @param id 精选案例Id
     * @param callback 回调函数
     */
    public static void getHandpickCaseInfo(Long id, ResultCallback<AppDecHandpickCaseInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // id is a boxed Long, so a null is stored as a null value. No city code is added here, so
        // the lookup is by id alone.
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/decorate/handpick/getAppDecHandpickCaseInfoById", params, callback);
    }

    /**
     * 查询热门小区列表
     * 不需要 houseId
     * @param callback 回调函数
     */
    public static void searchHotVillages(ResultCallback<ReturnList<SearchVillageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/house/search/searchHotVillage", params, callback);
    }

    /**
     * 分页查询精选案例
     * 不需要 houseId
     * @param pageNum 页号
     * @param callback 回调函数
     */
    public static void queryHandpickCasePage(int pageNum, ResultCallback<PageResultBean<AppDecHandpickCaseBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("pageNum", pageNum);
        // This fixed size of 10 matches queryLiveInCasePage, so both paged lists step through
        // results in the same chunk size.
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/handpick/queryAppDecHandpickCasePage", params, callback);
    }

    /**
     * 分页查询入住案例
     * 不需要 houseId
     * @param filterList 筛选条件，为空时不提交
     * @param keyWord 关键字
     * @param pageNum 页号
     * @param callback 回调函数
     */
    public static void queryLiveInCasePage(List<FilterSubmitBean> filterList, String keyWord, int pageNum, ResultCallback<PageResultBean<AppLiveInCasePageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // When CollectionUtils.isNotEmpty is false for the list, the filterList key is left out
        // altogether rather than sent empty. A non-empty list is put whole as one value.
        if (CollectionUtils.isNotEmpty(filterList)) {
            params.put("filterList", filterList);
        }
        // keyWord is put unconditionally, unlike filterList, so a null keyword still appears as a
        // key with a null value.
        params.put("keyWord", keyWord);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/decorate/handpick/queryAppLiveInCasePage", params, callback);
    }


    /**
     * 查询筛选过滤列表
     * 不需要 houseId
     * @param callback 回调函数
     */
    public static void queryCheckInCaseFilters(ResultCallback<ReturnList<FilterBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty map with no city code, so the filter options returned depend on the path
        // alone.
        new RetryRequestSender().send("/v1/app/house/screen/queryCheckInCaseFilterList", params, callback);
    }

    /**
     * 精选案例联想词搜索
     * 不需要 houseId
     * @param keyword 关键字
     * @param callback 回调
     */
    public static void searchHandpickSuggestWords(String keyword, ResultCallback<ReturnList<SearchVillageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The keyword parameter travels under "word". This call and searchSuggestWords build
        // identical maps and differ only in path, handpick versus house/search.
        params.put("word", keyword);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/decorate/handpick/searchSuggestWordList", params, callback);
    }

    /**
     * 小区联想词搜索
     * 不需要 houseId
     * @param keyword 关键字
     * @param callback 回调
     */
    public static void searchSuggestWords(String keyword, ResultCallback<ReturnList<SearchVillageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("word", keyword);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/house/search/searchSuggestWordList", params, callback);
    }
}
