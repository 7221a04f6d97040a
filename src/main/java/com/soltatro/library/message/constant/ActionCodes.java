/*
 * Holds message command codes as public string constants, each value equal to the suffix of its
 * name; for example, CODE_B1013 holds "B1013". Each code is one letter followed by four digits.
 * Declarations are interleaved across prefixes rather than sorted, so look codes up by name, not
 * position. As compile-time constants they are inlined into the code that references them, so
 * changing a value requires those callers to be recompiled.
 */
package com.soltatro.library.message.constant;

/**
 * 消息指令代码
 */
public class ActionCodes {

    public static final String CODE_C5002 = "C5002";

    public static final String CODE_B1013 = "B1013";

    public static final String CODE_B7020 = "B7020";

    public static final String CODE_C5003 = "C5003";

    public static final String CODE_B1014 = "B1014";

    public static final String CODE_B7021 = "B7021";

    public static final String CODE_C5004 = "C5004";

    public static final String CODE_B1015 = "B1015";

    public static final String CODE_B7022 = "B7022";

    public static final String CODE_C5005 = "C5005";

    public static final String CODE_B1016 = "B1016";

    public static final String CODE_B7025 = "B7025";

    public static final String CODE_C5006 = "C5006";

    public static final String CODE_B1021 = "B1021";

    public static final String CODE_B7026 = "B7026";

    public static final String CODE_C5007 = "C5007";

    public static final String CODE_B4001 = "B4001";

    public static final String CODE_B7027 = "B7027";

    public static final String CODE_C5008 = "C5008";

    public static final String CODE_B4002 = "B4002";

    public static final String CODE_B7028 = "B7028";

    public static final String CODE_C5009 = "C5009";

    public static final String CODE_B4003 = "B4003";

    public static final String CODE_B7029 = "B7029";

    public static final String CODE_C5010 = "C5010";

    public static final String CODE_B4004 = "B4004";

    public static final String CODE_B7030 = "B7030";

    public static final String CODE_C5011 = "C5011";

    public static final String CODE_B4005 = "B4005";

    public static final String CODE_B8001 = "B8001";

    public static final String CODE_C5012 = "C5012";

    public static final String CODE_B4006 = "B4006";

    public static final String CODE_B8002 = "B8002";

    public static final String CODE_C5013 = "C5013";

    public static final String CODE_P0001 = "P0001";

    public static final String CODE_B8003 = "B8003";

    public static final String CODE_C5014 = "C5014";

    public static final String CODE_P0002 = "P0002";

    public static final String CODE_B8004 = "B8004";

    public static final String CODE_C5015 = "C5015";

    public static final String CODE_P0003 = "P0003";

    public static final String CODE_B8005 = "B8005";

    public static final String CODE_C5016 = "C5016";

    public static final String CODE_B1017 = "B1017";

    public static final String CODE_B8006 = "B8006";

    public static final String CODE_C5017 = "C5017";

    public static final String CODE_B1018 = "B1018";

    public static final String CODE_B8007 = "B8007";

    public static final String CODE_C5018 = "C5018";

    public static final String CODE_B1019 = "B1019";

    public static final String CODE_B8008 = "B8008";

    public static final String CODE_C5019 = "C5019";

    public static final String CODE_B1020 = "B1020";

    public static final String CODE_B8009 = "B8009";

    public static final String CODE_C5020 = "C5020";

    public static final String CODE_B2001 = "B2001";

    public static final String CODE_B8010 = "B8010";

    public static final String CODE_C5021 = "C5021";

    public static final String CODE_B3001 = "B3001";

    public static final String CODE_B8011 = "B8011";

    public static final String CODE_C5022 = "C5022";

    public static final String CODE_B5009 = "B5009";

    public static final String CODE_B8012 = "B8012";

    public static final String CODE_C5023 = "C5023";

    public static final String CODE_B6001 = "B6001";

    public static final String CODE_B8013 = "B8013";

    public static final String CODE_C5024 = "C5024";

    public static final String CODE_B5012 = "B5012";

    public static final String CODE_B8014 = "B8014";

    public static final String CODE_C5025 = "C5025";

    public static final String CODE_B5013 = "B5013";

    public static final String CODE_B8015 = "B8015";

    public static final String CODE_C5026 = "C5026";

    public static final String CODE_B5014 = "B5014";

    public static final String CODE_B8016 = "B8016";

    public static final String CODE_C5027 = "C5027";

