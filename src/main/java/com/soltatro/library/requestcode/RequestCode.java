/*
 * Holds int constants in two numeric groups: TYPE_ values from 1001 to 1024 and CODE_ values from
 * 2001 to 2100. Each constant's value is the number in its own name. The two ranges do not
 * overlap, so a value identifies which group it came from. TaskRouter uses the TYPE_ group as
 * switch case labels against a task's type, which is how a task item picks its detail screen. The
 * order of declaration does not matter; only the values do.
 */
package com.soltatro.library.requestcode;

/**
 * Only public static final int fields with literal values, so every one is a compile-time constant
 * and can be used as a case label in a switch statement.
 */
public class RequestCode {
    // Task type codes
    public final static int TYPE_1001 =1001;
    public final static int TYPE_1002 =1002;
    public final static int TYPE_1003 =1003;
    public final static int TYPE_1005 =1005;
    public final static int TYPE_1006 =1006;
    public final static int TYPE_1007 =1007;
    public final static int TYPE_1008 =1008;
    public final static int TYPE_1009 =1009;
    public final static int TYPE_1010 =1010;
    public final static int TYPE_1011 =1011;
    /**
     * Declared out of numeric order; lookups go by value, so placement in the list has no effect.
     */
    public final static int TYPE_1019 =1019;
    public final static int TYPE_1012 =1012;
    public final static int TYPE_1014 =1014;
    public final static int TYPE_1015 =1015;
    public final static int TYPE_1016 =1016;
    public final static int TYPE_1017 =1017;
    public final static int TYPE_1018 =1018;
    public final static int TYPE_1020 =1020;
    public final static int TYPE_1021 =1021;
    public final static int TYPE_1022 =1022;
    public final static int TYPE_1023 =1023;
    public final static int TYPE_1024 =1024;

    /**
     * Second group, all between 2001 and 2100, so none can collide with a TYPE_ value in a shared
     * switch or comparison.
     */
    public final static int CODE_2001 =2001;
    public final static int CODE_2002 =2002;
    public final static int CODE_2003 =2003;
    public final static int CODE_2004 =2004;
    public final static int CODE_2005 =2005;
    public final static int CODE_2006 =2006;
    public final static int CODE_2007 =2007;
    public final static int CODE_2010 =2010;
    public final static int CODE_2011 =2011;
    public final static int CODE_2012 =2012;
    public final static int CODE_2013 =2013;
    public final static int CODE_2014 =2014;
    public final static int CODE_2015 =2015;
    public final static int CODE_2016 =2016;
    public final static int CODE_2017 =2017;
    public final static int CODE_2019 =2019;
    /**
     * Out of numeric order like TYPE_1019; moving it changes nothing.
     */
    public final static int CODE_2023 =2023;
    public final static int CODE_2021 =2021;
    public final static int CODE_2022 =2022;
    public final static int CODE_2020 =2020;
    public final static int CODE_2024 =2024;
    public final static int CODE_2025 =2025;
    public final static int CODE_2026 =2026;
    public final static int CODE_2027 =2027;
    public final static int CODE_2028 =2028;
    public final static int CODE_2029 =2029;
    public final static int CODE_2030 =2030;
    public final static int CODE_2031 =2031;
    public final static int CODE_2032 =2032;
    public final static int CODE_2033 =2033;
    public final static int CODE_2034 =2034;
    public final static int CODE_2035 =2035;
    public final static int CODE_2036 =2036;
    public final static int CODE_2037 =2037;
    public final static int CODE_2038 =2038;
    public final static int CODE_2039 =2039;
    public final static int CODE_2100 =2100;

}
