/*
 * Carries one stage of a configuration detail: bill and order identifiers, a floating amount, a
 * goods count and presence flag, a list total, and nested standard-package and goods-list objects.
 * Instances are mutable through plain getters and setters. The class implements Serializable, so a
 * non-null SptBaseBean or MaterialItemMatchBean in it must also be serializable for the instance
 * to be written out. equals and hashCode cover all nine fields: the two ints are compared directly
 * and every object field with a null-safe equals, so the nested beans take part through their own
 * equals and hashCode.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.address.SptBaseBean;

import java.io.Serializable;

/**
 * 选配详情-阶段
 */
public class CallConfigStageBean implements Serializable {
    //账单id
    private String billId;
    //订单ID
    private String billingOrderId;
    private String bizId;
    //浮动
    private Long floatingGold;
    //商品数量
    private int goodsCount;
    //是否有清单正本，0：不存在 1：存在
    private int hasGoods;
    //列表会总金额
    private Long listTotalPrice;
    //标准包信息
    private SptBaseBean sptBaseDto;
    //清单
    private MaterialItemMatchBean goodsBillInfo;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillingOrderId() {
        return billingOrderId;
    }

    public void setBillingOrderId(String billingOrderId) {
        this.billingOrderId = billingOrderId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    /**
     * Returns a boxed Long that stays null until a setter runs, so a caller that unboxes it to
     * long must check for null first.
     */
    public Long getFloatingGold() {
        return floatingGold;
    }

    public void setFloatingGold(Long floatingGold) {
        this.floatingGold = floatingGold;
    }

    /**
     * A primitive int, so it reads 0 when the response never set it, and 0 cannot be told apart
     * from an explicit zero.
     */
    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getHasGoods() {
        return hasGoods;
    }

    /**
     * Stores any int without checking it, including values other than 0 and 1, and equals and
     * hashCode compare the raw number.
     */
    public void setHasGoods(int hasGoods) {
        this.hasGoods = hasGoods;
    }

    public Long getListTotalPrice() {
        return listTotalPrice;
    }

    public void setListTotalPrice(Long listTotalPrice) {
        this.listTotalPrice = listTotalPrice;
    }

    public SptBaseBean getSptBaseDto() {
        return sptBaseDto;
    }

    public void setSptBaseDto(SptBaseBean sptBaseDto) {
        this.sptBaseDto = sptBaseDto;
    }

    public MaterialItemMatchBean getGoodsBillInfo() {
        return goodsBillInfo;
    }

    public void setGoodsBillInfo(MaterialItemMatchBean goodsBillInfo) {
        this.goodsBillInfo = goodsBillInfo;
    }

    @Override
    public String toString() {
        // The nested sptBaseDto and goodsBillInfo are printed through their own toString methods.
        return "CallConfigStageBean(billId=" + getBillId() +
                ", billingOrderId=" + getBillingOrderId() +
                ", bizId=" + getBizId() +
                ", floatingGold=" + getFloatingGold() +
                ", goodsCount=" + getGoodsCount() +
                ", hasGoods=" + getHasGoods() +
                ", listTotalPrice=" + getListTotalPrice() +
                ", sptBaseDto=" + getSptBaseDto() +
                ", goodsBillInfo=" + getGoodsBillInfo() +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CallConfigStageBean)) return false;
        CallConfigStageBean other = (CallConfigStageBean) o;
        if (!other.canEqual((Object) this)) return false;
        // The primitive fields are compared with != before any object field; this order only
        // decides how early a mismatch returns, not the result.
        if (this.getGoodsCount() != other.getGoodsCount()) return false;
        if (this.getHasGoods() != other.getHasGoods()) return false;
        java.lang.Object this$floatingGold = this.getFloatingGold();
        java.lang.Object other$floatingGold = other.getFloatingGold();
        // Long amounts compare with Long.equals, that is by value, so two separately boxed amounts
        // of 1000 are equal even where == on them could be false.
        if (this$floatingGold == null ? other$floatingGold != null : !this$floatingGold.equals(other$floatingGold))
            return false;
        java.lang.Object this$listTotalPrice = this.getListTotalPrice();
        java.lang.Object other$listTotalPrice = other.getListTotalPrice();
        if (this$listTotalPrice == null ? other$listTotalPrice != null : !this$listTotalPrice.equals(other$listTotalPrice))
            return false;
        java.lang.Object this$billId = this.getBillId();
        java.lang.Object other$billId = other.getBillId();
        if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId)) return false;
        java.lang.Object this$billingOrderId = this.getBillingOrderId();
        java.lang.Object other$billingOrderId = other.getBillingOrderId();
        if (this$billingOrderId == null ? other$billingOrderId != null : !this$billingOrderId.equals(other$billingOrderId))
            return false;
        java.lang.Object this$bizId = this.getBizId();
        java.lang.Object other$bizId = other.getBizId();
        if (this$bizId == null ? other$bizId != null : !this$bizId.equals(other$bizId)) return false;
        java.lang.Object this$sptBaseDto = this.getSptBaseDto();
        java.lang.Object other$sptBaseDto = other.getSptBaseDto();
        // The nested beans compare with their own equals; if SptBaseBean or MaterialItemMatchBean
        // does not override it, only the same instance counts as equal.
        if (this$sptBaseDto == null ? other$sptBaseDto != null : !this$sptBaseDto.equals(other$sptBaseDto))
            return false;
        java.lang.Object this$goodsBillInfo = this.getGoodsBillInfo();
        java.lang.Object other$goodsBillInfo = other.getGoodsBillInfo();
        if (this$goodsBillInfo == null ? other$goodsBillInfo != null : !this$goodsBillInfo.equals(other$goodsBillInfo))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this to refuse equality with a plain
     * CallConfigStageBean, and equals checks it from the other side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CallConfigStageBean;
    }

    @Override
    public int hashCode() {
        // The fields fold in the same order as equals: goodsCount, hasGoods, then the object
        // fields, with 43 for each null. For example, goodsCount 2 and hasGoods 1 give
        // (1*59+2)*59+1 = 3600 before the first object field.
        final int PRIME = 59;
        int result = 1;
        // The ints are added straight in, so large counts can overflow int arithmetic; the
        // wrap-around is silent and still yields a usable hash.
        result = result * PRIME + this.getGoodsCount();
        result = result * PRIME + this.getHasGoods();
        java.lang.Object $floatingGold = this.getFloatingGold();
        result = result * PRIME + ($floatingGold == null ? 43 : $floatingGold.hashCode());
        java.lang.Object $listTotalPrice = this.getListTotalPrice();
        result = result * PRIME + ($listTotalPrice == null ? 43 : $listTotalPrice.hashCode());
        java.lang.Object $billId = this.getBillId();
        result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
        java.lang.Object $billingOrderId = this.getBillingOrderId();
        result = result * PRIME + ($billingOrderId == null ? 43 : $billingOrderId.hashCode());
        java.lang.Object $bizId = this.getBizId();
        result = result * PRIME + ($bizId == null ? 43 : $bizId.hashCode());
        java.lang.Object $sptBaseDto = this.getSptBaseDto();
        result = result * PRIME + ($sptBaseDto == null ? 43 : $sptBaseDto.hashCode());
        java.lang.Object $goodsBillInfo = this.getGoodsBillInfo();
        result = result * PRIME + ($goodsBillInfo == null ? 43 : $goodsBillInfo.hashCode());
        return result;
    }
}
