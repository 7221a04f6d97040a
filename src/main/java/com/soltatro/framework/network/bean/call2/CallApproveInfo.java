/*
 * Holds one approver's record: the approval time, a remark and a list of images, each readable and
 * writable through its own getter and setter. equals, hashCode and toString all read the three
 * fields through the getters, so two instances with the same date, remark and image list compare
 * equal and hash alike. Any field may be null; equals treats two nulls as a match, and hashCode
 * puts 43 in place of a null.
 */
package com.soltatro.framework.network.bean.call2;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

/**
 * 审批人信息
 */
public class CallApproveInfo {
    //审批时间
    private String approveDate;

    //说明
    private String approveRemark;

    //图片
    private List<FileBean> approveImages;

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public List<FileBean> getApproveImages() {
        return approveImages;
    }

    public void setApproveImages(List<FileBean> approveImages) {
        this.approveImages = approveImages;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    @Override
    public String toString() {
        // The image list is printed with the list's own toString, so how each image reads depends
        // on FileBean's toString.
        return "CallApproveInfo(approveDate=" + getApproveDate() +
                ", approveRemark=" + getApproveRemark() +
                ", approveImages=" + getApproveImages() +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CallApproveInfo)) return false;
        CallApproveInfo other = (CallApproveInfo) o;
        // The other object's canEqual is asked too, so a subclass that overrides canEqual to
        // reject this type makes equality fail from both sides, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        java.lang.Object this$approveDate = this.getApproveDate();
        java.lang.Object other$approveDate = other.getApproveDate();
        if (this$approveDate == null ? other$approveDate != null : !this$approveDate.equals(other$approveDate))
            return false;
        java.lang.Object this$approveRemark = this.getApproveRemark();
        java.lang.Object other$approveRemark = other.getApproveRemark();
        if (this$approveRemark == null ? other$approveRemark != null : !this$approveRemark.equals(other$approveRemark))
            return false;
        java.lang.Object this$approveImages = this.getApproveImages();
        java.lang.Object other$approveImages = other.getApproveImages();
        // Image lists compare through List.equals, so size and order matter and each pair of
        // elements is compared with FileBean's equals.
        if (this$approveImages == null ? other$approveImages != null : !this$approveImages.equals(other$approveImages))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CallApproveInfo;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 for null; with all three
        // fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        java.lang.Object $approveDate = this.getApproveDate();
        result = result * PRIME + ($approveDate == null ? 43 : $approveDate.hashCode());
        java.lang.Object $approveRemark = this.getApproveRemark();
        result = result * PRIME + ($approveRemark == null ? 43 : $approveRemark.hashCode());
        java.lang.Object $approveImages = this.getApproveImages();
        result = result * PRIME + ($approveImages == null ? 43 : $approveImages.hashCode());
        return result;
    }
}
