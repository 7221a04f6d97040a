/*
 * Static wrappers for the dispatch settings endpoints. Each method builds a new HashMap of request
 * fields from its arguments, then passes the endpoint path, that body and the caller's callback to
 * a fresh RetryRequestSender, so no state is kept or shared between calls. The callback's type
 * parameter fixes how each response is read, for example ReturnList for the order config list and
 * PageResultBean for receive locations. setReceiveLocation is the one method that sends a
 * DispatchAddressBean as the body instead of a map.
 */
package app.api.dispatch;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.dispatch.NotTakeOrder;
import com.soltatro.framework.network.bean.dispatch.OrderTimeRange;
import com.soltatro.framework.network.bean.dispatch.TakeOrderConfigBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchApi {

  /**
   * 获取接单配置列表
   */
  public static void getOrderConfigList(ResultCallback<ReturnList<TakeOrderConfigBean>> callback) {
    // The query takes no fields, so an empty map is passed.
    Map<String, Object> params = new HashMap<>();
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/queryArtisanOrderConfigList", params, callback);
  }

  /**
   * 设置
   */
  public static void updateOrderSpt(int orderType, List<String> sptIds, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("orderType", orderType);
    // The id list is put as one value, not spread into separate keys.
    params.put("sptIds", sptIds);
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateOrderSpt", params, callback);
  }

  /**
   * 设置
   */
  public static void updateOrderTime(int orderType, String beginTime, String endTime, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("orderType", orderType);
    // Start and end are nested in their own map under "timeRange", and beginTime is sent under the
    // key "startTime".
    Map<String, Object> timeRange = new HashMap<>();
    timeRange.put("startTime", beginTime);
    timeRange.put("endTime", endTime);
    params.put("timeRange", timeRange);
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateOrderTime", params, callback);
  }

  /**
   * 设置
   */
  public static void insertNonOrderDate(String nonDate, Integer evening, Integer morning, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("nonDate", nonDate);
    // Null flags are left out rather than put as null, so the key is absent. For example, evening
    // 1 and morning null give a body with only nonDate and evening.
    if (evening != null) params.put("evening", evening);
    if (morning != null) params.put("morning", morning);
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/disArtisanNonOrderDate/insertDecDisArtisanNonOrderDate", params, callback);
  }

  public static void getNonOrderDate(ResultCallback<NotTakeOrder> callback) {
    HashMap<String, Object> params = new HashMap<>();
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/disArtisanNonOrderDate/queryDecDisArtisanNonOrderDate", params, callback);
  }

  /**
   * 设置
   */
  public static void updateOrderPeriod(int orderType, List<Integer> period, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("orderType", orderType);
    // The period list is passed through unchanged as one value.
    params.put("period", period);
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateOrderPeriod", params, callback);
  }

  /**
   * 修改不接单的时间段
   */
  public static void updateNonOrderTime(int orderType, String nonDate, List<OrderTimeRange> timeList, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    params.put("orderType", orderType);
    params.put("nonDate", nonDate);
    // The OrderTimeRange beans go as one list under "timeList", together with the day in
    // "nonDate".
    params.put("timeList", timeList);
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateNonOrderTime", params, callback);
  }

  /**
   * 设置
   */
  public static void updateSwitch(int isOpen, int orderType, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    // isOpen is an int flag and is sent as given, with no range check.
    params.put("isOpen", isOpen);
    params.put("orderType", orderType);
    new RetryRequestSender().send("/v1/artisan/decorate/dispatch/setting/artisanOrder/updateSwitch", params, callback);
  }

  /**
   * 拉取接单位置配置列表
   */
  public static void getReceiveLocations(ResultCallback<PageResultBean<DispatchAddressBean>> callback) {
    // No paging fields are sent, even though the result is read as a PageResultBean.
    HashMap<String, Object> params = new HashMap<>();
    new RetryRequestSender().send("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/getArtisanReceiveLocation", params, callback);
  }

  /**
   * 删除接单位置配置
   */
  public static void deleteReceiveLocation(int sort, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    // The location is picked by its sort value, not by an id.
    params.put("sort", sort);
    new RetryRequestSender().send("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/deleteArtisanReceiveLocation", params, callback);
  }

  /**
   * 修改接单位置配置
   */
  public static void setReceiveLocation(DispatchAddressBean addressBean, ResultCallback<Object> callback) {
    // The bean is passed as the body in place of a params map.
    new RetryRequestSender().send("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/setArtisanReceiveLocation", addressBean, callback);
  }

  /**
   * 修改接单距离配置
   */
  public static void setReceiveDistance(String locationId, int distance, ResultCallback<Object> callback) {
    Map<String, Object> params = new HashMap<>();
    // The location id is sent under the key "id", and distance is sent as an int.
    params.put("id", locationId);
    params.put("distance", distance);
    new RetryRequestSender().send("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/setArtisanReceiveDistance", params, callback);
  }
}
