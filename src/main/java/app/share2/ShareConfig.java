/*
 * Holds a single placeholder token string for the network-image share switch.
 */
package app.share2;

public class ShareConfig {

    /**网络图片分享开关的占位标记*/
    public static final String SHARE_IMG_URL_OPEN = "$share_img_url_open$";
}
