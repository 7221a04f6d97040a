/*
 * Wraps the bill-matching and bill-buying server endpoints as static calls, one method per
 * endpoint. Each method fills a fresh HashMap with its arguments under fixed keys. Where the
 * endpoint takes one, it also adds the operating city code from SettingsCache. It then hands the
 * path, the map and the callback to a new RetryRequestSender, and the typed ResultCallback is the
 * only way a result comes back. No method calls another, so the class imposes no call order; ids
 * such as matchGoodsGroupId and sendId travel between calls only through the caller.
 */
package app.billing;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.renlavel.CheckConditionBean;
import com.soltatro.framework.network.bean.renlavel.po.BillMatchBean;
import com.soltatro.framework.network.bean.bill431.BillListGoodBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.billing.SendBean;
import com.soltatro.framework.network.bean.billmyself.BillMySelfBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.eshop.GroupGoodsBean;
import com.soltatro.framework.network.bean.eshop.po.GoodsOrderPoBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields; every request gets its own parameter map and sender instance, so concurrent
 * calls share nothing inside this class.
 */
public class BillMatchApi {

    /**
     * Sends the same four keys as billMatchConfirm, differing only in path and in expecting a
     * GoodsOrderPoBean back instead of a plain Object.
     */
    public static void billMatchBuy(String houseId, String matchGoodsGroupId, String sendId, List<BillMatchBean> selectGoodsList, ResultCallback<GoodsOrderPoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so a null houseId is stored under its key rather than
        // rejected here; the same holds for every argument in this class.
        params.put("houseId", houseId);
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        // The map stores the caller's list object itself, since HashMap.put keeps references
        // rather than copying.
        params.put("selectGoodsList", selectGoodsList);
        params.put("sendId", sendId);
        new RetryRequestSender().send("/v1/app/bill/match/billMatchBuy", params, callback);
    }

    public static void billMatchConfirm(String houseId, String matchGoodsGroupId, String sendId, List<BillMatchBean> selectGoodsList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        params.put("selectGoodsList", selectGoodsList);
        params.put("sendId", sendId);
        new RetryRequestSender().send("/v1/app/bill/match/billMatchConfirm", params, callback);
    }

    public static void bindAddressId(String addressId, String matchId, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("matchId", matchId);
        new RetryRequestSender().send("/v1/app/bill/match/bindAddressId", params, callback);
    }

    public static void checkCondition(String houseId, String sendId, ResultCallback<CheckConditionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("sendId", sendId);
        new RetryRequestSender().send("/v1/app/bill/match/checkCondition", params, callback);
    }

    /**
     * Its path lies under /v1/app/billing/match rather than /v1/app/bill/match like most methods
     * here, as does updateMatchGoodsIsChoose, so a change to one prefix does not carry over to
     * both.
     */
    public static void exportBillVirtualGoodsPdf(String matchGoodsGroupId, ResultCallback<FileBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        new RetryRequestSender().send("/v1/app/billing/match/exportBillVirtualGoodsPdf", params, callback);
    }

    public static void getMatchRecordInfo(String sendId, ResultCallback<BillingRecordBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sendId", sendId);
        new RetryRequestSender().send("/v1/app/bill/match/getMatchRecordInfo", params, callback);
    }

    /**
     * Unlike the query methods, which take sptId as a String, this one takes it as a Long, and the
     * int arguments are boxed to Integer when put in the map.
     */
    public static void inviteArtisanBill(int billType, String billingName, int goodsTotalMoney, Long sourceId, int sourceType, Long sptId, ResultCallback<SendBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("billType", billType);
        params.put("billingName", billingName);
        // The city code is read from SettingsCache at call time, so a city change takes effect on
        // the next request without callers passing it in.
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        params.put("goodsTotalMoney", goodsTotalMoney);
        params.put("sourceId", sourceId);
        params.put("sourceType", sourceType);
        params.put("sptId", sptId);
        new RetryRequestSender().send("/v1/app/bill/buy/inviteArtisanBill", params, callback);
    }

    /**
     * Sends the same billType, sourceType and sptId as querySearchVGoodsPage plus the city code,
     * but without keyword or paging fields.
     */
    public static void queryBillGoodsInfo(int billType, int sourceType, String sptId, ResultCallback<PageResultBean<BillListGoodBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("billType", billType);
        params.put("sourceType", sourceType);
        params.put("sptId", sptId);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/bill/buy/queryBillGoodsInfo", params, callback);
    }

    public static void queryItemizeInfoByFuncIdAndCity(String funcId, ResultCallback<ReturnList<BillMySelfBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/apc/channel/ftApcChannelApp/queryItemizeInfoByFuncIdAndCity", params, callback);
    }

    /**
     * Carries the city code, while queryMatchGoodsList, which returns the same GroupGoodsBean,
     * does not, and keys by matchGoodsGroupId instead of sendId and houseId.
     */
    public static void queryMatchContent(int updateChoose, List<String> matchGoodsIds, String sendId, String houseId, String secondCategoryId, ResultCallback<GroupGoodsBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("updateChoose", updateChoose);
        params.put("matchGoodsIds", matchGoodsIds);
        params.put("sendId", sendId);
        params.put("houseId", houseId);
        params.put("secondCategoryId", secondCategoryId);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/bill/match/queryMatchContent", params, callback);
    }

    public static void queryMatchGoodsList(int updateChoose, String matchGoodsGroupId, List<String> matchGoodsIds, String secondCategoryId, ResultCallback<GroupGoodsBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("matchGoodsGroupId", matchGoodsGroupId);
        params.put("matchGoodsIds", matchGoodsIds);
        params.put("updateChoose", updateChoose);
        params.put("secondCategoryId", secondCategoryId);
        new RetryRequestSender().send("/v1/app/bill/buy/queryMatchGoodsList", params, callback);
    }

    public static void querySearchVGoodsPage(String sptId, String keyword, int pageNum, int billType, int sourceType, ResultCallback<PageResultBean<BillGoodsBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sptId", sptId);
        params.put("billType", billType);
        params.put("sourceType", sourceType);
        params.put("keyword", keyword);
        params.put("pageNum", pageNum);
        // pageSize is fixed at 10 for every call, so callers choose only pageNum; a different page
        // size needs this line changed.
        params.put("pageSize", 10);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/bill/querySearchVGoodsPage", params, callback);
    }

    public static void queryVGoodsBySkuId(String skuId, ResultCallback<ReturnList<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", skuId);
        params.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/app/actuary/goodsbill/ftGoodsBillApp/queryVGoodsBySkuId", params, callback);
    }

    /**
     * Sends only the given id under the generic key "id"; which record it refers to is decided by
     * the endpoint, not here.
     */
    public static void updateIgnore(String id, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/app/bill/match/updateIgnore", params, callback);
    }

    /**
     * Both id lists go in one request, so one call can switch some goods on and others off;
     * nothing here checks that either list is non-empty or non-null.
     */
    public static void updateMatchGoodsIsChoose(List<String> chooseGoodsIds, List<String> notChooseGoodsIds, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("chooseGoodsIds", chooseGoodsIds);
        params.put("notChooseGoodsIds", notChooseGoodsIds);
        new RetryRequestSender().send("/v1/app/billing/match/updateMatchGoodsIsChoose", params, callback);
    }
}
