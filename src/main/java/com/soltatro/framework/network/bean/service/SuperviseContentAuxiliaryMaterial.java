/*
 * Holds one auxiliary material check: its name, option text and nullable option value.
 */
package com.soltatro.framework.network.bean.service;

import lombok.Data;

@Data
public class SuperviseContentAuxiliaryMaterial {
    private String materialAcceptName;
    private String optionDesc;
    private Integer optionValue;
}
