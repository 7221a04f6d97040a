package com.soltatro.framework.network.bean.disclose;

import java.util.List;

import lombok.Data;

@Data
public class ReportDto {
    private String artisanName;
    private List<Object> oldEventList;
    private String regularDesc;
    private List<Object> regularList;
    private List<String> remark;
    private int reportType;
    private String safetyDesc;
    private List<Object> safetyList;
    private String sendDate;
    private String sptName;
    private String stewardName;
    private String technologyDesc;
    private List<Object> technologyList;
}
