/*
 * One patrol check entry with its images, result code, creation date and reason; checkResult is a
 * primitive int, so it reads 0 until set.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class PatrolCheckHistory {
    private List<FileBean> checkImage;
    private int checkResult;
    private String createdDate;
    private String reason;
}
