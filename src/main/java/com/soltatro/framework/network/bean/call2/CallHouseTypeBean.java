/*
 * Describes one decoration space (its id, title and code) together with the craft shown for it (an
 * image and a name) and an isChoose flag. It is a mutable bean, and its equals, hashCode and
 * toString read all six fields through the getters. CallHouseTypeFatherBean holds a list of these,
 * so the equality defined here also decides when two of those lists are equal.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

/**
 * 工艺-空间
 */
public class CallHouseTypeBean {
    //空间id
    private String houseDecorateTypeId;
    //空间名称
    private String houseDecorateTypeTitle;
    //空间名称编码
    private String houseDecorateTypeCode;
    //是否指定,指定的话工艺id提交
    private int isChoose;
    /*工艺信息*/
    //工艺图片
    private FileBean artImage;
    //工艺名称
    private String artDecorateTypeName;

    public String getHouseDecorateTypeId() {
        return houseDecorateTypeId;
    }

    public void setHouseDecorateTypeId(String houseDecorateTypeId) {
        this.houseDecorateTypeId = houseDecorateTypeId;
    }

    public String getHouseDecorateTypeTitle() {
        return houseDecorateTypeTitle;
    }

    public void setHouseDecorateTypeTitle(String houseDecorateTypeTitle) {
        this.houseDecorateTypeTitle = houseDecorateTypeTitle;
    }

    public String getHouseDecorateTypeCode() {
        return houseDecorateTypeCode;
    }

    public void setHouseDecorateTypeCode(String houseDecorateTypeCode) {
        this.houseDecorateTypeCode = houseDecorateTypeCode;
    }

    public int getIsChoose() {
        return isChoose;
    }

    /**
     * Stores any int without checking it; nothing in this class requires the craft fields to be
     * set when the space is marked as chosen.
     */
    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * Returns the stored FileBean reference itself, so changing that object also changes what this
     * bean's equals and hashCode see.
     */
    public FileBean getArtImage() {
        return artImage;
    }

    public void setArtImage(FileBean artImage) {
        this.artImage = artImage;
    }

    public String getArtDecorateTypeName() {
        return artDecorateTypeName;
    }

    public void setArtDecorateTypeName(String artDecorateTypeName) {
        this.artDecorateTypeName = artDecorateTypeName;
    }

    @Override
    public String toString() {
        // The image prints through FileBean's toString; every other field prints as a plain value
        // or "null".
        return "CallHouseTypeBean(houseDecorateTypeId=" + getHouseDecorateTypeId() +
                ", houseDecorateTypeTitle=" + getHouseDecorateTypeTitle() +
                ", houseDecorateTypeCode=" + getHouseDecorateTypeCode() +
                ", isChoose=" + getIsChoose() +
                ", artImage=" + getArtImage() +
                ", artDecorateTypeName=" + getArtDecorateTypeName() +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CallHouseTypeBean)) return false;
        CallHouseTypeBean other = (CallHouseTypeBean) o;
        if (!other.canEqual((Object) this)) return false;
        // The int flag is compared first with !=, and then each String and the image use a
        // null-safe equals.
        if (this.getIsChoose() != other.getIsChoose()) return false;
        java.lang.Object this$houseDecorateTypeId = this.getHouseDecorateTypeId();
        java.lang.Object other$houseDecorateTypeId = other.getHouseDecorateTypeId();
        if (this$houseDecorateTypeId == null ? other$houseDecorateTypeId != null : !this$houseDecorateTypeId.equals(other$houseDecorateTypeId))
            return false;
        java.lang.Object this$houseDecorateTypeTitle = this.getHouseDecorateTypeTitle();
        java.lang.Object other$houseDecorateTypeTitle = other.getHouseDecorateTypeTitle();
        if (this$houseDecorateTypeTitle == null ? other$houseDecorateTypeTitle != null : !this$houseDecorateTypeTitle.equals(other$houseDecorateTypeTitle))
            return false;
        java.lang.Object this$houseDecorateTypeCode = this.getHouseDecorateTypeCode();
        java.lang.Object other$houseDecorateTypeCode = other.getHouseDecorateTypeCode();
        if (this$houseDecorateTypeCode == null ? other$houseDecorateTypeCode != null : !this$houseDecorateTypeCode.equals(other$houseDecorateTypeCode))
            return false;
        java.lang.Object this$artImage = this.getArtImage();
        java.lang.Object other$artImage = other.getArtImage();
        // The image compares with FileBean's equals; if FileBean does not override it, two
        // separately built images with the same content are not equal.
        if (this$artImage == null ? other$artImage != null : !this$artImage.equals(other$artImage)) return false;
        java.lang.Object this$artDecorateTypeName = this.getArtDecorateTypeName();
        java.lang.Object other$artDecorateTypeName = other.getArtDecorateTypeName();
        if (this$artDecorateTypeName == null ? other$artDecorateTypeName != null : !this$artDecorateTypeName.equals(other$artDecorateTypeName))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this type
     * keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CallHouseTypeBean;
    }

    @Override
    public int hashCode() {
        // Folding starts from 1 with isChoose and then each object field, with 43 for null; for
        // isChoose 1 and every other field null the result is
        // ((((((1*59+1)*59+43)*59+43)*59+43)*59+43)*59+43).
        final int PRIME = 59;
        int result = 1;
        // isChoose is added straight in, so with the other fields fixed, a different flag value
        // shifts the hash.
        result = result * PRIME + this.getIsChoose();
        java.lang.Object $houseDecorateTypeId = this.getHouseDecorateTypeId();
        result = result * PRIME + ($houseDecorateTypeId == null ? 43 : $houseDecorateTypeId.hashCode());
        java.lang.Object $houseDecorateTypeTitle = this.getHouseDecorateTypeTitle();
        result = result * PRIME + ($houseDecorateTypeTitle == null ? 43 : $houseDecorateTypeTitle.hashCode());
        java.lang.Object $houseDecorateTypeCode = this.getHouseDecorateTypeCode();
        result = result * PRIME + ($houseDecorateTypeCode == null ? 43 : $houseDecorateTypeCode.hashCode());
        java.lang.Object $artImage = this.getArtImage();
        result = result * PRIME + ($artImage == null ? 43 : $artImage.hashCode());
        java.lang.Object $artDecorateTypeName = this.getArtDecorateTypeName();
        result = result * PRIME + ($artDecorateTypeName == null ? 43 : $artDecorateTypeName.hashCode());
        return result;
    }
}
