/*
 * Stand-in for RukingFrame's RKNetworkUtil (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: asks the connectivity service whether
 * a network is connected.
 */
package com.ruking.frame.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class RKNetworkUtil {

    public boolean isHaveInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
