/*
 * Wraps a single material name string, with accessors generated by Lombok.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.Data;

@Data
public class MainMaterialInfoBean {
    private String materialName;
}
