/*
 * Wraps the construction-task, grab-order, delivery, skill-package, service-point and gift
 * requests in static methods. Each one fills a new parameter map and sends it through a new
 * RetryRequestSender to a fixed endpoint path, passing the caller's callback along. Every method
 * that takes a pageNum sends a pageSize of 10, except queryGarreVioPageWithSize, which takes the
 * size from its caller. Several methods read the operating city code from SettingsCache when they
 * are called, and queryGrabOrderList also reads the current location from LocationCache. Those
 * caches therefore shape the request at the moment of the call, and nothing is stored between
 * calls.
 */
package app.garrevio;

import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.address.HomePageGarreVioBean;
import com.soltatro.framework.network.bean.address.TaskNumBean;
import com.soltatro.framework.network.bean.address.GarreVioCheckBean;
import com.soltatro.framework.network.bean.address.GarreVioQueryParamBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.craftsman.ArtisanTakingIncome;
import com.soltatro.framework.network.bean.craftsman.ExistSkill;
import com.soltatro.framework.network.bean.craftsman.GrabBroadcastBean;
import com.soltatro.framework.network.bean.craftsman.GrabDetailBean;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;
import com.soltatro.framework.network.bean.craftsman.GrabReasonBean;
import com.soltatro.framework.network.bean.craftsman.HouseHomePageBean;
import com.soltatro.framework.network.bean.craftsman.RedBagBean;
import com.soltatro.framework.network.bean.craftsman.ServicePointsBean;
import com.soltatro.framework.network.bean.craftsman.SkillPackageTypeBean;
import com.soltatro.framework.network.bean.craftsman.TotalOrderTakingBean;
import com.soltatro.framework.network.bean.eshop.OrderDeliveryListBean;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarreVioApi {
    /**
     * Sends only the given id under the key "id" and expects a GrabReasonBean in return.
     */
    public static void checkGrab(String id, ResultCallback<GrabReasonBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/checkGrab", params, callback);
    }

    /**
     * The appointment time goes out as the caller's string unchanged. Nothing here parses or
     * checks it, so it must already be in the form the endpoint accepts.
     */
    public static void confirmAppointmentTime(String appointmentActualTime, String orderId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("appointmentActualTime", appointmentActualTime);
        new RetryRequestSender().send("/v1/artisan/homeInspection/confirmAppointmentTime", params, callback);
    }

    /**
     * The page size is fixed at 10, so pageNum alone picks the window. For example, pageNum 3
     * covers items 21 to 30 if pages are counted from 1.
     */
    public static void getServicePointsList(int pageNum, ResultCallback<PageResultBean<ServicePointsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/servicepoints/getArtisanServicePointsList", params, callback);
    }

    /**
     * Looks up a single delivery order by orderDeliveryId, with no paging and no city filter.
     */
    public static void getDeliveryOrderDetail(String orderDeliveryId, ResultCallback<OrderDetailBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderDeliveryId", orderDeliveryId);
        new RetryRequestSender().send("/v1/artisan/craftsman/delivery/getDeliveryOrderDetail", params, callback);
    }

    /**
     * Unlike queryGrabOrderList, cityCode sits at the top level of the map rather than inside a
     * queryParam map, and no location is sent.
     */
    public static void getGrabList(int pageNum, ResultCallback<PageResultBean<GrabListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The city code is read from SettingsCache on every call, so a city change takes effect on
        // the next request.
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/craftsman/getGrabList", params, callback);
    }

    /**
     * Only the city code is sent. No pageNum or pageSize is set, even though the result comes back
     * as a PageResultBean.
     */
    public static void getGrabBroadcast(ResultCallback<PageResultBean<GrabBroadcastBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/getGrabBroadcast", params, callback);
    }

    /**
     * The location object goes into the map as it is. A null location stays as a key with a null
     * value, unlike queryGrabOrderList, which drops the key when it has no location.
     */
    public static void getGrabOrderDetail(String id, LocationBean location, ResultCallback<GrabDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("location", location);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/getGrabOrderDetail", params, callback);
    }

    /**
     * Both ids are sent, and the method does not check which of them is set.
     */
    public static void getHouseConstructionOrder(String houseId, String orderId, ResultCallback<HouseHomePageBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/craftsman/getHouseConstructionOrder", params, callback);
    }

    /**
     * Filtered only by the operating city code from SettingsCache. No paging fields are sent,
     * although the result is a page type.
     */
    public static void querySkillPackageByCity(ResultCallback<PageResultBean<SkillPackageTypeBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/decorate/spt/querySptHavePackageByCity", params, callback);
    }

    /**
     * Sends an empty map, so the request is identified by the endpoint path alone.
     */
    public static void getUnclaimedGift(ResultCallback<RedBagBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        new RetryRequestSender()
                .send("/v1/artisan/rebateGift/getUnclaimedGift", params, callback);
    }

    /**
     * The count request is scoped to a single houseId, and no city code is added.
     */
    public static void getTaskStackCount(String houseId, ResultCallback<TaskNumBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/taskStack/getTaskStackCount", params, callback);
    }

    /**
     * 分页查询施工任务，labelType 为空时不按标签过滤。
     */
    public static void queryGarreVioPage(Integer skillPackageId, Integer labelType, Integer orderType, String searchKey, int pageNum, ResultCallback<PageResultBean<HomePageGarreVioBean>> callback) {
        // The filters travel in the query bean, while paging and the city code sit beside it in
        // the outer map under "queryParam".
        GarreVioQueryParamBean garreVioQueryParamBean = new GarreVioQueryParamBean();
        garreVioQueryParamBean.setOrderType(orderType);
        garreVioQueryParamBean.setSearchKey(searchKey);
        garreVioQueryParamBean.setSkillPackageId(skillPackageId);
        // The bean holds a list of labels, so a single label is wrapped in a one-element list; for
        // example, labelType 2 becomes [2]. When labelType is null, setLabelType is never called.
        if (labelType != null) {
            List<Integer> list = new ArrayList<>();
            list.add(labelType);
            garreVioQueryParamBean.setLabelType(list);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("queryParam", garreVioQueryParamBean);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", params, callback);
    }

    /**
     * Same endpoint and query bean as queryGarreVioPage, but the caller sets pageSize, and a
     * non-null labelType is wrapped in a one-element list.
     */
    public static void queryGarreVioPageWithSize(Integer skillPackageId, Integer labelType, Integer orderType, String searchKey, int pageNum, int pageSize, ResultCallback<PageResultBean<HomePageGarreVioBean>> callback) {
        GarreVioQueryParamBean garreVioQueryParamBean = new GarreVioQueryParamBean();
        garreVioQueryParamBean.setOrderType(orderType);
        garreVioQueryParamBean.setSearchKey(searchKey);
        garreVioQueryParamBean.setSkillPackageId(skillPackageId);
        if (labelType != null) {
            List<Integer> list = new ArrayList<>();
            list.add(labelType);
            garreVioQueryParamBean.setLabelType(list);
        }
        // Apart from pageSize, this outer map matches queryGarreVioPage key for key. A change to
        // the request shape has to be made in both methods to keep them in step.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // The caller's pageSize is used with no bounds check, so zero or negative values are
        // passed through.
        params.put("pageSize", pageSize);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("queryParam", garreVioQueryParamBean);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", params, callback);
    }

    /**
     * A null keyWord is still put in the map as a key with a null value.
     */
    public static void getWorKerOrderTakingList(String keyWord, int pageNum, ResultCallback<PageResultBean<TotalOrderTakingBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/craftsman/getWorKerOrderTakingList", params, callback);
    }

    /**
     * The address text and the location are sent as separate fields. Nothing here derives one from
     * the other.
     */
    public static void grabOrder(String dispatchOrderId, String receivingAddress, LocationBean receivingLocation, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dispatchOrderId", dispatchOrderId);
        params.put("receivingAddress", receivingAddress);
        params.put("receivingLocation", receivingLocation);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/grabOrder", params, callback);
    }

    public static void ignorePriority(String grabRightId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("grabRightId", grabRightId);
        new RetryRequestSender().send("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/ignorePriority", params, callback);
    }

    /**
     * Sends an empty map, as getUnclaimedGift does; the ExistSkill result depends only on what the
     * endpoint returns.
     */
    public static void isDesignOrSteward(ResultCallback<ExistSkill> callback) {
        HashMap<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/decorate/spt/isDesignOrStewardByArtisanId", params, callback);
    }

    /**
     * Returns pages of ServicePointsBean, the same element type as getServicePointsList, but from
     * a different endpoint.
     */
    public static void queryEmpiricalValueList(int pageNum, ResultCallback<PageResultBean<ServicePointsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/servicepoints/queryArtisanEmpiricalValueList", params, callback);
    }

    public static void queryTakingIncome(String keyWord, int pageNum, ResultCallback<PageResultBean<ArtisanTakingIncome>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/craftsman/queryArtisanTakingIncome", params, callback);
    }

    /**
     * Builds a nested queryParam map instead of a bean. The city code and the optional location
     * live inside it, and only the paging fields stay at the top level.
     */
    public static void queryGrabOrderList(int pageNum, ResultCallback<PageResultBean<GrabListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Map<String, Object> queryParam = new HashMap<>();
        queryParam.put("cityCode", SettingsCache.getInstance().getOperateCityCode());

        // The cached location may be null. In that case the location key is left out of queryParam
        // entirely instead of being sent as null.
        MapLocationBean location = LocationCache.getInstance().getLocation();
        if (location != null) {
            // Converts the cached MapLocationBean into a LocationBean, copying latitude into lat
            // and longitude into lng.
            queryParam.put("location", LocationBean.builder()
                    .lat(location.getLatitude())
                    .lng(location.getLongitude())
                    .build());
        }

        params.put("queryParam", queryParam);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillDispatch/queryGrabOrderList", params, callback);
    }

    /**
     * orderSearchStatus is a primitive int, so a status value is always sent and cannot be
     * omitted; houseId, by contrast, may be null.
     */
    public static void searchDeliveryOrderInfoList(String houseId, int orderSearchStatus, int pageNum, ResultCallback<PageResultBean<OrderDeliveryListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("houseId", houseId);
        params.put("orderSearchStatus", orderSearchStatus);
        new RetryRequestSender().send("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList", params, callback);
    }

    /**
     * 查看施工任务
     */
    public static void viewGarreVio(String garreVioId, ResultCallback<Object> callback) {
        // With a ResultCallback<Object>, the caller gets no typed result back from the view
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("garreVioId", garreVioId);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/view", params, callback);
    }

    /**
     * 校验施工任务
     */
    public static void checkPreGarreVio(String id, ResultCallback<GarreVioCheckBean> callback) {
        // The id goes under the key "id", not "garreVioId" as in viewGarreVio, and the reply is
        // read as a GarreVioCheckBean.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender()
                .send("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/checkPre", params, callback);
    }
}
