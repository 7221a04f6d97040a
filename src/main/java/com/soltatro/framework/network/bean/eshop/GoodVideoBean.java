/*
 * A video file paired with its cover image, both FileBean.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class GoodVideoBean {
    private FileBean video;
    private FileBean videoImage;
}
