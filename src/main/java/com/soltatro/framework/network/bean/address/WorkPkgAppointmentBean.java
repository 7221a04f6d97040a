/*
 * A start time and an end time, both kept as strings.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;

@Data
public class WorkPkgAppointmentBean {
    private String startTime;
    private String endTime;
}
