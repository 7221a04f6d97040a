package com.soltatro.framework.network.bean.houseinspection;

import lombok.Data;

@Data
public class SelectOptionBean {
    private Integer baseSelectType;
    private String id;
    private Integer isChoice;
    private String optionContent;
    private String selectOptionId;

    public Integer isChoice() {
        return isChoice;
    }
}
