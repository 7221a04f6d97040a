/*
 * Holds one skill tab's id, name and selected flag; Lombok adds the accessors and an all-field
 * constructor.
 */
package com.app.djartisan.base.adapter.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A skill tab of a skill selector.
 */
@Data
@AllArgsConstructor
public class CommonSptBean {
    private String sptId;
    private String sptName;
    private Boolean isSelect;
}
