/*
 * A titled acceptance standard: text content plus at most one illustrating image.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class Standard {
    private String title;
    private String content;
    private FileBean standardImage;
}
