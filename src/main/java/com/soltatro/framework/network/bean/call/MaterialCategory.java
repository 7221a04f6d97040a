/*
 * Names one category and lists its MaterialInfo entries; the list may be null.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class MaterialCategory {
    private String categoryName;
    private List<MaterialInfo> materialList;
}
