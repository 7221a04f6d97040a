/*
 * Wraps a single list of InventoryMaterialsBean lines, which is null until set.
 */
package com.soltatro.framework.network.bean.materials;

import java.util.List;

import lombok.Data;

@Data
public class InventoryMaterialsListBean {
    private List<InventoryMaterialsBean> list;
}
