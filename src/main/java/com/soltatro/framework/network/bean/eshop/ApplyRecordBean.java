/*
 * One refund application: actual floating, service, freight, porterage and total amounts as
 * nullable Longs, with date, description, remark, reason and credential images.
 */
package com.soltatro.framework.network.bean.eshop;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class ApplyRecordBean {
    private Long actualFloatingMoney;
    private Long actualPaidServiceMoney;
    private List<FileBean> applyCredentials;
    private String applyDate;
    private String applyDescribe;
    private String applyRemark;
    private Long refundActualFreightMoney;
    private Long refundActualPorterageMoney;
    private Long refundActualTotalMoney;
    private String refundReason;
}
