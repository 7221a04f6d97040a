package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class MaterialInfo {
    private Integer isChoose;
    private String materialId;
    private String materialName;
    private String materialId;
}
