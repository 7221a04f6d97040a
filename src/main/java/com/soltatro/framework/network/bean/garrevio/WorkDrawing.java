/*
 * Holds a submission's text, images, accept-item flag and date string.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * What the craftsman submitted for an acceptance item.
 */
@Data
public class WorkDrawing {
    private String text;
    private List<FileBean> images;
    private Integer hasAcceptItem;
    // 1: checked by the craftsman against the platform standard
    @Getter(AccessLevel.NONE)
    private Integer isSelfCheck;
    private String createdDate;

    /**
     * Lombok's getter is off for this field, so this non-get name is its only reader. It returns
     * the boxed value, null included.
     */
    public Integer isSelfCheck() {
        return isSelfCheck;
    }
}
