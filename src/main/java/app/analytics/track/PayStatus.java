/*
 * Payment states as an enum, each holding a code string and a Chinese description for display.
 */
package app.analytics.track;

/**
 * 支付状态
 *
 */
public enum PayStatus {

    /**
     * 成功
     */
    SUCCESS("SUCCESS", "支付成功"),

    /**
     * 未付款
     */
    NOT_PAY("NOT_PAY", "未支付"),

    /**
     * 已关闭
     */
    CLOSED("CLOSED", "已关闭"),

    /**
     * 支付失败
     */
    PAY_ERROR("PAY_ERROR", "支付失败"),

    /**
     * 未查询到支付结果
     */
    NULL_RESULT("NULL_RESULT", "未查询到支付结果");

    private final String code;

    private final String description;

    PayStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns the code; for each constant it equals name(), e.g. PAY_ERROR gives "PAY_ERROR".
     */
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
