/*
 * Names one skill package type with two colour strings; type is an int reading 0 when unset, while
 * hasSelect stays null.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class SkillPackageTypeBean {
    private String skillPackageTypeId;
    private String skillPackageTypeName;
    private String bgColor;
    private String colourValue;
    private int type;
    private Integer hasSelect;
}
