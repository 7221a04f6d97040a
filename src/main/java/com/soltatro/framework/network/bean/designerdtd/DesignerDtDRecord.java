/*
 * One on-site bill list row: id, date, and state as both a code and a display name.
 */
package com.soltatro.framework.network.bean.designerdtd;

import lombok.Data;

@Data
public class DesignerDtDRecord {
    private String createdDate;
    private String id;
    private Integer onsiteBillState;
    private String onsiteBillStateName;
    private String onsiteBillTypeName;
}
