/*
 * One house inspection: base address, area and height, template and type codes, and its
 * DecInspectionReportModuleBean list. state is a primitive int, so it reads 0 until set, while
 * every other field starts null.
 */
package com.soltatro.framework.network.bean.houseinspection;

import java.util.List;

import lombok.Data;

@Data
public class HouseInspectionBean {
    private String baseDataAddress;
    private String baseDataArea;
    private String baseDataHeight;
    private List<DecInspectionReportModuleBean> decInspectionReportModuleList;
    private String heightStandard;
    private String id;
    private String inspectionTemplateId;
    private String inspectionTypeCode;
    private String name;
    private String questionDescription;
    private String remark;
    private int state;
}
