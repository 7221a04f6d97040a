/*
 * Wraps house-related server endpoints (contacts, memos, homepage display switches, design
 * drawings, acceptance standards and house searches) as static methods. Each method builds a fresh
 * HashMap of request fields and hands it, with a fixed endpoint path and the caller's
 * ResultCallback, to a new RetryRequestSender. The methods return nothing, so any outcome reaches
 * the caller only through that callback. No state is kept in the class between calls. The three
 * house searches read the operating city code from SettingsCache at call time, and add the device
 * location from LocationCache when one is present. Paged queries fix the page size at 10 and take
 * only the page number from the caller.
 */
package app.decorate.api;

import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.house.DesignDrawingBean;
import com.soltatro.framework.network.bean.house.FilterBean;
import com.soltatro.framework.network.bean.house.HouseHomePageBean;
import com.soltatro.framework.network.bean.house.HouseListBean;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.network.bean.house.MemoBean;
import com.soltatro.framework.network.bean.house.PlatformAcceptanceCriteriaBean;
import com.soltatro.framework.network.bean.house.VillageInfoBean;
import com.soltatro.framework.network.bean.house.po.FilterPoBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.network.bean.house.po.UidBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的工地 API 接口
 *
 */
public class HouseApi {


    /**
     * 更新联系人
     *  /v1/app/decorate/usercontact/ftUserContact/updateById
     *
     * @param id             联系人id
     * @param contactName    联系人姓名
     * @param contactMobile  联系人电话
     * @param resultCallback 回调
     */
    public static void updateUserContact(String id, String contactName, String contactMobile,
                                         ResultCallback <Object> resultCallback) {
        // Keys are the field names the endpoint reads. The contact is matched by its id alone, so
        // no house id is sent here, unlike insertUserContact, which ties a new contact to a house.
        Map<String, Object> params = new HashMap <>();
        params.put("id", id);
        params.put("contactName", contactName);
        params.put("contactMobile", contactMobile);
        new RetryRequestSender().send("/v1/app/decorate/usercontact/ftUserContact/updateById", params, resultCallback);
    }

    /**
     * 删除联系人
     *  /v1/app/decorate/usercontact/ftUserContact/deleteById
     *
     * @param id             联系人id
     * @param resultCallback 回调
     */
    public static void deleteUserContact(String id, ResultCallback<Object> resultCallback) {
        // Only the contact id is sent, so the id alone selects the record to delete.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/decorate/usercontact/ftUserContact/deleteById", params, resultCallback);
    }

    /**
     * 获取用户联系人列表
     * @param houseId
     * @param resultCallback
     */
    public static void getMailList(String houseId,ResultCallback<PageResultBean<MailListBean>> resultCallback){
        // The callback is typed for a PageResultBean, yet, unlike the other paged queries in this
        // class, no pageNum or pageSize is put into the map.
        Map <String, Object> params = new HashMap <>();
        params.put("houseId", houseId);
        new RetryRequestSender().send("/v1/app/house/user/getMailList",params,resultCallback);
    }


    /**
     * 查询当前城市对应的的村子信息
     * /v1/app/village/searchAllVillageNoPagingList
     */
    public static void searchAllVillages(String cityCode, ResultCallback <VillageInfoBean> resultCallback){
        // The city code comes from the caller rather than from SettingsCache. This lookup can
        // therefore target a city other than the operating one that the search methods below read.
        Map <String, Object> params = new HashMap <>();
        params.put("cityCode", cityCode);
        new RetryRequestSender().send("/v1/app/village/searchAllVillageNoPagingList",params,resultCallback);
    }

    /**
     * 修改首页开关
     *
     * @param houseId    房子id
     * @param resultCallback 回调
     */
    public static void updateHouseHomePageIsShowHouse(Long houseId, ResultCallback <Object> resultCallback) {
        // The house id goes under the key "id" and no on/off value is passed, so the request names
        // only which house the endpoint acts on.
        Map<String, Object> params = new HashMap<>();
        params.put("id", houseId);
        new RetryRequestSender().send("/v1/app/house/updateHouseHomePageIsShowHouse", params, resultCallback);
    }

    /**
     * 修改开工仪式
     *     /v1/app/house/updateHouseHomePageIsShowBuild
     * @param resultCallback 回调
     */
    public static void updateHouseHomePageIsShowBuild(Long houseId, ResultCallback <Object> resultCallback) {
        // This has the same shape as updateHouseHomePageIsShowHouse: one Long id under "id" and no
        // flag value. Only the endpoint path differs.
        Map<String, Object> params = new HashMap<>();
        params.put("id", houseId);
        new RetryRequestSender().send("/v1/app/house/updateHouseHomePageIsShowBuild", params, resultCallback);
    }

