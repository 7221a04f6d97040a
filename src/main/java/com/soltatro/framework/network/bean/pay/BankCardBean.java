/*
 * Serializable bank card record nesting a BankCardInfoBean beside the account name, card number
 * and bank id.
 */
package com.soltatro.framework.network.bean.pay;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankCardBean implements Serializable {

    private BankCardInfoBean bank;
    private String bankAccountName;
    private String bankCardNo;
    private String bankId;
}
