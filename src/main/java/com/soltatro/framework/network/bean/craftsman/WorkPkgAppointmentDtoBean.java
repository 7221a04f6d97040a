/*
 * Holds an appointment window as start and end strings, left unparsed.
 */
package com.soltatro.framework.network.bean.craftsman;

import lombok.Data;

@Data
public class WorkPkgAppointmentDtoBean {
    private String startTime;
    private String endTime;
}
