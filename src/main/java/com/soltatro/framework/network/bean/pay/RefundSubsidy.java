/*
 * One subsidy refund application: ids including garreVioId and garreVioNo, the address, counts and
 * dates, proof FileBeans, reasons, and boxed status and transferStatus. transferAmount is a Long,
 * so it holds whole numbers.
 */
package com.soltatro.framework.network.bean.pay;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

import lombok.Data;

@Data
public class RefundSubsidy {
    private String address;
    private Integer applyCount;
    private String applyDate;
    private List<FileBean> applyProof;
    private String approveReason;
    private String garreVioId;
    private String garreVioNo;
    private String id;
    private String refundDate;
    private String remark;
    private Integer status;
    private Long transferAmount;
    private Integer transferStatus;
}
