/*
 * Nests three static data classes: ClockInState for the clock-in now due with its alerts,
 * ClockInAlertMsg for those alerts, and HouseLocation for the house position. Times arrive as
 * strings, serverTime among them, so any time check first needs parsing.
 */
package com.soltatro.framework.network.bean.craftsman;

import java.util.List;

import lombok.Data;

/**
 * Clock-in state of a work bill: what may be clocked now, the photos required, and the house's
 * clock-in range.
 */
@Data
public class ClockInfoBean {
    private String serverTime;
    private Integer punchClockCount;
    private String villageName;
    // metres
    private Integer allowClockInDistance;
    private HouseLocation houseLocation;
    private ClockInState clockInState;

    @Data
    public static class ClockInState {
        // the clock-in due: entrance, patrol or departure
        private Integer state;
        private String clockInTime;
        private String clockOutTime;
        /**
         * Boxed, so it may be null when the answer lacks it.
         */
        private Integer intervalHours;
        private List<PunchPicConf> punchPicConfs;
        private List<ClockInAlertMsg> clockInAlertMsg;
    }

    @Data
    public static class ClockInAlertMsg {
        private String workItemDesc;
    }

    @Data
    public static class HouseLocation {
        /**
         * Boxed, so a house without a position has null coordinates rather than 0.0.
         */
        private Double lat;
        private Double lng;
    }
}
