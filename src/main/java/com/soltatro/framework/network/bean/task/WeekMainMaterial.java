/*
 * One category of main materials and devices in a weekly plan.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.Data;

@Data
public class WeekMainMaterial {
    private String categoryName;
    private List<MainMaterialDevice> weekPlanMaterialList;
}
