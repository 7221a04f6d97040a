/*
 * Integer status codes as compile-time constants written in hex, with each name giving the
 * literal's decimal value. Most values lie in the 0x11xx or 0x20xx ranges, with a few standalone
 * values among them. Eleven are marked @Deprecated, which makes the compiler warn where they are
 * referenced. Because they are static final ints, callers compile the values in, so changing one
 * requires recompiling its users.
 */
package app.analytics.track;

/**
 * 状态码
 */
public class StatusCodes {

    /**
     * Name check: 0x1119 = 4096 + 256 + 16 + 9 = 4377.
     */
    public static final int CODE_4377 = 0x1119;

    /**
     * 0x2024 = 8192 + 32 + 4 = 8228.
     */
    public static final int CODE_8228 = 0x2024;


    public static final int CODE_4384 = 0x1120;

    /**
     * Deprecated, but still a valid constant; references compile with a warning.
     */
    @Deprecated
    public static final int CODE_8229 = 0x2025;

    public static final int CODE_4385 = 0x1121;

    public static final int CODE_8230 = 0x2026;

    public static final int CODE_4386 = 0x1122;

    public static final int CODE_8231 = 0x2027;

    public static final int CODE_4387 = 0x1123;

    public static final int CODE_8232 = 0x2028;


    public static final int CODE_4388 = 0x1124;

    public static final int CODE_8233 = 0x2029;


    public static final int CODE_4389 = 0x1125;

    /**
     * Likewise, 0x2029 followed by 0x2030 makes the names jump from 8233 to 8240.
     */
    public static final int CODE_8240 = 0x2030;


    @Deprecated
    public static final int CODE_4390 = 0x1126;

    public static final int CODE_8241 = 0x2031;


    public static final int CODE_4391 = 0x1127;

    public static final int CODE_8242 = 0x2032;


    public static final int CODE_4392 = 0x1128;

    public static final int CODE_8243 = 0x2033;


    public static final int CODE_4393 = 0x1129;

    public static final int CODE_8244 = 0x2034;


    /**
     * The hex literals step like decimal digits, so 0x1129 is followed by 0x1130 and the names
     * jump from 4393 to 4400.
     */
    public static final int CODE_4400 = 0x1130;

    public static final int CODE_8245 = 0x2035;


    public static final int CODE_4401 = 0x1131;

    public static final int CODE_8246 = 0x2036;


    public static final int CODE_4402 = 0x1132;

    public static final int CODE_8256 = 0x2040;

    public static final int CODE_4403 = 0x1133;

    public static final int CODE_8257 = 0x2041;


    public static final int CODE_4404 = 0x1134;

    public static final int CODE_8258 = 0x2042;


    public static final int CODE_4405 = 0x1135;

    public static final int CODE_8259 = 0x2043;

    public static final int CODE_4407 = 0x1137;

    public static final int CODE_8260 = 0x2044;

    public static final int CODE_4408 = 0x1138;

    public static final int CODE_8261 = 0x2045;

    public static final int CODE_4409 = 0x1139;

    public static final int CODE_8262 = 0x2046;

    public static final int CODE_4416 = 0x1140;

    public static final int CODE_8263 = 0x2047;

    public static final int CODE_4417 = 0x1141;

    public static final int CODE_8264 = 0x2048;

    public static final int CODE_4418 = 0x1142;

    public static final int CODE_8265 = 0x2049;

    public static final int CODE_4419 = 0x1143;

    public static final int CODE_8272 = 0x2050;

    /**
     * Deprecated like CODE_8229; the value stays defined.
     */
    @Deprecated
    public static final int CODE_4420 = 0x1144;

    public static final int CODE_8273 = 0x2051;

    public static final int CODE_4421 = 0x1145;

    public static final int CODE_8274 = 0x2052;


    /**
     * 0x2EF6 = 12022, outside both ranges.
     */
    public static final int CODE_12022 = 0x2EF6;

    public static final int CODE_4422 = 0x1146;

    public static final int CODE_8275 = 0x2053;


    /**
     * 0x168C4 = 92356 exceeds 65535, so unlike the other codes it does not fit in 16 bits, e.g. in
     * a short or char.
     */
    public static final int CODE_92356 = 0x168C4;

    @Deprecated
    public static final int CODE_4423 = 0x1147;

    public static final int CODE_8276 = 0x2054;


    public static final int CODE_1064 = 0x428;

    @Deprecated
    public static final int CODE_4424 = 0x1148;

    public static final int CODE_8277 = 0x2055;

    public static final int CODE_1066 = 0x42A;

    public static final int CODE_4425 = 0x1149;

    /**
     * CODE_1 and CODE_2 equal their plain values 1 and 2.
     */
    public static final int CODE_1 = 0x1;

    @Deprecated
    public static final int CODE_4432 = 0x1150;

    public static final int CODE_2 = 0x2;

    public static final int CODE_4433 = 0x1151;

    /**
     * 0x333 and the following repeated-digit values are listed as given; e.g. 0x333 = 3 × 273 =
     * 819.
     */
    public static final int CODE_819 = 0x333;

    public static final int CODE_4434 = 0x1152;

    public static final int CODE_1365 = 0x555;

    public static final int CODE_4435 = 0x1153;

    public static final int CODE_1638 = 0x666;

    public static final int CODE_4436 = 0x1154;

    public static final int CODE_1911 = 0x777;

    @Deprecated
    public static final int CODE_4437 = 0x1155;

    public static final int CODE_2184 = 0x888;

    public static final int CODE_4438 = 0x1156;

    /**
     * 0x1111 = 4369, and each four-digit 0xNNNN with a repeated digit N is N × 4369, e.g. 0x9999 =
     * 39321.
     */
    public static final int CODE_4369 = 0x1111;

    public static final int CODE_4439 = 0x1157;

    public static final int CODE_8738 = 0x2222;

    public static final int CODE_4440 = 0x1158;

    public static final int CODE_13107 = 0x3333;

    public static final int CODE_4441 = 0x1159;

    public static final int CODE_17476 = 0x4444;

    @Deprecated
    public static final int CODE_4448 = 0x1160;

    public static final int CODE_26214 = 0x6666;

    @Deprecated
    public static final int CODE_4449 = 0x1161;

    public static final int CODE_30583 = 0x7777;

    public static final int CODE_4450 = 0x1162;

    public static final int CODE_34952 = 0x8888;

    public static final int CODE_4451 = 0x1163;

    public static final int CODE_39321 = 0x9999;

    public static final int CODE_4452 = 0x1164;

    /**
     * 0x1112 through 0x1118 continue upward from 0x1111 and meet the first constant, 0x1119, so
     * every value from 4369 to 4377 is defined.
     */
    public static final int CODE_4370 = 0x1112;

    @Deprecated
    public static final int CODE_4453 = 0x1165;

    public static final int CODE_4371 = 0x1113;

    public static final int CODE_4454 = 0x1166;

    public static final int CODE_4372 = 0x1114;

    @Deprecated
    public static final int CODE_4455 = 0x1167;

    public static final int CODE_4373 = 0x1115;

    public static final int CODE_4456 = 0x1168;

    public static final int CODE_4374 = 0x1116;

    public static final int CODE_4457 = 0x1169;

    public static final int CODE_4375 = 0x1117;

    /**
     * 0x2022 and 0x2023 sit just below 0x2024, the second constant in the class.
     */
    public static final int CODE_8226 = 0x2022;

    public static final int CODE_4376 = 0x1118;

    public static final int CODE_8227 = 0x2023;

}
