/*
 * Reuses WorkHourRecord.WorkArtisanInfo for the helper's name, avatar and hours, next to the
 * per-day records.
 */
package com.soltatro.framework.network.bean.support;

import java.util.List;

import lombok.Data;

/**
 * Work hours of one helper on the site, with the days helped.
 */
@Data
public class AssistPersonWorkHoursRecord {
    private WorkHourRecord.WorkArtisanInfo decWorkArtisanInfo;
    private List<DecArtisanAssistPersonRecord> decArtisanAssistPersonRecordList;
}
