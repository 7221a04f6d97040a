package app.util2;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 数字 / BigDecimal / String 计算与转换公共工具类。
 */
public class BigDecimalUtil {
    private static final int DEFAULT_SCALE = 2;

    /**
     * 两个金额字符串进行对比大小
     */
    public static int compareDecimalStrings(String value1, String value2) {
        // Returns 2 when either value is empty, which is outside compareTo's -1/0/1 range. Text
        // that is not a number throws NumberFormatException.
        if (TextUtils.isEmpty(value1) || TextUtils.isEmpty(value2)) {
            return 2;
        }
        // compareTo ignores scale, so "1.0" against "1.00" gives 0.
        return new BigDecimal(value1).compareTo(new BigDecimal(value2));
    }

    /**
     * BigDecimal 转 double，null 返回 0。
     */
    public static double toDouble(BigDecimal value) {
        return value == null ? 0D : value.doubleValue();
    }

    /**
     * BigDecimal 转 int，null 返回 0，保留整数部分（截断）。
     */
    public static int toInt(BigDecimal value) {
        return value == null ? 0 : value.intValue();
    }

    /**
     * BigDecimal 转 int，null 返回 0，按远离 0 的方向进位到整数。
     */
    public static int toRoundedInt(BigDecimal value) {
        if (value == null) {
            return 0;
        }
        // ROUND_UP moves away from zero: 1.2 becomes 2 and -1.2 becomes -2.
        return value.setScale(0, BigDecimal.ROUND_UP).intValue();
    }

    /**
     * BigDecimal 转金额字符串，去掉无意义的 0，例如 12.30 -> 12.3。
     */
    public static String formatDecimal(BigDecimal value) {
        if (value == null) {
            return "";
        }
        // The value is converted to double before formatting, with at most four decimal places.
        return NumberFormatUtil.format(toDouble(value), "0.####");
    }

    /**
     * BigDecimal 求和，null 按 0 处理。
     */
    public static BigDecimal add(BigDecimal base, BigDecimal... values) {
        BigDecimal result = base == null ? BigDecimal.ZERO : base;
        if (values == null) {
            return result;
        }
        for (BigDecimal value : values) {
            result = result.add(value == null ? BigDecimal.ZERO : value);
        }
        return result;
    }

    /**
     * 数值相除，使用 BigDecimal 的 divide 方法 最终保留 2 位小数 - DEFAULT_SCALE
     * ROUND_HALF_UP 四舍五入规则
     *
     * @param param     被除数
     * @param param1    除数
     */
    public static <T extends Number> BigDecimal divide2(T param, T param1) {
        return divideSafe(param, param1, BigDecimal.ZERO);
    }

    /**
     * 基于双精度的除法，返回保留 2 位小数的结果
     *
     * @param param         被除数
     * @param param1        除数
     * @param defaultValue  异常处理之后的返回数据
     */
    public static <T extends Number> BigDecimal divideSafe(T param, T param1, BigDecimal defaultValue) {
        if (param == null || param1 == null) {
            return defaultValue;
        }
        try {
            // The values go through double first. Dividing by zero throws ArithmeticException,
            // which is caught and returns defaultValue. For example, 10 / 3 gives 3.33 and 2 / 3
            // gives 0.67.
            return BigDecimal.valueOf(param.doubleValue())
                    .divide(BigDecimal.valueOf(param1.doubleValue()), DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * 基于双精度乘法，任一参数为空时返回 0。
     * 返回保留 2 位小数的结果
     *
     * @param param  被乘数
     * @param param1 乘数
     */
    public static <T extends Number> BigDecimal multiply2(T param, T param1) {
        if (param == null || param1 == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal decimal = BigDecimal.valueOf(param.doubleValue())
                .multiply(BigDecimal.valueOf(param1.doubleValue()));
        // Rounds half up to two places. For example, 2.5 × 1.01 = 2.525 becomes 2.53.
        return decimal.setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 计算金额
     *
     * @param check       是否需要 负值检查
     * @param base        BigDecimal 计算基数
     * @param subtrahends subtrahends[]，计算参数
     *
     * @return 相减结果
     */
    public static BigDecimal subtractClamped(Boolean check, BigDecimal base, BigDecimal... subtrahends) {
        BigDecimal result = base == null ? BigDecimal.ZERO : base;
        if (subtrahends != null) {
            for (BigDecimal value : subtrahends) {
                result = result.subtract(value == null ? BigDecimal.ZERO : value);
            }
        }
        // check is unboxed here, so a null check throws NullPointerException. For example, 5 − 8
        // gives 0 when check is true and −3 when it is false.
        if (check && result.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }
        return result;
    }

    /**
     * String 转 BigDecimal 计算，金额不允许小于 0，低于 0 统一置为 0
     */

    public static BigDecimal subtractStrings(String value1, String value2) {
        // Null, empty or non-numeric strings throw before subtracting. For example, "5" − "8"
        // gives 0.
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        return subtractClamped(true, bigDecimal1, bigDecimal2);
    }

    /**
     * BigDecimal 相减，金额不允许小于 0，低于 0 统一置为 0
     *
     * @param minuend      被减数
     * @param subtrahends  减数
     */
    public static BigDecimal subtract(BigDecimal minuend, BigDecimal... subtrahends) {
        return subtractClamped(true, minuend, subtrahends);
    }
}
