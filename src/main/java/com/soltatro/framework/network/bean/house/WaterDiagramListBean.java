package com.soltatro.framework.network.bean.house;

import java.util.List;

import lombok.Data;

@Data
public class WaterDiagramListBean {
    private String avatarUrl;
    private String createDate;
    private List<Object> imageList;
    private String remark;
    private String skillPackageColor;
    private String skillPackageName;
    private String userName;
}
