/*
 * Gathers what is confirmed for a call: contact mobile, visit date, call type, chosen demands,
 * service types and an SptBean.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class ConfirmNeedBean {
    private String callMobile;
    private String appointmentVisitDate;
    private Integer callType;
    private List<ServiceNeedBean> serviceDemandList;
    private List<ServiceTypeBean> serviceTypeList;
    private SptBean sptBaseDto;
}
