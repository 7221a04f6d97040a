/*
 * Collects bank card, withdrawal, balance, account ledger and payment requests as static methods.
 * Each builds a fresh parameter map, renames caller arguments to the server's keys where they
 * differ, and sends the map through a new RetryRequestSender whose result reaches the typed
 * callback. The three third-party payment methods post to one shared path and are told apart only
 * by their payWay value and the bean type the callback expects; doBalancePay uses the same keys on
 * its own path. The two paged record queries fix the page size at 10 and take only the page number
 * from the caller.
 */
package app.api.pay;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.pay.AccountDetailBean;
import com.soltatro.framework.network.bean.pay.AliPayInfoBean;
import com.soltatro.framework.network.bean.pay.BankCardInfoBean;
import com.soltatro.framework.network.bean.pay.PayInitInfoBean;
import com.soltatro.framework.network.bean.pay.PutForwardBean;
import com.soltatro.framework.network.bean.pay.ThirdPayInfoBean;
import com.soltatro.framework.network.bean.pay.WeChatPayInfoBean;
import com.soltatro.framework.network.bean.pay.WithdrawalInfoBean;
import com.soltatro.framework.network.bean.pay.YbAliPayBean;
import com.soltatro.framework.network.bean.user.MyPageDataBean;

import app.network.callback.ResultCallback;

import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

//pay
public class PayApi {
    /**
     * 删除银行卡
     */
    public static void deleteBankCard(String id, ResultCallback<Object> callback) {
        Map<String, Object> param = new HashMap<>();
        // deleteBankCard and checkBankUserName both send a single id key, so only the path tells
        // the server which action to take.
        param.put("id", id);
        new RetryRequestSender().send("/v1/app/pay/bank/deleteBankCard", param, callback);
    }

    /**
     * 校验银行卡户名
     */
    public static void checkBankUserName(String id, ResultCallback<Object> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        new RetryRequestSender().send("/v1/app/pay/bank/checkBankUserName", param, callback);
    }

    /**
     * 添加银行卡
     */
    public static void addBankCard(String bankId, String bankNumber, String userName, ResultCallback<BankCardInfoBean> callback) {
        Map<String, Object> param = new HashMap<>();
        // The three card fields go under keys matching the parameter names, and the new card comes
        // back as a BankCardInfoBean.
        param.put("bankId", bankId);
        param.put("bankNumber", bankNumber);
        param.put("userName", userName);
        new RetryRequestSender().send("/v1/app/pay/bank/addBankCard", param, callback);
    }

    /**
     * 查询银行卡信息列表
     */
    public static void queryBankCardList(ResultCallback<PageResultBean<BankCardInfoBean>> callback) {
        HashMap<String, Object> param = new HashMap<>();
        new RetryRequestSender().send("/v1/app/pay/bank/queryBankCardList", param, callback);
    }

    /**
     * 查询银行信息列表
     */
    public static void queryBankList(ResultCallback<PageResultBean<BankCardInfoBean>> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // The bank list and the bank card list both send an empty map and share the
        // BankCardInfoBean page type, so only the path separates them.
        new RetryRequestSender().send("/v1/app/pay/bank/queryBankList", param, callback);
    }

    /**
     * 提现页面所需信息
     */
    public static void getWithdrawalInfo(ResultCallback<WithdrawalInfoBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        new RetryRequestSender().send("/v1/app/pay/withdrawal/getWithdrawalInfo", param, callback);
    }

    /**
     * 查询 账户余额
     */
    public static void getUserBalance(ResultCallback<MyPageDataBean> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // The balance arrives in a MyPageDataBean rather than a pay bean, so callers read it from
        // that user-page type.
        new RetryRequestSender().send("/v1/app/pay/account/getUserBalance", param, callback);
    }

    /**
     * 根据 提现申请记录 Id查询
     */
    public static void getAppWithdrawApply(Long id, ResultCallback<PutForwardBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        new RetryRequestSender().send("/v1/app/pay/withdrawal/getAppWithdrawApply", param, callback);
    }

    /**
     * 分页查询 提现申请记录
     */
    public static void queryAppWithdrawApplyPage(int pageIndex, ResultCallback<PageResultBean<PutForwardBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        // The caller's pageIndex is renamed to the pageNum key, and pageSize is fixed at 10.
        param.put("pageNum", pageIndex);
        param.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/pay/withdrawal/queryAppWithdrawApplyPage", param, callback);
    }

