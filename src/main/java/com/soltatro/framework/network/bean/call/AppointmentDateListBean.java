package com.soltatro.framework.network.bean.call;

import lombok.Data;

@Data
public class AppointmentDateListBean {
    private Integer after7Day;
    private String appointmentVisitDate;
    private Integer isHasAppointment;
    private boolean isSelect;
    private String sptTitle;
}
