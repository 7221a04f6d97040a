package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class SuperviseMainMaterialOption {
    private Boolean selected;
}
