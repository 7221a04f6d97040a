package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class CallAppointmentDateBean {
    private String dayDesc;
    private boolean isSelect;
    private Integer needBottomRightCorner;
    private Integer needTopRightCorner;
    private String weekDesc;
}
