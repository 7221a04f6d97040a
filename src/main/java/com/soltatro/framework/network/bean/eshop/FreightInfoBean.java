/*
 * Holds freight data for one goods item and receive address as plain mutable state: private fields
 * with public getters and setters and no logic, so nothing validates the values or relates them to
 * each other. Addresses and ids are strings, the two fee amounts are boxed Long that stay null
 * until set, and freeShipping and inRange are ints that default to 0 when never set.
 */
package com.soltatro.framework.network.bean.eshop;

/**
 * 简述 : App商城运费信息实体类
 */
public class FreightInfoBean {

    private String address;
    private String freightAddressArea;
    private String goodsId;
    private String receiveAddress;
    private String receiveAddressId;
    /**
     * Unboxing fullMoneyGiveOnce or giveOnceFee into a long throws NullPointerException if its
     * setter never ran or was given null.
     */
    private Long fullMoneyGiveOnce;
    private Long giveOnceFee;
    private int freeShipping;
    private int inRange;

    public String getAddress() {
        return address;
    }

    public int getFreeShipping() {
        return freeShipping;
    }

    public String getFreightAddressArea() {
        return freightAddressArea;
    }

    public Long getFullMoneyGiveOnce() {
        return fullMoneyGiveOnce;
    }

    public Long getGiveOnceFee() {
        return giveOnceFee;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getInRange() {
        return inRange;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveAddressId() {
        return receiveAddressId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFreeShipping(int freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setFreightAddressArea(String freightAddressArea) {
        this.freightAddressArea = freightAddressArea;
    }

    public void setFullMoneyGiveOnce(Long fullMoneyGiveOnce) {
        this.fullMoneyGiveOnce = fullMoneyGiveOnce;
    }

    public void setGiveOnceFee(Long giveOnceFee) {
        this.giveOnceFee = giveOnceFee;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setInRange(int inRange) {
        this.inRange = inRange;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveAddressId(String receiveAddressId) {
        this.receiveAddressId = receiveAddressId;
    }
}
