/*
 * Design drawing plus workAcceptItemId; the int jobType reads 0 unless set.
 */
package com.soltatro.framework.network.bean.accept.po;

import lombok.Data;

@Data
public class SDesignBean {
    private SSubmitImageDesignBean designDrawing;
    private int jobType;
    private String workAcceptItemId;
}
