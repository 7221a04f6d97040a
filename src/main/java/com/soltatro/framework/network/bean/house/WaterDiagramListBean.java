/*
 * One water-diagram entry as listed: the poster's avatar and name, the creation date, the images,
 * a remark, and the skill package name and colour, all kept as strings except imageList.
 */
package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.config.CommonImageBean;

import java.util.List;

import lombok.Data;

@Data
public class WaterDiagramListBean {
    private String avatarUrl;
    private String createDate;
    private List<CommonImageBean> imageList;
    private String remark;
    private String skillPackageColor;
    private String skillPackageName;
    private String userName;
}
