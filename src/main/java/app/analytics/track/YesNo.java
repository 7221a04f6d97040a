package app.analytics.track;

/**
 * 是/否状态枚举类
 * 
 * @description 提供是/否逻辑值的常量定义
 */
public enum YesNo {

	/** 否 - 对应值0 */
	FALSE(0, "否"),

	/** 是 - 对应值1 */
	TRUE(1, "是");

	/** 状态码值 */
	private final Integer code;

	/** 状态显示文本 */
	private final String label;

	/**
	 * The code is a boxed Integer, so getCode() unboxes when compared with an int.
	 */
	YesNo(Integer code, String label) {
		this.code = code;
		this.label = label;
	}

	public Integer getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * 根据Integer状态码获取对应的YesNo枚举
	 * 
	 * @param code 状态码Integer（0=否, 1=是）
	 * @return 对应的YesNo枚举，默认返回FALSE
	 */
	public static YesNo fromInteger(Integer code) {
		// Any value other than 1, including null, 0 or 2, maps to FALSE.
		return (code != null && code == 1) ? TRUE : FALSE;
	}

	/**
	 * 根据int状态码获取对应的YesNo枚举
	 * 
	 * @param code 状态码（0=否, 1=是）
	 * @return 对应的YesNo枚举，未匹配时返回null
	 */
	public static YesNo fromCode(int code) {
		// Unlike fromInteger, an unknown code gives null here. For example, fromCode(2) is null
		// while fromInteger(2) is FALSE.
		for (YesNo yesNo : YesNo.values()) {
			// getCode() is unboxed for the == with an int, so values are compared, not references.
			if (yesNo.getCode() == code) {
				return yesNo;
			}
		}

		return null;
	}

	/**
	 * 判断Integer状态码是否为否
	 * 
	 * @param code 状态码Integer
	 * @return 如果是否返回true
	 */
	public static boolean isFalse(Integer code) {
		// null counts as false, so isFalse(null) returns true.
		return !isTrueCode(code);
	}

	/**
	 * 判断Integer状态码是否为是
	 * 
	 * @param code 状态码Integer
	 * @return 如果是是返回true
	 */
	public static boolean isTrue(Integer code) {
		return isTrueCode(code);
	}

	/**
	 * 根据Boolean值获取对应的YesNo枚举
	 * 
	 * @param value Boolean值（true=是, false=否）
	 * @return 对应的YesNo枚举，value为null时返回null
	 */
	public static YesNo fromBoolean(Boolean value) {
		// null in gives null out, unlike fromPrimitive, which always returns a value.
		if (value == null) {
			return null;
		}

		return value ? TRUE : FALSE;
	}

	/**
	 * 根据基本类型boolean值获取对应的YesNo枚举
	 * 
	 * @param value boolean值（true=是, false=否）
	 * @return 对应的YesNo枚举
	 */
	public static YesNo fromPrimitive(boolean value) {
		return value ? TRUE : FALSE;
	}

	/**
	 * 判断Integer状态码是否为是
	 * 
	 * @param code 状态码Integer
	 * @return 如果是是返回true
	 */
	public static boolean isTrueCode(Integer code) {
		return fromInteger(code).isTrueValue();
	}

	/**
	 * 将Boolean值转换为状态码（是=1, 否=0）
	 * 
	 * @param value Boolean值
	 * @return 状态码
	 */
	public static Integer toCode(Boolean value) {
		// null in gives null out. Use toPrimitiveCode when a 0 or 1 is always needed.
		if (value == null) {
			return null;
		}

		return (value ? TRUE : FALSE).getCode();
	}

	/**
	 * 将基本类型boolean值转换为状态码（是=1, 否=0）
	 * 
	 * @param value boolean值
	 * @return 状态码
	 */
	public static Integer toPrimitiveCode(boolean value) {
		return (value ? TRUE : FALSE).getCode();
	}

	/**
	 * 判断当前状态是否为是
	 * 
	 * @return 如果是是返回true
	 */
	public boolean isTrueValue() {
		return this == TRUE;
	}

}
