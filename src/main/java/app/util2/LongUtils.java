/*
 * Null-tolerant helpers for Long values and numeric strings, mirroring the Integer helpers: null,
 * empty or unparseable input becomes 0 or 0L. parseLong and valueOf just call parseLongSafe, and
 * valueOrZero just calls unboxLong.
 */
package app.util2;

import android.text.TextUtils;

public class LongUtils {

    /**
     * 判断 Long 是否为空或者 0
     */
    public static boolean isNullOrZero(Long data) {
        if (data == null) {
            return true;
        }
        // Compares the unboxed long with 0, so 0L matches.
        if (data == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断 Long 是否不等于空且不为 0
     */
    public static boolean isNotNullOrZero(Long data) {
        return !isNullOrZero(data);
    }

    /**
     * 判断 Long 是否大于 0
     */
    public static boolean isPositive(Long data) {
        return unboxLong(data) > 0;
    }

    /**
     * 判断 String （转换为long类型）是否大于 0
     */
    public static boolean isPositiveString(String data) {
        // parseLongSafe always returns a non-null Long, so "-3" and "abc" both give false.
        return unboxLong(parseLongSafe(data)) > 0;
    }

    /**
     * Long 转换为 long
     * @param longData 包装类型的 long
     * @return long类型
     */
    public static long unboxLong(Long longData) {
        if (longData == null) {
            return 0;
        } else {
            return longData;
        }
    }

    /**
     * 解析长整型(长整型解析错误时，统一将返回值设置为0)
     */
    public static Long parseLongSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }

        try {
            // Long.valueOf rejects surrounding spaces, decimals and values beyond long range, and
            // each of these returns 0L.
            return Long.valueOf(value);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static int toIntValue(Long data){
        if(data==null){
            return 0;
        }else{
            // intValue keeps the low 32 bits: 4294967297L becomes 1 and 2147483648L becomes
            // -2147483648.
            return data.intValue();
        }
    }

    public static Long intToLong(Integer integerType){
        if(integerType==null){
            return 0L;
        }else{
            return integerType.longValue();
        }
    }

    public static Long parseLong(String value) {
        return parseLongSafe(value);
    }

    public static Long valueOf(String value) {
        return parseLongSafe(value);
    }

    public static long valueOrZero(Long data) {
        return unboxLong(data);
    }
}
