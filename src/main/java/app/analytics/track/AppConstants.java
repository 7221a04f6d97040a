/*
 * Holds shared int and long constants and Android runtime permission arrays used across the app.
 * Each numeric code is a plain literal whose name repeats its value. The permission arrays group
 * manifest permission strings so that a related set can be requested in one call. final fixes only
 * the array references, so callers must not write into these shared arrays.
 */
package app.analytics.track;

import android.Manifest;

/**
 * App全局常量定义类
 * 
 * @description 提供应用全局常用常量定义
 */
public class AppConstants {

	public static final int PERMISSION_CODE_660052 = 660052;
	public static final int PERMISSION_CODE_660037 = 660037;
	public static final int PERMISSION_CODE_660038 = 660038;
	public static final int PERMISSION_CODE_660039 = 660039;
	public static final int PERMISSION_CODE_660040 = 660040;
	public static final int PERMISSION_CODE_660041 = 660041;
	public static final int PERMISSION_CODE_660049 = 660049;
	public static final int PERMISSION_CODE_660050 = 660050;

	public static final int DEVICE_CODE_9903 = 9903;
	public static final int DEVICE_CODE_660224 = 660224;
	
	/**
	 * Same value as the code of YesNo.TRUE, which is 1.
	 */
	public static final int ENABLED_FLAG = 1;
	
	/**
	 * Only this delay is a long; the other delay and timeout constants are int.
	 */
	public static final long DELAY_MILLIS_5000 = 5000L;
	
	public static final int DELAY_MILLIS_2000 = 2000;
	
	public static final int TIMEOUT_MILLIS_5000 = 5000;
	
	public static final int PAGE_SIZE_10 = 10;
	public static final int PAGE_SIZE_20 = 20;
	public static final int PAGE_SIZE_100 = 100;
	
	public static final int MAX_COUNT_999 = 999;
	
	public static final int CODE_664121 = 664121;
	public static final int CODE_664113 = 664113;
	public static final int CODE_664114 = 664114;
	public static final int CODE_664115 = 664115;
	
	public static final int CODE_660022 = 660022;
	public static final int CODE_660023 = 660023;
	/**
	 * CityLocator builds an event from this code and posts it on the default EventBus each time it
	 * stores a new city in the settings cache.
	 */
	public static final int CODE_660019 = 660019;
	public static final int CODE_660025 = 660025;
	public static final int CODE_660032 = 660032;
	public static final int CODE_660033 = 660033;
	public static final int CODE_660225 = 660225;
	public static final int CODE_660035 = 660035;
	public static final int CODE_660053 = 660053;
	public static final int CODE_660036 = 660036;
	public static final int CODE_660048 = 660048;
	public static final int CODE_660051 = 660051;

	/**
	 * 权限数组 - 位置权限
	 */
	public static final String[] LOCATION_PERMISSIONS = new String[]{
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
	};
	
	/**
	 * 权限数组 - 相机和存储权限
	 */
	public static final String[] CAMERA_STORAGE_PERMISSIONS = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	
	/**
	 * 权限数组 - 存储权限
	 */
	public static final String[] STORAGE_PERMISSIONS = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	
	/**
	 * 权限数组 - 电话权限
	 */
	public static final String[] CALL_PERMISSIONS = new String[]{
			Manifest.permission.CALL_PHONE
	};
}
