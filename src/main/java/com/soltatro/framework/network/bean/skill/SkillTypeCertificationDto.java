/*
 * Describes one skill type's certification: its certified and total skill package counts, its
 * state, an icon file, and the grey-out flag with its reason.
 */
package com.soltatro.framework.network.bean.skill;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

@Data
public class SkillTypeCertificationDto {
    private int certSkillPackageNum;
    private int certificationState;
    private FileBean fileDto;
    private Long id;
    private int isPutGrey;
    private String name;
    private String putGreyReason;
    private String stateName;
    private int totalSkillPackageNum;
}
