/*
 * auditState is a boxed Integer, so it is null until set; frontImg and backImg are separate
 * FileBean objects, each of which may be null.
 */
package com.soltatro.framework.network.bean.innet;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.Data;

/**
 * The craftsman's identity certification as submitted, and its review state.
 */
@Data
public class CertificationInfo {
    private String realName;
    private String cardNumber;
    private FileBean frontImg;
    private FileBean backImg;
    // 2: rejected
    private Integer auditState;
    private String remark;
}
