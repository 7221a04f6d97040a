/*
 * Null-tolerant helpers for Integer values and numeric strings. Null, empty or unparseable input
 * maps to 0 instead of throwing, so the predicates treat such input as zero.
 */
package app.util2;

import android.text.TextUtils;

public class IntegerUtils {

    /**
     * 判断 Integer 是否为空或者 0
     */
    public static boolean isNullOrZero(Integer data) {
        if (data == null) {
            return true;
        }
        // Unboxing is reached only after the null check above.
        if (data == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断 Integer 是否不等于空且不为 0
     */
    public static boolean isNotNullOrZero(Integer data) {
        return !isNullOrZero(data);
    }

    /**
     * 判断 Integer 是否大于 0
     */
    public static boolean isPositive(Integer data) {
        return unboxInt(data) > 0;
    }

    /**
     * 判断 String （转换为int类型）是否大于 0
     */
    public static boolean isPositiveString(String data) {
        return parseIntSafe(data) > 0;
    }

    /**
     * Integer 转换为 int, null转换为0
     *
     * @param data 包装类型的 int
     * @return int类型
     */
    public static int unboxInt(Integer data) {
        if (data == null) {
            return 0;
        } else {
            return data;
        }
    }

    /**
     * Object转换为int, null或解析失败转换为0
     *
     * @param data 任意对象
     * @return int类型
     */
    public static int toInt(Object data) {
        if (data == null) {
            return 0;
        } else {
            try {
                // Text that Integer.parseInt rejects, such as "1.5" or "3000000000", gives 0, as
                // does any exception from StringUtil.toStr.
                return Integer.parseInt(StringUtil.toStr(data));
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * 解析整型(整型解析错误时，统一将返回值设置为0)
     */
    public static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        try {
            // No trimming is done: " 5" fails to parse and returns 0, just like "abc".
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

}
