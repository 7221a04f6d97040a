package com.soltatro.framework.network.bean.config;

import lombok.Data;

@Data
public class DictImageBean {
    private String dictKey;
    private String dictValue;
}
