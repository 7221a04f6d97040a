package app.analytics.track;

/**
 * 类型
 *
 */
public class TypeCodes {

	/**
	 * 类型 0
	 */
	public static final int VALUE_0 = 0;
	/**
	 * 类型 1
	 */
	public static final int VALUE_1 = 1;

	/**
	 * 类型 11
	 */
	public static final int VALUE_11 = 11;

	/**
	 * 类型 2
	 */
	public static final int VALUE_2 = 2;

}
