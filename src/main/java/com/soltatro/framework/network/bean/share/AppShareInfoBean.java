/*
 * Holds a share's title, text, landing URL and image choices; the int type flags read 0 when
 * absent.
 */
package com.soltatro.framework.network.bean.share;

import lombok.Data;

/**
 * Share content given by the server for a share code.
 */
@Data
public class AppShareInfoBean {
    private String title;
    private String content;
    private String landingUrl;
    // 0: the share image URL comes from the page
    private int landingPageType;
    private int miniProgramType;
    // 0: use the screenshot or the given image
    private int defaultImage;
    private String objectUrl;
    // Base64 QR code image
    private String qrCodeStr;
}
