/*
 * Groups a home layout's hall count, room count and standard-package type with the list of
 * CallHouseTypeBean spaces that belong to it. equals and hashCode cover all four fields: the three
 * ints are compared directly, and the list goes through List.equals, which calls
 * CallHouseTypeBean's equals on each element in order.
 */
package com.soltatro.framework.network.bean.call2;

import java.util.List;

/**
 * 工艺-获取户型空间数据
 */
public class CallHouseTypeFatherBean {
    //户型厅的个数
    private int hall;
    //户型房间个数
    private int room;
    //标准包sptType //0 : 不分标准包; 1 : 基础包; 2 : 舒适包; 3 : 豪华包
    private int sptType;
    //房间列表
    private List<CallHouseTypeBean> decTypeList;

    public int getHall() {
        return hall;
    }

    public void setHall(int hall) {
        this.hall = hall;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getSptType() {
        return sptType;
    }

    /**
     * Accepts any int; the field note lists 0 to 3, but nothing here checks the range.
     */
    public void setSptType(int sptType) {
        this.sptType = sptType;
    }

    public List<CallHouseTypeBean> getDecTypeList() {
        return decTypeList;
    }

    /**
     * Keeps the caller's list reference, so adding to or removing from that list later changes
     * this bean's equals and hashCode; an instance held as a key in a hash-based collection would
     * then no longer be found.
     */
    public void setDecTypeList(List<CallHouseTypeBean> decTypeList) {
        this.decTypeList = decTypeList;
    }

    @Override
    public String toString() {
        return "CallHouseTypeFatherBean(hall=" + getHall() +
                ", room=" + getRoom() +
                ", sptType=" + getSptType() +
                ", decTypeList=" + getDecTypeList() +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CallHouseTypeFatherBean)) return false;
        CallHouseTypeFatherBean other = (CallHouseTypeFatherBean) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getHall() != other.getHall()) return false;
        if (this.getRoom() != other.getRoom()) return false;
        if (this.getSptType() != other.getSptType()) return false;
        java.lang.Object this$decTypeList = this.getDecTypeList();
        java.lang.Object other$decTypeList = other.getDecTypeList();
        if (this$decTypeList == null ? other$decTypeList != null : !this$decTypeList.equals(other$decTypeList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CallHouseTypeFatherBean;
    }

    @Override
    public int hashCode() {
        // hall, room and sptType fold in first, then the list, with 43 for null; hall 2, room 3,
        // sptType 1 and a null list give (((1*59+2)*59+3)*59+1)*59+43 = 12538664.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getHall();
        result = result * PRIME + this.getRoom();
        result = result * PRIME + this.getSptType();
        java.lang.Object $decTypeList = this.getDecTypeList();
        // A list's hashCode combines its elements in order, so the same spaces in a different
        // order usually hash differently, just as equals treats them as unequal.
        result = result * PRIME + ($decTypeList == null ? 43 : $decTypeList.hashCode());
        return result;
    }
}
