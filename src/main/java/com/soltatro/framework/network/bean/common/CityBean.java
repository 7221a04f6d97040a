/*
 * Holds one city record and lets it travel between Android components as a Parcelable, including a
 * nested list of child cities of the same type. Fields are filled either through the setters or by
 * the Parcel constructor. writeToParcel and that constructor must handle the same fields in the
 * same order, because a Parcel carries no field names. Child cities in nodeCityList are flattened
 * and rebuilt recursively through CREATOR, so a whole tree of cities round-trips in one parcel.
 */
package com.soltatro.framework.network.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityBean implements Parcelable {

    /**
     * Boxed so that an absent id can be told apart from zero; the parcel code writes a presence
     * byte for it.
     */
    private Long cityId;
    private String cityCode;
    private String cityName;
    private String cityParentCode;
    private String initials;
    private int leaf;
    private int level;
    private String mark;
    private int isAppUsing;
    private int isArtisanUsing;
    private int isDelete;
    private int hasSelect;
    private int isLocation;
    private String id;
    private String operateCityCode;
    private String operateCityName;
    /**
     * Child cities of this same type, which makes each bean a node of a tree; the list may be
     * null, and a null list survives parceling as null.
     */
    private List<CityBean> nodeCityList;
    private String noticeId;

    public CityBean() {
    }


    public String getCityCode() {
        return cityCode;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityParentCode() {
        return cityParentCode;
    }

    public int getHasSelect() {
        return hasSelect;
    }

    public String getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public int getIsAppUsing() {
        return isAppUsing;
    }

    public int getIsArtisanUsing() {
        return isArtisanUsing;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public int getLeaf() {
        return leaf;
    }

    public int getLevel() {
        return level;
    }

    public String getMark() {
        return mark;
    }

    public List<CityBean> getNodeCityList() {
        return nodeCityList;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getOperateCityCode() {
        return operateCityCode;
    }

    public String getOperateCityName() {
        return operateCityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityParentCode(String cityParentCode) {
        this.cityParentCode = cityParentCode;
    }

    public void setHasSelect(int hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setIsAppUsing(int isAppUsing) {
        this.isAppUsing = isAppUsing;
    }

    public void setIsArtisanUsing(int isArtisanUsing) {
        this.isArtisanUsing = isArtisanUsing;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    public void setLeaf(int leaf) {
        this.leaf = leaf;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNodeCityList(List<CityBean> nodeCityList) {
        this.nodeCityList = nodeCityList;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setOperateCityCode(String operateCityCode) {
        this.operateCityCode = operateCityCode;
    }

    public void setOperateCityName(String operateCityName) {
        this.operateCityName = operateCityName;
    }





    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no null for a primitive long, so a leading byte marks presence: a cityId of
        // 42 is written as byte 1 followed by long 42, while null is written as byte 0 alone and
        // no long follows.
        if (this.cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.cityId);
        }
        // Every later write must keep this exact order, which the Parcel constructor mirrors;
        // noticeId comes before nodeCityList here, unlike the field declarations, and both sides
        // agree on that.
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.cityParentCode);
        dest.writeString(this.initials);
        dest.writeInt(this.leaf);
        dest.writeInt(this.level);
        dest.writeString(this.mark);
        dest.writeInt(this.isAppUsing);
        dest.writeInt(this.isArtisanUsing);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.hasSelect);
        dest.writeInt(this.isLocation);
        dest.writeString(this.id);
        dest.writeString(this.noticeId);
        // Writes the list size and then each child through its own writeToParcel, recursing down
        // the tree; a null list is written as a size of -1.
        dest.writeTypedList(this.nodeCityList);
        dest.writeString(this.operateCityCode);
        dest.writeString(this.operateCityName);
    }

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel; reading even one field out of order
     * would shift every later value into the wrong field.
     */
    protected CityBean(Parcel in) {
        // The presence byte is read first; 0 means no long follows, so nothing more is consumed
        // for the id.
        if (in.readByte() == 0) {
            this.cityId = null;
        } else {
            this.cityId = in.readLong();
        }
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.cityParentCode = in.readString();
        this.initials = in.readString();
        this.leaf = in.readInt();
        this.level = in.readInt();
        this.mark = in.readString();
        this.isAppUsing = in.readInt();
        this.isArtisanUsing = in.readInt();
        this.isDelete = in.readInt();
        this.hasSelect = in.readInt();
        this.isLocation = in.readInt();
        this.id = in.readString();
        this.noticeId = in.readString();
        // Rebuilds the children recursively with CREATOR, and gives null when the written size was
        // -1.
        this.nodeCityList = in.createTypedArrayList(CityBean.CREATOR);
        this.operateCityCode = in.readString();
        this.operateCityName = in.readString();
    }



    /**
     * Required by the Parcelable contract; the framework and createTypedArrayList use it to
     * rebuild single beans and arrays of them.
     */
    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            // Every slot of the new array starts as null, and the caller fills the slots.
            return new CityBean[size];
        }
    };
}
