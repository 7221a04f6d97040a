/*
 * One material with id and name; isChoose is boxed, so it may be null.
 */
package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class MaterialInfo {
    private String materialId;
    private Integer isChoose;
    private String materialName;
}
