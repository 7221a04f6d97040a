package com.soltatro.framework.network.bean.houseinspectionapp;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class AppInspectionReportItem {
    private boolean isOpen;
    private int itemState;
    private String name;
    private List<String> referenceStandard;
    private String suggestion;
    private String txtContent;
    private String unitName;
    private String unqualifiedLocation;
    private List<FileBean> unqualifiedPic;
    private String unqualifiedReason;
}
