/*
 * Wraps the address endpoints as static calls. Each method packs its arguments into a request body
 * and hands the path, that body and the caller's callback to a new RetryRequestSender, so results
 * reach the callback and nothing is returned. No state is kept between calls. The two city-scoped
 * queries get the city code differently: one takes it from the caller, the other reads the
 * SettingsCache singleton at the moment of the call.
 */
package app.api.address;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.address.AddressBean;
import com.soltatro.framework.network.bean.address.po.UpdateAddressBean;
import com.soltatro.framework.network.bean.common.PageResultBean;

import app.network.callback.ResultCallback;

import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

//地址
public class AddressApi {

    /**
     * 新增地址
     */
    public static void addAddress(UpdateAddressBean data, ResultCallback<Object> callback) {
        // The bean itself is sent as the body, unlike most calls here, which build a map. Add and
        // edit take the same bean type and differ only in path.
        new RetryRequestSender().send("/v1/app/address/addAddress", data, callback);
    }

    /**
     * 编辑地址
     */
    public static void editAddress(UpdateAddressBean data, ResultCallback<Object> callback) {
        new RetryRequestSender().send("/v1/app/address/editAddress", data, callback);
    }

    /**
     * 删除地址
     */
    public static void removeAddress(String id, ResultCallback<Object> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        new RetryRequestSender().send("/v1/app/address/removeAddress", param, callback);
    }

    /**
     * 查询用户地址列表
     */
    public static void queryUserAddressList(int pageNum, ResultCallback<PageResultBean<AddressBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        // Page size is fixed at 9999 and cannot be set by the caller, so only pageNum varies
        // between calls.
        param.put("pageSize", 9999);
        new RetryRequestSender().send("/v1/app/address/queryUserAddressList", param, callback);
    }

    /**
     * 按当前城市查询用户地址列表
     */
    public static void queryUserAddressListByCityCode(ResultCallback<PageResultBean<AddressBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        // The city code is read from SettingsCache each time this method runs, so a change to the
        // operate city affects the next call but not requests already sent.
        param.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/address/queryUserAddressListByCityCode", param, callback);
    }

    /**
     * 默认地址
     */
    public static void getDefaultAddress(String cityCode,ResultCallback<AddressBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("cityCode", cityCode);
        new RetryRequestSender().send("/v1/app/address/getDefaultAddress", param, callback);
    }

    /**
     * 查询叫单地址列表
     */
    public static void queryCallAddressList(Long sptId, int pageNum, ResultCallback<PageResultBean<AddressBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("sptId", sptId);
        param.put("pageNum", pageNum);
        param.put("pageSize", 9999);
        // Uses the same fixed 9999 page size as queryUserAddressList, but the path lives under the
        // decorate call module. It also sends sptId, which may be null because it is a boxed Long.
        new RetryRequestSender().send("/v1/app/decorate/call/ftCallOrderApp/queryCallAddressList", param, callback);
    }
}
