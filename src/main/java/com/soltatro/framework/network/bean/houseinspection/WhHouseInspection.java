package com.soltatro.framework.network.bean.houseinspection;

import lombok.Data;

@Data
public class WhHouseInspection {
    private String baseDataAddress;
    private String baseDataArea;
    private String id;
    private QualifiedSum qualifiedSum;
    private UnqualifiedSum unqualifiedSum;

    @Data
    public static class QualifiedSum {
    }

    @Data
    public static class UnqualifiedSum {
    }
}
