/*
 * Product codes as string constants; each ZX_CODE_nn holds "ZX" followed by nn zero-padded to four
 * digits, running from 01 to 21.
 */
package app.analytics.track;

/**
 * 产品编码
 *
 */
public class ProductCodes {

	/**
	 * The names use two digits and the values four, e.g. ZX_CODE_09 is "ZX0009" and ZX_CODE_10 is
	 * "ZX0010"; the values are strings, so they compare with equals, not ==.
	 */
	public static final String ZX_CODE_01 = "ZX0001";

	public static final String ZX_CODE_02 = "ZX0002";

	public static final String ZX_CODE_03 = "ZX0003";

	public static final String ZX_CODE_04 = "ZX0004";

	public static final String ZX_CODE_05 = "ZX0005";

	public static final String ZX_CODE_06 = "ZX0006";

	public static final String ZX_CODE_07 = "ZX0007";

	public static final String ZX_CODE_08 = "ZX0008";

	public static final String ZX_CODE_09 = "ZX0009";

	public static final String ZX_CODE_10 = "ZX0010";

	public static final String ZX_CODE_11 = "ZX0011";

	public static final String ZX_CODE_12 = "ZX0012";

	public static final String ZX_CODE_13 = "ZX0013";

	public static final String ZX_CODE_14 = "ZX0014";

	public static final String ZX_CODE_15 = "ZX0015";

	public static final String ZX_CODE_16 = "ZX0016";

	public static final String ZX_CODE_17 = "ZX0017";

	public static final String ZX_CODE_18 = "ZX0018";

	public static final String ZX_CODE_19 = "ZX0019";

	public static final String ZX_CODE_20 = "ZX0020";

	public static final String ZX_CODE_21 = "ZX0021";

}
