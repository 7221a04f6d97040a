/*
 * Defines error codes as numeric strings grouped by leading digit, from 1xxx to 5xxx. They are
 * String, not int, so they must be compared with equals against a code string, such as the one an
 * error callback receives; == would compare references.
 */
package app.analytics.track;

public class ErrorCodes {

    /**
     * 4002 is declared apart from 4001, which comes at the end of the class.
     */
    public static final String ERROR_4002 = "4002";

    public static final String ERROR_5001 = "5001";
    public static final String ERROR_5002 = "5002";
    public static final String ERROR_5003 = "5003";
    public static final String ERROR_5004 = "5004";
    public static final String ERROR_5005 = "5005";
    public static final String ERROR_5006 = "5006";

    public static final String ERROR_1001 = "1001";
    public static final String ERROR_1002 = "1002";
    public static final String ERROR_1003 = "1003";
    public static final String ERROR_1004 = "1004";
    public static final String ERROR_1005 = "1005";
    public static final String ERROR_1006 = "1006";
    public static final String ERROR_1007 = "1007";
    public static final String ERROR_1008 = "1008";
    public static final String ERROR_1009 = "1009";

    public static final String ERROR_2001 = "2001";
    /**
     * Declared among the 2001 group, out of numeric order; declaration order has no effect on any
     * value.
     */
    public static final String ERROR_2004 = "2004";

    public static final String ERROR_2002 = "2002";

    public static final String ERROR_2003 = "2003";
    public static final String ERROR_2005 = "2005";
    public static final String ERROR_2006 = "2006";
    public static final String ERROR_2007 = "2007";
    public static final String ERROR_2008 = "2008";
    public static final String ERROR_2009 = "2009";
    public static final String ERROR_2010 = "2010";

    public static final String ERROR_2011 = "2011";

    /**
     * The 21xx group skips 2101 to 2103; only 2100, 2104, 2105 and 2106 exist.
     */
    public static final String ERROR_2100 = "2100";

    public static final String ERROR_2104 = "2104";

    public static final String ERROR_2105 = "2105";

    public static final String ERROR_2106 = "2106";

    public static final String ERROR_3001 = "3001";

    public static final String ERROR_4001 = "4001";

}