    /**
     * 修改设计图开工仪式
     *     /v1/app/house/updateHouseDecDrawIsShowBuild
     * @param houseId
     * @param isShowBuild
     * @param resultCallback
     */
    public static void updateHouseDecDrawIsShowBuild(String houseId, int isShowBuild, ResultCallback <Object> resultCallback) {
        // Unlike the two homepage switches above, this takes a String house id under "houseId" and
        // sends the chosen isShowBuild int explicitly.
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("isShowBuild", isShowBuild);
        new RetryRequestSender().send("/v1/app/house/updateHouseDecDrawIsShowBuild", params, resultCallback);
    }

    /**
     * 隐私隐藏地址获取 ：/v1/app/house/getHousePrivacyState
     * @param id  房子id
     * @param resultCallback 回调
     */
    public static void getHousePrivacyState(Long id, ResultCallback<HouseHomePageBean> resultCallback) {
        // A Long id goes under "id", and the callback's type makes the reply a HouseHomePageBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/house/getHousePrivacyState", params, resultCallback);
    }

    /**
     * 添加用户联系人备忘录
     *  /v1/app/house/memo/addMemo
     */
    public static void addMemo(String content,
                                        String houseId,
                                        List <FileBean> imageList,
                                        int memoType,
                                        String  reminderTime,
                                        List <UidBean> remindUserList,
                               ResultCallback<Object> resultCallback) {
        // All six fields share one map. The two lists are put in as given, not copied, and
        // reminderTime is a String, so its format is whatever the caller built. memoType is a
        // primitive int, so it is always present in the map.
        Map <String, Object> params = new HashMap <>();
        params.put("content", content);
        params.put("houseId", houseId);
        params.put("imageList", imageList);
        params.put("memoType", memoType);
        params.put("reminderTime", reminderTime);
        params.put("remindUserList", remindUserList);
        new RetryRequestSender().send("/v1/app/house/memo/addMemo", params, resultCallback);
    }

    /**
     * 添加联系人
     *
     * @param resultCallback 回调
     */
    public static void insertUserContact(String houseId,String contactName,String contactMobile,
                                         ResultCallback <Object> resultCallback) {
        Map <String, Object> params = new HashMap <>();
        params.put("houseId", houseId);
        params.put("contactName", contactName);
        params.put("contactMobile", contactMobile);
        // source is hard-coded to 2 for every contact added through this method, and callers
        // cannot choose another value.
        params.put("source", 2);
        new RetryRequestSender().send("/v1/app/decorate/usercontact/ftUserContact/insert", params, resultCallback);
    }

    /**
     * A single memo id is sent under "id" to the deleteMemo endpoint, with no house id alongside
     * it.
     */
    public static void deleteMemo(String id, ResultCallback<Object>  resultCallback) {
        Map <String, Object> params = new HashMap <>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/house/memo/deleteMemo", params, resultCallback);
    }

    /**
     * This call is keyed by a house id rather than a memo id, unlike deleteMemo and getMemo.
     */
    public static void clearMemoRemind(String houseId,ResultCallback<Object> resultCallback) {
        Map <String, Object> params = new HashMap <>();
        params.put("houseId", houseId);
        new RetryRequestSender().send("/v1/app/house/memo/clearMemoRemind", params, resultCallback);
    }

