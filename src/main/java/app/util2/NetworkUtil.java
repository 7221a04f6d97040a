/*
 * Reports the device's network state: whether a network is available, a coarse type code for the
 * active connection, and which access point name the preferred APN record begins with.
 * getNetworkType and isNetworkAvailable both read the active NetworkInfo from ConnectivityManager,
 * and exceptions there become a no-network result. getCarrierApn reads the telephony carriers
 * provider instead.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

/**
 * 网络工具类
 */
public class NetworkUtil {

    // 接入点名称
    private static final String CM_NET_APN = "cmnet";
    /**
     * These prefixes are compared against the preferred APN's user column in getCarrierApn.
     */
    private static final String CM_WAP_APN = "cmwap";
    private static final String UNI_NET_APN = "uninet";
    private static final String UNI_WAP_APN = "uniwap";
    private static final String CT_NET_APN = "ctnet";
    private static final String CT_WAP_APN = "ctwap";
    private static final String GSM_3G_NET_APN = "3gnet";
    private static final String GSM_3G_WAP_APN = "3gwap";
    // 首选接入点
    private static final Uri PREFER_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    /**
     * 当前网络
     * NET_NONE 没有网络
     * NET_WIFI WiFi
     * NET_3G 其他移动网络
     * NET_4G 3G
     * NET_5G LTE
     */
    public interface NetworkType {
        /**
         * Codes are plain ints, not an enum, so callers compare against these constants; no value
         * 2 is defined.
         */
        int NET_NONE = 0,
                NET_WIFI = 1,
                NET_3G = 3,
                NET_4G = 4,
                NET_5G = 5;
    }

    /**
     * Any exception while reaching ConnectivityManager gives null, which isNetworkAvailable treats
     * as no network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getActiveNetworkInfo();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * 获取当前接入点
     */
    public static String getCarrierApn(Context context) {
        // "nomatch" is returned when the provider gives no cursor, no rows, a null user, or a user
        // that starts with none of the listed prefixes.
        String apn = "nomatch";
        Cursor cursor = context.getContentResolver().query(PREFER_APN_URI, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, and the user column is the one compared.
                String user = cursor.getString(cursor.getColumnIndex("user"));
                // Checks run in this order and the first prefix that matches wins; e.g. a user of
                // "ctwap123" fails the ctnet test and returns "ctwap".
                if (user != null && user.startsWith(CT_NET_APN)) {
                    apn = CT_NET_APN;
                } else if (user != null && user.startsWith(CT_WAP_APN)) {
                    apn = CT_WAP_APN;
                } else if (user != null && user.startsWith(CM_WAP_APN)) {
                    apn = CM_WAP_APN;
                } else if (user != null && user.startsWith(CM_NET_APN)) {
                    apn = CM_NET_APN;
                } else if (user != null && user.startsWith(UNI_WAP_APN)) {
                    apn = UNI_WAP_APN;
                } else if (user != null && user.startsWith(UNI_NET_APN)) {
                    apn = UNI_NET_APN;
                } else if (user != null && user.startsWith(GSM_3G_WAP_APN)) {
                    apn = GSM_3G_WAP_APN;
                } else if (user != null && user.startsWith(GSM_3G_NET_APN)) {
                    apn = GSM_3G_NET_APN;
                }
            }
            cursor.close();
        }
        return apn;
    }

    /**
     * 获得当前网络类型
     */
    public static int getNetworkType(Context context) {
        // Stays NET_NONE when there is no active network, when it is neither Wi-Fi nor mobile, or
        // when any exception is caught below.
        int netType = NetworkType.NET_NONE;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                // 判断设备是否正在使用WIFI
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = NetworkType.NET_WIFI;
                    // 判断SIM卡正在使用的网络接入方式
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int subType = info.getSubtype();
                    // Mobile subtypes map as written here. HSPA, HSDPA, HSUPA, UMTS, EVDO 0/A/B,
                    // HSPAP and EHRPD give NET_4G, LTE gives NET_5G, and every other subtype,
                    // including unknown ones, falls to the default NET_3G.
                    switch (subType) {
                        default:
                            netType = NetworkType.NET_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPA:     // 3G
                        case TelephonyManager.NETWORK_TYPE_HSDPA:    // 3G
                        case TelephonyManager.NETWORK_TYPE_HSUPA:    // 3G
                        case TelephonyManager.NETWORK_TYPE_UMTS:     // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:   // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:   // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:   // 3G
                        case TelephonyManager.NETWORK_TYPE_HSPAP:    // 3G
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            netType = NetworkType.NET_4G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                            netType = NetworkType.NET_5G;
                            break;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return netType;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(final Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info != null) {
            // isAvailable reports whether connecting is possible; a null NetworkInfo gives false.
            return info.isAvailable();
        }
        return false;
    }
}
