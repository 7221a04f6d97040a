/*
 * Carries the images and text explaining why a submission did not pass; Lombok generates the
 * accessors.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class NoPassReason {
    /**
     * 提交未通过的图片
     */
    private List<FileBean> images;
    /**
     * 提交未通过的描述
     */
    private String reason;
}
