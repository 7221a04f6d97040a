/*
 * Holds one approval's Integer type, date string, images, and content; it is like Approve but has
 * no role field.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class PassiveAcceptApprove {
    private Integer approveType;
    private String createDate;
    private List<FileBean> images;
    private String content;
}
