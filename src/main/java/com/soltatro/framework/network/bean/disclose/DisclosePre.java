/*
 * Pre-check result: DiscloseCondition rows, an overall isOk, description, and record and report
 * ids.
 */
package com.soltatro.framework.network.bean.disclose;

import java.util.List;

import lombok.Data;

@Data
public class DisclosePre {
    private int isPlatform;
    private List<DiscloseCondition> conditionList;
    private String desc;
    private Integer isOk;
    private String recordId;
    private String reportId;
}
