/*
 * One disclosure entry: a description text with a single image file.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class WorkDiscloseItemInfoBean {
    private String description;
    private FileBean image;
}
