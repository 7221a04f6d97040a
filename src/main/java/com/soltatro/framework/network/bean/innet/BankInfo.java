/*
 * A bank name and card number with a primitive int hasSelect.
 */
package com.soltatro.framework.network.bean.innet;

import lombok.Data;

@Data
public class BankInfo {
    private String bankName;
    private String bankCardNo;
    private int hasSelect;
}
