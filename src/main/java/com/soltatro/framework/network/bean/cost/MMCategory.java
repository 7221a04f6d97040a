/*
 * One category's name, its material count and its MMValue entries.
 */
package com.soltatro.framework.network.bean.cost;

import java.util.List;

import lombok.Data;

@Data
public class MMCategory {
    private Integer categoryMainMaterialNum;
    private String categoryName;
    private List<MMValue> mainMaterialList;
}
