package com.soltatro.framework.network.bean.disclose;

import lombok.Data;

@Data
public class DiscloseRecord {
    private ConfirmIndex confirmIndex;
    private String recordId;
    private int recordStatus;

    @Data
    public static class ConfirmIndex {
    }
}
