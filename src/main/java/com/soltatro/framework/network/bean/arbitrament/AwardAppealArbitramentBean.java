/*
 * An appeal's content, realName and avatarUrl, FileBean attachments, created and modified dates,
 * and an int result that reads 0 unless set.
 */
package com.soltatro.framework.network.bean.arbitrament;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class AwardAppealArbitramentBean {
    private String appealContent;
    private String avatarUrl;
    private String createDate;
    private List<FileBean> fileDtoList;
    private String modifyDate;
    private String realName;
    private int result;
}
