/*
 * Holds the grouped certification list and the group description for the front page.
 */
package com.soltatro.framework.network.bean.skill;

import java.util.List;

import lombok.Data;

@Data
public class SkillCertificationFrontPageDto {
    private List<SkillTypeCertificationDto> groupedCertificationList;
    private String groupedDesc;
}
