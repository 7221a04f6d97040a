/*
 * A titled video given as two FileBean values: a guide and the video itself.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class CallVideoBean {
    private String title;
    private FileBean videoGuideUrl;
    private FileBean videoUrl;
}
