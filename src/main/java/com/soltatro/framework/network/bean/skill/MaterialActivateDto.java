/*
 * Holds a mobile number and a state string for the activation step.
 */
package com.soltatro.framework.network.bean.skill;

import lombok.Data;

@Data
public class MaterialActivateDto {
    private String mobile;
    private String state;
}
