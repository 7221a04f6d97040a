/*
 * A work-accept step with a name, a date and a primitive int status.
 */
package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class WorkPre {
    private String name;
    private String operationDate;
    private int status;
    private String workAcceptItemId;
}
