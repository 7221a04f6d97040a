package com.soltatro.framework.network.bean.user;

import java.util.List;

import lombok.Data;

@Data
public class StyleAndConfig {
    private List<DesignStyle> configList;
}
