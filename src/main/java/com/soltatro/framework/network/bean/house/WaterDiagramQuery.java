package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class WaterDiagramQuery {
    private List<FileBean> imageList;
    private List<WaterDiagramLog> logList;
    private String remark;
    private Integer workStatus;
}
