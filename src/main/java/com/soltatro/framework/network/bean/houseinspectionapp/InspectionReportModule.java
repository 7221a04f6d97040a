/*
 * Per-module summary of an inspection report: its ids, name, question text and type, with the
 * checked, qualified and unqualified counts as primitive ints that default to 0.
 */
package com.soltatro.framework.network.bean.houseinspectionapp;

import lombok.Data;

@Data
public class InspectionReportModule {
    private int checkedSum;
    private String inspectionModuleDataId;
    private String inspectionModuleId;
    private String inspectionModuleName;
    private int qualifiedSum;
    private String questionDescription;
    private int type;
    private int unqualifiedSum;
}
