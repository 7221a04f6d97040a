package com.soltatro.framework.network.bean.house;

import lombok.Data;

@Data
public class HouseNoReasonRefund {
    private AssureDay assureDay;
    private Integer assureStatus;

    @Data
    public static class AssureDay {
    }
}
