/*
 * Holds one withdrawal record as a plain mutable bean. Each private field has a getter that
 * returns it unchanged and a setter that overwrites it without checks, so fields can be filled in
 * any order and read back at any time. The class implements Serializable, and every field is a
 * String, a Long or an int, so an instance can go through Java serialization as a whole. Amounts
 * use the boxed Long type while the two status codes use int, which decides how a missing value
 * shows up to callers.
 */
package com.soltatro.framework.network.bean.pay;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized before such a change will then
 * fail to deserialize.
 */
public class PutForwardBean implements Serializable {
    /**
     * auditState : 0
     * balanceAmount : 0
     * bankBranch : string
     * bankCity : string
     * bankId : string
     * bankLogo : string
     * bankName : string
     * bankNumber : string
     * bankProvince : string
     * createDate : string
     * id : string
     * modifyDate : string
     * monthlyWithdraw : 0
     * name : string
     * operatorId : string
     * operatorName : string
     * payAccountType : string
     * reviewRemarks : string
     * state : 0
     * submitDate : string
     * timeTag : string
     * totalWithdraw : 0
     * tradeNo : string
     * userName : string
     * userType : string
     * withdrawalAmount : 0
     * withdrawalNo : string
     * withdrawalRemarks : string
     */

    private int auditState;
    /**
     * Unlike the withdrawal totals below, the balance is kept as text, so callers that do
     * arithmetic on it have to parse it first and handle null or non-numeric content themselves.
     */
    private String balanceAmount;
    private String bankBranch;
    private String bankCity;
    private String bankId;
    private String bankLogo;
    private String bankName;
    private String bankNumber;
    private String bankProvince;
    private String createDate;
    private String id;
    private String modifyDate;
    /**
     * Being a Long, this stays null until set, so callers must check for null before unboxing; for
     * example, evaluating getMonthlyWithdraw() > 0 on a bean where it was never set throws
     * NullPointerException.
     */
    private Long monthlyWithdraw;
    private String name;
    private String operatorId;
    private String operatorName;
    private String payAccountType;
    private String reviewRemarks;
    /**
     * As an int this reads 0 both when it was set to 0 and when it was never set, so the two cases
     * can't be told apart; the same holds for auditState.
     */
    private int state;
    private String submitDate;
    private String timeTag;
    private Long totalWithdraw;
    private String tradeNo;
    private String userName;
    private String userType;
    private Long withdrawalAmount;
    private String withdrawalNo;
    private String withdrawalRemarks;

    public int getAuditState() {
        return auditState;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public Long getMonthlyWithdraw() {
        return monthlyWithdraw;
    }

    public String getName() {
        return name;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPayAccountType() {
        return payAccountType;
    }

    public String getReviewRemarks() {
        return reviewRemarks;
    }

    public int getState() {
        return state;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTimeTag() {
        return timeTag;
    }

    /**
     * Same null rule as monthlyWithdraw: an unset total reads as null, not 0.
     */
    public Long getTotalWithdraw() {
        return totalWithdraw;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public Long getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getWithdrawalNo() {
        return withdrawalNo;
    }

    public String getWithdrawalRemarks() {
        return withdrawalRemarks;
    }

    /**
     * Setters store the given value as is; no range or state check is made, so any int is
     * accepted.
     */
    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Accepts null, which puts the value back into its unset state.
     */
    public void setMonthlyWithdraw(Long monthlyWithdraw) {
        this.monthlyWithdraw = monthlyWithdraw;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPayAccountType(String payAccountType) {
        this.payAccountType = payAccountType;
    }

    public void setReviewRemarks(String reviewRemarks) {
        this.reviewRemarks = reviewRemarks;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public void setTotalWithdraw(Long totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * The amount is not checked against totalWithdraw or monthlyWithdraw here; any consistency
     * between the three has to be kept by whoever fills the bean.
     */
    public void setWithdrawalAmount(Long withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setWithdrawalNo(String withdrawalNo) {
        this.withdrawalNo = withdrawalNo;
    }

    public void setWithdrawalRemarks(String withdrawalRemarks) {
        this.withdrawalRemarks = withdrawalRemarks;
    }
}
