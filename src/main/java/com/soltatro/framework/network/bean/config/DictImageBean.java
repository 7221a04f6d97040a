/*
 * A dictionary entry whose value is a FileBean instead of a string.
 */
package com.soltatro.framework.network.bean.config;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class DictImageBean {
    private String dictKey;
    private FileBean dictValue;
}
