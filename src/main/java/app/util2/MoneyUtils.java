/*
 * Converts amounts between fen held as Long and yuan held as double or String, and formats yuan
 * through FormatUtil; a null fen counts as zero and a null number is never positive or negative.
 */
package app.util2;

import android.annotation.SuppressLint;

import java.math.BigDecimal;

/**
 * 金额处理
 */
@SuppressLint("NewApi")
public class MoneyUtils {

    /**
     * 共有多少个"万"
     */
    public static String formatWanText(Long fen) {
        return FormatUtil.formatNumber(toYuanValue(fen) / 10000.0);
    }

    private static double toYuanValue(Long fen) {
        if (fen == null) {
            fen = 0L;
        }

        BigDecimal bigDecimal = new BigDecimal(String.valueOf(fen));
        // Moving the point two places turns 12345 fen into 123.45 yuan before the conversion to
        // double.
        return bigDecimal.movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    public static String formatYuan(Long fen) {
        return FormatUtil.formatNumber(toYuanValue(fen));
    }

    public static String formatYuanCompact(Long fen) {
        return FormatUtil.formatNumberCompact(toYuanValue(fen));
    }

    public static boolean isPositiveInt(Integer num) {
        return num != null && num > 0;
    }

    public static boolean isPositiveLong(Long num) {
        return num != null && num > 0;
    }

    public static boolean isNegative(Long num) {
        return num != null && num < 0L;
    }

    public static long toCents(Double yuan) {
        if (yuan == null) {
            return 0L;
        }
        // String.valueOf can produce exponent form, which BigDecimal accepts: 1.0E7 yuan becomes
        // 1000000000 fen.
        return parseCents(String.valueOf(yuan));
    }

    public static long parseCents(String yuan) {
        BigDecimal bigDecimal = new BigDecimal(yuan);
        // longValue drops any fraction left after the shift, so 0.125 yuan gives 12 fen; a
        // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        return bigDecimal.movePointRight(2).longValue();
    }

    public static boolean isPositive(Long num) {
        return isPositiveLong(num);
    }

    public static boolean hasAmount(Long num) {
        return isPositiveLong(num);
    }

    public static String yuan(Long fen) {
        return formatYuan(fen);
    }

    public static String toM(Long fen) {
        return formatYuan(fen);
    }

    public static String formatAmount(Long fen) {
        return formatYuan(fen);
    }

    /**
     * Formats an amount already in yuan, e.g. 12.5 gives "12.5".
     */
    public static String format(double yuan) {
        return FormatUtil.formatNumber(yuan);
    }

    /**
     * Null and zero amounts count as no value.
     */
    public static boolean hasValue(Double yuan) {
        // The comparison unboxes, so -0.0 also counts as no value.
        return yuan != null && yuan != 0;
    }
}
