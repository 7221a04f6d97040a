/*
 * The visit counts are boxed Integers and lastTime is a plain string. The limits sit apart in the
 * nested LimitConfigDto, which may itself be null when absent.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

/**
 * The foreman's onsite visits of a work bill and their limits.
 */
@Data
public class StewardOnsiteService {
    private Integer shouldVisitCount;
    private Integer visitCount;
    private Integer todayVisitCount;
    private String lastTime;
    private LimitConfigDto limitConfigDto;

    @Data
    public static class LimitConfigDto {
        // per day
        private Integer maxVisitTimes;
        // minutes between visits
        private Integer visitInterval;
    }
}
