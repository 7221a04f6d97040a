/*
 * Wraps one FileBean image, which may be null.
 */
package com.soltatro.framework.network.bean.completionphotos;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class Photo {
    private FileBean image;
}
