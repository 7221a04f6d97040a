/*
 * childList is a plain List of MainMaterial entries and may be null or empty.
 */
package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

/**
 * A main-material category with the materials that can be picked under it.
 */
@Data
public class MainMaterialCategoryFull {
    private String categoryName;
    private List<MainMaterial> childList;
}
