/*
 * Holds one coupon record as plain mutable state: private fields exposed through public getters
 * and setters, with no logic of its own, so nothing checks ranges, nulls or whether fields agree
 * with each other. Calls may come in any order, and a getter simply returns whatever its setter
 * last stored, or the field's default. Flags are held as int, amounts as boxed Long, double or
 * String, and times as String, so callers must parse and interpret them themselves.
 */
package com.soltatro.framework.network.bean.eshop;

import java.util.List;

/**
 * 简述 : 红包
 */
public class CouponBean {

    /**
     * These four amounts are boxed Long, so they stay null until set; unboxing one, as in long x =
     * getSendMoney(), throws NullPointerException when it is null.
     */
    private Long discountMax;
    private Long sendMoney;
    private Long withAmount;
    private Long usedAmount;
    /**
     * The int fields start at 0 when no setter has run, so a stored 0 cannot be told apart from an
     * unset value.
     */
    private int affiliation;
    private int hasSelect;
    private int isDefault;
    private int isForbidden;
    private int isNotCanSelect;
    private int isShowUseButton;
    private int isUserReceive;
    private int kind;
    private String uid;
    private int withSpecial;
    private int type;
    private String anotherName;
    private String collectionTime;
    /**
     * concessionMoney is text, unlike the Long amounts above and the double usedDiscount, so it
     * must be parsed before any arithmetic.
     */
    private String concessionMoney;
    private String couponBatchCode;
    private String couponBatchId;
    private String couponCode;
    private String couponId;
    /**
     * Both id lists hold whatever List reference was set, or null until then; no copy is made on
     * set or get.
     */
    private List<String> categoryIdList;
    private List<String> goodsIdList;
    private String icon;
    private String id;
    private String name;
    private int num;
    private String outOrderNo;
    private int recommend;
    private int status;
    private String storeId;
    private String storeName;
    private int usageRule;
    private String usageRuleDesc;
    private String usageTime;
    private int used;
    private String usedDesc;
    /**
     * usedDiscount is a primitive double, so it reads 0.0 when unset rather than null, unlike the
     * Long amounts.
     */
    private double usedDiscount;
    private String userNotUsedReason;
    private int validDays;
    private String validEndTime;
    private String validStartTime;
    private int validType;
    /**
     * This one field is read by both getIsStartCount and isStartCount and written by both
     * setIsStartCount and setStartCount, so either pair sees the other's changes.
     */
    private boolean isStartCount;

    public int getAffiliation() {
        return affiliation;
    }

    public String getAnotherName() {
        return anotherName;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * bean's state.
     */
    public List<String> getCategoryIdList() {
        return categoryIdList;
    }


    public String getCollectionTime() {
        return collectionTime;
    }

    public String getConcessionMoney() {
        return concessionMoney;
    }

    public String getCouponBatchCode() {
        return couponBatchCode;
    }

    public String getCouponBatchId() {
        return couponBatchId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * Returns null when discountMax was never set or was set to null; check before unboxing.
     */
    public Long getDiscountMax() {
        return discountMax;
    }

    public List<String> getGoodsIdList() {
        return goodsIdList;
    }

    public int getHasSelect() {
        return hasSelect;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsForbidden() {
        return isForbidden;
    }

    public int getIsNotCanSelect() {
        return isNotCanSelect;
    }

    public int getIsShowUseButton() {
        return isShowUseButton;
    }

    /**
     * Gives the same value as isStartCount(), since both read the one field.
     */
    public boolean getIsStartCount() {
        return this.isStartCount;
    }

    public int getIsUserReceive() {
        return isUserReceive;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public int getRecommend() {
        return recommend;
    }

    /**
     * Like the other Long getters, this may return null.
     */
    public Long getSendMoney() {
        return sendMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getUsageRule() {
        return usageRule;
    }

    public String getUsageRuleDesc() {
        return usageRuleDesc;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public int getUsed() {
        return used;
    }

    public Long getUsedAmount() {
        return usedAmount;
    }

    public String getUsedDesc() {
        return usedDesc;
    }

    public double getUsedDiscount() {
        return usedDiscount;
    }

    public String getUserNotUsedReason() {
        return userNotUsedReason;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public int getValidType() {
        return validType;
    }

    public Long getWithAmount() {
        return withAmount;
    }

    public int getWithSpecial() {
        return withSpecial;
    }

    /**
     * Reads the same field as getIsStartCount().
     */
    public boolean isStartCount() {
        return this.isStartCount;
    }

    public void setAffiliation(int affiliation) {
        this.affiliation = affiliation;
    }

    public void setAnotherName(String anotherName) {
        this.anotherName = anotherName;
    }

    /**
     * Stores the given reference as is, including null; later changes made through that list show
     * up here.
     */
    public void setCategoryIdList(List<String> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setConcessionMoney(String concessionMoney) {
        this.concessionMoney = concessionMoney;
    }

    public void setCouponBatchCode(String couponBatchCode) {
        this.couponBatchCode = couponBatchCode;
    }

    public void setCouponBatchId(String couponBatchId) {
        this.couponBatchId = couponBatchId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDiscountMax(Long discountMax) {
        this.discountMax = discountMax;
    }

    public void setGoodsIdList(List<String> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public void setHasSelect(int hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsForbidden(int isForbidden) {
        this.isForbidden = isForbidden;
    }

    public void setIsNotCanSelect(int isNotCanSelect) {
        this.isNotCanSelect = isNotCanSelect;
    }

    public void setIsShowUseButton(int isShowUseButton) {
        this.isShowUseButton = isShowUseButton;
    }

    /**
     * Writes the same field as setStartCount, so the last call of either one wins.
     */
    public void setIsStartCount(boolean startCount) {
        this.isStartCount = startCount;
    }

    public void setIsUserReceive(int isUserReceive) {
        this.isUserReceive = isUserReceive;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setSendMoney(Long sendMoney) {
        this.sendMoney = sendMoney;
    }

    /**
     * Same effect as setIsStartCount; a later call to either one overwrites the value set by the
     * other.
     */
    public void setStartCount(boolean startCount) {
        this.isStartCount = startCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsageRule(int usageRule) {
        this.usageRule = usageRule;
    }

    public void setUsageRuleDesc(String usageRuleDesc) {
        this.usageRuleDesc = usageRuleDesc;
    }

    public void setUsageTime(String usageTime) {
        this.usageTime = usageTime;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public void setUsedAmount(Long usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsedDesc(String usedDesc) {
        this.usedDesc = usedDesc;
    }

    /**
     * Any double is kept, including negative values or NaN, because nothing here checks it.
     */
    public void setUsedDiscount(double usedDiscount) {
        this.usedDiscount = usedDiscount;
    }

    public void setUserNotUsedReason(String userNotUsedReason) {
        this.userNotUsedReason = userNotUsedReason;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    /**
     * Accepts null, which getWithAmount then returns unchanged.
     */
    public void setWithAmount(Long withAmount) {
        this.withAmount = withAmount;
    }

    public void setWithSpecial(int withSpecial) {
        this.withSpecial = withSpecial;
    }
}
