/*
 * Holds the id and name of one skill certification.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class AppSkillCertificationInfoDto {
    private Long id;
    private String name;
}
