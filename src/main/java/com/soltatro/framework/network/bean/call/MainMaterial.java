/*
 * Its one field nests MaterialCategory lists, each holding MaterialInfo entries with an isChoose
 * flag.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

/**
 * The main materials of a call bill, by category, with those chosen for it marked.
 */
@Data
public class MainMaterial {
    private List<MaterialCategory> categoryList;
}
