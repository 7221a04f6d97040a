/*
 * One acceptance-form entry: images, objective, remark and technology name as received.
 */
package com.soltatro.framework.network.bean.decorate;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class AppAcceptFromListBean {
    private List<FileBean> imageList;
    private String objective;
    private String remark;
    private String technologyName;
}
