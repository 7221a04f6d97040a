/*
 * Static wrappers for three store shop endpoints: address lookup by account, goods details by id,
 * and paged goods search. Each call builds its own parameter map and hands it, with the path and
 * the callback, to a new RetryRequestSender, so the calls share no state in this class.
 */
package app.network.api.eshopgoods;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import com.soltatro.framework.network.bean.aftersales.HouseInfo;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsSearchBean;

import java.util.HashMap;
import java.util.Map;

public class EshopGoodsApi {
    /**
    * 获取用户地址
    * <p>
    *

    * @param imAccount 用户账号
    *
    * <p> 调用http://host:port/v1/store/eshop/address/getAddressInfo
    * @param callback 回调
    */
	public static void getAddressInfo(String imAccount, ResultCallback<ReturnList<HouseInfo>> callback) {
		Map<String, Object> map = new HashMap<>();
		// The account string goes in unchanged, and a null would be put into the map as is,
		// because HashMap accepts null values.
		map.put("imAccount", imAccount);
		
		new RetryRequestSender().send("/v1/store/eshop/address/getAddressInfo", map, callback);
	}

    /**
    * 获取商品通用信息
    * <p>
    *

    * @param goodsId 商品ID
    *
    * <p> 调用http://host:port/v1/store/eshop/goods/getGoodsCommonInfo
    * @param callback 回调
    */
	public static void getGoodsCommonInfo(String goodsId, ResultCallback<GoodDetailBean> callback) {
		Map<String, Object> map = new HashMap<>();
		map.put("goodsId", goodsId);
		
		new RetryRequestSender().send("/v1/store/eshop/goods/getGoodsCommonInfo", map, callback);
	}

    /**
    * 分页搜索门店商品
    * <p>
    *

    * @param pageNum 页码
    *
    * <p> 调用http://host:port/v1/store/eshop/goods/searchStoreAppGoodsPageList
    * @param callback 回调
    */
	public static void searchGoodsPageList(int pageNum, ResultCallback<PageResultBean<GoodsSearchBean>> callback) {
		Map<String, Object> map = new HashMap<>();
		// pageNum is sent unchecked, so zero or negative values reach the server as they are,
		// while the page size below is fixed at 10 and callers cannot change it.
		map.put("pageNum", pageNum);
		map.put("pageSize", 10);
		
		new RetryRequestSender().send("/v1/store/eshop/goods/searchStoreAppGoodsPageList", map, callback);
	}
}
