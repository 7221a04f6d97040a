/*
 * Provides static wrappers for the endpoints under /v1/app/eshop/actuary. Most of them put Long
 * ids and paging values into a fresh HashMap, while confirmChange and purchaseGoods send their Po
 * object as the body. Every call creates its own map and RetryRequestSender, so no state is kept
 * between calls. Several paths use a different word than the method name, so match a call to the
 * server by its path string rather than by its method name.
 */
package app.api.renlavel;

import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelPreferenceBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelPreferenceConfigGetBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelPurchaseGoodsBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelStageBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelTableBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelTableGoodsListBean;
import com.soltatro.framework.network.bean.renlavel.VirtualGoodsBean;
import com.soltatro.framework.network.bean.renlavel.po.RenlavelConfirmChangePo;
import com.soltatro.framework.network.bean.renlavel.po.RenlavelPurchaseGoodsPo;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenlavelApi {

    public static void renlavelMatchingGoods(Long acceptFormId, Long stageId, ResultCallback<RenlavelMatchingBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // Ids are boxed Longs and go into the map as they are, so a null id is stored as a null
        // value rather than left out.
        params.put("acceptFormId", acceptFormId);
        params.put("stageId", stageId);
        // The path reads actuaryMatchingGoods even though the method is named
        // renlavelMatchingGoods.
        String url = "/v1/app/eshop/actuary/actuaryMatchingGoods";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void choosePreference(Long acceptFormId, ResultCallback<RenlavelPreferenceBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        String url = "/v1/app/eshop/actuary/choosePreference";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void confirmChange(RenlavelConfirmChangePo renlavelPwPo, ResultCallback<ReturnList<RenlavelMatchingGoodsBean>> resultCallback) {
        String url = "/v1/app/eshop/actuary/confirmChange";
        // The Po object is handed to the sender as the whole body, and no parameter map is built.
        new RetryRequestSender().send(url, renlavelPwPo, resultCallback);
    }

    public static void getRenlavelPreferenceConfig(Long acceptFormId, ResultCallback<RenlavelPreferenceConfigGetBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        // The same acceptFormId key is what saveRenlavelPreferenceConfig sends together with
        // brandIdList.
        String url = "/v1/app/eshop/actuary/getActuaryPreferenceConfig";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void getSameStyleChangeGoods(Long renlavelMatchResultId, ResultCallback<ReturnList<RenlavelMatchingGoodsBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // The result type ReturnList of RenlavelMatchingGoodsBean is the same one confirmChange
        // and queryChangeGoodsList return.
        params.put("renlavelMatchResultId", renlavelMatchResultId);
        String url = "/v1/app/eshop/actuary/getSameStyleChangeGoods";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void getVirtualGoodsDetail(Long virtualGoodsId, ResultCallback<VirtualGoodsBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("virtualGoodsId", virtualGoodsId);
        String url = "/v1/app/eshop/actuary/getVirtualGoodsDetail";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void purchaseGoods(RenlavelPurchaseGoodsPo renlavelPurchaseGoodsPo, ResultCallback<RenlavelPurchaseGoodsBean> resultCallback) {
        String url = "/v1/app/eshop/actuary/purchaseGoods";
        // Like confirmChange, this hands its Po straight to the sender, and the result is typed as
        // RenlavelPurchaseGoodsBean.
        new RetryRequestSender().send(url, renlavelPurchaseGoodsPo, resultCallback);
    }

    public static void queryRenlavelTable(Long houseId, Long acceptFormId, Long stageId, ResultCallback<RenlavelTableBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("acceptFormId", acceptFormId);
        params.put("stageId", stageId);
        String url = "/v1/app/eshop/actuary/queryActuaryTable";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void queryChangeGoodsList(Long renlavelMatchResultId, Long inputId, Long skuId, int pageNum, ResultCallback<ReturnList<RenlavelMatchingGoodsBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("renlavelMatchResultId", renlavelMatchResultId);
        // inputId is sent as virtualGoodsId and skuId as goodsSkuId. The page size is fixed at 10,
        // so pageNum 2 asks for the second window of ten.
        params.put("virtualGoodsId", inputId);
        params.put("goodsSkuId", skuId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String url = "/v1/app/eshop/actuary/queryChangeGoodsList";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void queryGoodsListRenlavelTable(Long houseId, ResultCallback<ReturnList<RenlavelTableGoodsListBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // Looks up by houseId alone, with no acceptFormId or stageId, unlike queryRenlavelTable.
        params.put("houseId", houseId);
        String url = "/v1/app/eshop/actuary/queryGoodsListActuaryTable";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void queryMatchResult(Long renlavelMatchResultId, ResultCallback<RenlavelMatchingBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        // Returns the same RenlavelMatchingBean type as renlavelMatchingGoods and
        // queryStoreChangeGoodsList, but selects by renlavelMatchResultId instead of by form and
        // stage.
        params.put("renlavelMatchResultId", renlavelMatchResultId);
        String url = "/v1/app/eshop/actuary/queryMatchResult";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    /**
     * Uses the same houseId and acceptFormId keys as queryRenlavelTable, without stageId.
     */
    public static void queryStageList(Long houseId, Long acceptFormId, ResultCallback<ReturnList<RenlavelStageBean>> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("acceptFormId", acceptFormId);
        String url = "/v1/app/eshop/actuary/queryStageList";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void queryStoreChangeGoodsList(Long renlavelMatchResultId, Long storeId, ResultCallback<RenlavelMatchingBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("renlavelMatchResultId", renlavelMatchResultId);
        // storeId is sent next to the match result id, and both are boxed Longs put in as given.
        params.put("storeId", storeId);
        String url = "/v1/app/eshop/actuary/queryStoreChangeGoodsList";
        new RetryRequestSender().send(url, params, resultCallback);
    }

    public static void saveRenlavelPreferenceConfig(Long acceptFormId, List<Long> brandIdList, ResultCallback<Object> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptFormId", acceptFormId);
        // The brand list goes in as one value under brandIdList, not as separate entries, so an
        // empty list is still sent under that key.
        params.put("brandIdList", brandIdList);
        String url = "/v1/app/eshop/actuary/saveActuaryPreferenceConfig";
        new RetryRequestSender().send(url, params, resultCallback);
    }
}
