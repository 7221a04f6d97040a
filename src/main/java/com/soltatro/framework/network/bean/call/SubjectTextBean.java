/*
 * Serializable Lombok data holder for a text subject's value, unit, decimal count, default text
 * and valid and normal range bounds, plus a nested unit record.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubjectTextBean implements Serializable {
    private Integer decimalNumber;

    private String defaultText;

    private Long id;
    private String optionDescription;
    private String textValue;
    private String unitName;
    private int maxEquals;
    private int minEquals;

    /**
     * Bounds are strings, so callers must parse them before any numeric comparison.
     */
    private String normalMax;
    private int normalMaxEquals;
    private String normalMin;
    private int normalMinEquals;

    private String validMax;
    private String validMin;

    private int isHasDefault;
    private int isSelectDefault;

    private boolean inputIng;

    @Data
    public static class UnitDtoDTO implements Serializable {
        private String modifyDate;
        private String name;
        private Integer status;
        private Long unitId;
    }
}
