/*
 * One appointment date, built by builder() or by either constructor.
 */
package com.soltatro.framework.network.bean.call;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class AppointmentDateListBean {
    private Integer after7Day;
    private String appointmentVisitDate;
    private Integer isHasAppointment;
    /**
     * A plain boolean, false unless set; Lombok names its accessors isSelect() and setSelect().
     */
    private boolean isSelect;
    private String sptTitle;
}
