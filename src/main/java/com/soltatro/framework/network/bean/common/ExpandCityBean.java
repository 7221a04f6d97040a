/*
 * One operating city by code and name with its SptBean; hasSelect is primitive and defaults to 0.
 */
package com.soltatro.framework.network.bean.common;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class ExpandCityBean {
    private String operateCityCode;
    private String operateCityName;
    private SptBean sptBaseDto;
    // 0:否 1:是
    private int hasSelect;
}
