/*
 * Holds the app's error codes as shared string constants, so code that receives a code as a string
 * can compare it against a named constant instead of a literal. Each value is exactly the digits
 * in its constant's name.
 */
package com.app.djartisan.constants;

/**
 * 错误码常量类
 */
public class ErrorCodes {

    public static final String CODE_1000 = "1000";

    public static final String CODE_1001 = "1001";

    public static final String CODE_1002 = "1002";

    public static final String CODE_1003 = "1003";

    public static final String CODE_1004 = "1004";

    public static final String CODE_1005 = "1005";

    public static final String CODE_1006 = "1006";

    public static final String CODE_1007 = "1007";

    public static final String CODE_1008 = "1008";

    public static final String CODE_2001 = "2001";

    public static final String CODE_3001 = "3001";

    public static final String CODE_4001 = "4001";

    /**
     * Declaration order is not numeric order.
     */
    public static final String CODE_1010 = "1010";

    public static final String CODE_1013 = "1013";

    public static final String CODE_1014 = "1014";

    public static final String CODE_1015 = "1015";

    public static final String CODE_1016 = "1016";


}
