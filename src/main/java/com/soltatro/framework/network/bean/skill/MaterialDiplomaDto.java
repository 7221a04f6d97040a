/*
 * Holds the uploaded diploma file with its pass state, opinion and description strings.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class MaterialDiplomaDto {
    private String desc;
    private String opinion;
    private String passState;
    private FileBean upDiploma;
}
