/*
 * Payment channel identifiers as string constants, plus two string types and two integer codes;
 * all are compile-time constants, so callers compile their values in.
 */
package app.analytics.track;

/**
 * 支付渠道
 */
public class PayChannels {

    /**
     * 账户余额支付
     */
    public static final String PAY_TYPE_BALANCE = "BALANCE";

    /**
     * 微信支付
     */
    public static final String PAY_TYPE_TENPAY = "TENPAY";

    /**
     * 支付宝支付
     */
    public static final String PAY_TYPE_ALIPAY_APP = "ALIPAY_APP";


    public static final String PAY_TYPE_YOP_TENPAY = "YOP_TENPAY";

    public static final String PAY_TYPE_YOP_ALIPAY_APP = "YOP_ALIPAY_APP";

    public static final String TYPE_1 = "1";

    public static final String TYPE_2 = "2";

    /**
     * Kept as an int, unlike the string TYPE values above.
     */
    public static final int CODE_100 = 100;

    public static final int CODE_101 = 101;
}
