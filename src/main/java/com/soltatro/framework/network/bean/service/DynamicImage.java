/*
 * Wraps a single image file for one dynamic content entry.
 */
package com.soltatro.framework.network.bean.service;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class DynamicImage {
    private FileBean image;
}
