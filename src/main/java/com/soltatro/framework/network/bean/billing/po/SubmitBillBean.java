/*
 * Holds the data of one bill submission as a plain mutable bean. Each private field has a matching
 * getter and setter that store and return the value unchanged, with no validation, so callers must
 * supply any checks.
 */
package com.soltatro.framework.network.bean.billing.po;

import com.soltatro.framework.network.bean.common.FileBean;

public class SubmitBillBean {

    /**
     * id : 商品id
     * goodsNum : 提交商品数量
     * repairArtRemark : 备注信息
     * image : 相关图片
     */

    private String id;
    /**
     * Kept separately from id; nothing here links or compares the two.
     */
    private String vgoodsId;
    /**
     * Primitive int, so an unset count reads as 0, never null.
     */
    private int goodsNum;
    private String repairArtRemark;
    private FileBean image;

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getId() {
        return id;
    }

    public FileBean getImage() {
        return image;
    }

    public String getRepairArtRemark() {
        return repairArtRemark;
    }

    public String getVgoodsId() {
        return vgoodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(FileBean image) {
        this.image = image;
    }

    public void setRepairArtRemark(String repairArtRemark) {
        this.repairArtRemark = repairArtRemark;
    }

    public void setVgoodsId(String vgoodsId) {
        this.vgoodsId = vgoodsId;
    }
}
