package com.soltatro.framework.network.bean.houseinspection;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOptionBean implements Serializable {
    private Integer baseSelectType;
    private String suggestion;
    private String id;
    private Integer isChoice;
    private String optionContent;
    private String selectOptionId;
}
