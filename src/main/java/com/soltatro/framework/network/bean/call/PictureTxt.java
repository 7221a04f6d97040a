/*
 * Pairs a text with a list of FileBean pictures; either may be null.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class PictureTxt {
    private List<FileBean> pictures;
    private String text;
}
