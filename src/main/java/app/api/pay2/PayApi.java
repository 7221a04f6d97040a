/*
 * Client calls for the artisan wallet: balance and account flow, bank cards, withdrawals,
 * advance-payment repayment and order payment by balance or a third-party channel. Each method
 * builds a fresh HashMap of its arguments plus any fixed values, such as page sizes or a payWay
 * code, and posts it with a new RetryRequestSender to one path, passing the caller's callback
 * through typed to the expected reply. The class keeps no state and enforces no call order; for
 * example, the check code and sendId for a withdrawal are supplied by the caller and are not taken
 * from sendWithdrawalCheckCode here.
 */
package app.api.pay2;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.framework.network.bean.pay.AliPayInfoBean;
import com.soltatro.framework.network.bean.pay.BalanceBean;
import com.soltatro.framework.network.bean.pay.BankCardDto;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.framework.network.bean.pay.CanNotWithdrawalReasonBean;
import com.soltatro.framework.network.bean.pay.PayInitInfoBean;
import com.soltatro.framework.network.bean.pay.PutForwardBean;
import com.soltatro.framework.network.bean.pay.RechargeRecordBean;
import com.soltatro.framework.network.bean.pay.ThirdPayInfoBean;
import com.soltatro.framework.network.bean.pay.WeChatPayInfoBean;
import com.soltatro.framework.network.bean.pay.WithdrawalConfigBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.network.bean.pay.WithdrawalPreviewBean;
import com.soltatro.framework.network.bean.pay.YbAliPayBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class PayApi {
    
    /**
     * 工匠垫资还款记录
     */
    public static void queryRechargeRecords(ResultCallback<ReturnList<RechargeRecordBean>> callback) {
        // Only one request is made, for page 1 with pageSize 1000, and a second page is never
        // asked for; the reply is typed as ReturnList rather than PageResultBean.
        Map<String, Object> params = new HashMap<>();
                params.put("pageNum", 1);
                params.put("pageSize", 1000);
        new RetryRequestSender().send("/v1/artisan/decorate/funds/ftDecFundsRechargeArtisan/queryArtisanRepayPage", params, callback);
    }


    /**
     * 工匠申请提现-获取不可提现的原因
     */
    public static void queryCanNotWithdrawalReasons(int pageNum, 
                                                    ResultCallback<PageResultBean<CanNotWithdrawalReasonBean>> callback) {
        // Page size is fixed at 10 and only pageNum varies, so pageNum 3 asks for entries 21 to 30
        // when pages count from 1, as queryRechargeRecords does with its first page.
        Map<String, Object> params = new HashMap<>();
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/decorate/funds/ftDecFundsWithdrawalLimitArtisan/queryToArtisanByPaging", params, callback);
    }


    /**
     * 提现
     */
    public static void withdraw(String bankCardId, String checkCode, String sendId, 
                                Long withdrawalAmount, ResultCallback<ReturnString> callback) {
        // Same path and the same four keys as submitWithdrawal; the two differ only in reply type,
        // ReturnString here and Object there, so a change to the withdrawal request should be
        // mirrored in both.
        Map<String, Object> params = new HashMap<>();
                params.put("bankCardId", bankCardId);
                params.put("checkCode", checkCode);
                params.put("sendId", sendId);
                params.put("withdrawalAmount", withdrawalAmount);
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/artisanWithdrawal", params, callback);
    }


    /**
     * 提交银行卡信息
     */
    public static void submitBankCard(String bankCardNo, String bankId, 
                                      ResultCallback<Object> callback) {
        // Posts under worker/auth/ftBankCardArt, the group getBankCard reads from, not under
        // pay/bank used by addBankCard; the keys also differ, bankCardNo here against bankNumber
        // and userName there.
        Map<String, Object> params = new HashMap<>();
                params.put("bankCardNo", bankCardNo);
                params.put("bankId", bankId);
        new RetryRequestSender().send("/v1/artisan/worker/auth/ftBankCardArt/submit", params, callback);
    }


    /**
     * 工匠余额提现
     */
    public static void submitWithdrawal(String bankCardId, String checkCode, String sendId, 
                                        Long withdrawalAmount, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("bankCardId", bankCardId);
                params.put("checkCode", checkCode);
                params.put("sendId", sendId);
                params.put("withdrawalAmount", withdrawalAmount);
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/artisanWithdrawal", params, callback);
    }


    /**
     * 新增银行卡
     */
    public static void addBankCard(String bankId, String bankNumber, String userName, 
                                   ResultCallback<BankCardInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("bankId", bankId);
                params.put("bankNumber", bankNumber);
                params.put("userName", userName);
        new RetryRequestSender().send("/v1/artisan/pay/bank/addBankCard", params, callback);
    }


    /**
     * 工匠垫资还款
     */
    public static void repayRecharge(ResultCallback<ReturnString> callback) {
        // The map stays empty: no amount or record id is sent, so the caller of this method does
        // not choose which advance is repaid.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/decorate/funds/ftDecFundsRechargeArtisan/artisanRepay", params, callback);
    }


    /**
     * 余额支付接口
     */
    public static void doBalancePay(String payOrderNo, 
                                    ResultCallback<Object> callback) {
        // payWay is fixed at BALANCE and payPassword is put as a constant, so payOrderNo is the
        // only caller-controlled value; this posts to its own doBalancePay path, unlike the three
        // third-party methods.
        Map<String, Object> params = new HashMap<>();
                params.put("payOrderNo", payOrderNo);
                params.put("payPassword", "");
                params.put("payWay", "BALANCE");
        new RetryRequestSender().send("/v1/artisan/pay/general/doBalancePay", params, callback);
    }


    /**
     * 校验银行卡持卡人姓名
     */
    public static void checkBankUserName(String id, 
                                         ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/pay/bank/checkBankUserName", params, callback);
    }


    /**
     * 检查是否可以提现
     */
    public static void checkWithdrawalConfig(ResultCallback<ReturnInt> callback) {
        // Takes no inputs and returns a ReturnInt; getWithdrawalConfig reads a sibling path for
        // the full WithdrawalConfigBean, and queryCanNotWithdrawalReasons lists the reasons.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/checkWithdrawalConfig", params, callback);
    }


    /**
     * 确认支付结果
     */
    public static void confirmPay(String payOrderNo, 
                                  ResultCallback<ReturnString> callback) {
        // Only payOrderNo is sent, the same key used by initPay, doBalancePay and the third-party
        // calls; this class does not order those calls.
        Map<String, Object> params = new HashMap<>();
                params.put("payOrderNo", payOrderNo);
        new RetryRequestSender().send("/v1/artisan/pay/general/confirmPay", params, callback);
    }


    /**
     * 删除银行卡
     */
    public static void deleteBankCard(String id, 
                                      ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/pay/bank/deleteBankCard", params, callback);
    }


    /**
     * 查询账户流水详情
     */
    public static void getAccountDetail(Long id, 
                                        ResultCallback<AccountDetailBean> callback) {
        // id is a boxed Long here, while deleteBankCard and checkBankUserName take a String id; a
        // null Long is put into the map as is.
        Map<String, Object> params = new HashMap<>();
                params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/pay/account/getAccountDetail", params, callback);
    }


    /**
     * 发起支付宝支付接口(手机支付)
     */
    public static void getAliPayInfo(String payOrderNo, 
                                     ResultCallback<ThirdPayInfoBean<AliPayInfoBean>> callback) {
        // The three third-party methods share getInvokeThirdPayInfo and differ only in payWay:
        // ALIPAY_APP here, TENPAY for WeChat, YOP_ALIPAY_APP in getYbAliPayInfo. Each callback
        // type is paired with its payWay only in code, so changing one without the other
        // mismatches them.
        Map<String, Object> params = new HashMap<>();
                params.put("payOrderNo", payOrderNo);
                params.put("payPassword", "");
                params.put("payWay", "ALIPAY_APP");
        new RetryRequestSender().send("/v1/artisan/pay/general/getInvokeThirdPayInfo", params, callback);
    }


    /**
     * 查询银行列表
     */
    public static void queryBankList(ResultCallback<PageResultBean<BankCardInfoBean>> callback) {
        // The bank list and the user's card list both come back as
        // PageResultBean<BankCardInfoBean>, but from different paths; neither sends paging values.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/bank/queryBankList", params, callback);
    }


    /**
     * 查找提现订单详情
     */
    public static void getAppWithdrawApply(Long id, 
                                           ResultCallback<PutForwardBean> callback) {
        // Looks up one withdrawal application by a Long id; PutForwardBean is also the item type
        // of both queryAppWithdrawApplyPage calls.
        Map<String, Object> params = new HashMap<>();
                params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/getAppWithdrawApply", params, callback);
    }


    /**
     * 获取银行卡信息
     */
    public static void getBankCard(ResultCallback<BankCardDto> callback) {
        // Returns a single BankCardDto, not a list, from the ftBankCardArt group that
        // submitBankCard writes to.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/worker/auth/ftBankCardArt/getBankCard", params, callback);
    }


    /**
     * 展示银行卡列表
     */
    public static void queryBankCardList(ResultCallback<PageResultBean<BankCardInfoBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/bank/queryBankCardList", params, callback);
    }


    /**
     * 工匠余额查询
     */
    public static void getArtisanBalance(ResultCallback<BalanceBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/account/getArtisanBalance", params, callback);
    }


    /**
     * 微信支付信息
     */
    public static void getWeChatPayInfo(String payOrderNo, 
                                        ResultCallback<ThirdPayInfoBean<WeChatPayInfoBean>> callback) {
        // Matches getAliPayInfo except for payWay TENPAY and a WeChatPayInfoBean reply.
        Map<String, Object> params = new HashMap<>();
                params.put("payOrderNo", payOrderNo);
                params.put("payPassword", "");
                params.put("payWay", "TENPAY");
        new RetryRequestSender().send("/v1/artisan/pay/general/getInvokeThirdPayInfo", params, callback);
    }


    /**
     * 查询账户流水列表
     */
    public static void queryAccountDetailPage(int queryType, String queryMonth, int pageNum, 
                                              ResultCallback<PageResultBean<AccountDetailBean>> callback) {
        // queryType and queryMonth go in at top level beside the paging keys, with pageSize fixed
        // at 10; the month string's format is not checked here.
        Map<String, Object> params = new HashMap<>();
                params.put("queryType", queryType);
                params.put("queryMonth", queryMonth);
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/pay/account/queryAccountDetailPage", params, callback);
    }


    /**
     * 获取提现信息
     */
    public static void getWithdrawalInfo(ResultCallback<WithdrawalInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/getWithdrawalInfo", params, callback);
    }


    /**
     * APP 查询提交的提现申请
     */
    public static void queryAppWithdrawApplyPage(int pageNum, 
                                                 ResultCallback<PageResultBean<PutForwardBean>> callback) {
        // Sends no queryParam at all; the by-month variant posts to the same path and adds one.
        Map<String, Object> params = new HashMap<>();
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/queryAppWithdrawApplyPage", params, callback);
    }


    /**
     * APP 按月查询提交的提现申请
     */
    public static void queryAppWithdrawApplyPageByMonth(String queryMonth, int pageNum, 
                                                        ResultCallback<PageResultBean<PutForwardBean>> callback) {
        Map<String, Object> params = new HashMap<>();
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
                // queryMonth is nested in its own queryParam map, not sent at top level as
                // queryAccountDetailPage does.
                Map queryParam = new HashMap<>();
                queryParam.put("queryMonth", queryMonth);
                params.put("queryParam", queryParam);
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/queryAppWithdrawApplyPage", params, callback);
    }


    /**
     * 发送提现校验码
     */
    public static void sendWithdrawalCheckCode(ResultCallback<ReturnString> callback) {
        // Takes no inputs and returns a ReturnString; withdraw and submitWithdrawal each need a
        // checkCode and sendId, which their caller supplies.
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/sendWithdrawalCheckCode", params, callback);
    }


    /**
     * 获取提现配置
     */
    public static void getWithdrawalConfig(ResultCallback<WithdrawalConfigBean> callback) {
        Map<String, Object> params = new HashMap<>();
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/getWithdrawalConfig", params, callback);
    }


    /**
     * 发起支付宝支付接口(易宝手机支付)
     */
    public static void getYbAliPayInfo(String payOrderNo, 
                                       ResultCallback<ThirdPayInfoBean<YbAliPayBean>> callback) {
        // Third channel on the shared pay-info path, with payWay YOP_ALIPAY_APP and a YbAliPayBean
        // reply.
        Map<String, Object> params = new HashMap<>();
                params.put("payOrderNo", payOrderNo);
                params.put("payPassword", "");
                params.put("payWay", "YOP_ALIPAY_APP");
        new RetryRequestSender().send("/v1/artisan/pay/general/getInvokeThirdPayInfo", params, callback);
    }


    /**
     * 支付初始信息
     */
    public static void initPay(String payOrderNo, 
                               ResultCallback<PayInitInfoBean> callback) {
        // Sends only payOrderNo and gets a PayInitInfoBean back; none of the pay methods here call
        // it themselves.
        Map<String, Object> params = new HashMap<>();
                params.put("payOrderNo", payOrderNo);
        new RetryRequestSender().send("/v1/artisan/pay/general/initPay", params, callback);
    }


    /**
     * 工匠预览提现接口
     */
    public static void previewWithdrawal(Long withdrawalAmount, 
                                         ResultCallback<WithdrawalPreviewBean> callback) {
        // Sends only the amount, with no card or check code, unlike withdraw; the amount is a
        // boxed Long, so a null is put as is.
        Map<String, Object> params = new HashMap<>();
                params.put("withdrawalAmount", withdrawalAmount);
        new RetryRequestSender().send("/v1/artisan/pay/withdrawal/previewWithdrawal", params, callback);
    }


    /**
     * 通过单号查询流水记录
     */
    public static void queryAccountFlowPageByOrderNo(String orderNo, int pageNum, 
                                                     ResultCallback<PageResultBean<AccountDetailBean>> callback) {
        // Same fixed pageSize of 10 as the other account-flow page, but filtered by orderNo
        // instead of queryType and month.
        Map<String, Object> params = new HashMap<>();
                params.put("orderNo", orderNo);
                params.put("pageNum", pageNum);
                params.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/pay/account/queryAccountFlowPageByOrderNo", params, callback);
    }


    /**
     * 查询垫资记录
     */
    public static void queryAdvancePaymentRecord(Long id, 
                                                 ResultCallback<PageResultBean<AccountDetailBean>> callback) {
        // Sends only id, with no pageNum or pageSize, even though the reply is a PageResultBean.
        Map<String, Object> params = new HashMap<>();
                params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/pay/account/queryAdvancePaymentRecord", params, callback);
    }

}
