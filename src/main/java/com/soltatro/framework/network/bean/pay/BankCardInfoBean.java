/*
 * A Serializable bank card: id, bank id, logo, name and number, plus a primitive int hasSelect.
 */
package com.soltatro.framework.network.bean.pay;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankCardInfoBean implements Serializable {
    private String bankId;
    private String bankLogo;
    private String bankName;
    private String bankNumber;
    private int hasSelect;
    private String id;
}
