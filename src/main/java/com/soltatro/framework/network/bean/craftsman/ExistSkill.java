/*
 * Carries two 0/1 skill flags; Lombok @Data generates their accessors and equality methods.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class ExistSkill {

    /**
     * 是否拥有设计技能（0否1是）
     */
    private int isDesign;

    /**
     * 是否拥有管理技能（0否1是）
     */
    private int isSteward;
}
