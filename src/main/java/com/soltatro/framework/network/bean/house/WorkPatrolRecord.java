/*
 * One patrol record: its dates and remark, the goods checked as WorkCheckSptGood entries, two
 * lists of punch photos, and a nested WorkCheckRecord with further images and a remark.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkPatrolRecord {
    private String createDate;
    private String id;
    private String remark;
    private String timeStr;
    private WorkCheckRecord workCheckRecord;
    private List<WorkCheckSptGood> workCheckSptGoodsList;
    private List<WorkPunchPhotoDto> workPunchPhotoDtoList;
    private List<WorkPunchPhotoDto> workPunchPhotoDtos;

    /**
     * Static nested holder for the extra images and remark, so it can be built without an outer
     * WorkPatrolRecord.
     */
    @Data
    public static class WorkCheckRecord {
        private List<FileBean> otherImages;
        private String otherRemark;
    }
}
