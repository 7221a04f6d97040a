package com.soltatro.framework.network.bean.house;

import com.soltatro.framework.network.bean.user.SptBean;

import lombok.Data;

@Data
public class WaterDiagramLog {
    private String createdDate;
    private String creator;
    private SptBean sptDto;
}
