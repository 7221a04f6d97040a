/*
 * Plane drawing as SSubmitImageBean, plus workAcceptItemId; the int jobType reads 0 unless set.
 */
package com.soltatro.framework.network.bean.accept.po;

import lombok.Data;

@Data
public class SPlanBean {
    private int jobType;
    private SSubmitImageBean planeDrawing;
    private String workAcceptItemId;
}
