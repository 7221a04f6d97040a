/*
 * One check of an acceptance item: its images, result code, reason and node name, plus its
 * PatrolCheckHistory list.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class CheckRecordItem {
    private List<FileBean> checkImage;
    private List<PatrolCheckHistory> checkRecordHistoryList;
    private Integer checkResult;
    private String nodeName;
    private String reason;
    private String workAcceptItemId;
}
