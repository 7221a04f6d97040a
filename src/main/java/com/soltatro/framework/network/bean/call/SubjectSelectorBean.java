/*
 * Serializable Lombok data holder for a selector's text value, unit name and string-typed valid
 * bounds.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubjectSelectorBean implements Serializable {
    private String textValue;
    private String unitName;
    private String validMax;
    private String validMin;
}
