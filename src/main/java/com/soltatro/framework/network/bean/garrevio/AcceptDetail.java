/*
 * Carries the house id and name, the node name, a submitted-voucher flag, the approval state, and
 * the list of Approve entries, all as wrappers or references that may be null.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * An acceptance item of a house as the foreman sees it, with the approvals so far.
 */
@Data
public class AcceptDetail {
    private String houseId;
    private String houseName;
    private String nodeName;
    private Integer isSubmitVoucher;
    // 0, 1: waiting for acceptance
    private Integer approveState;
    private List<Approve> approves;
}
