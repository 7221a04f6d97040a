package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class StudyVideoBean {
    private String videoObj;
}
