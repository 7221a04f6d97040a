package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class DemandGatherBean {
    private String name;
    private List<SubjectsInfoBean> subjectList;
}
