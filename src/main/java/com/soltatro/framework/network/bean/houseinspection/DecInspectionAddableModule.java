/*
 * An inspection module that can be added, given by its config module id and its name.
 */
package com.soltatro.framework.network.bean.houseinspection;

import lombok.Data;

@Data
public class DecInspectionAddableModule {
    private String ispConfigModuleId;
    private String name;
}
