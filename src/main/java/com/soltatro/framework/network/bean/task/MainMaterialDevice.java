/*
 * Holds a material name with its plan items; the all-args constructor takes the two in that order.
 */
package com.soltatro.framework.network.bean.task;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MainMaterialDevice {
    private String materialName;
    private List<MainMaterialDeviceItem> weekPlanMaterialItemList;
}
