package com.soltatro.framework.network.bean.disclose;

import java.util.List;

import lombok.Data;

@Data
public class DisCloseReport {
    private int buttonType;
    private int hasConfirmReport;
    private String houseId;
    private String houseName;
    private List<Object> reportDto;
    private String sptName;
}
