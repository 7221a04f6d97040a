package com.soltatro.framework.network.bean.decorate;

import java.util.List;

import lombok.Data;

@Data
public class ChangeWorkerDetailBean {
    private List<Object> images;
    private List<Object> remarks;
}
