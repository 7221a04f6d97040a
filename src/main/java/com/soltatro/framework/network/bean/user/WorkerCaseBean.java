/*
 * One case of the craftsman, with its skill, styles and images; auditStatus and shelfState are
 * primitive ints, so a missing value reads as 0, which for auditStatus means under review.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WorkerCaseBean {
    private String id;
    private String title;
    private String timeStr;
    private SptBean spt;
    private List<DesignStyle> styleList;
    private List<FileBean> images;
    // 0 under review, 2 rejected
    private int auditStatus;
    private int shelfState;
    private String reason;
}