    /**
     * 按房子分页 * 房子所有备忘录 ：  /v1/app/house/memo/queryMemoPage
     *
     * 备忘录提醒查询：/v1/app/house/memo/queryMemoRemindPage
    */
    public static void  queryMemoPage(String houseId, int pageNum, ResultCallback<PageResultBean<MemoBean>>  resultCallback) {
        // pageNum is forwarded without any check for zero or negative values, while pageSize is
        // fixed at 10. At that size, a caller showing 25 memos needs three requests.
        Map <String, Object> params = new HashMap <>();
        params.put("houseId", houseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/house/memo/queryMemoPage", params, resultCallback);
    }


    /**
     * The parameters match queryMemoPage (houseId, pageNum and fixed pageSize 10); only the
     * endpoint path differs.
     */
    public static void queryMemoRemindPage(String houseId, int pageNum, ResultCallback<PageResultBean<MemoBean>>  resultCallback) {
        Map <String, Object> params = new HashMap <>();
        params.put("houseId", houseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/house/memo/queryMemoRemindPage", params, resultCallback);
    }


    /**
     * 获取查看备忘录（根据id）
     * @param id  备忘录id
     * @param resultCallback 回调
     */
    public static void getMemo(String id,ResultCallback<MemoBean> resultCallback){
        // The reply is typed as one MemoBean rather than a page, since a single id is sent under
        // "id".
        Map <String, Object> params = new HashMap <>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/house/memo/getMemo",params,resultCallback);
    }


    /**
     * The result type is MemoBean, the same bean getMemo uses, even though only a house id is sent
     * here.
     */
    public static void queryMemoRemindSize(String houseId,ResultCallback<MemoBean> resultCallback) {
        Map <String, Object> params = new HashMap <>();
        params.put("houseId", houseId);
        new RetryRequestSender().send("/v1/app/house/memo/queryMemoRemindSize", params, resultCallback);
    }

    /**
     * 查询筛选条件按钮列表 * 筛选按钮查询
     * @param resultCallback
     */
    public static void queryFilterList(ResultCallback<PageResultBean<FilterBean>> resultCallback) {
        // No caller input is taken. The request is set by the operating city code read from
        // SettingsCache at the moment of the call, so changing that city before calling changes
        // what is sent.
        Map<String, Object> params = new HashMap<>();

        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/house/screen/queryFilterListNew", params, resultCallback);
    }
    /**
     * 查询设计图 * /v1/app/house/houseHomePage/queryDesignDrawInfo
     * @param resultCallback
     */
    public static void queryDesignDrawInfo(String id,ResultCallback<DesignDrawingBean> resultCallback) {
        // A single String id is sent under "id", and the callback type makes the reply a
        // DesignDrawingBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/house/houseHomePage/queryDesignDrawInfo", params, resultCallback);
    }
    /**
     * 平台验收标准 * 验收标准 *   /v1/app/house/houseHomePage/queryAcceptanceStandard
     * * @param resultCallback
     */
    public static void queryAcceptanceStandard(String id,ResultCallback<ReturnList<PlatformAcceptanceCriteriaBean>> resultCallback) {
        // The reply is a ReturnList rather than a PageResultBean, and no page fields are sent, so
        // this call does no paging on the client side.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/house/houseHomePage/queryAcceptanceStandard", params, resultCallback);
    }


    /**
     * 查询我的工地
     * @param filterList
     * @param keyword
     * @param pageNum
     * @param resultCallback
     */
    public static void queryHouseListByFilter(List<FilterPoBean> filterList, String keyword, int pageNum,
                                              ResultCallback<PageResultBean<HouseListBean>> resultCallback) {
        // Caller input (filters, keyword and page) is combined with global state: the operating
        // city from SettingsCache and, when LocationCache holds a value, the current coordinates.
        Map <String, Object> params = new HashMap<>();

        params.put("filterList", filterList);
        params.put("keyword", keyword);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        MapLocationBean bean = LocationCache.getInstance().getLocation();
        // When getLocation returns null, the location key is left out of the map entirely rather
        // than sent as null.
        if (bean!=null) {
            // Latitude and longitude are copied into a LocationBean through its builder, so the
            // request carries lat and lng in that bean's shape rather than the MapLocationBean
            // itself.
            params.put("location", LocationBean.builder().lat(bean.getLatitude()).lng(bean.getLongitude()).build());
        }

        new RetryRequestSender().send("/v1/app/house/search/queryHouseListByFilterCondition", params, resultCallback);
    }

    /**
     * 查询附近的工地等
     * /v1/app/house/search/queryNearbyHouseList
     * @param filterList
     * @param pageNum
     * @param resultCallback
     */
    public static void queryNearbyHouseList(List<FilterPoBean> filterList,int pageNum,
                                            ResultCallback<PageResultBean<HouseListBean>> resultCallback) {
        // The request has the same shape as queryHouseListByFilter without the keyword, so
        // filtering rests on filterList, the city and the optional location.
        Map <String, Object> params = new HashMap <>();
        params.put("filterList", filterList);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        MapLocationBean bean = LocationCache.getInstance().getLocation();
        if (bean!=null) {
            params.put("location", LocationBean.builder().lat(bean.getLatitude()).lng(bean.getLongitude()).build());
        }
        new RetryRequestSender().send("/v1/app/house/search/queryNearbyHouseList", params, resultCallback);
    }

    /**
     * 查询费户中列表
     * /v1/app/house/search/searchHouseInCostList
     * @param pageNum
     * @param resultCallback
     */
    public static void searchHouseInCostList(int pageNum,
                                            ResultCallback<PageResultBean<HouseListBean>> resultCallback) {
        // No filters or keyword are accepted. Only the page, fixed size 10, the operating city and
        // the optional location are sent.
        Map <String, Object> params = new HashMap <>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        MapLocationBean bean = LocationCache.getInstance().getLocation();
        // As in the other two searches, location is added only when LocationCache returns a
        // non-null value.
        if (bean!=null) {
            params.put("location", LocationBean.builder().lat(bean.getLatitude()).lng(bean.getLongitude()).build());
        }

        new RetryRequestSender().send("/v1/app/house/search/searchHouseInCostList", params, resultCallback);
    }

}
