package com.soltatro.framework.network.bean.service;

import java.util.List;

import lombok.Data;

@Data
public class DynamicSubject {
    private String subjectName;
    private List<ValueItem> valueList;

    @Data
    public static class ValueItem {
        private String textValue;
    }
}
