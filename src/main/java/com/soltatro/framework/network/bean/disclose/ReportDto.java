/*
 * Body of a disclose report: three sections, regular, safety and technology, each a description
 * plus a DisCloseRegular list, with older events, remarks, revision, send date and the artisan,
 * steward and service names.
 */
package com.soltatro.framework.network.bean.disclose;

import java.util.List;

import lombok.Data;

@Data
public class ReportDto {
    private String artisanName;
    private String reportId;
    private Integer revision;
    private List<DisCloseRegular> oldEventList;
    private String regularDesc;
    private List<DisCloseRegular> regularList;
    private List<String> remark;
    private int reportType;
    private String safetyDesc;
    private List<DisCloseRegular> safetyList;
    private String sendDate;
    private String sptName;
    private String stewardName;
    private String technologyDesc;
    private List<DisCloseRegular> technologyList;
}
