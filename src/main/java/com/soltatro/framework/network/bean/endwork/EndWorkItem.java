/*
 * One termination list row; status is the same nullable code EndWorkDetail carries.
 */
package com.soltatro.framework.network.bean.endwork;

import lombok.Data;

@Data
public class EndWorkItem {
    private String id;
    private String workTerminationNo;
    private String sptName;
    private String createdDate;
    private Integer status;
}
