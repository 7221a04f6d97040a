package com.soltatro.framework.network.bean.task;

import lombok.Data;

@Data
public class WorkPersonLimit {
    private String sptName;
    private Integer minimum;
}