    /**
     * 提现
     */
    public static void appWithdrawal(String bankCardId, String code, String withdrawSeq,
                                     Long withdrawalAmount, ResultCallback<Object> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("bankCardId", bankCardId);
        // Two arguments are renamed on the way out: code becomes checkCode and withdrawSeq becomes
        // sendId. Callers therefore only ever pass these values under their local names.
        param.put("checkCode", code);
        param.put("sendId", withdrawSeq);
        // withdrawalAmount is a boxed Long and is sent as given, with no conversion or range check
        // here.
        param.put("withdrawalAmount", withdrawalAmount);
        new RetryRequestSender().send("/v1/app/pay/withdrawal/appWithdrawal", param, callback);
    }

    /**
     * 发送提现验证码短信
     */
    public static void sendWithdrawalCheckCode(ResultCallback<ReturnString> callback) {
        HashMap<String, Object> param = new HashMap<>();
        // Nothing is sent in the body, and the answer is typed ReturnString.
        new RetryRequestSender().send("/v1/app/pay/withdrawal/sendWithdrawalCheckCode", param, callback);
    }

    /**
     * 获取用于唤起支付宝的支付串
     */
    public static void getAliPayInfo(String data, ResultCallback<ThirdPayInfoBean<AliPayInfoBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("payOrderNo", data);
        param.put("payPassword", "");
        // This payWay value selects the channel on the shared getInvokeThirdPayInfo path. The two
        // methods below differ from this one only in that value and in the bean type inside
        // ThirdPayInfoBean.
        param.put("payWay", "ALIPAY_APP");
        new RetryRequestSender().send("/v1/app/pay/general/getInvokeThirdPayInfo", param, callback);
    }

    /**
     * 获取用于唤起微信的支付串
     */
    public static void getWeChatPayInfo(String data, ResultCallback<ThirdPayInfoBean<WeChatPayInfoBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("payOrderNo", data);
        param.put("payPassword", "");
        param.put("payWay", "TENPAY");
        new RetryRequestSender().send("/v1/app/pay/general/getInvokeThirdPayInfo", param, callback);
    }

    /**
     * 获取用于唤起易宝支付宝的支付串
     */
    public static void getYbAliPayInfo(String data, ResultCallback<ThirdPayInfoBean<YbAliPayBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("payOrderNo", data);
        param.put("payPassword", "");
        param.put("payWay", "YOP_ALIPAY_APP");
        new RetryRequestSender().send("/v1/app/pay/general/getInvokeThirdPayInfo", param, callback);
    }

    /**
     * 支付初始化
     */
    public static void initPay(String data, ResultCallback<PayInitInfoBean> callback) {
        Map<String, Object> param = new HashMap<>();
        // initPay and confirmPay send just payOrderNo, with no payWay. They differ in result type:
        // PayInitInfoBean versus ReturnString.
        param.put("payOrderNo", data);
        new RetryRequestSender().send("/v1/app/pay/general/initPay", param, callback);
    }

    /**
     * 确认支付
     */
    public static void confirmPay(String data, ResultCallback<ReturnString> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("payOrderNo", data);
        new RetryRequestSender().send("/v1/app/pay/general/confirmPay", param, callback);
    }

    /**
     * 余额支付
     */
    public static void doBalancePay(String data, ResultCallback<Object> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("payOrderNo", data);
        param.put("payPassword", "");
        // Uses the same three keys as the third-party calls, with payWay fixed to BALANCE, but
        // posts to its own doBalancePay path instead of getInvokeThirdPayInfo.
        param.put("payWay", "BALANCE");
        new RetryRequestSender().send("/v1/app/pay/general/doBalancePay", param, callback);
    }

    /**
     * 查询 账户流水分页列表
     */
    public static void queryAccountDetailPage(int queryType, String date, int pageIndex,
                                              ResultCallback<PageResultBean<AccountDetailBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("queryType", queryType);
        // The date argument is sent under queryMonth next to queryType, and the page size is fixed
        // at 10 like the withdrawal record query.
        param.put("queryMonth", date);
        param.put("pageNum", pageIndex);
        param.put("pageSize", 10);
        new RetryRequestSender().send("/v1/app/pay/account/queryAccountDetailPage", param, callback);
    }

    /**
     * 查询 账户流水详情
     */
    public static void getAccountDetail(Long id, ResultCallback<AccountDetailBean> callback) {
        Map<String, Object> param = new HashMap<>();
        // The id is a boxed Long, so a null one goes into the map as a null entry.
        param.put("id", id);
        new RetryRequestSender().send("/v1/app/pay/account/getAccountDetail", param, callback);
    }
}
