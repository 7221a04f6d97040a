/*
 * Stand-in for the Tencent map SDK's privacy switch (TencentMapInitializer), which the served map SDK 4.3.9.9
 * does not have. It records the user's consent.
 */
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapInitializer {

    private static boolean agreePrivacy;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
