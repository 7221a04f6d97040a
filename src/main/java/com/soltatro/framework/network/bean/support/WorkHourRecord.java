/*
 * Holds a bill's hour totals as strings, the craftsman's record and one record for each helper.
 * The WorkArtisanInfo type is shared: the craftsman's record and each helper's record both use it
 * for name, avatar and hours.
 */
package com.soltatro.framework.network.bean.support;

import java.util.List;

import lombok.Data;

/**
 * Work hours of a work bill: the craftsman's own records and those of the helpers.
 */
@Data
public class WorkHourRecord {
    private String componentWorkHours;
    private String houseNeedWorkHours;
    private ArtisanWorkHoursRecord artisanWorkHoursRecord;
    private List<AssistPersonWorkHoursRecord> assistPersonWorkHoursRecordList;

    @Data
    public static class ArtisanWorkHoursRecord {
        private WorkArtisanInfo workAssistPersonInfoDto;
        private List<DecWorkConstructionRecord> decWorkConstructionRecordList;
    }

    @Data
    public static class WorkArtisanInfo {
        private String name;
        private String avatarUrl;
        private String artisanWorkHours;
    }
}
