/*
 * Holds the network-layer constants: numeric mode values, the production API and web base
 * addresses that ServerUrls falls back to, and the charset name used to encode payloads.
 */
package app.network.config2;

import android.annotation.SuppressLint;

import java.nio.charset.StandardCharsets;

/**
 * 网络层常量接口
 *
 */
public interface NetworkConstants {

    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_3 = 3;
    int MODE_4 = 4;

    /** 正式环境 API 地址 */
    String API_BASE_URL = "https://api.app.example";

    /** 正式环境 Web 地址 */
    String WEB_BASE_URL = "https://m.app.example/";

    /** 默认通信字符集 */
    @SuppressLint("NewApi")
    String CHARSET = StandardCharsets.UTF_8.name();
}
