package com.soltatro.framework.network.bean.call2;

import lombok.Data;

@Data
public class MatterInteractConfirmType {
    private String desc;
    private Integer isSelect;
}