    public static final String CODE_B5015 = "B5015";

    public static final String CODE_B8017 = "B8017";

    public static final String CODE_S0001 = "S0001";

    public static final String CODE_C5028 = "C5028";

    public static final String CODE_B5016 = "B5016";

    public static final String CODE_B8018 = "B8018";

    public static final String CODE_C0000 = "C0000";

    public static final String CODE_C5029 = "C5029";

    public static final String CODE_B5017 = "B5017";

    public static final String CODE_B8019 = "B8019";

    public static final String CODE_C1001 = "C1001";

    public static final String CODE_C9001 = "C9001";

    public static final String CODE_B5018 = "B5018";

    public static final String CODE_B8020 = "B8020";

    public static final String CODE_C1002 = "C1002";

    public static final String CODE_C9002 = "C9002";

    public static final String CODE_B5019 = "B5019";

    public static final String CODE_B8021 = "B8021";

    public static final String CODE_C1003 = "C1003";

    public static final String CODE_C1006 = "C1006";

    public static final String CODE_B5020 = "B5020";

    public static final String CODE_B8022 = "B8022";

    public static final String CODE_C1004 = "C1004";

    public static final String CODE_C1007 = "C1007";

    public static final String CODE_B5021 = "B5021";

    public static final String CODE_C1011 = "C1011";

    public static final String CODE_C1008 = "C1008";

    public static final String CODE_B5022 = "B5022";

    public static final String CODE_C1012 = "C1012";

    public static final String CODE_C1013 = "C1013";

    public static final String CODE_B5023 = "B5023";

    public static final String CODE_C0001 = "C0001";

    public static final String CODE_C1014 = "C1014";

    public static final String CODE_B5024 = "B5024";

    public static final String CODE_C3001 = "C3001";

    public static final String CODE_C1015 = "C1015";

    public static final String CODE_B5025 = "B5025";

    public static final String CODE_C3002 = "C3002";

    public static final String CODE_C1016 = "C1016";

    public static final String CODE_B7001 = "B7001";

    public static final String CODE_C3003 = "C3003";

    public static final String CODE_C1017 = "C1017";

    public static final String CODE_B7002 = "B7002";

    public static final String CODE_C3004 = "C3004";

    public static final String CODE_B0001 = "B0001";

    public static final String CODE_B7003 = "B7003";

    public static final String CODE_C3005 = "C3005";

    public static final String CODE_B0002 = "B0002";

    public static final String CODE_B7004 = "B7004";

    public static final String CODE_C3006 = "C3006";

    public static final String CODE_B1001 = "B1001";

    public static final String CODE_B7005 = "B7005";

    public static final String CODE_C3007 = "C3007";

    public static final String CODE_B1002 = "B1002";

    public static final String CODE_B7006 = "B7006";

    /**
     * C3009 is declared before C3008. Declaration order has no effect on any value.
     */
    public static final String CODE_C3009 = "C3009";

    public static final String CODE_B1003 = "B1003";

    public static final String CODE_B7007 = "B7007";

    public static final String CODE_C3008 = "C3008";

    public static final String CODE_B1004 = "B1004";

    public static final String CODE_B7008 = "B7008";

    public static final String CODE_C4001 = "C4001";

    public static final String CODE_B1005 = "B1005";

    public static final String CODE_B7009 = "B7009";

    public static final String CODE_C4002 = "C4002";

    public static final String CODE_B1006 = "B1006";

    public static final String CODE_B7011 = "B7011";

    public static final String CODE_C4003 = "C4003";

    public static final String CODE_B1007 = "B1007";

    public static final String CODE_B7012 = "B7012";

    public static final String CODE_C4004 = "C4004";

    public static final String CODE_B1008 = "B1008";

    public static final String CODE_B7013 = "B7013";

    public static final String CODE_C4005 = "C4005";

    public static final String CODE_B1009 = "B1009";

    public static final String CODE_B7014 = "B7014";

    public static final String CODE_C4006 = "C4006";

    public static final String CODE_B1010 = "B1010";

    public static final String CODE_B7016 = "B7016";

    public static final String CODE_C4007 = "C4007";

    public static final String CODE_B1011 = "B1011";

    public static final String CODE_B7018 = "B7018";

    public static final String CODE_C5001 = "C5001";

    public static final String CODE_B1012 = "B1012";

    public static final String CODE_B7019 = "B7019";
}
