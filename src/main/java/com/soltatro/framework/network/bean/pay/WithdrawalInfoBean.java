/*
 * Holds a balance, withdrawal limits, a mobile number, two text fields and two nested objects,
 * each read and replaced through its own getter and setter with no checks. The class does not
 * implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
package com.soltatro.framework.network.bean.pay;

public class WithdrawalInfoBean {
    /**
     * balanceAmount : 0
     * bankCard : {"bankBranch":"string","bankCardNumber":"string","bankCity":"string","bankCode":"string","bankId":"string","bankLogo":"string","bankName":"string","bankProvince":"string"}
     * isWithdrawal : 0
     * maxWithdrawal : 0
     * minWithdrawal : 0
     * mobile : string
     * nonWithdrawalInfoDto : {"date":"string","detailed":"string","timeQuantum":0,"type":0}
     * withdrawalConfigText : string
     * withdrawalEntryExplain : string
     */

    private Long balanceAmount;
    private BankCardBean bankCard;
    /**
     * An int, so it reads 0 when never set, the same as an explicit 0.
     */
    private int isWithdrawal;
    /**
     * The min and max limits are Long and null until set. The setters do not check that
     * minWithdrawal is at most maxWithdrawal, so callers comparing an amount against them must
     * handle null and a swapped pair.
     */
    private Long maxWithdrawal;
    private Long minWithdrawal;
    private String mobile;
    private NonWithdrawalInfoDto nonWithdrawalInfoDto;
    private String withdrawalConfigText;
    private String withdrawalEntryExplain;

    public Long getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through the returned reference
     * show up in this bean.
     */
    public BankCardBean getBankCard() {
        return bankCard;
    }

    public int getIsWithdrawal() {
        return isWithdrawal;
    }

    public Long getMaxWithdrawal() {
        return maxWithdrawal;
    }

    public Long getMinWithdrawal() {
        return minWithdrawal;
    }

    public String getMobile() {
        return mobile;
    }

    public NonWithdrawalInfoDto getNonWithdrawalInfoDto() {
        return nonWithdrawalInfoDto;
    }

    public String getWithdrawalConfigText() {
        return withdrawalConfigText;
    }

    public String getWithdrawalEntryExplain() {
        return withdrawalEntryExplain;
    }

    public void setBalanceAmount(Long balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public void setIsWithdrawal(int isWithdrawal) {
        this.isWithdrawal = isWithdrawal;
    }

    public void setMaxWithdrawal(Long maxWithdrawal) {
        this.maxWithdrawal = maxWithdrawal;
    }

    public void setMinWithdrawal(Long minWithdrawal) {
        this.minWithdrawal = minWithdrawal;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNonWithdrawalInfoDto(NonWithdrawalInfoDto nonWithdrawalInfoDto) {
        this.nonWithdrawalInfoDto = nonWithdrawalInfoDto;
    }

    public void setWithdrawalConfigText(String withdrawalConfigText) {
        this.withdrawalConfigText = withdrawalConfigText;
    }

    public void setWithdrawalEntryExplain(String withdrawalEntryExplain) {
        this.withdrawalEntryExplain = withdrawalEntryExplain;
    }
}
