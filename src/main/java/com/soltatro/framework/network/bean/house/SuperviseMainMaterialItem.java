package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class SuperviseMainMaterialItem {
    private String materialAcceptName;
    private List<Object> options;
}
