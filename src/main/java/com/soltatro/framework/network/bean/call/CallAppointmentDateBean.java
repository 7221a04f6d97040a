/*
 * One day's entry: day and week descriptions, three AppointmentDateListBean lists and boxed corner
 * flags.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.Data;

@Data
public class CallAppointmentDateBean {
    private String dayDesc;
    private List<AppointmentDateListBean> afternoonDateList;
    private List<AppointmentDateListBean> appointmentDateList;
    private List<AppointmentDateListBean> morningDateList;
    /**
     * Lombok names these accessors isSelect() and setSelect().
     */
    private boolean isSelect;
    private Integer needBottomRightCorner;
    private Integer needTopRightCorner;
    private String weekDesc;
}
