/*
 * Static wrappers for the bill and billing-order endpoints: each method copies its arguments into
 * a new HashMap under fixed key names and passes map, path and callback to a fresh
 * RetryRequestSender, so calls keep no shared state and results reach the caller only through the
 * callback. Several calls add the operate city code, read from SettingsCache at the moment of the
 * call, so a city change affects only later requests. The keys sendId, billId, billingId, sptId
 * and houseId recur across several calls, so the same value may be passed from one call's result
 * into another.
 */
package app.api.renlavel2;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.renlavel.VirtualGoodsBean;
import com.soltatro.framework.network.bean.bill431.AdvisoryServiceBean;
import com.soltatro.framework.network.bean.bill431.BillAgainBean;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.bill431.BillFloatBean;
import com.soltatro.framework.network.bean.bill431.BillListGoodBean;
import com.soltatro.framework.network.bean.bill431.BuySituationBean;
import com.soltatro.framework.network.bean.bill431.GoodsMatchBean;
import com.soltatro.framework.network.bean.bill431.po.BillCountBean;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.BillingRecordBean;
import com.soltatro.framework.network.bean.billing.ConfirmBillBean;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.billing.SendWXBean;
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean;
import com.soltatro.framework.network.bean.call2.NoPassReason;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;
import app.util2.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillApi {

    /**
     * 审核不通过
     */
    public static void auditNoPass(String sendId,
                                   String reason,
                                   List<FileBean> images,
                                   ResultCallback<Object> callback) {
        // HashMap accepts null values, so a null reason or images list is stored as a null entry
        // rather than dropped; compare commitVgoodsInfo, which leaves out empty images.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sendId", sendId);
        paramsMap.put("reason", reason);
        paramsMap.put("images", images);
        new RetryRequestSender().send("/v1/artisan/bill/431/auditNoPass", paramsMap, callback);
    }

    /**
     * 审核通过
     */
    public static void auditPass(String sendId,
                                 ResultCallback<Object> callback) {
        // Counterpart of auditNoPass on the same sendId key, sending no reason or images.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sendId", sendId);
        new RetryRequestSender().send("/v1/artisan/bill/431/auditPass", paramsMap, callback);
    }

    /**
     * 催单算料
     */
    public static void callBillSend(String grabOrderItemId,
                                    ResultCallback<Object> callback) {
        // Keyed by grabOrderItemId and sent to a call path outside the bill/431 group;
        // getCallBillOrderDetails reads call billing orders by billingOrderId instead.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("grabOrderItemId", grabOrderItemId);
        new RetryRequestSender().send("/v1/artisan/call/callBillSend", paramsMap, callback);
    }

    /**
     * 中断算料
     */
    public static void cancelBilling(String billId,
                                     ResultCallback<Object> callback) {
        // Only billId is sent; getAgainBillingDetailsGoods uses the same key.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("billId", billId);
        new RetryRequestSender().send("/v1/artisan/bill/431/cancelBilling", paramsMap, callback);
    }

    /**
     * 算料校验告警信息
     */
    public static void checkGoodsWarning(List<SubmitBillBean> list,
                                         ResultCallback<PageResultBean<BillGoodsBean>> callback) {
        // The whole list is sent under one key; it holds the same SubmitBillBean type that
        // saveBillInfo sends as checkList.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("list", list);
        new RetryRequestSender().send("/v1/artisan/bill/431/checkGoodsWarning", paramsMap, callback);
    }

    /**
     * 提交虚拟商品信息，图片为空时不传
     */
    public static void commitVgoodsInfo(List<FileBean> images,
                                        String description,
                                        ResultCallback<Object> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Images are added only when CollectionUtils.isEmpty returns false, so an empty list
        // leaves the images key out of the map entirely, while description is always added, even
        // when null.
        if (!CollectionUtils.isEmpty(images)) {
            paramsMap.put("images", images);
        }
        paramsMap.put("description", description);
        new RetryRequestSender().send("/v1/artisan/bill/431/commitVgoodsInfo", paramsMap, callback);
    }

    /**
     * 计算虚拟商品金额
     */
    public static void computeVirtualGoodsMoney(List<BillCountBean> goodsList,
                                                ResultCallback<BillFloatBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goodsList", goodsList);
        // The city code is taken at call time alongside goodsList, so the request reflects
        // whichever city is active when it is made.
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/computeVirtualGoodsMoney", paramsMap, callback);
    }

    /**
     * 查看再次算料结果
     */
    public static void getAgainBillingDetailsGoods(String billId,
                                                   ResultCallback<BillAgainBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("billId", billId);
        new RetryRequestSender().send("/v1/artisan/bill/431/getAgainBillingDetailsGoods", paramsMap, callback);
    }

    /**
     * 获取审核不通过理由
     */
    public static void getAuditReason(String sendId,
                                      ResultCallback<NoPassReason> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Uses the same sendId key as auditNoPass and auditPass, and the result is parsed as
        // NoPassReason.
        paramsMap.put("sendId", sendId);
        new RetryRequestSender().send("/v1/artisan/bill/431/getAuditReason", paramsMap, callback);
    }

    /**
     * 查看算料记录
     */
    public static void getBillingRecordInfo(String id,
                                            String garreVioId,
                                            ResultCallback<BillingRecordBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Both id and garreVioId are put even when null; getImportCallBillingVGoods sends
        // garreVioId the same way beside sptId.
        paramsMap.put("id", id);
        paramsMap.put("garreVioId", garreVioId);
        new RetryRequestSender().send("/v1/artisan/bill/431/getBillingRecordInfo", paramsMap, callback);
    }

    /**
     * 查询催单算料单
     */
    public static void getCallBillOrderDetails(String billingOrderId,
                                               ResultCallback<BillingRecordBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("billingOrderId", billingOrderId);
        // The path sits under decorate/call rather than bill/431, yet the result is parsed as the
        // same BillingRecordBean that getBillingRecordInfo returns.
        new RetryRequestSender().send("/v1/artisan/decorate/call/ftCallBillingOrderArtisan/getCallBillOrderDetails", paramsMap, callback);
    }

    /**
     * 获取导入的催单算料虚拟商品
     */
    public static void getImportCallBillingVGoods(String sptId,
                                                  String garreVioId,
                                                  ResultCallback<BillAgainBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The result type BillAgainBean matches getAgainBillingDetailsGoods, though this call is
        // keyed by sptId and garreVioId instead of billId.
        paramsMap.put("sptId", sptId);
        paramsMap.put("garreVioId", garreVioId);
        new RetryRequestSender().send("/v1/artisan/bill/431/getImportCallBillingVGoods", paramsMap, callback);
    }

    /**
     * 获取客户经理
     */
    public static void getManager(String sptId, ResultCallback<AdvisoryServiceBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sptId", sptId);
        // cityCode comes from SettingsCache while sptId comes from the caller; both go to a
        // manager-query path outside the bill group.
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/alarm/manager/managerQuery/getManagerByCityCodeAndSptId", paramsMap, callback);
    }

    /**
     * 根据当前城市，获取虚拟商品详情
     */
    public static void getVirtualGoodsDetail(int billType,
                                             Long sptId,
                                             Long virtualGoodsId,
                                             ResultCallback<VirtualGoodsBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // billType is autoboxed to Integer; sptId and virtualGoodsId are Long here, whereas
        // orderByBillCategory and queryBillGoods take sptId as a String.
        paramsMap.put("billType", billType);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        paramsMap.put("virtualGoodsId", virtualGoodsId);
        paramsMap.put("sptId", sptId);
        new RetryRequestSender().send("/v1/artisan/bill/431/getVirtualGoodsDetail", paramsMap, callback);
    }

    /**
     * 按算料分类查询商品
     */
    public static void orderByBillCategory(List<String> vgoodsIds,
                                           int goodsType,
                                           String sptId,
                                           ResultCallback<PageResultBean<ConfirmBillBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // vgoodsIds is sent as one list of String ids under a single key, together with goodsType
        // and the current city code.
        paramsMap.put("vgoodsIds", vgoodsIds);
        paramsMap.put("goodsType", goodsType);
        paramsMap.put("sptId", sptId);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/orderByBillCategory", paramsMap, callback);
    }

    /**
     * 获取当前城市算料条件
     */
    public static void queryBillCondition(ResultCallback<BillConditionBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The only parameter is the current city code, so the result depends entirely on which
        // city SettingsCache holds when the call is made.
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/queryBillCondition", paramsMap, callback);
    }

    /**
     * 查询算料商品信息
     */
    public static void queryBillGoods(int billType,
                                      int sourceType,
                                      String sptId,
                                      ResultCallback<PageResultBean<BillListGoodBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // billType and sourceType are the same pair sent by searchVGoodsPage and saveBillInfo,
        // here without paging keys.
        paramsMap.put("billType", billType);
        paramsMap.put("sourceType", sourceType);
        paramsMap.put("sptId", sptId);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/queryBillGoodsInfo", paramsMap, callback);
    }

    /**
     * 按关键字查询工地列表
     */
    public static void queryHouseList(String keyWord, ResultCallback<PageResultBean<SendHouseBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The key is spelled keyWord, while searchVGoodsPage uses keyword; each map key is named
        // for its own endpoint, so renaming either changes the request.
        paramsMap.put("keyWord", keyWord);
        new RetryRequestSender().send("/v1/artisan/bill/431/queryHouseList", paramsMap, callback);
    }

    /**
     * 虚拟商品匹配可选的实际商品列表
     */
    public static void queryMatchRealGoods(Long virtualGoodId, ResultCallback<GoodsMatchBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Takes a single Long virtualGoodId plus the current city code; the key is virtualGoodId,
        // not the virtualGoodsId used by getVirtualGoodsDetail.
        paramsMap.put("virtualGoodId", virtualGoodId);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/queryMathRealGoods", paramsMap, callback);
    }

    /**
     * 根据算料id和工地id查看订单详情
     */
    public static void queryOrderDetailByIds(String billingId,
                                             String houseId,
                                             ResultCallback<PageResultBean<BuySituationBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // billingId and houseId are sent together to a workHouse path outside the bill/431 group.
        paramsMap.put("billingId", billingId);
        paramsMap.put("houseId", houseId);
        new RetryRequestSender().send("/v1/artisan/bill/workHouse/queryOrderDetailByIds", paramsMap, callback);
    }

    /**
     * 查询算料商品信息列表
     */
    public static void searchVGoodsPage(String sptId,
                                        String keyword,
                                        int pageNum,
                                        int billType,
                                        int sourceType,
                                        ResultCallback<PageResultBean<BillGoodsBean>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sptId", sptId);
        paramsMap.put("billType", billType);
        paramsMap.put("sourceType", sourceType);
        paramsMap.put("keyword", keyword);
        paramsMap.put("pageNum", pageNum);
        // Page size is fixed at 10, so callers move through results only by pageNum and cannot ask
        // for larger pages.
        paramsMap.put("pageSize", 10);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/querySearchVGoodsPage", paramsMap, callback);
    }

    /**
     * 保存选择完的结果
     */
    public static void saveBillInfo(String sptId,
                                    String sourceId,
                                    String billingName,
                                    int billType,
                                    int sourceType,
                                    List<SubmitBillBean> checkList,
                                    Long goodsTotalMoney,
                                    String replenishArtificialRemark,
                                    ResultCallback<BillingRecordBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Keys are put in a different order than the parameters arrive, which does not matter
        // because HashMap keeps no insertion order.
        paramsMap.put("sourceId", sourceId);
        paramsMap.put("sptId", sptId);
        paramsMap.put("billingName", billingName);
        paramsMap.put("billType", billType);
        paramsMap.put("sourceType", sourceType);
        paramsMap.put("checkList", checkList);
        // goodsTotalMoney is a boxed Long, so a null is stored as-is; the map also carries the
        // current city code and the free-text replenishArtificialRemark.
        paramsMap.put("goodsTotalMoney", goodsTotalMoney);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        paramsMap.put("replenishArtificialRemark", replenishArtificialRemark);
        new RetryRequestSender().send("/v1/artisan/bill/431/saveBillInfo", paramsMap, callback);
    }

    /**
     * 发送给业主审核
     */
    public static void sendBillToUserAudit(String billingId,
                                           String houseId,
                                           String grabOrderItemId,
                                           int type,
                                           String callOrderId,
                                           String bizId,
                                           ResultCallback<SendWXBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("billingId", billingId);
        paramsMap.put("houseId", houseId);
        paramsMap.put("grabOrderItemId", grabOrderItemId);
        // type is passed by the caller here; sendBillMatchToUserAudit hits the same path with type
        // fixed at 5.
        paramsMap.put("type", type);
        paramsMap.put("callOrderId", callOrderId);
        paramsMap.put("bizId", bizId);
        new RetryRequestSender().send("/v1/artisan/bill/431/sendBillToUserAudit", paramsMap, callback);
    }

    /**
     * 发送给业主审核
     */
    public static void sendBillMatchToUserAudit(String billingId,
                                                String houseId,
                                                String matchListId,
                                                String bizId,
                                                ResultCallback<SendWXBean> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("billingId", billingId);
        paramsMap.put("houseId", houseId);
        paramsMap.put("matchListId", matchListId);
        // Same endpoint as sendBillToUserAudit, but type is hard-coded to 5 and matchListId takes
        // the place of grabOrderItemId and callOrderId, which are left out of the map.
        paramsMap.put("type", 5);
        paramsMap.put("bizId", bizId);
        new RetryRequestSender().send("/v1/artisan/bill/431/sendBillToUserAudit", paramsMap, callback);
    }

    /**
     * 更新常用商品
     */
    public static void updateCommonGoods(int billType,
                                         Long sptId,
                                         Long virtualGoodsId,
                                         ResultCallback<Object> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends the same four keys as getVirtualGoodsDetail (billType, cityCode, sptId,
        // virtualGoodsId), with Long ids.
        paramsMap.put("billType", billType);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        paramsMap.put("sptId", sptId);
        paramsMap.put("virtualGoodsId", virtualGoodsId);
        new RetryRequestSender().send("/v1/artisan/bill/431/updateCommonGoods", paramsMap, callback);
    }

    /**
     * 排序常用商品
     */
    public static void sortCommonVgoods(int billType,
                                        String sptId,
                                        String frontId,
                                        String id,
                                        ResultCallback<Object> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("billType", billType);
        paramsMap.put("sptId", sptId);
        // frontId and id are sent as two separate String keys; sptId is a String here although
        // updateCommonGoods takes it as Long.
        paramsMap.put("frontId", frontId);
        paramsMap.put("id", id);
        paramsMap.put("cityCode", SettingsCache.getInstance().getOperateCityCode());
        new RetryRequestSender().send("/v1/artisan/bill/431/sortCommonVgoods", paramsMap, callback);
    }

}
