/*
 * The two counts are boxed Integers, so a missing count stays null rather than 0; each
 * InspectionReportModule in reportModuleList carries its own per-module sums.
 */
package com.soltatro.framework.network.bean.houseinspectionapp;

import java.util.List;

import lombok.Data;

/**
 * One house inspection report: the house's address and area, how many checks passed and failed,
 * and the report by module.
 */
@Data
public class AppHouseInspectionBean {
    private String baseDataAddress;
    private String baseDataArea;
    private Integer qualifiedSum;
    private Integer unqualifiedSum;
    private List<InspectionReportModule> reportModuleList;
}
