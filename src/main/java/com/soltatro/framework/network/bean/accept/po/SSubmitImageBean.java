/*
 * garreVioItemId, FileBean images and remark; SPlanBean holds this type, and
 * SSubmitImageDesignBean has the same fields as a separate type.
 */
package com.soltatro.framework.network.bean.accept.po;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class SSubmitImageBean {
    private String garreVioItemId;
    private List<FileBean> images;
    private String remark;
}
