package com.soltatro.framework.network.bean.design.po;

import lombok.Data;

@Data
public class SubmitHouseBasicInputBean {
    private String bedroomNumber;
    private String hallNumber;
    private String toiletNumber;
}
